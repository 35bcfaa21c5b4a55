/*
 * Connects HeartBRechargeActivity's annotated fields to its layout and routes clicks on the
 * title's left icon and on pay_tv to onViewClicked. The constructor binds five fields and keeps
 * the two clicked views in fields. unbind nulls the same five fields, removes both listeners and
 * throws if called a second time.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class HeartBRechargeActivity_ViewBinding implements Unbinder {
  private HeartBRechargeActivity target;

  private View view7f090080;

  private View viewPayTv;

  public HeartBRechargeActivity_ViewBinding(HeartBRechargeActivity target) {
    // Looks views up in the decor view, so the activity's content must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public HeartBRechargeActivity_ViewBinding(final HeartBRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The left icon is looked up once and serves both as the field, after castView checks that it
    // is an ImageView, and as a click target.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debouncing listener drops repeat taps arriving before the next frame, so a double tap
    // finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.heartRv = Utils.findRequiredViewAsType(source, R.id.heart_rv, "field 'heartRv'", RecyclerView.class);
    target.powerRv = Utils.findRequiredViewAsType(source, R.id.power_rv, "field 'powerRv'", RecyclerView.class);
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", RelativeLayout.class);
    // pay_tv has no field on the activity; viewPayTv keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onViewClicked'");
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartBRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.heartRv = null;
    target.powerRv = null;
    target.heartLayout = null;

    // Detaching both listeners drops their hold on the activity through these views.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
  }
}
