/*
 * Connects a Wallet_Activity to its layout with ButterKnife. The constructor looks up the title
 * bar icon and text, the balance text and the wallet list into the activity's fields. It routes
 * five clickable views to one debouncing listener, which calls target.onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind clears the
 * activity's fields and those views, and it may run only once per binding.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Wallet_Activity_ViewBinding implements Unbinder {
  private Wallet_Activity target;

  private View view7f090080;

  private View view7f090082;

  private View viewTopUpTv;

  private View viewStatisticsTv;

  private View viewWithdrawDetailTv;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups fail.
   */
  public Wallet_Activity_ViewBinding(Wallet_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Wallet_Activity_ViewBinding(final Wallet_Activity target, View source) {
    this.target = target;

    View view;
    // One listener instance is shared by all five views. DebouncingOnClickListener ignores a click
    // that follows too closely on another, so a quick double tap reaches onViewClicked once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(listener);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title text is only wired for clicks; it is not stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "method 'onViewClicked'");
    view7f090082 = view;
    view.setOnClickListener(listener);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.walletRv = Utils.findRequiredViewAsType(source, R.id.wallet_rv, "field 'walletRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_up_tv, "method 'onViewClicked'");
    viewTopUpTv = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.statistics_tv, "method 'onViewClicked'");
    viewStatisticsTv = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.withdraw_detail_tv, "method 'onViewClicked'");
    viewWithdrawDetailTv = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    Wallet_Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.balanceTv = null;
    target.walletRv = null;

    // Listeners are removed from the kept views so those views no longer reach the activity
    // through the shared listener.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    viewTopUpTv.setOnClickListener(null);
    viewTopUpTv = null;
    viewStatisticsTv.setOnClickListener(null);
    viewStatisticsTv = null;
    viewWithdrawDetailTv.setOnClickListener(null);
    viewWithdrawDetailTv = null;
  }
}
