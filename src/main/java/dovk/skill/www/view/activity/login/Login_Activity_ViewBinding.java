/*
 * Binds Login_Activity's views and clicks to its layout. The constructor fills the activity's ten
 * view fields. It gives seven views (the code button, password eye, forget link, login button,
 * back icon and both agreement links) a debouncing listener that calls onViewClicked with the
 * tapped view, so the activity tells them apart by id. Those seven views are kept in this class's
 * fields so unbind can clear every listener and field in one pass, and unbind may run only once.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Login_Activity_ViewBinding implements Unbinder {
  private Login_Activity target;

  /**
   * The seven view fields hold the clicked views in binding order, from get_code_iv down to
   * user_sxieyi_tv, for use by unbind.
   */
  private View view7f0a0031;

  private View view7f0a0032;

  private View view7f0a0033;

  private View view7f0a0034;

  private View view7f0a0035;

  private View view7f0a0036;

  private View view7f0a0037;

  public Login_Activity_ViewBinding(Login_Activity target) {
    // Searching from the decor view lets each id be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public Login_Activity_ViewBinding(final Login_Activity target, View source) {
    this.target = target;

    View view;
    target.loginPhoneEdt = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'loginPhoneEdt'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and reused for the listener; a missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.get_code_iv, "field 'get_code_iv' and method 'onViewClicked'");
    target.get_code_iv = Utils.castView(view, R.id.get_code_iv, "field 'get_code_iv'", TextView.class);
    view7f0a0031 = view;
    // Debouncing drops a repeat tap that arrives while the first one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCodeEdt = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'loginCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_iv, "field 'loginCodeIv' and method 'onViewClicked'");
    target.loginCodeIv = Utils.castView(view, R.id.login_code_iv, "field 'loginCodeIv'", ImageView.class);
    view7f0a0032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_tv, "field 'forget_tv' and method 'onViewClicked'");
    target.forget_tv = Utils.castView(view, R.id.forget_tv, "field 'forget_tv'", TextView.class);
    view7f0a0033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code_edt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'code_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    view7f0a0034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only and get no listener.
    target.xy_box = Utils.findRequiredViewAsType(source, R.id.xy_box, "field 'xy_box'", CheckBox.class);
    target.psd_layout = Utils.findRequiredViewAsType(source, R.id.psd_layout, "field 'psd_layout'", RelativeLayout.class);
    target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", RelativeLayout.class);
    // The back icon and the two agreement links are click targets only, so the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f0a0035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xieyi_tv, "method 'onViewClicked'");
    view7f0a0036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sxieyi_tv, "method 'onViewClicked'");
    view7f0a0037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Login_Activity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from pointing at views that are being destroyed.
    target.loginPhoneEdt = null;
    target.get_code_iv = null;
    target.loginCodeEdt = null;
    target.loginCodeIv = null;
    target.forget_tv = null;
    target.code_edt = null;
    target.loginTv = null;
    target.xy_box = null;
    target.psd_layout = null;
    target.login_layout = null;

    // Each listener holds the activity, so it is removed before its view reference is dropped.
    view7f0a0031.setOnClickListener(null);
    view7f0a0031 = null;
    view7f0a0032.setOnClickListener(null);
    view7f0a0032 = null;
    view7f0a0033.setOnClickListener(null);
    view7f0a0033 = null;
    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
    view7f0a0035.setOnClickListener(null);
    view7f0a0035 = null;
    view7f0a0036.setOnClickListener(null);
    view7f0a0036 = null;
    view7f0a0037.setOnClickListener(null);
    view7f0a0037 = null;
  }
}
