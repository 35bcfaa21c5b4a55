/*
 * Shows a full-screen membership prompt from the startimpopwiondow layout at the bottom of a
 * parent view as soon as it is constructed. The confirm button's text is picked from the stored
 * "is_member" preference. Both buttons log a MobclickAgent event, report 0 for cancel or 1 for
 * confirm to the Tg_Listener, and close the popup. setTextString changes create_chat_tv directly,
 * so it only works after init has run, which the constructor guarantees.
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

import com.umeng.analytics.MobclickAgent;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

import java.util.Objects;

public class CategoryPopWiondow extends PopupWindow {

    private String textString;
    TextView add_friend_tv,cancle_tv,create_chat_tv;
    Tg_Listener tg_listener;
    RelativeLayout pop_layout;
    public CategoryPopWiondow(Context context, View parent, int type) {
        super(context);
        init(context, parent,type);
    }

    public void setTextString(String textString) {
        this.textString = textString;
        // create_chat_tv was found in init during construction, so the text shows at once. The
        // field copy is the value the membership check in init reads.
        create_chat_tv.setText(textString);

    }

    void init(Context context, View parent,int type) {
        View view = View.inflate(context,R.layout.startimpopwiondow, null);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view.startAnimation(anim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so key events such as Back go to the window underneath rather than to
        // this popup.
        setFocusable(false);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = view.findViewById(R.id.pop_layout);
        add_friend_tv = view.findViewById(R.id.add_friend_tv);
        cancle_tv = view.findViewById(R.id.cancle_tv);
        create_chat_tv = view.findViewById(R.id.create_chat_tv);
        //2过期用户
        if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_member"),"2")){
            if (Tools.isEmpty(textString)){
                add_friend_tv.setText("立即续费");
            }
        }else {
            add_friend_tv.setText("立即开通");
        }

        // An empty listener makes the panel clickable, so taps on it are consumed there instead of
        // passing to views behind it.
        pop_layout.setOnClickListener(v -> {});


        cancle_tv.setOnClickListener(v -> {
            // The analytics event is logged before the listener, which must already be set since
            // it is called without a check.
            MobclickAgent.onEvent(context,"memberTopupPopupClickNo");
            tg_listener.Onclick(0);
            dismiss();
        });

        add_friend_tv.setOnClickListener(v -> {
            MobclickAgent.onEvent(context,"memberTopupPopupClickYes");
            // Position 1 marks the confirm choice and 0 the cancel choice. Both paths close the
            // popup afterwards.
            tg_listener.Onclick(1);
            dismiss();
        });
    }
    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    public interface Tg_Listener{
        void Onclick(int position);
    }
}
