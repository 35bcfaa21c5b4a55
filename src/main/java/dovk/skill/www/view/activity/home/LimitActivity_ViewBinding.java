/*
 * Connects LimitActivity's annotated fields to the views in its layout and sends clicks on the
 * back arrow and the buy button to onViewClicked. The constructor looks up each required view and
 * assigns it to the target, keeping the two clickable views so unbind can detach their listeners.
 * unbind clears every field, and a second call throws.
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

public class LimitActivity_ViewBinding implements Unbinder {
  private LimitActivity target;

  /**
   * Keeps the back arrow view so unbind can remove its click listener.
   */
  private View view7f090080;

  private View view7f090135;

  public LimitActivity_ViewBinding(LimitActivity target) {
    // With no root view given, the activity's decor view is used as the search root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LimitActivity_ViewBinding(final LimitActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // Clicks pass through Butterknife's debouncing listener, which drops rapid repeats, before
    // they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
    target.datyTv = Utils.findRequiredViewAsType(source, R.id.daty_tv, "field 'datyTv'", TextView.class);
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minute_tv, "field 'minuteTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.limit_rv = Utils.findRequiredViewAsType(source, R.id.limit_rv, "field 'limit_rv'", RecyclerView.class);
    target.lim_layout = Utils.findRequiredViewAsType(source, R.id.lim_layout, "field 'lim_layout'", RelativeLayout.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitActivity target = this.target;
    // After the first unbind, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.imgIv = null;
    target.datyTv = null;
    target.hoursTv = null;
    target.minuteTv = null;
    target.timeLayout = null;
    target.buyTv = null;
    target.limit_rv = null;
    target.lim_layout = null;
    target.price_tv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // handlers.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
  }
}
