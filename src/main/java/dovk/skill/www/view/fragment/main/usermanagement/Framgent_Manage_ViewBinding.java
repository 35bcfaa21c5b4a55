/*
 * Connects a Framgent_Manage instance to its inflated layout: the constructor looks up the list
 * and the refresh container by id and writes them into the fragment's fields, and unbind clears
 * them again.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Framgent_Manage_ViewBinding implements Unbinder {
  private Framgent_Manage target;

  public Framgent_Manage_ViewBinding(Framgent_Manage target, View source) {
    this.target = target;

    target.onlineRv = Utils.findRequiredViewAsType(source, R.id.online_rv, "field 'onlineRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Framgent_Manage target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineRv = null;
    target.refreshFind = null;
  }
}
