/*
 * Binds the family-group list screen's title bar, RecyclerView, refresh layout and empty-state
 * layout to the activity's fields. It also routes clicks on the left title icon to onViewClicked
 * through a debouncing listener. Unbind reverses every assignment and detaches that listener. A
 * repeated unbind throws, because the target is cleared on the first call.
 */
package dovk.skill.www.view.activity.msg;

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

public class Family_Crowd_Activity_ViewBinding implements Unbinder {

    private Family_Crowd_Activity target;
    private View leftIvView;


    public Family_Crowd_Activity_ViewBinding(Family_Crowd_Activity target) {
        // Searches from the window's decor view, so the whole activity content is covered.
        this(target,target.getWindow().getDecorView());
    }


    public Family_Crowd_Activity_ViewBinding(Family_Crowd_Activity target, View source) {
        this.target = target;
        View view ;
        // Assigns the field and captures the raw view in one step, so the same view can get the
        // click listener and be kept for unbind.
        target.activityTitleIncludeLeftIv = Utils.castView(view= Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'"), R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'",ImageView.class);
        leftIvView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Only this icon is wired here, matching the single id in the activity's @OnClick.
                target.onViewClicked(clickedView);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        // Each required lookup fails if its id is missing or its view has a different type than
        // the field.
        target.crowdRv = Utils.findRequiredViewAsType(source, R.id.crowd_rv, "field 'crowdRv'", RecyclerView.class);
        target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
        target.invite_no_layout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'invite_no_layout'",LinearLayout.class);
    }


    @Override
    public void unbind() {
        Family_Crowd_Activity target = this.target;
        if (target == null){
            // Reached only on a second unbind, because the first one nulls the stored target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.crowdRv = null;
        target.refreshFind = null;
        target.invite_no_layout=null;
        // Detaching the listener stops a later click from reaching the released activity.
        leftIvView.setOnClickListener(null);
        leftIvView=null;

    }



}
