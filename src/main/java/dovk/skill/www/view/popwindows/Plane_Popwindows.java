/*
 * Shows a full-screen popup card for one SquareBean.DataBean: a circular avatar, the nick name,
 * the status string and a label text supplied by the caller. The constructor inflates, shows and
 * fills the window in one step. The only outward action is a tap on cancel_reason_layout, which
 * hands the same dataBean to the PasswordListener. The close icon and plane_layout just dismiss
 * the window.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.utils.ImageLoaderUtil;

public class Plane_Popwindows extends PopupWindow {
    PasswordListener passwordListener;
    @BindView(R.id.create_chat_tv)
    TextView create_chat_tv;
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.cancel_reason_layout)
    LinearLayout cancel_reason_layout;
    @BindView(R.id.plane_layout)
    RelativeLayout plane_layout;
    @BindView(R.id.sex_tv)
    TextView sex_tv;
    @BindView(R.id.style_iv)
    ImageView style_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;


    /**
     * Must be called before the user taps cancel_reason_layout, because that handler calls the
     * listener with no null check.
     */
    public void setPasswordListener(Plane_Popwindows.PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public Plane_Popwindows(Context mContext, View view, SquareBean.DataBean dataBean, String createChatTv) {
        super(mContext);
        init(mContext, view, dataBean, createChatTv);
    }

    void init(Context mContext, View parent, SquareBean.DataBean dataBean, String createChatTv) {
        View view = View.inflate(mContext, R.layout.plane_popwindows, null);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // These lookups reassign the ButterKnife-bound fields from the same view.
        create_chat_tv = view.findViewById(R.id.create_chat_tv);
        close_iv = view.findViewById(R.id.close_iv);
        cancel_reason_layout = view.findViewById(R.id.cancel_reason_layout);
        plane_layout = view.findViewById(R.id.plane_layout);
        sex_tv = view.findViewById(R.id.sex_tv);
        style_iv = view.findViewById(R.id.style_iv);
        name_tv = view.findViewById(R.id.name_tv);
        ImageLoaderUtil.getInstance().loadCircleImage(mContext, dataBean.getHeader_img(), style_iv);
        name_tv.setText(dataBean.getNick_name());
        // sex_tv receives the status string from dataBean.
        sex_tv.setText(dataBean.getStatus());
        create_chat_tv.setText(createChatTv);
        // The popup stays open after this tap; only the close icon, plane_layout, the back key or
        // an outside touch dismiss it.
        cancel_reason_layout.setOnClickListener(v -> {
            passwordListener.Onclick(dataBean);
        });
        close_iv.setOnClickListener(v -> {
            dismiss();
        });
        plane_layout.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Receives the same dataBean that this popup was built from.
     */
    public interface PasswordListener {
        void Onclick(SquareBean.DataBean dataBean);
    }
}
