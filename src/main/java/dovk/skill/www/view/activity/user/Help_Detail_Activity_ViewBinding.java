/*
 * Binds the three title-bar views of a Help_Detail_Activity to its fields and forwards left-image
 * clicks, debounced, to onViewClicked. unbind reverses this and works only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Help_Detail_Activity_ViewBinding implements Unbinder {
  private Help_Detail_Activity target;

  private View view2131231080;

  public Help_Detail_Activity_ViewBinding(Help_Detail_Activity target) {
    // The decor view is the lookup root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public Help_Detail_Activity_ViewBinding(final Help_Detail_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    // Stored only so that unbind can remove the listener from this view.
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title view is looked up and checked for type, but it gets no listener.
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Help_Detail_Activity target = this.target;
    // A cleared target means unbind already ran. Throwing here stops a double clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;

    // Detaches the listener so it no longer holds the activity through the view.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
  }
}
