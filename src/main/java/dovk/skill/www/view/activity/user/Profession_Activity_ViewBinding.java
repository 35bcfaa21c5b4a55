/*
 * Binds Profession_Activity's title bar views and its two RecyclerViews from the layout. Only the
 * left title icon gets a click listener, which is debounced and forwards to onViewClicked. unbind
 * clears the five fields and that listener, and throws if the bindings were already cleared.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Profession_Activity_ViewBinding implements Unbinder {
  private Profession_Activity target;

  private View view7f090080;

  public Profession_Activity_ViewBinding(Profession_Activity target) {
    // The decor view is the lookup root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Profession_Activity_ViewBinding(final Profession_Activity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw here, rather than leaving a null field to fail
    // later.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title text is bound but gets no listener, so taps on it never reach onViewClicked.
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.professionLeftRv = Utils.findRequiredViewAsType(source, R.id.profession_left_rv, "field 'professionLeftRv'", RecyclerView.class);
    target.professionRightRv = Utils.findRequiredViewAsType(source, R.id.profession_right_rv, "field 'professionRightRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Profession_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind call fail at the
    // check above.
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.professionLeftRv = null;
    target.professionRightRv = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
