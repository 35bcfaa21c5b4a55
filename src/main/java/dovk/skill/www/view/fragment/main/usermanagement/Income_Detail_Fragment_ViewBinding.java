/*
 * Connects an Income_Detail_Fragment to its inflated layout: the constructor finds the list, the
 * refresh container and the empty-state image by id and assigns them to the fragment's fields, and
 * unbind clears the three fields and drops the target.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Income_Detail_Fragment_ViewBinding implements Unbinder {
  private Income_Detail_Fragment target;

  public Income_Detail_Fragment_ViewBinding(Income_Detail_Fragment target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing from the layout or the view there has
    // another type.
    target.detail_rv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detail_rv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.no_iv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'no_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Income_Detail_Fragment target = this.target;
    // Only the first unbind succeeds, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_rv = null;
    target.refreshFind = null;
    target.no_iv = null;
  }
}
