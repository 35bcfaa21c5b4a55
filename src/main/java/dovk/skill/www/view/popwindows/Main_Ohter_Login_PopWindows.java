/*
 * Shows a full-screen popup at the bottom with four login icons and reports which one was tapped,
 * as a number, through OhterLoginOnclick. ButterKnife binds the annotated views and routes clicks
 * on all four icons to onViewClicked, which maps each icon to its code. The popup does not dismiss
 * itself on a tap; the receiver of the callback decides what happens next.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dovk.skill.www.R;

public class Main_Ohter_Login_PopWindows extends PopupWindow {

    @BindView(R.id.weichat_iv)
    ImageView weichatIv;
    @BindView(R.id.qq_iv)
    ImageView qqIv;
    @BindView(R.id.wb_iv)
    ImageView wbIv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.main_v)
    View main_v;
    /**
     * Must be set with setOhterLoginOnclick before any icon is tapped, because onViewClicked calls
     * it directly.
     */
    OhterLoginOnclick ohterLoginOnclick;
    Context context;

    public void setOhterLoginOnclick(OhterLoginOnclick ohterLoginOnclick) {
        this.ohterLoginOnclick = ohterLoginOnclick;
    }

    public Main_Ohter_Login_PopWindows(Context mContext, View parent) {
        super(mContext);
        this.context = mContext;
        init(mContext, parent);
    }


    void init(final Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.popwindows_main_other_login, null);
        // Binding with this popup as the target fills the @BindView fields and attaches the
        // @OnClick handler; without it no icon would respond.
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Focusable and outside-touchable with a background drawable set, so a tap outside the
        // content closes the popup.
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 1 微信。
     * 2 qq
     * 3 微博
     * 4 手机
     *
     * @param view
     */
    @OnClick({R.id.weichat_iv, R.id.qq_iv, R.id.wb_iv, R.id.phone_iv})
    public void onViewClicked(View view) {
        // Only the four ids listed in @OnClick reach this switch, so each tap yields exactly one
        // callback.
        switch (view.getId()) {
            case R.id.weichat_iv:
                ohterLoginOnclick.onclick(1);
                break;
            case R.id.qq_iv:
                ohterLoginOnclick.onclick(2);
                break;
            case R.id.wb_iv:
                ohterLoginOnclick.onclick(3);
                break;
            case R.id.phone_iv:
                ohterLoginOnclick.onclick(4);
                break;
        }
    }


    public interface OhterLoginOnclick {
        void onclick(int clickType);
    }
}
