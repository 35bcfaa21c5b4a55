/*
 * Binds Buy_Vip_Activity's title views, plan list and root layout, and sends taps on the back icon
 * and the pay text to onViewClicked. unbind clears those fields and both listeners, and may be
 * called only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Buy_Vip_Activity_ViewBinding implements Unbinder {
  private Buy_Vip_Activity target;

  private View view7f090080;

  private View viewPayTv;

  public Buy_Vip_Activity_ViewBinding(Buy_Vip_Activity target) {
    // Uses the window's decor view as the lookup root, which needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public Buy_Vip_Activity_ViewBinding(final Buy_Vip_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.vipRv = Utils.findRequiredViewAsType(source, R.id.vip_rv, "field 'vipRv'", RecyclerView.class);
    // buyVipLayout is handed to the payment popup, so it must exist in the layout or binding fails
    // here.
    target.buyVipLayout = Utils.findRequiredViewAsType(source, R.id.buy_vip_layout, "field 'buyVipLayout'", RelativeLayout.class);
    // The pay text has no field on the activity; only this binding keeps it, so that unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onViewClicked'");
    viewPayTv = view;
    // Debouncing stops a quick double tap from building two payment popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Buy_Vip_Activity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.vipRv = null;
    target.buyVipLayout = null;

    // Removing the listeners frees the anonymous handlers, which hold target, from the views.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
  }
}
