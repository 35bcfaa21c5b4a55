/*
 * Finds each annotated view of the online-member activity under a root view, including the list
 * and its refresh layout, and assigns it to the activity's fields. It also routes back-arrow taps
 * to onViewClicked. unbind clears those fields, detaches the listener and may run once only.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class OnLine_Activity_ViewBinding implements Unbinder {
  private OnLine_Activity target;

  private View view7f090080;

  /**
   * The window's decor view serves as the root, so setContentView must already have run.
   */
  public OnLine_Activity_ViewBinding(OnLine_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLine_Activity_ViewBinding(final OnLine_Activity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    // The view is kept so unbind can remove its click listener.
    view7f090080 = view;
    // Debouncing suppresses rapid repeat taps on the back arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.onlineRv = Utils.findRequiredViewAsType(source, R.id.online_rv, "field 'onlineRv'", RecyclerView.class);
    // SmartRefreshLayout must be the view type here, or castView throws.
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnLine_Activity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.onlineRv = null;
    target.refreshFind = null;

    // Clearing the listener releases the anonymous class's hold on the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
