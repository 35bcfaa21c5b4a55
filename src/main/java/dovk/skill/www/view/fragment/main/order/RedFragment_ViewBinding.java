/*
 * Connects RedFragment's annotated fields to views in the inflated layout and wires two of them to
 * its click handler. The constructor looks up each required id in the source view, casts it into
 * the matching target field and keeps the two clickable views so their listeners can be removed
 * later. unbind reverses this by clearing every field and both listeners. It must be called at
 * most once per instance.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.R;

public class RedFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and so marks the bindings as cleared.
   */
  private RedFragment target;

  private View view7f0909d1;

  private View view7f090a10;

  public RedFragment_ViewBinding(final RedFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has another type, so the
    // layout must contain every bound view.
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.red_rv = Utils.findRequiredViewAsType(source, R.id.red_rv, "field 'red_rv'", RecyclerView.class);
    target.redMarquee = Utils.findRequiredViewAsType(source, R.id.red_marquee, "field 'redMarquee'", XMarqueeView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'allPriceTv'", TextView.class);
    // The same view is kept in a field because unbind must later remove the listener attached
    // here.
    view = Utils.findRequiredView(source, R.id.shuaxin_tv, "field 'shuaxinTv' and method 'onViewClicked'");
    target.shuaxinTv = Utils.castView(view, R.id.shuaxin_tv, "field 'shuaxinTv'", TextView.class);
    view7f0909d1 = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nvLayout = Utils.findRequiredViewAsType(source, R.id.nv_layout, "field 'nvLayout'", RelativeLayout.class);
    target.welcomeTv = Utils.findRequiredViewAsType(source, R.id.welcome_tv, "field 'welcomeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sned_red_tv, "field 'snedRedTv' and method 'onViewClicked'");
    target.snedRedTv = Utils.castView(view, R.id.sned_red_tv, "field 'snedRedTv'", TextView.class);
    view7f090a10 = view;
    // Forwards to the same onViewClicked as the other clickable view, which tells the two apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nanLayout = Utils.findRequiredViewAsType(source, R.id.nan_layout, "field 'nanLayout'", RelativeLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.red_fragment_layout = Utils.findRequiredViewAsType(source, R.id.red_fragment_layout, "field 'red_fragment_layout'", LinearLayout.class);
    target.ai1_iv = Utils.findRequiredViewAsType(source, R.id.ai1_iv, "field 'ai1_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedFragment target = this.target;
    // A second call throws here instead of failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshFind = null;
    target.red_rv = null;
    target.redMarquee = null;
    target.tv1 = null;
    target.priceTv = null;
    target.allTv = null;
    target.allPriceTv = null;
    target.shuaxinTv = null;
    target.nvLayout = null;
    target.welcomeTv = null;
    target.snedRedTv = null;
    target.nanLayout = null;
    target.timeTv = null;
    target.timeLayout = null;
    target.red_fragment_layout = null;
    target.ai1_iv = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through these
    // callbacks.
    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
    view7f090a10.setOnClickListener(null);
    view7f090a10 = null;
  }
}
