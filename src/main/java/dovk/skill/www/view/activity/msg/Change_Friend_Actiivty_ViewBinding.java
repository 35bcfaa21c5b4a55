/*
 * Binds Change_Friend_Actiivty's title bar, list, refresh layout and commit button to its fields,
 * and routes clicks on the back arrow, the right-hand text and the commit button to onViewClicked.
 * The constructor does every lookup in one pass; unbind clears the fields and detaches the three
 * listeners it set.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Change_Friend_Actiivty_ViewBinding implements Unbinder {
  private Change_Friend_Actiivty target;

  /**
   * Each of these three fields keeps one clickable view so unbind can detach its listener.
   */
  private View view7f090080;

  private View view7f090082;

  private View view7f0901fe;

  public Change_Friend_Actiivty_ViewBinding(Change_Friend_Actiivty target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Change_Friend_Actiivty_ViewBinding(final Change_Friend_Actiivty target, View source) {
    this.target = target;

    View view;
    // The same view serves as a field and as a click source, so it is found once and then cast to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and typed in a single call, which throws if the id
    // is absent.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.invite_no_layout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'invite_no_layout'", LinearLayout.class);
    target.sortlist = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortlist'", ListView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Change_Friend_Actiivty target = this.target;
    // A second unbind throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.invite_no_layout = null;
    target.sortlist = null;
    target.refreshFind = null;
    target.commitTv = null;

    // Detaching the listeners removes the views' references back to the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
  }
}
