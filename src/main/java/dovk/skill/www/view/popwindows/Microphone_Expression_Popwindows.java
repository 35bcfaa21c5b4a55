/*
 * Shows a full-screen popup that holds a BannerLayout carousel backed by a fresh Open_Vip_Adapter,
 * plus one button. Building it shows the popup immediately. The adapter receives no data here. The
 * button, an outside touch and the back key only dismiss.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.library.banner.BannerLayout;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.popwindows.Open_Vip_Adapter;

public class Microphone_Expression_Popwindows extends PopupWindow {

    BannerLayout recycler;
    TextView open_tv;
    /**
     * Created inside init with its no-argument constructor, and kept as a field after being handed
     * to the banner.
     */
    Open_Vip_Adapter adapter;

    public Microphone_Expression_Popwindows(Context mContext, View view) {
        super(mContext);
        init(mContext, view);
    }

    void init(Context mContext, View view) {
        View this_View = View.inflate(mContext, R.layout.popwindows_microphone_open_vip, null);
        ButterKnife.bind(this, this_View);
        // 在初始化的时候添加动画效果
        this_View.startAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.pop_anim_fade_ins));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(this_View);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        recycler = this_View.findViewById(R.id.recycler);
        open_tv = this_View.findViewById(R.id.open_tv);
        adapter = new Open_Vip_Adapter();
        // Autoplay is turned off before the adapter is attached, so the banner does not advance on
        // its own timer.
        recycler.setAutoPlaying(false);
        recycler.setAdapter(adapter);
        // open_tv only dismisses. No callback exists in this class, so the caller is not told the
        // button was tapped.
        open_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
