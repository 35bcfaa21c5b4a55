/*
 * Connects GirlTrueTiShiActivity to its layout. The constructor finds the title text view and
 * stores it in the activity's field, then gives the back icon and next_tv a debouncing click
 * listener that calls onViewClicked with the tapped view. unbind undoes this once, clearing the
 * field and both listeners so the views no longer hold the activity.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of GirlTrueTiShiActivity; written by hand in ButterKnife's generated
 * form.
 */
public class GirlTrueTiShiActivity_ViewBinding implements Unbinder {
  private GirlTrueTiShiActivity target;

  private View viewActivityTitleIncludeLeftIv;

  private View viewNextTv;

  public GirlTrueTiShiActivity_ViewBinding(GirlTrueTiShiActivity target) {
    // With no view given, every lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public GirlTrueTiShiActivity_ViewBinding(final GirlTrueTiShiActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // Kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GirlTrueTiShiActivity target = this.target;
    // A second unbind fails, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;

    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
  }
}
