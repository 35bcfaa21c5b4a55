/*
 * Binds About_Activity's annotated views from a view tree and sends clicks on five views to its
 * onViewClicked, which picks the action by view id. Each clicked view is also kept in a field here
 * so unbind can detach its listener. unbind also nulls the activity's bound fields, and it may run
 * only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class About_Activity_ViewBinding implements Unbinder {
  private About_Activity target;

  private View titleLeftIvView;
  private View codeTvView;
  private View fkView;
  private View userXieyiView;
  private View userSxieyiView;

  public About_Activity_ViewBinding(About_Activity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout. It
    // must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public About_Activity_ViewBinding(final About_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree. The quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    titleLeftIvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one is
    // accepted, so a fast double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.v_tv = Utils.findRequiredViewAsType(source, R.id.v_tv, "field 'v_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onViewClicked'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.about_layout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'about_layout'", LinearLayout.class);
    // The feedback row and the two agreement rows are wired for clicks only; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.user_xieyi_layout, "method 'onViewClicked'");
    userXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sxieyi_layout, "method 'onViewClicked'");
    userSxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fk_layout, "method 'onViewClicked'");
    fkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    About_Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.v_tv = null;
    target.code_tv = null;
    target.about_layout = null;

    // Removing each listener drops the reference these views hold back to the activity.
    titleLeftIvView.setOnClickListener(null);
    titleLeftIvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    userXieyiView.setOnClickListener(null);
    userXieyiView = null;
    userSxieyiView.setOnClickListener(null);
    userSxieyiView = null;
    fkView.setOnClickListener(null);
    fkView = null;
  }
}
