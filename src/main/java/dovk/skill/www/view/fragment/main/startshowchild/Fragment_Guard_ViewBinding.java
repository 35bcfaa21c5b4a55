/*
 * Connects Fragment_Guard to its layout. The constructor finds the list view and the refresh
 * layout by id, checks their types and stores them in the fragment, and unbind clears both fields.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_Guard_ViewBinding implements Unbinder {
   private Fragment_Guard target;

  public Fragment_Guard_ViewBinding(Fragment_Guard target, View source) {
    this.target = target;

    target.guardRv = Utils.findRequiredViewAsType(source, R.id.guard_rv, "field 'guardRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  /**
   * target is cleared before the fields, so calling unbind a second time hits the null check and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    Fragment_Guard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guardRv = null;
    target.refreshFind = null;
  }
}
