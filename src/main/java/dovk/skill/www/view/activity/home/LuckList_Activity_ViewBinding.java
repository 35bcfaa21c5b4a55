/*
 * Connects LuckList_Activity's annotated fields to its layout and sends back-arrow clicks to
 * onViewClicked. The constructor looks up each required view, and keeps the clickable one so
 * unbind can detach its listener. unbind clears all fields, and a second call throws.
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

public class LuckList_Activity_ViewBinding implements Unbinder {
  private LuckList_Activity target;

  /**
   * Keeps the back arrow view so unbind can remove its click listener.
   */
  private View view7f090080;

  public LuckList_Activity_ViewBinding(LuckList_Activity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LuckList_Activity_ViewBinding(final LuckList_Activity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with an error naming the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.familyMsgRv = Utils.findRequiredViewAsType(source, R.id.family_msg_rv, "field 'familyMsgRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LuckList_Activity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.familyMsgRv = null;
    target.refreshFind = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
