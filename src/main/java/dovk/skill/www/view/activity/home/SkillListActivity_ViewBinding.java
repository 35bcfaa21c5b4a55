/*
 * Connects SkillListActivity's annotated fields and click handler to views found under a root
 * view, and later disconnects them. The constructor looks up each required view by id, casts it
 * and stores it on the activity. It sends the four clickable views to onViewClicked through
 * debouncing listeners. unbind reverses all of this and may be called only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class SkillListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity, and is set to null by unbind so that a second unbind can be
   * detected.
   */
  private SkillListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners. up_image and
   * online_image have no matching field on the activity, so these are the only references to them.
   */
  private View leftIvClick;
  private View classifyImageClick;
  private View onlineImageClick;
  private View upImageClick;

  /**
   * Uses the window's decor view as the root, so every id must exist in the layout set through
   * addContentView.
   */
  public SkillListActivity_ViewBinding(SkillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillListActivity_ViewBinding(final SkillListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    leftIvClick = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
    target.classifytwoRv = Utils.findRequiredViewAsType(source, R.id.classifytwo_rv, "field 'classifytwoRv'", RecyclerView.class);
    target.classifythree_rv = Utils.findRequiredViewAsType(source, R.id.classifythree_rv, "field 'classifythree_rv'", RecyclerView.class);
    target.addQualificationsLayout = Utils.findRequiredViewAsType(source, R.id.add_qualifications_layout, "field 'addQualificationsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.classify_image, "field 'classify_image' and method 'onViewClicked'");
    target.classify_image = Utils.castView(view, R.id.classify_image, "field 'classify_image'", ImageView.class);
    classifyImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // online_image and up_image are bound for clicks only. No activity field receives them.
    view = Utils.findRequiredView(source, R.id.online_image, "method 'onViewClicked'");
    onlineImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_image, "method 'onViewClicked'");
    upImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkillListActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first. The fields are then nulled through the local copy, so the
    // binding no longer holds the activity.
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.classifyRv = null;
    target.classifytwoRv = null;
    target.classifythree_rv = null;
    target.addQualificationsLayout = null;
    target.classify_image = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    leftIvClick.setOnClickListener(null);
    leftIvClick = null;
    classifyImageClick.setOnClickListener(null);
    classifyImageClick = null;
    onlineImageClick.setOnClickListener(null);
    onlineImageClick = null;
    upImageClick.setOnClickListener(null);
    upImageClick = null;
  }
}
