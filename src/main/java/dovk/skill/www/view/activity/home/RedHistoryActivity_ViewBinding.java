/*
 * Connects RedHistoryActivity's title icon and text, list and refresh layout to its layout, and
 * forwards clicks on the title icon to onViewClicked. unbind clears the four fields and that one
 * listener, and may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class RedHistoryActivity_ViewBinding implements Unbinder {
  private RedHistoryActivity target;

  /**
   * Keeps the title icon so unbind can remove its listener after the activity field is nulled.
   */
  private View view7f090080;

  public RedHistoryActivity_ViewBinding(RedHistoryActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RedHistoryActivity_ViewBinding(final RedHistoryActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source; the lookup throws IllegalStateException if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if the id is absent or the view is not a TextView; the next two lookups check
    // RecyclerView and SmartRefreshLayout the same way.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.cRv = Utils.findRequiredViewAsType(source, R.id.c_rv, "field 'cRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedHistoryActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.cRv = null;
    target.refreshFind = null;

    // Removing the listener drops the anonymous handler that holds the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
