/*
 * Connects Add_Qualifications_Activity to its layout. The constructor assigns eleven view fields
 * on the activity and attaches a debounced click listener to the back icon only; unbind clears the
 * fields and that listener. Each lookup throws if its id is missing or the view has another type,
 * so the layout and these field types must change together.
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

import dovk.skill.www.R;

/**
 * Binds the views and click handler of Add_Qualifications_Activity; written by hand in ButterKnife's generated
 * form.
 */
public class Add_Qualifications_Activity_ViewBinding implements Unbinder {
  private Add_Qualifications_Activity target;

  private View viewActivityTitleIncludeLeftIv;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public Add_Qualifications_Activity_ViewBinding(Add_Qualifications_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Add_Qualifications_Activity_ViewBinding(final Add_Qualifications_Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the view is kept in
    // viewActivityTitleIncludeLeftIv so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    viewActivityTitleIncludeLeftIv = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.qualification_rv = Utils.findRequiredViewAsType(source, R.id.qualification_rv, "field 'qualification_rv'", RecyclerView.class);
    target.game_rv = Utils.findRequiredViewAsType(source, R.id.game_rv, "field 'game_rv'", RecyclerView.class);
    target.add_qualifications_layout = Utils.findRequiredViewAsType(source, R.id.add_qualifications_layout, "field 'add_qualifications_layout'", LinearLayout.class);
    target.game_layout = Utils.findRequiredViewAsType(source, R.id.game_layout, "field 'game_layout'", LinearLayout.class);
    target.game_layout1 = Utils.findRequiredViewAsType(source, R.id.game_layout1, "field 'game_layout1'", LinearLayout.class);
    target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
    target.online_layout = Utils.findRequiredViewAsType(source, R.id.online_layout, "field 'online_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Add_Qualifications_Activity target = this.target;
    // A null target marks bindings that are already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightIv = null;
    target.activityTitleIncludeRightTv = null;
    target.qualification_rv = null;
    target.game_rv = null;
    target.add_qualifications_layout = null;
    target.game_layout = null;
    target.game_layout1 = null;
    target.add_tv = null;
    target.online_layout = null;

    // Detaching the listener drops its reference to the activity, which the anonymous listener
    // holds as target.
    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
  }
}
