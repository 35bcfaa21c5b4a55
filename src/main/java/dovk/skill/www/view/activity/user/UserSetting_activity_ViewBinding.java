/*
 * Attaches the views of UserSetting_activity's layout to that activity's fields and routes taps on
 * nine of them to its single onViewClicked method. The constructor runs once per activity: it
 * looks up each id in the given root view, checks the view's type, stores it in the activity
 * field, and for clickable views also keeps a private reference and sets a debounced listener.
 * unbind reverses this by nulling the activity's twelve fields and detaching the nine listeners.
 * It may be called only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of UserSetting_activity; written by hand in ButterKnife's generated
 * form.
 */
public class UserSetting_activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind recognises a
   * second call.
   */
  private UserSetting_activity target;

  /**
   * The only reference kept to the back arrow, which gets a click listener but has no field on the
   * activity; unbind needs it to detach that listener.
   */
  private View viewActivityTitleIncludeLeftIv;

  /**
   * Each private view field holds a view that received a listener, so unbind can still reach it
   * after the matching activity field has been nulled.
   */
  private View viewActivityTitleIncludeRightTv;

  private View viewHeadIv;

  private View viewBirthdayTv;

  private View viewJobTv;

  private View viewLoveTv;

  private View viewSignTv;

  private View viewExpectTv;

  private View viewVideoIv;

  /**
   * Looks views up in the activity window's decor view, so it works only once the activity's
   * layout is already in place; before that, the first required lookup throws.
   */
  public UserSetting_activity_ViewBinding(UserSetting_activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from the layout or the view has the wrong class, each required lookup
   * throws IllegalStateException naming the field or method from its description string. A layout
   * edit that drops one of these ids therefore fails here instead of later with a null field.
   */
  public UserSetting_activity_ViewBinding(final UserSetting_activity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title text is both a field and a click target, so it is found once, cast, stored
    // and then wired.
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    viewActivityTitleIncludeRightTv = view;
    // Every listener forwards the tapped view to the same onViewClicked, which has to tell them
    // apart by id. DebouncingOnClickListener ignores clicks on any debounced view until the main
    // thread has handled the current one, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views such as this layout, the nickname input and the photo list get no listener.
    target.usersetting_layout = Utils.findRequiredViewAsType(source, R.id.usersetting_layout, "field 'usersetting_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onViewClicked'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    viewHeadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nick_name_edt = Utils.findRequiredViewAsType(source, R.id.nick_name_edt, "field 'nick_name_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthday_tv' and method 'onViewClicked'");
    target.birthday_tv = Utils.castView(view, R.id.birthday_tv, "field 'birthday_tv'", TextView.class);
    viewBirthdayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_tv, "field 'job_tv' and method 'onViewClicked'");
    target.job_tv = Utils.castView(view, R.id.job_tv, "field 'job_tv'", TextView.class);
    viewJobTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_tv, "field 'love_tv' and method 'onViewClicked'");
    target.love_tv = Utils.castView(view, R.id.love_tv, "field 'love_tv'", TextView.class);
    viewLoveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'sign_tv' and method 'onViewClicked'");
    target.sign_tv = Utils.castView(view, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    viewSignTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expect_tv, "field 'expect_tv' and method 'onViewClicked'");
    target.expect_tv = Utils.castView(view, R.id.expect_tv, "field 'expect_tv'", TextView.class);
    viewExpectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_iv, "field 'video_iv' and method 'onViewClicked'");
    target.video_iv = Utils.castView(view, R.id.video_iv, "field 'video_iv'", ImageView.class);
    viewVideoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
    // The back arrow is bound only for its click, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSetting_activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twelve activity fields so the activity no longer holds views it may not be
    // showing.
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.usersetting_layout = null;
    target.head_iv = null;
    target.nick_name_edt = null;
    target.birthday_tv = null;
    target.job_tv = null;
    target.love_tv = null;
    target.sign_tv = null;
    target.expect_tv = null;
    target.video_iv = null;
    target.photo_rv = null;

    // Each anonymous listener captures target. Removing all nine stops the views from calling into
    // the activity after unbind and from keeping it reachable.
    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewActivityTitleIncludeRightTv.setOnClickListener(null);
    viewActivityTitleIncludeRightTv = null;
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
    viewBirthdayTv.setOnClickListener(null);
    viewBirthdayTv = null;
    viewJobTv.setOnClickListener(null);
    viewJobTv = null;
    viewLoveTv.setOnClickListener(null);
    viewLoveTv = null;
    viewSignTv.setOnClickListener(null);
    viewSignTv = null;
    viewExpectTv.setOnClickListener(null);
    viewExpectTv = null;
    viewVideoIv.setOnClickListener(null);
    viewVideoIv = null;
  }
}
