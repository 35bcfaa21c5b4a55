/*
 * Binds GroupBureauFragment's annotated fields to views in its layout and sends clicks from six
 * views to its onViewClicked. The constructor finds each view by id under the given root and casts
 * it to the field's type. It also stores each clickable view here so unbind can remove its
 * listener. sort_tv gets a listener but has no field on the fragment, so it is only looked up and
 * stored. unbind clears the fragment's fields and the listeners, and it can run only once.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class GroupBureauFragment_ViewBinding implements Unbinder {
  private GroupBureauFragment target;

  private View firstChildRvView;

  private View cityTvView;

  private View numTvView;

  private View timeTvView;

  private View bannerIvView;

  private View sortTvView;

  public GroupBureauFragment_ViewBinding(final GroupBureauFragment target, View source) {
    this.target = target;

    View view;
    // firstChildRv is both a bound field and a click target, so taps on the list view itself also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.first_child_rv, "field 'firstChildRv' and method 'onViewClicked'");
    target.firstChildRv = Utils.castView(view, R.id.first_child_rv, "field 'firstChildRv'", RecyclerView.class);
    firstChildRvView = view;
    // Debouncing ignores a click while another is still being processed, so a double tap opens at
    // most one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshFind and orderLayout get no listener, so no copy of them is kept here.
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'onViewClicked'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_tv, "field 'num_tv' and method 'onViewClicked'");
    target.num_tv = Utils.castView(view, R.id.num_tv, "field 'num_tv'", TextView.class);
    numTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'time_tv' and method 'onViewClicked'");
    target.time_tv = Utils.castView(view, R.id.time_tv, "field 'time_tv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_iv, "field 'banner_iv' and method 'onViewClicked'");
    target.banner_iv = Utils.castView(view, R.id.banner_iv, "field 'banner_iv'", ImageView.class);
    bannerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here. The description names just the method, and it is the text
    // shown in the exception if sort_tv is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sort_tv, "method 'onViewClicked'");
    sortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after target is nulled, so a second
    // unbind throws instead of clearing again.
    GroupBureauFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.firstChildRv = null;
    target.refreshFind = null;
    target.orderLayout = null;
    target.city_tv = null;
    target.num_tv = null;
    target.time_tv = null;
    target.banner_iv = null;

    // All six stored views are set here, because the constructor either assigned every one of them
    // or threw before finishing.
    firstChildRvView.setOnClickListener(null);
    firstChildRvView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    numTvView.setOnClickListener(null);
    numTvView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
    bannerIvView.setOnClickListener(null);
    bannerIvView = null;
    sortTvView.setOnClickListener(null);
    sortTvView = null;
  }
}
