/*
 * Connects Qualification_Activity's annotated fields and click method to views in its layout. The
 * constructor looks up each required id in the source view, casts it to the field's type and
 * assigns it to the activity. It also attaches debouncing click listeners to the back icon and the
 * right title text, and both listeners call onViewClicked. unbind must be called at most once; it
 * clears the activity's view fields and detaches the two listeners it kept.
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

public class Qualification_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. The null value is also how a second unbind
   * call is detected.
   */
  private Qualification_Activity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View leftIvView;
  private View rightTvView;

  public Qualification_Activity_ViewBinding(Qualification_Activity target) {
    // With no explicit source, views are looked up from the activity window's decor view. The
    // content view must therefore already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Qualification_Activity_ViewBinding(final Qualification_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    leftIvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and passes the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.qualificationRv = Utils.findRequiredViewAsType(source, R.id.qualification_rv, "field 'qualificationRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Qualification_Activity target = this.target;
    // A second call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.qualificationRv = null;
    target.refreshFind = null;
    target.setting_layout = null;

    // The listeners hold a reference to the activity, so they are removed here along with the view
    // references.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
