/*
 * Binds Big_Image_Activity's title bar, pager and header layout fields to their views, and wires
 * the back icon to onViewClicked. Lookups start at the decor view unless a root is passed, and
 * each missing id raises an exception naming the field. unbind clears the fields, detaches the
 * click listener and rejects a second call with IllegalStateException.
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

public class Big_Image_Activity_ViewBinding implements Unbinder {
  private Big_Image_Activity target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View activityTitleIncludeLeftIvView;

  public Big_Image_Activity_ViewBinding(Big_Image_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Big_Image_Activity_ViewBinding(final Big_Image_Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    activityTitleIncludeLeftIvView = view;
    // Debounced, so a rapid burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.big_pager, "field 'viewPager'", ViewPager.class);
    target.include_layout = Utils.findRequiredViewAsType(source, R.id.include_layout, "field 'include_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Big_Image_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.viewPager = null;
    target.include_layout = null;

    // Runs after the fields are cleared. This separate reference outlives that step and is then
    // dropped as well.
    activityTitleIncludeLeftIvView.setOnClickListener(null);
    activityTitleIncludeLeftIvView = null;
  }
}
