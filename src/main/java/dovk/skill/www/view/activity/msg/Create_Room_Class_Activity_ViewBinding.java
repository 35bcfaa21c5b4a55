/*
 * Binds the room-category screen's title-bar views and list to the activity's fields, and forwards
 * clicks on the left title icon to the activity's onViewClicked through a debouncing listener. The
 * constructor fills the fields, and unbind clears them again. A second unbind throws, because the
 * first one drops the target reference.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Create_Room_Class_Activity_ViewBinding implements Unbinder {

    private Create_Room_Class_Activity target;
    private View leftIvView;


    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's content
     * can be found.
     */
    public Create_Room_Class_Activity_ViewBinding(Create_Room_Class_Activity target) {
        this(target,target.getWindow().getDecorView());
    }


    public Create_Room_Class_Activity_ViewBinding(Create_Room_Class_Activity target, View source) {
        this.target = target;
        View view ;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field and the click method in that failure.
        target.activityTitleIncludeLeftIv = Utils.castView(view= Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'"), R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'",ImageView.class);
        // Keeps the raw view so unbind can detach the click listener after the field has been
        // nulled.
        leftIvView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.room_cate_rv = Utils.findRequiredViewAsType(source, R.id.room_cate_rv, "field 'room_cate_rv'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        Create_Room_Class_Activity target = this.target;
        if (target == null){
            // The target is nulled on the first unbind, so any repeated call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.room_cate_rv = null;
        // Removes the listener so the view no longer holds a callback into the activity.
        leftIvView.setOnClickListener(null);
        leftIvView=null;

    }



}
