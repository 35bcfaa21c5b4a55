/*
 * Connects Member_Activity's view fields to the views in its layout and routes clicks back into
 * the activity. The constructor looks up each required view by id under a root view, casts it to
 * the field's type and stores it on the target. Five of those views also get a debouncing click
 * listener that forwards to target.onViewClicked, and each of the five is kept in a private field.
 * unbind reverses this: it nulls every target field, detaches the five listeners and drops the
 * retained views. It must follow the constructor and can run only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Member_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private Member_Activity target;

  /**
   * The five view fields hold the clickable views only so that unbind can remove their listeners
   * later.
   */
  private View view7f090080;

  private View view7f090667;

  private View view7f09002b;

  private View view7f090135;

  private View view7f090082;

  public Member_Activity_ViewBinding(Member_Activity target) {
    // Uses the window's decor view as the search root, so each id is resolved anywhere in the
    // activity's window. The window must already have its content set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Member_Activity_ViewBinding(final Member_Activity target, View source) {
    this.target = target;

    View view;
    target.memberIv = Utils.findRequiredViewAsType(source, R.id.member_iv, "field 'memberIv'", ImageView.class);
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // views fails here at binding time rather than later with a null field. The view is stored in
    // the field before its listener is attached.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // ButterKnife's debouncing listener drops a repeat click that lands before the previous one
    // has been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so
        // Member_Activity.onViewClicked has to tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.memberLayout = Utils.findRequiredViewAsType(source, R.id.member_layout, "field 'memberLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nobility_tv, "field 'nobilityTv' and method 'onViewClicked'");
    target.nobilityTv = Utils.castView(view, R.id.nobility_tv, "field 'nobilityTv'", TextView.class);
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.VIP_tv, "field 'VIPTv' and method 'onViewClicked'");
    target.VIPTv = Utils.castView(view, R.id.VIP_tv, "field 'VIPTv'", TextView.class);
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here on are only looked up and cast. They have no click handling, so unbind
    // only has to null their fields.
    target.memberRvImage = Utils.findRequiredViewAsType(source, R.id.member_rv_image, "field 'memberRvImage'", ImageView.class);
    target.userCenterPBar = Utils.findRequiredViewAsType(source, R.id.user_center_pBar, "field 'userCenterPBar'", ProgressBar.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.level_layout, "field 'levelLayout'", LinearLayout.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.canUserTimeTv = Utils.findRequiredViewAsType(source, R.id.can_user_time_tv, "field 'canUserTimeTv'", TextView.class);
    target.memberHRv = Utils.findRequiredViewAsType(source, R.id.member_H_rv, "field 'memberHRv'", RecyclerView.class);
    target.memberVRv = Utils.findRequiredViewAsType(source, R.id.member_v_rv, "field 'memberVRv'", RecyclerView.class);
    target.nobility_layout = Utils.findRequiredViewAsType(source, R.id.nobility_layout, "field 'nobility_layout'", LinearLayout.class);
    target.vip_layout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vip_layout'", LinearLayout.class);
    target.v_tv = Utils.findRequiredViewAsType(source, R.id.v_tv, "field 'v_tv'", TextView.class);
    target.tq_tv = Utils.findRequiredViewAsType(source, R.id.tq_tv, "field 'tq_tv'", TextView.class);
    target.v_next_tv = Utils.findRequiredViewAsType(source, R.id.v_next_tv, "field 'v_next_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buy_tv' and method 'onViewClicked'");
    target.buy_tv = Utils.castView(view, R.id.buy_tv, "field 'buy_tv'", TextView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activity_title_include_right_tv' and method 'onViewClicked'");
    target.activity_title_include_right_tv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activity_title_include_right_tv'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noble_time_tv = Utils.findRequiredViewAsType(source, R.id.noble_time_tv, "field 'noble_time_tv'", TextView.class);
    target.member_relayout = Utils.findRequiredViewAsType(source, R.id.member_relayout, "field 'member_relayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Member_Activity target = this.target;
    // Copying target into a local and nulling this.target first makes the method one-shot: a
    // second call sees null and throws instead of touching a half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in Member_Activity that reads these fields gets null.
    target.memberIv = null;
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.memberLayout = null;
    target.nobilityTv = null;
    target.VIPTv = null;
    target.memberRvImage = null;
    target.userCenterPBar = null;
    target.levelLayout = null;
    target.describeTv = null;
    target.canUserTimeTv = null;
    target.memberHRv = null;
    target.memberVRv = null;
    target.nobility_layout = null;
    target.vip_layout = null;
    target.v_tv = null;
    target.tq_tv = null;
    target.v_next_tv = null;
    target.buy_tv = null;
    target.activity_title_include_right_tv = null;
    target.noble_time_tv = null;
    target.member_relayout = null;

    // Each listener is an anonymous class that holds target, so removing it stops the view from
    // keeping the activity reachable. The view reference is then dropped as well.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090667.setOnClickListener(null);
    view7f090667 = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
