/*
 * Connects SendRedActivity's twelve view fields under one root view and sends clicks on the back
 * icon, sned_tv and bann_iv to target.onViewClicked. Each of those three clickable views is also
 * kept in a private field, so that unbind can detach its listener. The one-argument constructor
 * searches the window's decor view, so the layout must be set first. unbind nulls every field, and
 * any call after the first throws.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class SendRedActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is what makes a repeated unbind throw.
     */
    private SendRedActivity target;

    /**
     * These three fields hold the clickable views only so unbind can remove their listeners.
     */
    private View view7f0901ee;
    private View view7f090272;
    private View view7f090251;

    public SendRedActivity_ViewBinding(SendRedActivity target) {
        // The decor view is the search root, so every id must exist in the inflated layout or the
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public SendRedActivity_ViewBinding(final SendRedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f0901ee = view;
        // Debouncing lets only one click through until the main thread posts back, so a double tap
        // on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        // This binding uses the id title_layout, while SendOrder_Activity's binding uses
        // titleLayout.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.redTv = Utils.findRequiredViewAsType(source, R.id.red_tv, "field 'redTv'", TextView.class);
        target.sendRedRv = Utils.findRequiredViewAsType(source, R.id.send_red_rv, "field 'sendRedRv'", RecyclerView.class);
        target.hbTv1 = Utils.findRequiredViewAsType(source, R.id.hb_tv1, "field 'hbTv1'", TextView.class);
        target.cityRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'cityRv'", RecyclerView.class);
        // sned_tv is found, cast and kept separately because its listener must be attached and
        // later removed.
        view = Utils.findRequiredView(source, R.id.sned_tv, "field 'snedTv' and method 'onViewClicked'");
        target.snedTv = Utils.castView(view, R.id.sned_tv, "field 'snedTv'", TextView.class);
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bann_iv, "field 'bannIv' and method 'onViewClicked'");
        target.bannIv = Utils.castView(view, R.id.bann_iv, "field 'bannIv'", ImageView.class);
        view7f090251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // redpackage_rv is only bound here; SendRedActivity gives it a LinearLayoutManager and
        // adapter.
        target.redpackage_rv = Utils.findRequiredViewAsType(source, R.id.redpackage_rv, "field 'redpackage_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before anything else, so a second call fails the check instead of
        // touching released views.
        SendRedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.titleLayout = null;
        target.redTv = null;
        target.sendRedRv = null;
        target.hbTv1 = null;
        target.cityRv = null;
        target.snedTv = null;
        target.bannIv = null;
        target.redpackage_rv = null;

        // The listeners capture target, so they are removed before the references are dropped,
        // leaving no view holding the activity.
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090251.setOnClickListener(null);
        view7f090251 = null;
    }
}
