/*
 * Shows a full-screen list of mute durations at the bottom of parent, within the constructor
 * itself. Choosing a row closes the window and passes that row's minute count to the listener.
 * Tapping the time_layout backdrop closes it with no pick and no callback.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.popwindows.Bannd_TimeList_Adapter;

/**
 * Mute durations, shown at the bottom of parent on construction; a pick reports its minutes.
 */
public class bannd_Time_Popwindows extends PopupWindow {
    /**
     * Minutes by row position: row 0 gives 1 and row 4 gives 30. The adapter's rows must match
     * this array in order, or a tap reads the wrong value or an index past the end.
     */
    private static final int[] MINUTES = {1, 2, 3, 5, 30};
    TimeListListener timeListListener;

    public bannd_Time_Popwindows(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    public void setTimeListListener(TimeListListener timeListListener) {
        this.timeListListener = timeListListener;
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.popwindows_bannd_time, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Any tap on the backdrop layout dismisses the window without calling the listener.
        view.findViewById(R.id.time_layout).setOnClickListener(v -> dismiss());
        RecyclerView time_rv = view.findViewById(R.id.time_rv);
        Bannd_TimeList_Adapter adapter = new Bannd_TimeList_Adapter();
        // timeListListener is read only when a row is tapped. The window is already showing when
        // the constructor returns, so the caller sets the listener afterwards, and it must be set
        // before the first tap.
        adapter.setTimeListener(position -> {
            dismiss();
            timeListListener.onclick(MINUTES[position]);
        });
        time_rv.setLayoutManager(new MyLinearLayoutManager(context));
        time_rv.setAdapter(adapter);
    }

    public interface TimeListListener {
        void onclick(int time);
    }
}
