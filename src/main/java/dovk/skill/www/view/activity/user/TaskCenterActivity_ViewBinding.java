/*
 * Fills TaskCenterActivity's four view fields from the given root. The back, sign and phone views
 * all get one shared debounced listener that forwards to onViewClicked. Each clickable view is
 * kept so that unbind can detach its listener; unbind also nulls the fields and throws on a second
 * call.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  private View view7f090080;

  private View viewSignTv;

  private View viewPhoneTv;

  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // Uses the decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // One listener instance serves all three views, because it forwards the clicked view and
    // onViewClicked tells them apart by id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(listener);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'taskLayout'", RelativeLayout.class);
    // sign_tv and phone_tv have no fields on the activity; only their clicks are bound, and they
    // are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.sign_tv, "method 'onViewClicked'");
    viewSignTv = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'onViewClicked'");
    viewPhoneTv = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than reach the already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.daysTv = null;
    target.taskLayout = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewSignTv.setOnClickListener(null);
    viewSignTv = null;
    viewPhoneTv.setOnClickListener(null);
    viewPhoneTv = null;
  }
}
