/*
 * A confirmation popup with cancel and confirm buttons and an image. The confirm button and the
 * image both call Mainlistener.checked() and then close the window, while cancel only closes it.
 * The constructor shows the window immediately, so the listener is attached afterwards and read at
 * tap time.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class UserSetPopwindows extends PopupWindow {

    /**
     * 取消
     */
    TextView cancle_tv;
    /**
     * 确定
     */
    TextView commit_tv;
    ImageView head_iv;
    /**
     * 接口
     */
    Mainlistener mainlistener;

    //初始化
    public UserSetPopwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }

    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.usersetpopwindows, null);
        // ButterKnife binds against this instance and the inflated view; the three fields are then
        // assigned explicitly with findViewById below.
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        cancle_tv = (TextView) view.findViewById(R.id.cancle_tv);
        commit_tv = (TextView) view.findViewById(R.id.commit_tv);
        head_iv = (ImageView) view.findViewById(R.id.head_iv);
        // An image tap does the same as confirm: same callback, then dismiss. The callback has no
        // argument, so the caller cannot tell the two apart.
        head_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlistener.checked();
                dismiss();
            }
        });
        // The cancel path never reaches the listener.
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainlistener.checked();
                dismiss();
            }
        });

    }


    /**
     * A single callback with no arguments, fired by both the image and the confirm button.
     */
    public interface Mainlistener {
        void checked();
    }


    /**
     * 设置listener接口实例
     */
    public void setMainlistener(Mainlistener mainlistener) {
        this.mainlistener = mainlistener;
    }
}
