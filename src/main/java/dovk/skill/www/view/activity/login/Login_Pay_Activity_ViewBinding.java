/*
 * Binds Login_Pay_Activity's seven view fields and its three click targets. The back icon and
 * payTv are each found once and serve as both a field and a click target, explain_tv is
 * click-only, and the rest are fields only. Each click goes through a debouncing listener to
 * onViewClicked. The three clicked views are kept here so unbind can drop their listeners after
 * clearing target's fields.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.R;

public class Login_Pay_Activity_ViewBinding implements Unbinder {
  private Login_Pay_Activity target;

  /**
   * Holds the back icon, the same view as target.activityTitleIncludeLeftIv.
   */
  private View view7f090080;

  /**
   * explain_tv has no field on the activity, so this is the binding's only reference to it.
   */
  private View viewExplainTv;

  private View viewPayTv;

  public Login_Pay_Activity_ViewBinding(Login_Pay_Activity target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public Login_Pay_Activity_ViewBinding(final Login_Pay_Activity target, View source) {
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
    target.payMarquee = Utils.findRequiredViewAsType(source, R.id.pay_marquee, "field 'payMarquee'", XMarqueeView.class);
    target.topRv = Utils.findRequiredViewAsType(source, R.id.top_rv, "field 'topRv'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.explain_tv, "method 'onViewClicked'");
    viewExplainTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payTv needs both the cast field and the listener, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPayLayout = Utils.findRequiredViewAsType(source, R.id.login_pay_layout, "field 'loginPayLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Login_Pay_Activity target = this.target;
    // Calling unbind twice fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.payMarquee = null;
    target.topRv = null;
    target.priceTv = null;
    target.payTv = null;
    target.loginPayLayout = null;

    // Each listener is removed before its field is nulled, so the views keep no path back to the
    // activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewExplainTv.setOnClickListener(null);
    viewExplainTv = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
  }
}
