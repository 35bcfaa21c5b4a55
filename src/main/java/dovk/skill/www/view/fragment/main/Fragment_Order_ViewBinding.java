/*
 * Binds four views of a Fragment_Order from an inflated layout into its fields when constructed,
 * then nulls them in unbind; the held target marks whether the bindings are still live.
 */
package dovk.skill.www.view.fragment.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_Order_ViewBinding implements Unbinder {
  private Fragment_Order target;

  public Fragment_Order_ViewBinding(Fragment_Order target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field in the error.
    target.firstChildRv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'firstChildRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.order_layout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Order target = this.target;
    // Calling unbind a second time finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstChildRv = null;
    target.refreshFind = null;
    target.setting_layout = null;
    target.order_layout = null;
  }
}
