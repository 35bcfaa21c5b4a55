/*
 * Connects Add_Skill_Activity to its layout. The constructor looks up the title text view and
 * attaches debounced click listeners to three views, each routed to onViewClicked, and unbind
 * reverses this. The listener views are kept in fields only so that unbind can detach them.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of Add_Skill_Activity; written by hand in ButterKnife's generated
 * form.
 */
public class Add_Skill_Activity_ViewBinding implements Unbinder {
  private Add_Skill_Activity target;

  private View viewActivityTitleIncludeLeftIv;

  private View viewOnlineSkillTv;

  private View viewUnderlineSkillTv;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public Add_Skill_Activity_ViewBinding(Add_Skill_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Add_Skill_Activity_ViewBinding(final Add_Skill_Activity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // findRequiredView throws an exception naming the method when the id is not in the layout, so
    // a layout that drops any of these ids fails at binding time.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_skill_tv, "method 'onViewClicked'");
    viewOnlineSkillTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.underline_skill_tv, "method 'onViewClicked'");
    viewUnderlineSkillTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Add_Skill_Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;

    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewOnlineSkillTv.setOnClickListener(null);
    viewOnlineSkillTv = null;
    viewUnderlineSkillTv.setOnClickListener(null);
    viewUnderlineSkillTv = null;
  }
}
