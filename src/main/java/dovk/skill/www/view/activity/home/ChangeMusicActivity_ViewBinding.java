/*
 * Binds ChangeMusicActivity's annotated fields, including the music list and the refresh layout,
 * to views found under a root view, and sends clicks on the left title icon to onViewClicked. A
 * missing or wrongly typed view fails at bind time, naming the field. unbind clears everything
 * once and detaches the click listener.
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

public class ChangeMusicActivity_ViewBinding implements Unbinder {
  private ChangeMusicActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's field has been set to null.
   */
  private View leftIvView;

  /**
   * Uses the window's decor view as the root, so the layout must already be in the window.
   */
  public ChangeMusicActivity_ViewBinding(ChangeMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeMusicActivity_ViewBinding(final ChangeMusicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    leftIvView = view;
    // Repeat clicks that arrive before the previous click has been handled are ignored, so finish
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.musicRv = Utils.findRequiredViewAsType(source, R.id.music_rv, "field 'musicRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  /**
   * Calling unbind twice throws, because target is set to null on the first call.
   */
  @Override
  public void unbind() {
    ChangeMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.musicRv = null;
    target.refreshFind = null;

    // Detaching the listener stops the view from keeping the activity referenced.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
