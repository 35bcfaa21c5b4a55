/*
 * Small list popup that measures itself and then appears just above an anchor view, listing the
 * given strings through Login_Pay_Show_PopwindowsAdapter. init sets up the window, records the
 * measured size, shows the popup above the second view argument, and only then fills the list.
 * Tapping change_laoyt closes it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.popwindows.Login_Pay_Show_PopwindowsAdapter;

import java.util.List;

public class Login_Pay_Show_Popwindows extends PopupWindow {



    /**
     * Filled in init from an unconstrained measure; showUp reads the height to place the window.
     */
    private int popupWidth;//popupWindow宽度
    private int popupHeight;//popupWindow高度

    @BindView(R.id.login_pay_rv)
    RecyclerView login_pay_rv;
    @BindView(R.id.change_laoyt)
    RelativeLayout change_laoyt;
    Login_Pay_Show_PopwindowsAdapter adapter;
    public Login_Pay_Show_Popwindows(Context context, View parent, View parent1, List<String> list) {
        super(context);
        init(context, parent, parent1, list);
    }

    void init(Context mContext, View parent, View parent1, List<String> list) {
        View view = View.inflate(mContext, R.layout.popwindows_change_userinfo_sex, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口是否可点击
        this.setFocusable(true);
        //设置窗口是否点击外边消失
        this.setOutsideTouchable(true);
        //设置弹出的窗体可视
        this.setContentView(view);
        // A measure spec of 0 means unspecified with size 0, so the view reports its natural
        // wrapped size, which then becomes popupHeight and popupWidth.
        view.measure(0,0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        showUp(parent1);
        login_pay_rv = view.findViewById(R.id.login_pay_rv);
        change_laoyt = view.findViewById(R.id.change_laoyt);
        login_pay_rv.setLayoutManager(new MyLinearLayoutManager(mContext));
        adapter = new Login_Pay_Show_PopwindowsAdapter(list);
        login_pay_rv.setAdapter(adapter);
        change_laoyt.setOnClickListener(view1 -> dismiss());
    }
    // Shows the popup directly above the anchor view
    public void showUp(View anchorView) {
        // Holds the screen coordinates of the anchor's top-left corner; the window's top is placed
        // one popup height higher, so its bottom meets the anchor's top. Example: an anchor at y
        // 1200 with popupHeight 300 puts the window at y 900.
        int[] a = new int[2];
        anchorView.getLocationOnScreen(a);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, a[0], a[1]-popupHeight);
    }
}
