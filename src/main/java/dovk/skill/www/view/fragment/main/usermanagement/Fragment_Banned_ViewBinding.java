/*
 * Connects Fragment_Banned's RecyclerView and SmartRefreshLayout fields to views looked up in the
 * given source view, and later clears them. The constructor fills both fields from online_rv and
 * refresh_find. unbind sets them and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_Banned_ViewBinding implements Unbinder {
  private Fragment_Banned target;

  public Fragment_Banned_ViewBinding(Fragment_Banned target, View source) {
    this.target = target;

    // The lookup requires a view with this id that has the stated type.
    target.onlineRv = Utils.findRequiredViewAsType(source, R.id.online_rv, "field 'onlineRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Banned target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineRv = null;
    target.refreshFind = null;
  }
}
