/*
 * Wires HuaTiActivity's back icon to onViewClicked and fills its title and list fields from the
 * given root; unbind reverses both.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class HuaTiActivity_ViewBinding implements Unbinder {
  private HuaTiActivity target;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View view7f090080;

  @UiThread
  public HuaTiActivity_ViewBinding(HuaTiActivity target) {
    // Defaults the root to the activity window's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiActivity_ViewBinding(final HuaTiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f090080 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked, which finishes
    // the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup checks both that the view exists and that it has the right type, naming the
    // field in the error if not.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.first_child_rv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'first_child_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuaTiActivity target = this.target;
    // Unbind is single-use: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;
    target.first_child_rv = null;

    // Removing the listener drops its captured reference, so the view no longer holds the
    // activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
