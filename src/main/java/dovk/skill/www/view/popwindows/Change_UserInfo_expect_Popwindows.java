/*
 * The constructor builds and shows the picker. The options come from R.array.expect_list, and the
 * static chenck list gets one flag per option, set from the comma-split expect string. Taps on the
 * 3-column grid flip the matching flag, and confirm gathers the ticked options in array order and
 * passes them to expectListener.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.activity.Expect_Adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the user's expectations (期望) from R.array.expect_list, shown on construction with the
 * entries of expect (comma-joined) ticked; confirm hands the ticked ones back comma-joined.
 */
public class Change_UserInfo_expect_Popwindows extends PopupWindow {
    /**
     * One flag per entry of R.array.expect_list, read by Expect_Adapter.
     */
    public static List<Boolean> chenck = new ArrayList<>();
    /**
     * Must be set before confirm is tapped, because the confirm handler calls it directly.
     */
    ExpectListener expectListener;

    public Change_UserInfo_expect_Popwindows(Context context, View parent, String expect) {
        super(context);
        init(context, parent, expect);
    }

    void init(Context context, View parent, String expect) {
        View view = View.inflate(context, R.layout.popwindows_change_userinfo_expect, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.expect_list));
        // expect must not be null; each comma-separated piece ticks the option equal to it, and
        // pieces that match no option have no effect.
        List<String> chosen = Arrays.asList(expect.split(","));
        // A fresh list replaces the static one on each construction, so no flags carry over from
        // an earlier picker.
        chenck = new ArrayList<>();
        for (String item : items) {
            // For options A, B, C and expect "C,A", chenck becomes [true, false, true].
            chenck.add(chosen.contains(item));
        }
        RecyclerView expect_rv = view.findViewById(R.id.expect_rv);
        expect_rv.setLayoutManager(new GridLayoutManager(context, 3));
        Expect_Adapter adapter = new Expect_Adapter();
        expect_rv.setAdapter(adapter);
        adapter.setData(items);
        adapter.setLabel_adapter(position -> {
            chenck.set(position, !chenck.get(position));
            adapter.notifyItemChanged(position);
        });

        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(v -> {
            // The output follows the array order, not the order in expect: with the example above,
            // confirm yields "A,C".
            List<String> picked = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (chenck.get(i)) {
                    picked.add(items.get(i));
                }
            }
            expectListener.onclick(TextUtils.join(",", picked));
            dismiss();
        });
    }

    public void setExpectListener(ExpectListener expectListener) {
        this.expectListener = expectListener;
    }

    public interface ExpectListener {
        void onclick(String expect);
    }
}
