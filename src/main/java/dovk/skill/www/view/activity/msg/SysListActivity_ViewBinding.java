/*
 * Connects a SysListActivity to its views. The constructor looks up each required view by id under
 * the given root, casts it and stores it in the matching activity field. It also routes taps on
 * the left title icon to the activity's onViewClicked. unbind undoes all of this by clearing every
 * field and the click listener, and it may run only once per binding.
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

public class SysListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private SysListActivity target;

  /**
   * Keeps the clickable left icon so unbind can detach its listener after the activity's own field
   * has been cleared.
   */
  private View view7f090080;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SysListActivity_ViewBinding(SysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysListActivity_ViewBinding(final SysListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and reused for both the field and the listener; if the id is absent the
    // lookup throws, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // Debouncing listener, so clicks arriving in quick succession are collapsed instead of each
    // reaching the activity.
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
    target.order_list_layout = Utils.findRequiredViewAsType(source, R.id.order_list_layout, "field 'order_list_layout'", LinearLayout.class);
  }

  /**
   * Callable at most once: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SysListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.orderMsgRv = null;
    target.refreshFind = null;
    target.order_list_layout = null;

    // Removing the listener drops its reference to the activity, so the icon no longer keeps the
    // activity reachable.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
