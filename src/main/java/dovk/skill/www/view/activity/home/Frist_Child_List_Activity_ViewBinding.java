/*
 * Connects Frist_Child_List_Activity's fields to the views of its layout and routes clicks on the
 * title's left icon and on lightning_tv to the activity's onViewClicked. The constructor fills six
 * fields from the source view and keeps both clicked views in fields. Later, unbind nulls those
 * six fields and detaches both listeners, and it can succeed only once per binding.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Frist_Child_List_Activity_ViewBinding implements Unbinder {
  private Frist_Child_List_Activity target;

  private View view7f09a87d;

  private View view7f09824e;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs, or the lookups find nothing.
   */
  public Frist_Child_List_Activity_ViewBinding(Frist_Child_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Frist_Child_List_Activity_ViewBinding(final Frist_Child_List_Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another class; the quoted text
    // only names the field in that error.
    target.childListLayout = Utils.findRequiredViewAsType(source, R.id.child_list_layout, "field 'childListLayout'", LinearLayout.class);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.hRv = Utils.findRequiredViewAsType(source, R.id.h_rv, "field 'hRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.childListRv = Utils.findRequiredViewAsType(source, R.id.child_list_rv, "field 'childListRv'", RecyclerView.class);
    target.inviteNoLayout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'inviteNoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    // ButterKnife's debouncing listener lets one click through and drops others arriving before
    // the next frame, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lightning_tv, "method 'onViewClicked'");
    view7f09824e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frist_Child_List_Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childListLayout = null;
    target.activityTitleIncludeCenterTv = null;
    target.hRv = null;
    target.refreshFind = null;
    target.childListRv = null;
    target.inviteNoLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through these
    // views.
    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f09824e.setOnClickListener(null);
    view7f09824e = null;
  }
}
