/*
 * Shows a full-screen notice from the startimoopwiondow layout whose message the caller can
 * replace and whose main button reports back through Tg_Listener. The constructor shows the popup
 * at once, and the caller then registers the listener with setTg_listener. The backdrop and the
 * confirm text just close it, while add_friend_tv first calls the listener and then closes.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

/**
 * 多种形式的弹窗
 */
public class NoMoneyWiondow extends PopupWindow {
    RelativeLayout pop_layout;
    TextView add_friend_tv, create_chat_tv, confirm_tv;
    /**
     * Must be set before add_friend_tv is tapped, since that click calls Onclick without a null
     * check.
     */
    Tg_Listener tg_listener;

    /**
     * @param tg      提示文字，为空时保留布局默认文字
     */
    public NoMoneyWiondow(Context context, View view, String tg) {
        super(context);
        init(context, view, tg);
    }

    void init(Context context, View view, String tg) {
        View view_inflate = View.inflate(context, R.layout.startimoopwiondow, null);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view_inflate.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view_inflate);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop_layout = view_inflate.findViewById(R.id.pop_layout);
        add_friend_tv = view_inflate.findViewById(R.id.add_friend_tv);
        create_chat_tv = view_inflate.findViewById(R.id.create_chat_tv);
        confirm_tv = view_inflate.findViewById(R.id.confirm_tv);
        // Only a non-empty tg replaces the message; otherwise the text defined in the layout
        // stays.
        if (!Tools.isEmpty(tg)) {
            create_chat_tv.setText(tg);
        }
        pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        add_friend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so a caller that opens another screen here
                // does so while this popup is still attached.
                tg_listener.Onclick();
                dismiss();
            }
        });
    }

    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    /**
     * 自定义监听
     */
    public interface Tg_Listener {
        void Onclick();
    }

}
