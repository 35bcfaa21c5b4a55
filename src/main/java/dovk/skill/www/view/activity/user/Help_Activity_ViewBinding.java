/*
 * Wires the views of a Help_Activity to its fields and sends clicks on the left title image to its
 * onViewClicked method, then undoes that wiring in unbind. The constructor looks up each view by
 * id under a source view. It throws if an id is missing or the view has another type, so the
 * layout must hold every id listed. unbind clears the fields and the listener, and it can succeed
 * only once per binding.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Help_Activity_ViewBinding implements Unbinder {
  private Help_Activity target;

  /**
   * Holds the one clickable view so that unbind can detach its listener later.
   */
  private View view2131231080;

  public Help_Activity_ViewBinding(Help_Activity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Help_Activity_ViewBinding(final Help_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view2131231080 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.helpRecycle = Utils.findRequiredViewAsType(source, R.id.help_recycle, "field 'helpRecycle'", RecyclerView.class);
    target.uShareIv = Utils.findRequiredViewAsType(source, R.id.u_share_iv, "field 'uShareIv'", ImageView.class);
    target.uShareLayout = Utils.findRequiredViewAsType(source, R.id.u_share_layout, "field 'uShareLayout'", RelativeLayout.class);
    target.helpBottomRv = Utils.findRequiredViewAsType(source, R.id.help_bottom_rv, "field 'helpBottomRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Help_Activity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.helpRecycle = null;
    target.uShareIv = null;
    target.uShareLayout = null;
    target.helpBottomRv = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
  }
}
