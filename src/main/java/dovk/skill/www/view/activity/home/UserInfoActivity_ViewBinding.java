/*
 * Looks up UserInfoActivity's views by id and stores them in its fields. Five clickable views all
 * route to the activity's single onViewClicked, which must tell them apart by the clicked view's
 * id. Binding happens once, in the constructor. unbind reverses it by nulling every activity field
 * and clearing every listener, and it may run only once. The view fields kept here let unbind
 * detach the listeners even after the activity's own fields are cleared.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f09a87d;

  private View view7f094779;

  private View view7f09cee8;

  private View view7f09e454;

  private View view7f096c71;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // With no explicit root, views are searched in the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted description only goes into that error message.
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", RelativeLayout.class);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.phoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'phoneRv'", RecyclerView.class);
    target.interestRv = Utils.findRequiredViewAsType(source, R.id.interest_rv, "field 'interestRv'", RecyclerView.class);
    target.skillRv = Utils.findRequiredViewAsType(source, R.id.skill_rv, "field 'skillRv'", RecyclerView.class);
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    target.giftRv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'giftRv'", RecyclerView.class);
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    // follow_tv is both a field and a click target. It is found once as a View, cast to TextView
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTv' and method 'onViewClicked'");
    target.followTv = Utils.castView(view, R.id.follow_tv, "field 'followTv'", TextView.class);
    view7f09cee8 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks get no activity field. The local view variable is reused for
    // each lookup.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "method 'onViewClicked'");
    view7f094779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lx_tv, "method 'onViewClicked'");
    view7f09e454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_tv, "method 'onViewClicked'");
    view7f096c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind fails here instead of running over fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window.
    target.userInfoLayout = null;
    target.activityTitleIncludeCenterTv = null;
    target.headIv = null;
    target.nameTv = null;
    target.ageTv = null;
    target.signTv = null;
    target.phoneRv = null;
    target.interestRv = null;
    target.skillRv = null;
    target.videoRv = null;
    target.giftRv = null;
    target.dynamicRv = null;
    target.followTv = null;

    // The activity's fields no longer reach these views, so the listeners are cleared through the
    // kept references. Left in place, each listener would still hold the activity through target.
    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f094779.setOnClickListener(null);
    view7f094779 = null;
    view7f09cee8.setOnClickListener(null);
    view7f09cee8 = null;
    view7f09e454.setOnClickListener(null);
    view7f09e454 = null;
    view7f096c71.setOnClickListener(null);
    view7f096c71 = null;
  }
}
