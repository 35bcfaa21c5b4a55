/*
 * Wires Change_Sex_Activity's views and click handling from a root view. The constructor looks up
 * each required view by id and stores it on the activity's fields. Taps on the login text,
 * go-login text and the two image views are routed to the activity's single onViewClicked, which
 * tells them apart by view id. The four clickable views are also kept here so unbind can detach
 * their listeners. unbind may run only once, and it leaves every bound activity field null.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Change_Sex_Activity_ViewBinding implements Unbinder {
  private Change_Sex_Activity target;

  private View viewLoginTv;

  private View viewGoLoginTv;

  private View viewNanIv;

  private View viewNvIv;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public Change_Sex_Activity_ViewBinding(Change_Sex_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Change_Sex_Activity_ViewBinding(final Change_Sex_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing any of these
    // ids fails here instead of leaving a null field; the quoted string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread's next
    // pass, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_login_tv, "field 'go_login_tv' and method 'onViewClicked'");
    target.go_login_tv = Utils.castView(view, R.id.go_login_tv, "field 'go_login_tv'", TextView.class);
    viewGoLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no extra reference to them is
    // kept here.
    target.change_sex_layout = Utils.findRequiredViewAsType(source, R.id.change_sex_layout, "field 'change_sex_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nan_iv, "field 'nan_iv' and method 'onViewClicked'");
    target.nan_iv = Utils.castView(view, R.id.nan_iv, "field 'nan_iv'", ImageView.class);
    viewNanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_iv, "field 'nv_iv' and method 'onViewClicked'");
    target.nv_iv = Utils.castView(view, R.id.nv_iv, "field 'nv_iv'", ImageView.class);
    viewNvIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sex1Tv = Utils.findRequiredViewAsType(source, R.id.sex_1_tv, "field 'sex1Tv'", TextView.class);
    target.sex2Tv = Utils.findRequiredViewAsType(source, R.id.sex_2_tv, "field 'sex2Tv'", TextView.class);
    target.sex3Tv = Utils.findRequiredViewAsType(source, R.id.sex_3_tv, "field 'sex3Tv'", TextView.class);
    target.sex4Tv = Utils.findRequiredViewAsType(source, R.id.sex_4_tv, "field 'sex4Tv'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Change_Sex_Activity target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.go_login_tv = null;
    target.change_sex_layout = null;
    target.nan_iv = null;
    target.nv_iv = null;
    target.sex1Tv = null;
    target.sex2Tv = null;
    target.sex3Tv = null;
    target.sex4Tv = null;
    target.sex_iv = null;

    // Listeners are cleared through the references saved in the constructor, because the
    // activity's own fields were nulled just above.
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewGoLoginTv.setOnClickListener(null);
    viewGoLoginTv = null;
    viewNanIv.setOnClickListener(null);
    viewNanIv = null;
    viewNvIv.setOnClickListener(null);
    viewNvIv = null;
  }
}
