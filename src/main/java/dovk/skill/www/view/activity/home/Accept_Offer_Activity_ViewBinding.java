/*
 * Connects Accept_Offer_Activity's annotated fields to the views in its layout and sends left-icon
 * clicks to onViewClicked; unbind reverses both. The binding keeps the activity in target from
 * construction until unbind, and a second unbind call fails with IllegalStateException.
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

public class Accept_Offer_Activity_ViewBinding implements Unbinder {
    private Accept_Offer_Activity target;

    /**
     * Kept apart from the activity's own field so that unbind can still remove the click listener
     * after it has cleared the activity's references.
     */
    private View leftIvView;

    public Accept_Offer_Activity_ViewBinding(Accept_Offer_Activity target) {
        // Searches the window's decor view, so the activity's content layout must already be
        // attached before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Accept_Offer_Activity_ViewBinding(Accept_Offer_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message naming both the field and
        // the method. castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        leftIvView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.acceptRv = Utils.findRequiredViewAsType(source, R.id.accept_rv, "field 'acceptRv'", RecyclerView.class);
        target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Accept_Offer_Activity target = this.target;
        // target is nulled just below, so this check makes a second unbind call fail instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.acceptRv = null;
        target.refreshFind = null;

        // Detaching the listener stops the anonymous class from keeping the activity reachable
        // after unbinding.
        leftIvView.setOnClickListener(null);
        leftIvView = null;
    }
}
