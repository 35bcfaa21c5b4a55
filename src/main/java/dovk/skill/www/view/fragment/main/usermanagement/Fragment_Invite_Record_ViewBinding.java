/*
 * Fills Fragment_Invite_Record's inviteNoLayout, inviteRv and refreshFind fields from the source
 * view by id and type. unbind later sets all three to null and drops the target. Because the
 * target is then null, a repeated unbind throws IllegalStateException instead of clearing twice.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_Invite_Record_ViewBinding implements Unbinder {
  private Fragment_Invite_Record target;

  public Fragment_Invite_Record_ViewBinding(Fragment_Invite_Record target, View source) {
    this.target = target;

    // The three lookups use the same ids as the receiving-side binding, so both layouts must
    // define them.
    target.inviteNoLayout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'inviteNoLayout'", LinearLayout.class);
    target.inviteRv = Utils.findRequiredViewAsType(source, R.id.invite_rv, "field 'inviteRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Invite_Record target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteNoLayout = null;
    target.inviteRv = null;
    target.refreshFind = null;
  }
}
