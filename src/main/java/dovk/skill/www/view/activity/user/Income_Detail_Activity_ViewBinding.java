/*
 * Binds the title bar, tab layout, pager and container of an Income_Detail_Activity to its fields.
 * It sends clicks on both the left and right title images to onViewClicked, which tells them apart
 * by id. Each lookup under the source view throws if the id is missing or the view has another
 * type. unbind clears the fields and both listeners, and it may succeed only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class Income_Detail_Activity_ViewBinding implements Unbinder {
  private Income_Detail_Activity target;

  /**
   * Both clickable views are kept so that unbind can detach each listener.
   */
  private View view2131231080;

  private View view2131231084;

  public Income_Detail_Activity_ViewBinding(Income_Detail_Activity target) {
    // The decor view is the lookup root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Income_Detail_Activity_ViewBinding(final Income_Detail_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    // Cast to ImageView, the type of the activity's field, so the view with this id must be an
    // ImageView or the cast throws.
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", ImageView.class);
    view2131231084 = view;
    // The same debounced forwarding as the left image. For this id, onViewClicked shows the time
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentSlideTl = Utils.findRequiredViewAsType(source, R.id.fragment_slide_tl, "field 'fragmentSlideTl'", SlidingTabLayout.class);
    target.firstVp = Utils.findRequiredViewAsType(source, R.id.first_vp, "field 'firstVp'", CustomViewPager.class);
    // The container that onViewClicked passes to the picker's show call.
    target.income_detail_layout = Utils.findRequiredViewAsType(source, R.id.income_detail_layout, "field 'income_detail_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Income_Detail_Activity target = this.target;
    // target is cleared right after this check, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.fragmentSlideTl = null;
    target.firstVp = null;
    target.income_detail_layout = null;

    // Both listeners are removed so that neither anonymous class keeps the activity reachable
    // through its view.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
