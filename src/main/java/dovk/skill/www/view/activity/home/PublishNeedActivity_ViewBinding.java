/*
 * Connects PublishNeedActivity's annotated fields to the views under a root view, looked up by id,
 * and sends clicks on the back icon, affirm_tv and cont_tv to onViewClicked. The three clickable
 * views are also kept in this object so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Holds the target activity until unbind. A null target marks bindings that have already been
 * cleared.
 */
public class PublishNeedActivity_ViewBinding implements Unbinder {
  private PublishNeedActivity target;

  /**
   * Back icon kept only so unbind can detach its click listener.
   */
  private View view7f090080;

  private View view7f09009a;

  private View view7f090233;

  @UiThread
  public PublishNeedActivity_ViewBinding(PublishNeedActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view has to be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishNeedActivity_ViewBinding(final PublishNeedActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the id is missing from the layout, it fails with an error that uses this
    // description naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debouncing listener filters out rapid repeat taps, so one tap reaches onViewClicked
    // once, which keeps a double tap from starting ChangeSendActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only assigned to the activity, and no reference to them is
    // kept in this object.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.publishNeedRv = Utils.findRequiredViewAsType(source, R.id.publish_need_rv, "field 'publishNeedRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.affirm_tv, "field 'affirm_tv' and method 'onViewClicked'");
    target.affirm_tv = Utils.castView(view, R.id.affirm_tv, "field 'affirm_tv'", TextView.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.public_layout = Utils.findRequiredViewAsType(source, R.id.public_layout, "field 'public_layout'", RelativeLayout.class);
    target.defete_tv = Utils.findRequiredViewAsType(source, R.id.defete_tv, "field 'defete_tv'", TextView.class);
    // cont_tv gets a click listener, which is how the delete-first-row branch in onViewClicked is
    // reached.
    view = Utils.findRequiredView(source, R.id.cont_tv, "field 'cont_tv' and method 'onViewClicked'");
    target.cont_tv = Utils.castView(view, R.id.cont_tv, "field 'cont_tv'", TextView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenhe_tv = Utils.findRequiredViewAsType(source, R.id.shenhe_tv, "field 'shenhe_tv'", TextView.class);
  }

  /**
   * Clears the target first and throws if it is already null, so a second unbind fails instead of
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishNeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.publishNeedRv = null;
    target.affirm_tv = null;
    target.setting_layout = null;
    target.public_layout = null;
    target.defete_tv = null;
    target.cont_tv = null;
    target.shenhe_tv = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // stop holding a reference to it.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
