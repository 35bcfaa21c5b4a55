/*
 * Finds LikeFragment's bound views in the inflated layout, assigns them to its fields, and routes
 * like_iv clicks to onViewClicked through a DebouncingOnClickListener; unbind clears all of this.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  /**
   * Keeps the like_iv view so unbind can remove its click listener after the fragment's fields are
   * cleared.
   */
  private View view7f0904ec;

  /**
   * Each required lookup throws if its id is absent from source or the view has another type, so
   * the layout must contain all six ids.
   */
  public LikeFragment_ViewBinding(final LikeFragment target, View source) {
    this.target = target;

    View view;
    target.firstChildRv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'firstChildRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", RelativeLayout.class);
    // One view serves both as the like_iv field and as the click target, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.like_iv, "field 'like_iv' and method 'onViewClicked'");
    target.like_iv = Utils.castView(view, R.id.like_iv, "field 'like_iv'", LinearLayout.class);
    view7f0904ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dz_layout = Utils.findRequiredViewAsType(source, R.id.dz_layout, "field 'dz_layout'", LinearLayout.class);
    target.dz_tv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'dz_tv'", TextView.class);
  }

  /**
   * May run once only; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LikeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.firstChildRv = null;
    target.refreshFind = null;
    target.orderLayout = null;
    target.like_iv = null;
    target.dz_layout = null;
    target.dz_tv = null;

    // Removing the listener drops its reference to the fragment.
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
  }
}
