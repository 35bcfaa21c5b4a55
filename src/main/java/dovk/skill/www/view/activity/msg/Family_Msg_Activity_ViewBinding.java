/*
 * Binds the request-list screen's title views, RecyclerView and refresh layout into
 * Family_Msg_Activity's fields. Only the left title icon gets a click listener, which forwards to
 * onViewClicked. Unbind clears the fields and that listener and may run only once.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Family_Msg_Activity_ViewBinding implements Unbinder {
    private Family_Msg_Activity target;

    /**
     * Held so unbind can remove the back icon's listener.
     */
    private View view7f090080;

    public Family_Msg_Activity_ViewBinding(Family_Msg_Activity target) {
        // Uses the window decor view as the lookup root, so the layout must already be inflated
        // into the activity.
        this(target, target.getWindow().getDecorView());
    }

    public Family_Msg_Activity_ViewBinding(final Family_Msg_Activity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with this description if the id is missing, and the icon gets a
        // debounced listener that calls the target's onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The right-side title views are bound even though this screen does not attach a handler
        // to them.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.familyMsgRv = Utils.findRequiredViewAsType(source, R.id.family_msg_rv, "field 'familyMsgRv'", RecyclerView.class);
        target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Family_Msg_Activity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.familyMsgRv = null;
        target.refreshFind = null;

        // Detaching the listener releases its captured reference to the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
