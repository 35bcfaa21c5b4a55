/*
 * Connects Room_Manage_Activity to its layout. The back icon is both stored in a field and made to
 * call onViewClicked, and the tab strip and view pager are stored. unbind clears these fields and
 * the listener.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class Room_Manage_Activity_ViewBinding implements Unbinder {
    private Room_Manage_Activity target;

    private View leftIvView;

    public Room_Manage_Activity_ViewBinding(Room_Manage_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Room_Manage_Activity_ViewBinding(final Room_Manage_Activity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click, so the message names both. A missing
        // view fails here before anything is assigned.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        leftIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chatRoomTl = Utils.findRequiredViewAsType(source, R.id.chat_room_tl, "field 'chatRoomTl'", SlidingTabLayout.class);
        target.crunVp = Utils.findRequiredViewAsType(source, R.id.crun_vp, "field 'crunVp'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        Room_Manage_Activity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is cleared on
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.chatRoomTl = null;
        target.crunVp = null;

        // Detaching the listener means the view can no longer reach the activity through the
        // anonymous class that captured target.
        leftIvView.setOnClickListener(null);
        leftIvView = null;
    }
}
