/*
 * Connects SendOrderFragment to its inflated layout. The constructor looks up each required view
 * by id, checks its type and stores it in the fragment's field, and unbind undoes all of this. Two
 * views get debouncing click listeners that forward to onViewClicked, which tells them apart by
 * view id.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class SendOrderFragment_ViewBinding implements Unbinder {
    private SendOrderFragment target;

    /**
     * Kept so unbind can remove the sort button's click listener.
     */
    private View view7f090a1e;
    /**
     * Kept so unbind can remove the filter button's click listener.
     */
    private View view7f09095a;

    /**
     * The string passed with each lookup names the field or method, and it appears in the error
     * thrown when a required view is missing or has another type.
     */
    public SendOrderFragment_ViewBinding(final SendOrderFragment target, View source) {
        this.target = target;

        target.SlideTl = Utils.findRequiredViewAsType(source, R.id.send_slide_tl, "field 'SlideTl'", SlidingTabLayout.class);
        target.orderVp = Utils.findRequiredViewAsType(source, R.id.send_vp, "field 'orderVp'", CustomViewPager.class);
        target.orderParentLayout = Utils.findRequiredViewAsType(source, R.id.order_parent_layout, "field 'orderParentLayout'", RelativeLayout.class);
        target.skill_name_tv = Utils.findRequiredViewAsType(source, R.id.skill_name_tv, "field 'skill_name_tv'", TextView.class);

        // sort_tv is both a bound field and a click target. The view is fetched once, cast into
        // the field, and then given its listener.
        view7f090a1e = Utils.findRequiredView(source, R.id.sort_tv, "field 'sort_tv' and method 'onViewClicked'");
        target.sort_tv = Utils.castView(view7f090a1e, R.id.sort_tv, "field 'sort_tv'", TextView.class);
        view7f090a1e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The filter button has no field and is looked up only to attach its click listener.
        view7f09095a = Utils.findRequiredView(source, R.id.screen_tv, "method 'onViewClicked'");
        view7f09095a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Takes target out first, so a second call throws IllegalStateException. It then nulls every
     * bound field and removes both click listeners, so the views no longer reach the fragment.
     */
    @Override
    public void unbind() {
        SendOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SlideTl = null;
        target.orderVp = null;
        target.orderParentLayout = null;
        target.skill_name_tv = null;
        target.sort_tv = null;

        view7f090a1e.setOnClickListener(null);
        view7f090a1e = null;
        view7f09095a.setOnClickListener(null);
        view7f09095a = null;
    }
}
