/*
 * Connects a Sys_Help_Activity to its views. The constructor finds each required view by id under
 * the given root, casts it and writes it into the activity's fields. It also forwards taps on the
 * left title icon to onViewClicked. unbind nulls those fields, detaches the icon's listener and
 * may be called only once.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Sys_Help_Activity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which makes a repeated unbind fail fast.
   */
  private Sys_Help_Activity target;

  /**
   * Remembers the left icon so its listener can be removed in unbind, after the activity field
   * pointing to it is cleared.
   */
  private View view7f090080;

  /**
   * Searches from the window's decor view, so setContentView must already have run for the lookups
   * to succeed.
   */
  public Sys_Help_Activity_ViewBinding(Sys_Help_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Sys_Help_Activity_ViewBinding(final Sys_Help_Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click hookup; an absent id throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // Debounced, so a burst of taps on the icon reaches onViewClicked once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.orderMsgRv = Utils.findRequiredViewAsType(source, R.id.order_msg_rv, "field 'orderMsgRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.orderListLayout = Utils.findRequiredViewAsType(source, R.id.order_list_layout, "field 'orderListLayout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target was nulled by the first.
   */
  @Override
  public void unbind() {
    Sys_Help_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.orderMsgRv = null;
    target.refreshFind = null;
    target.orderListLayout = null;

    // Detaching the listener removes its hold on the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
