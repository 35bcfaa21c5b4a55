/*
 * Binds the seven views of an Income_Statistics_Activity to its fields, attaching a debounced
 * click listener only to the left title image, and undoes all of it on unbind. Lookups run under
 * the source view and throw if an id is missing or has the wrong type, so the layout must hold
 * every id listed.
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

public class Income_Statistics_Activity_ViewBinding implements Unbinder {
  private Income_Statistics_Activity target;

  /**
   * The only clickable view, kept so that unbind can remove its listener.
   */
  private View view2131231080;

  public Income_Statistics_Activity_ViewBinding(Income_Statistics_Activity target) {
    // Uses the decor view as the lookup root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public Income_Statistics_Activity_ViewBinding(final Income_Statistics_Activity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing, the lookup throws before any later field is assigned, leaving the rest
    // of the target's fields unset.
    target.walletIv = Utils.findRequiredViewAsType(source, R.id.wallet_iv, "field 'walletIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.income_layout, "field 'incomeLayout'", RelativeLayout.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    target.incomeRv = Utils.findRequiredViewAsType(source, R.id.income_rv, "field 'incomeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Income_Statistics_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target after the null check makes a second unbind throw.
    this.target = null;

    target.walletIv = null;
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.incomeLayout = null;
    target.allPriceTv = null;
    target.incomeRv = null;

    // Detaching the listener drops its reference to the activity.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
  }
}
