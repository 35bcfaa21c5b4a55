/*
 * Builds a full-screen picker, anchored to the bottom, that lists hint strings supplied by the
 * caller and lets the user mark exactly one. When login_tv is tapped, the chosen string is handed
 * to Tg_Listener. The selection lives in the static check list, which init resets to one false
 * flag per entry and which the adapter listener and the login_tv handler both read and write.
 * Because check is static, every instance shares it, and each new instance clears it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.UserInfoNeedPopAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserInfoNeedPopWiondows extends PopupWindow {

    TextView login_tv;
    RelativeLayout pop_layout;
    ImageView close_iv;
    RecyclerView order_rv;
    /**
     * check.get(i) is the selected flag of list entry i. The list is static, so it is shared by
     * all instances and reachable from other classes.
     */
    public static List<Boolean> check = new ArrayList<>();
    UserInfoNeedPopAdapter adapter;

    Tg_Listener tg_listener;

    public UserInfoNeedPopWiondows(Context context, View view, List<String> list) {
        super(context);
        init(context, view, list);
    }

    void init(Context context, View view, List<String> list) {
        View v = View.inflate(context, R.layout.userinfoneedpopwiondows, null);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(v);

        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        pop_layout = v.findViewById(R.id.pop_layout);
        pop_layout = v.findViewById(R.id.pop_layout);
        close_iv = v.findViewById(R.id.close_iv);
        login_tv = v.findViewById(R.id.login_tv);
        order_rv = v.findViewById(R.id.order_rv);

        pop_layout.setOnClickListener(view1 -> {
            dismiss();
        });

        // check is reset before the adapter is built so that its size matches list. An empty list
        // leaves check empty, and then no entry can be chosen.
        check.clear();
        for (int i = 0; i < list.size(); i++) {
            check.add(false);
        }
        adapter = new UserInfoNeedPopAdapter(list);
        order_rv.setLayoutManager(new LinearLayoutManager(context));
        order_rv.setAdapter(adapter);

        // single selection: only the tapped entry stays checked
        adapter.setUserInfoNeedListener(position -> {
            // Example: with three entries and position 1 tapped, check becomes [false, true,
            // false], and notifyDataSetChanged then refreshes all rows.
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    check.set(i, true);
                } else {
                    check.set(i, false);
                }
            }
            adapter.notifyDataSetChanged();

        });


        login_tv.setOnClickListener(view1 -> {
            // The last checked entry wins, but single selection keeps at most one flag true. A
            // selected string of one character or fewer counts as no choice and shows the toast
            // instead of calling the listener.
            String s = "";
            for (int i = 0; i < list.size(); i++) {
                if (check.get(i)) {
                    s = list.get(i);
                }
            }
            if (s.length() > 1) {
                tg_listener.Onclick(s);
                dismiss();
            } else {
                Toast.makeText(context, "请选择一句提示语", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener {
        void Onclick(String s);
    }

}
