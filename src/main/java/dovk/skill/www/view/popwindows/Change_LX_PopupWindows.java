/*
 * Shows a full-screen popup for editing one contact value at the bottom of a parent view as soon
 * as it is constructed. The type argument selects WeChat (2) or QQ (anything else): it sets the
 * input type, the empty-field hint and the icon. Neither button closes the popup itself; both only
 * call PopOnClick, so the listener must dismiss it. For example, type 1 with text "12345" prefills
 * the field, allows digits only and shows the QQ icon.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

/**
 * 修改联系方式
 */
public class Change_LX_PopupWindows extends PopupWindow {
    EditText qq_edt;
    TextView cancel_tv,confirm_tv;
    PopOnClick popOnClick;
    ImageView type_icon;
    public Change_LX_PopupWindows(Context context, View parent,String text,int type) {
        super(context);
        init(context, parent,text,type);
    }

    /**
     * Runs once from the constructor, after the popup is already showing, with the passed text and
     * type fixed for the life of the popup.
     */
    void init(Context context, View parent,String text,int type) {
        View view = View.inflate(context,R.layout.changelx_popupwindows, null);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view.startAnimation(anim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        type_icon = view.findViewById(R.id.type_icon);
        qq_edt = view.findViewById(R.id.qq_edt);
        cancel_tv = view.findViewById(R.id.cancel_tv);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        //type 2 微信，其他 QQ
        if (!Tools.isEmpty(text)){
            qq_edt.setText(text);
            if (type==2){
                qq_edt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            }else{
                qq_edt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            }

        }else{
            if (type==2){
                qq_edt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                qq_edt.setHint("请输入微信号");
            }else{
                qq_edt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                qq_edt.setHint("请输入QQ号");
            }
        }
        // The icon depends only on type, not on whether text was supplied.
        if (type==2){
            type_icon.setImageResource(R.mipmap.lx_wx_icon);
        }else {
            type_icon.setImageResource(R.mipmap.lx_qq_icon);
        }

        cancel_tv.setOnClickListener(v -> {
            // This only tells the listener; the popup stays open until the listener closes it.
            popOnClick.Dismiss();
        });

        confirm_tv.setOnClickListener(v -> {
            // Passes the current field contents as typed, unvalidated, together with the original
            // type, and leaves the popup open.
            popOnClick.Onclick(qq_edt.getText().toString(),type);
        });
    }
    public void setPopOnClick(PopOnClick popOnClick) {
        this.popOnClick = popOnClick;
    }

    public interface PopOnClick {
        void Onclick(String text, int type);
        void Dismiss();
    }
}
