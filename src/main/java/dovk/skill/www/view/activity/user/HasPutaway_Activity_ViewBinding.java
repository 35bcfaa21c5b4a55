/*
 * Connects HasPutaway_Activity's annotated fields and its click handler to views in the layout,
 * and detaches them again in unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each id under source, fails if a required view is
 * missing or has the wrong type, and assigns it to the target's field. Three views, the left title
 * icon, add_qualifications_tv and add_tv, also get a debouncing click listener that forwards to
 * onViewClicked. They are kept in fields so that unbind can remove those listeners.
 */
package dovk.skill.www.view.activity.user;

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

public class HasPutaway_Activity_ViewBinding implements Unbinder {
  private HasPutaway_Activity target;

  /**
   * References to the three clickable views, held only so unbind can clear their click listeners.
   */
  private View view2131296384;

  private View view2131296398;

  private View view2131296401;

  public HasPutaway_Activity_ViewBinding(HasPutaway_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HasPutaway_Activity_ViewBinding(final HasPutaway_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view2131296384 = view;
    // The listener hands the click to onViewClicked, which branches on the view id, so all three
    // listeners share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three title-bar views are bound as fields only; they get no click listener.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.qualificationRv = Utils.findRequiredViewAsType(source, R.id.qualification_rv, "field 'qualificationRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_qualifications_tv, "field 'add_qualifications_tv' and method 'onViewClicked'");
    target.add_qualifications_tv = Utils.castView(view, R.id.add_qualifications_tv, "field 'add_qualifications_tv'", TextView.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'onViewClicked'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HasPutaway_Activity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field references are cleared so it no longer holds the views after unbinding.
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.qualificationRv = null;
    target.refreshFind = null;
    target.setting_layout = null;
    target.add_qualifications_tv = null;
    target.add_tv = null;

    // Listeners are removed before the stored views are dropped, because each listener captures
    // the activity as its target.
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
