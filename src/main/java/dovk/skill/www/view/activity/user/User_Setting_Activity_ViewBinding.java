/*
 * Wires User_Setting_Activity's layout to the activity, filling 28 of its fields and routing taps
 * on 13 rows and buttons to its one onViewClicked handler. Construction performs every lookup,
 * type check and field assignment in a single pass. For clickable views it also keeps a private
 * reference and attaches a debounced listener that forwards the tapped view. The five SwitchViews
 * are bound as plain fields with no listener from this class. unbind must be called at most once,
 * and clears both the activity fields and every listener this binding set.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of User_Setting_Activity; written by hand in ButterKnife's generated
 * form.
 */
public class User_Setting_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind checks it for null to refuse a second call.
   */
  private User_Setting_Activity target;

  /**
   * These thirteen private fields mirror the views given listeners, including two with no field on
   * the activity, so unbind can detach each listener.
   */
  private View viewActivityTitleIncludeLeftIv;

  private View viewConferenceLayout;

  private View viewAuthenticationLayout;

  private View viewServerLayout;

  private View viewWithdrawLayout;

  private View viewTrueLayout;

  /**
   * The logout row and the second about row are reachable only through these private fields,
   * because the activity declares no field for them.
   */
  private View viewLogoutLayout;

  private View viewPhoneLayout;

  private View viewQuitTv;

  private View viewAboutLayout;

  private View viewAboutLayout2;

  private View viewWeichatLayout;

  private View viewQQLayout;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the first required lookup fails.
   */
  public User_Setting_Activity_ViewBinding(User_Setting_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every description string ends up in the IllegalStateException thrown when an id is absent or
   * the view is not of the expected class. The text names the activity field and/or handler
   * method, so the error points at the member that depends on the missing view.
   */
  public User_Setting_Activity_ViewBinding(final User_Setting_Activity target, View source) {
    this.target = target;

    View view;
    // Unlike the other settings binding, here the back arrow is both an activity field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    viewActivityTitleIncludeLeftIv = view;
    // Each anonymous listener captures the final target parameter, which is why unbind must remove
    // them all to let the activity go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title texts, status texts and the row arrow icons are looked up as fields only and never get
    // a listener from this class.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.authenticationTv = Utils.findRequiredViewAsType(source, R.id.authentication_tv, "field 'authenticationTv'", TextView.class);
    target.toNextTv1 = Utils.findRequiredViewAsType(source, R.id.to_next_tv1, "field 'toNextTv1'", ImageView.class);
    target.toNextTv2 = Utils.findRequiredViewAsType(source, R.id.to_next_tv2, "field 'toNextTv2'", ImageView.class);
    target.toNextTv3 = Utils.findRequiredViewAsType(source, R.id.to_next_tv3, "field 'toNextTv3'", ImageView.class);
    target.toNextTvserver = Utils.findRequiredViewAsType(source, R.id.to_next_tvserver, "field 'toNextTvserver'", ImageView.class);
    target.true_tv = Utils.findRequiredViewAsType(source, R.id.true_tv, "field 'true_tv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.serverTv = Utils.findRequiredViewAsType(source, R.id.server_tv, "field 'serverTv'", TextView.class);
    target.withdraw_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_tv, "field 'withdraw_tv'", TextView.class);
    // Invite, shielding, piazza, message and (further down) reception switches are fields only.
    // Any response to toggling them must be set up by the activity itself.
    target.inviteSwitchView = Utils.findRequiredViewAsType(source, R.id.invite_SwitchView, "field 'inviteSwitchView'", SwitchView.class);
    target.shieldingSwitchView = Utils.findRequiredViewAsType(source, R.id.shielding_SwitchView, "field 'shieldingSwitchView'", SwitchView.class);
    target.piazzaSwitchView = Utils.findRequiredViewAsType(source, R.id.piazza_SwitchView, "field 'piazzaSwitchView'", SwitchView.class);
    target.message_SwitchView = Utils.findRequiredViewAsType(source, R.id.message_SwitchView, "field 'message_SwitchView'", SwitchView.class);
    // Quit text: same find, cast, store and listen sequence as every other field-plus-click view.
    view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quitTv' and method 'onViewClicked'");
    target.quitTv = Utils.castView(view, R.id.quit_tv, "field 'quitTv'", TextView.class);
    viewQuitTv = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has processed this one. Two fast taps on different rows still produce one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows from here on are RelativeLayouts that are both fields and click targets. The handler
    // receives the row itself, so its id is what the activity switches on.
    view = Utils.findRequiredView(source, R.id.conference_layout, "field 'conferenceLayout' and method 'onViewClicked'");
    target.conferenceLayout = Utils.castView(view, R.id.conference_layout, "field 'conferenceLayout'", RelativeLayout.class);
    viewConferenceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayout' and method 'onViewClicked'");
    target.authenticationLayout = Utils.castView(view, R.id.authentication_layout, "field 'authenticationLayout'", RelativeLayout.class);
    viewAuthenticationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    viewPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_layout, "field 'serverLayout' and method 'onViewClicked'");
    target.serverLayout = Utils.castView(view, R.id.server_layout, "field 'serverLayout'", RelativeLayout.class);
    viewServerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reception switch is bound between row wirings. Lookup order does not change what gets
    // bound, but a failed lookup stops everything after it.
    target.receptionSwitchView = Utils.findRequiredViewAsType(source, R.id.reception_SwitchView, "field 'receptionSwitchView'", SwitchView.class);
    // WeChat and QQ rows follow the same pattern. Their ids differ in case style (weichat_layout,
    // QQ_layout), and those ids must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.weichat_layout, "field 'weichatLayout' and method 'onViewClicked'");
    target.weichatLayout = Utils.castView(view, R.id.weichat_layout, "field 'weichatLayout'", RelativeLayout.class);
    viewWeichatLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQ_layout, "field 'QQLayout' and method 'onViewClicked'");
    target.QQLayout = Utils.castView(view, R.id.QQ_layout, "field 'QQLayout'", RelativeLayout.class);
    viewQQLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "field 'aboutLayout' and method 'onViewClicked'");
    target.aboutLayout = Utils.castView(view, R.id.about_layout, "field 'aboutLayout'", RelativeLayout.class);
    viewAboutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_layout, "field 'withdrawLayout' and method 'onViewClicked'");
    target.withdrawLayout = Utils.castView(view, R.id.withdraw_layout, "field 'withdrawLayout'", RelativeLayout.class);
    viewWithdrawLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name true_layout and its id are used as they stand; the handler gets this view
    // like any other row.
    view = Utils.findRequiredView(source, R.id.true_layout, "field 'true_layout' and method 'onViewClicked'");
    target.true_layout = Utils.castView(view, R.id.true_layout, "field 'true_layout'", RelativeLayout.class);
    viewTrueLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root settings layout, bound as a field only.
    target.user_setting_layout = Utils.findRequiredViewAsType(source, R.id.user_setting_layout, "field 'user_setting_layout'", RelativeLayout.class);
    // Logout is bound for its click only. No activity field receives it, so its private field is
    // the sole handle unbind has.
    view = Utils.findRequiredView(source, R.id.logout_layout, "method 'onViewClicked'");
    viewLogoutLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second about row, click only, bound last. A missing id here throws after every other field
    // has already been assigned.
    view = Utils.findRequiredView(source, R.id.about_layout2, "method 'onViewClicked'");
    viewAboutLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    User_Setting_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 28 activity fields assigned in the constructor, including the fields-only title
    // texts, arrow icons and switches.
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.authenticationTv = null;
    target.toNextTv1 = null;
    target.toNextTv2 = null;
    target.toNextTv3 = null;
    target.toNextTvserver = null;
    target.true_tv = null;
    target.phoneTv = null;
    target.serverTv = null;
    target.withdraw_tv = null;
    target.inviteSwitchView = null;
    target.shieldingSwitchView = null;
    target.piazzaSwitchView = null;
    target.message_SwitchView = null;
    target.quitTv = null;
    target.conferenceLayout = null;
    target.authenticationLayout = null;
    target.phoneLayout = null;
    target.serverLayout = null;
    target.receptionSwitchView = null;
    target.weichatLayout = null;
    target.QQLayout = null;
    target.aboutLayout = null;
    target.withdrawLayout = null;
    target.true_layout = null;
    target.user_setting_layout = null;

    // Detaches all thirteen listeners and drops the private references. Without this, a view
    // outliving the activity would still reach it through the captured target.
    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewConferenceLayout.setOnClickListener(null);
    viewConferenceLayout = null;
    viewAuthenticationLayout.setOnClickListener(null);
    viewAuthenticationLayout = null;
    viewServerLayout.setOnClickListener(null);
    viewServerLayout = null;
    viewWithdrawLayout.setOnClickListener(null);
    viewWithdrawLayout = null;
    viewTrueLayout.setOnClickListener(null);
    viewTrueLayout = null;
    viewLogoutLayout.setOnClickListener(null);
    viewLogoutLayout = null;
    viewPhoneLayout.setOnClickListener(null);
    viewPhoneLayout = null;
    viewQuitTv.setOnClickListener(null);
    viewQuitTv = null;
    viewAboutLayout.setOnClickListener(null);
    viewAboutLayout = null;
    viewAboutLayout2.setOnClickListener(null);
    viewAboutLayout2 = null;
    viewWeichatLayout.setOnClickListener(null);
    viewWeichatLayout = null;
    viewQQLayout.setOnClickListener(null);
    viewQQLayout = null;
  }
}
