/*
 * Connects AddNeedActivity's annotated fields and its click handler to the inflated views, and
 * later undoes this. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each id under the given root and assigns the field, and it routes
 * clicks on the back icon and chang_tv to onViewClicked through debounced listeners. unbind clears
 * every field and listener, and it can run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class AddNeedActivity_ViewBinding implements Unbinder {
  private AddNeedActivity target;

  /**
   * Kept only so unbind can detach the click listeners; chang_tv has no field of its own on the
   * activity.
   */
  private View activityTitleIncludeLeftIvView;
  private View changTvView;

  public AddNeedActivity_ViewBinding(AddNeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNeedActivity_ViewBinding(final AddNeedActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id raises an exception whose message uses this description to
    // name the field and the method.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    activityTitleIncludeLeftIvView = view;
    // The debouncing listener drops clicks that come in a rapid burst after the first, so a quick
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.hadLayout = Utils.findRequiredViewAsType(source, R.id.had_layout, "field 'hadLayout'", RelativeLayout.class);
    target.qualification_rv = Utils.findRequiredViewAsType(source, R.id.qualification_rv, "field 'qualification_rv'", RecyclerView.class);
    target.addQualificationsLayout = Utils.findRequiredViewAsType(source, R.id.add_qualifications_layout, "field 'addQualificationsLayout'", LinearLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chang_tv, "method 'onViewClicked'");
    changTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddNeedActivity target = this.target;
    // A second unbind finds target null and throws, so the activity must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.hadLayout = null;
    target.qualification_rv = null;
    target.addQualificationsLayout = null;
    target.type_tv = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // call back into the finished activity.
    activityTitleIncludeLeftIvView.setOnClickListener(null);
    activityTitleIncludeLeftIvView = null;
    changTvView.setOnClickListener(null);
    changTvView = null;
  }
}
