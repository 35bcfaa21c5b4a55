/*
 * Bottom-anchored full-screen confirmation that appears as soon as it is constructed. A type of 1
 * replaces the prompt and the confirm label with account-activation wording; any other type keeps
 * the layout's own text. Confirming calls the Tg_Listener and closes the window, while the other
 * button only closes it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;

public class LogOutPopWiondow extends PopupWindow {
    TextView add_friend_tv;
    TextView create_chat_tv;
    TextView confirm_tv;
    Tg_Listener tg_listener;
    public void setTg_listener(LogOutPopWiondow.Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }
    public interface Tg_Listener {
        void Onclick();

    }
    public LogOutPopWiondow(Context content, View parent, int type) {
        super(content);
        init(content, parent, type);
    }
    void init(Context mContext, View parent,int type) {
        View view = View.inflate(mContext, R.layout.logoutpopwiondow, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口是否可点击
        this.setFocusable(true);
        //设置窗口是否点击外边消失
        this.setOutsideTouchable(true);
        //设置弹出的窗体可视
        this.setContentView(view);
        // Showing needs the content view in place, so this call stays after setContentView; the
        // lookups that follow still work because they search the inflated view, not the window.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        add_friend_tv = view.findViewById(R.id.add_friend_tv);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        create_chat_tv =view.findViewById(R.id.create_chat_tv);
        if(type ==1){
            create_chat_tv.setText("该账号已被注销，未满180天，是否激活？");
            add_friend_tv.setText("激活");
        }
        // The listener runs before dismiss, so the owner reacts while the window is still open;
        // setTg_listener must have been called by then.
        add_friend_tv.setOnClickListener(view1 -> {
            tg_listener.Onclick();
            dismiss();
        });
        confirm_tv.setOnClickListener(view1 -> dismiss());
    }
}
