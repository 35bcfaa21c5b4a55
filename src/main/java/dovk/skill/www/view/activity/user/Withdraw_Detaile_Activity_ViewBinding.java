/*
 * Connects Withdraw_Detaile_Activity's fields to its layout in the same way. Only the back icon
 * gets a debouncing listener that forwards to onViewClicked; the two title texts and
 * incomeDetailLayout are looked up and cast without handlers. unbind nulls all four fields,
 * detaches the listener, and throws if it is called a second time.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Withdraw_Detaile_Activity_ViewBinding implements Unbinder {
  private Withdraw_Detaile_Activity target;

  private View view7f090080;

  public Withdraw_Detaile_Activity_ViewBinding(Withdraw_Detaile_Activity target) {
    // The decor view is used as the lookup root, so this constructor needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  public Withdraw_Detaile_Activity_ViewBinding(final Withdraw_Detaile_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing back icon makes binding fail at once with a message that names the field and the
    // method.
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
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    // A missing incomeDetailLayout, or one that is not a LinearLayout, makes binding throw.
    target.incomeDetailLayout = Utils.findRequiredViewAsType(source, R.id.income_detail_layout, "field 'incomeDetailLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Withdraw_Detaile_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.incomeDetailLayout = null;

    // Removing the listener drops its captured reference to the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
