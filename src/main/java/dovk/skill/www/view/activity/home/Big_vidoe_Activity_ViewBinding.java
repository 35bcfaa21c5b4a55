/*
 * Binds the views of Big_vidoe_Activity's layout to the activity's fields and routes clicks on the
 * left title image to its onViewClicked. The one-argument constructor searches from the window's
 * decor view. Each Utils lookup fails at bind time, quoting the given description, when the id is
 * missing or the view has another type. unbind reverses the work and may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Big_vidoe_Activity_ViewBinding implements Unbinder {
  private Big_vidoe_Activity target;

  /**
   * Kept only so unbind can detach the click listener set below.
   */
  private View view7f090080;

  public Big_vidoe_Activity_ViewBinding(Big_vidoe_Activity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public Big_vidoe_Activity_ViewBinding(final Big_vidoe_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.includeLayout = Utils.findRequiredViewAsType(source, R.id.include_layout, "field 'includeLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.big_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Big_vidoe_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind hits the check above and throws
    // instead of running again.
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.includeLayout = null;
    target.viewPager = null;

    // The anonymous listener holds the activity, so removing it lets the view stop referencing the
    // target.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
