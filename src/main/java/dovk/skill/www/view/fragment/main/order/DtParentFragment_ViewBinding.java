/*
 * Binds views from DtParentFragment's layout onto its fields and sends clicks on three of them to
 * its onViewClicked. The constructor looks up each view by id under the given root and casts it to
 * the field's type. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners. unbind clears the fragment's view fields and may run only once; a second call
 * throws.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class DtParentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings have already been cleared.
   */
  private DtParentFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; nearLayoutView and sortTvView serve
   * the same purpose.
   */
  private View allLayoutView;

  private View nearLayoutView;

  private View sortTvView;

  public DtParentFragment_ViewBinding(final DtParentFragment target, View source) {
    this.target = target;

    View view;
    // The field orderVp is bound to the id send_vp, not to a matching id name, so a layout change
    // has to keep this pairing.
    target.orderVp = Utils.findRequiredViewAsType(source, R.id.send_vp, "field 'orderVp'", CustomViewPager.class);
    target.orderParentLayout = Utils.findRequiredViewAsType(source, R.id.order_parent_layout, "field 'orderParentLayout'", RelativeLayout.class);
    // findRequiredView throws, with the quoted field and method text in its message, if all_layout
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.all_layout, "field 'all_layout' and method 'onViewClicked'");
    target.all_layout = Utils.castView(view, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
    allLayoutView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so fast taps reach onViewClicked once. The clicked view is passed along so the
    // fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_layout, "field 'near_layout' and method 'onViewClicked'");
    target.near_layout = Utils.castView(view, R.id.near_layout, "field 'near_layout'", LinearLayout.class);
    nearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.all_tv1 = Utils.findRequiredViewAsType(source, R.id.all_tv1, "field 'all_tv1'", TextView.class);
    target.all_tv2 = Utils.findRequiredViewAsType(source, R.id.all_tv2, "field 'all_tv2'", TextView.class);
    target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    target.near_tv = Utils.findRequiredViewAsType(source, R.id.near_tv, "field 'near_tv'", TextView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sort_tv' and method 'onViewClicked'");
    target.sort_tv = Utils.castView(view, R.id.sort_tv, "field 'sort_tv'", TextView.class);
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
    // Copied to a local before the field is nulled, so the resets below still reach the fragment.
    DtParentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.orderVp = null;
    target.orderParentLayout = null;
    target.all_layout = null;
    target.near_layout = null;
    target.all_tv1 = null;
    target.all_tv2 = null;
    target.all_tv = null;
    target.near_tv = null;
    target.top_layout = null;
    target.sort_tv = null;

    // The anonymous listeners hold the fragment, so they are removed here to release it along with
    // the views.
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
    nearLayoutView.setOnClickListener(null);
    nearLayoutView = null;
    sortTvView.setOnClickListener(null);
    sortTvView = null;
  }
}
