/*
 * Connects SignInActivity's annotated fields and click method to views in its layout. The
 * constructor looks up and casts each required id from the source view, stores the results in the
 * activity, and attaches debouncing listeners to the back icon and the sign_tv view. Both
 * listeners forward to onViewClicked. unbind may run only once: it nulls every bound field on the
 * activity and removes the two listeners it kept.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.view.signdate.SignDate;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private SignInActivity target;

  private View leftIvView;
  private View signTvView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's layout must already
    // be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time, and the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    leftIvView = view;
    // Clicks are debounced and then routed to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.daysTv1 = Utils.findRequiredViewAsType(source, R.id.days_tv1, "field 'daysTv1'", TextView.class);
    target.daysTv2 = Utils.findRequiredViewAsType(source, R.id.days_tv2, "field 'daysTv2'", TextView.class);
    target.days1Tv = Utils.findRequiredViewAsType(source, R.id.days1_tv, "field 'days1Tv'", TextView.class);
    target.activityTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_time_tv, "field 'activityTimeTv'", TextView.class);
    target.xizTv = Utils.findRequiredViewAsType(source, R.id.xiz_tv, "field 'xizTv'", TextView.class);
    // The calendar is cast to the app's SignDate type. A layout whose view is of a different class
    // fails here rather than when setData is called.
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", SignDate.class);
    target.singin_layout = Utils.findRequiredViewAsType(source, R.id.singin_layout, "field 'singin_layout'", ConstraintLayout.class);
    // sign_tv has no field on the activity. It is looked up only to attach the click listener, and
    // the view is kept in signTvView for unbind.
    view = Utils.findRequiredView(source, R.id.sign_tv, "method 'onViewClicked'");
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.headIv = null;
    target.nameTv = null;
    target.daysTv1 = null;
    target.daysTv2 = null;
    target.days1Tv = null;
    target.activityTimeTv = null;
    target.xizTv = null;
    target.monthCalendar = null;
    target.singin_layout = null;

    // The listeners reference the activity, so they are detached before the view references are
    // dropped.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
  }
}
