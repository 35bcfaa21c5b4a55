/*
 * Binds PrivacyFragment's views. The constructor looks up the tab layout, the pager, the parent
 * layout and layout by id, and fails if a required one is missing. Clicks on layout and sort_tv go
 * through ButterKnife's debouncing listener to onViewClicked. sort_tv gets only a listener and no
 * field.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class PrivacyFragment_ViewBinding implements Unbinder {
  private PrivacyFragment target;

  private View layoutView;

  private View sortTvView;

  public PrivacyFragment_ViewBinding(final PrivacyFragment target, View source) {
    this.target = target;

    View view;
    target.SlideTl = Utils.findRequiredViewAsType(source, R.id.send_slide_tl, "field 'SlideTl'", SlidingTabLayout.class);
    target.orderVp = Utils.findRequiredViewAsType(source, R.id.send_vp, "field 'orderVp'", CustomViewPager.class);
    target.order_parent_layout = Utils.findRequiredViewAsType(source, R.id.order_parent_layout, "field 'order_parent_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onViewClicked'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", RelativeLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_tv, "method 'onViewClicked'");
    // Kept so that unbind can detach this listener, since no fragment field holds sort_tv.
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
    PrivacyFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here before any field or
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SlideTl = null;
    target.orderVp = null;
    target.order_parent_layout = null;
    target.layout = null;

    // Both listeners are detached so the views no longer call into the fragment after unbinding.
    layoutView.setOnClickListener(null);
    layoutView = null;
    sortTvView.setOnClickListener(null);
    sortTvView = null;
  }
}
