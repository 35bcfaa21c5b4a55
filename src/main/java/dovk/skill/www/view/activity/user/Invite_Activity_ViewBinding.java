/*
 * Butter Knife binding for Invite_Activity. The constructor looks up each annotated view by id in
 * the source view, stores it in the activity's fields, and gives the back icon and both tabs a
 * click listener that forwards to onViewClicked. unbind reverses this by nulling the fields and
 * detaching those three listeners, and it may run only once per binding.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Invite_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Invite_Activity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f090080;

  private View view7f090a92;

  private View view7f090a93;

  public Invite_Activity_ViewBinding(Invite_Activity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public Invite_Activity_ViewBinding(final Invite_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // layout change that drops a bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has run again, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.contactsViewpager = Utils.findRequiredViewAsType(source, R.id.contacts_viewpager, "field 'contactsViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_tv1, "field 'tab_tv1' and method 'onViewClicked'");
    target.tab_tv1 = Utils.castView(view, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv2, "field 'tab_tv2' and method 'onViewClicked'");
    target.tab_tv2 = Utils.castView(view, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    view7f090a93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Invite_Activity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.contactsViewpager = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.num_tv = null;

    // Listeners are detached from the stored views, not through the activity fields, because those
    // fields were just set to null.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
    view7f090a93.setOnClickListener(null);
    view7f090a93 = null;
  }
}
