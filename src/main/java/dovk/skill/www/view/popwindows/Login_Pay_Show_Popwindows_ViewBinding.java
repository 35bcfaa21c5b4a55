/*
 * Binds the list and the change layout of Login_Pay_Show_Popwindows by id from source; unbind
 * clears both fields and throws if called again.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Login_Pay_Show_Popwindows_ViewBinding implements Unbinder {
  private Login_Pay_Show_Popwindows target;

  public Login_Pay_Show_Popwindows_ViewBinding(Login_Pay_Show_Popwindows target, View source) {
    this.target = target;

    // change_laoyt is looked up under R.id.change_laoyt with that same spelling, and the view must
    // be a RelativeLayout.
    target.login_pay_rv = Utils.findRequiredViewAsType(source, R.id.login_pay_rv, "field 'login_pay_rv'", RecyclerView.class);
    target.change_laoyt = Utils.findRequiredViewAsType(source, R.id.change_laoyt, "field 'change_laoyt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Login_Pay_Show_Popwindows target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_pay_rv = null;
    target.change_laoyt = null;
  }
}
