/*
 * Binds the six views that Frament_Log_Adapter's holder marks with @BindView, and clears them
 * again on unbind. ButterKnife.bind in the holder constructor pairs the holder with this class by
 * name, so a rename on either side breaks the lookup.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Frament_Log_Adapter$Frament_Log_AdapterHolder_ViewBinding implements Unbinder {
  private Frament_Log_Adapter.Frament_Log_AdapterHolder target;

  @UiThread
  public Frament_Log_Adapter$Frament_Log_AdapterHolder_ViewBinding(
      Frament_Log_Adapter.Frament_Log_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or has another view type; the
    // quoted field name is used in that error message.
    target.manageUserNameTv = Utils.findRequiredViewAsType(source, R.id.manage_user_name_tv, "field 'manageUserNameTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.kickTv = Utils.findRequiredViewAsType(source, R.id.kick_tv, "field 'kickTv'", TextView.class);
    target.logLayout = Utils.findRequiredViewAsType(source, R.id.log_layout, "field 'logLayout'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.do_tv = Utils.findRequiredViewAsType(source, R.id.do_tv, "field 'do_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frament_Log_Adapter.Frament_Log_AdapterHolder target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the holder no longer references its views after unbinding.
    target.manageUserNameTv = null;
    target.userNameTv = null;
    target.kickTv = null;
    target.logLayout = null;
    target.timeTv = null;
    target.do_tv = null;
  }
}
