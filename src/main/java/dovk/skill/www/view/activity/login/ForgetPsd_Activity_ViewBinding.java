/*
 * Binds ForgetPsd_Activity's phone, code and password inputs, header image and layout to its
 * fields. Taps on the get-code text, eye icon and confirm text are routed to onViewClicked, which
 * dispatches by view id. The three clickable views are kept here so unbind can remove their
 * listeners after nulling the activity's eight fields.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ForgetPsd_Activity_ViewBinding implements Unbinder {
  private ForgetPsd_Activity target;

  private View viewGetCodeIv;

  private View viewLoginCodeIv;

  private View viewLoginTv;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set.
   */
  public ForgetPsd_Activity_ViewBinding(ForgetPsd_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsd_Activity_ViewBinding(final ForgetPsd_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing from source, so a layout lacking any of these
    // views fails at binding time rather than later.
    target.loginPhoneEdt = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'loginPhoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_iv, "field 'getCodeIv' and method 'onViewClicked'");
    target.getCodeIv = Utils.castView(view, R.id.get_code_iv, "field 'getCodeIv'", TextView.class);
    viewGetCodeIv = view;
    // The debouncing listener ignores a repeat click before the next main-thread pass, so a double
    // tap on get-code produces one call and one countdown start.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCodeEdt = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'loginCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_iv, "field 'loginCodeIv' and method 'onViewClicked'");
    target.loginCodeIv = Utils.castView(view, R.id.login_code_iv, "field 'loginCodeIv'", ImageView.class);
    viewLoginCodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
    target.forget_iv = Utils.findRequiredViewAsType(source, R.id.forget_iv, "field 'forget_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgetPsd_Activity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneEdt = null;
    target.codeEdt = null;
    target.getCodeIv = null;
    target.loginCodeEdt = null;
    target.loginCodeIv = null;
    target.loginTv = null;
    target.loginLayout = null;
    target.forget_iv = null;

    // Listeners are removed through the saved references, since the activity's fields were just
    // nulled.
    viewGetCodeIv.setOnClickListener(null);
    viewGetCodeIv = null;
    viewLoginCodeIv.setOnClickListener(null);
    viewLoginCodeIv = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
  }
}
