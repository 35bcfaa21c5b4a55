package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.home.WebViewActivity;

/**
 * Agreement dialog with links to the user agreement and the privacy policy. Agreeing closes it and
 * reports true; declining reports false and leaves it open.
 */
public class XiYiPopWindows extends PopupWindow {
    TextView content_tv, cancel_tv;
    XieYiListener xieYiListener;

    public XiYiPopWindows(Context context, View parent) {
        super(context);
        View view = View.inflate(context, R.layout.xiyipopwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not closed by an outside tap: only the two buttons answer it.
        setFocusable(false);
        setOutsideTouchable(false);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        content_tv = view.findViewById(R.id.content_tv);
        cancel_tv = view.findViewById(R.id.cancel_tv);
        view.findViewById(R.id.user_xieyi_tv).setOnClickListener(v -> context.startActivity(
                new Intent(context, WebViewActivity.class).putExtra("url", "file:///android_asset/user_protocol.html")));
        view.findViewById(R.id.user_sxieyi_tv).setOnClickListener(v -> context.startActivity(
                new Intent(context, WebViewActivity.class).putExtra("url", "file:///android_asset/比心隐私政策.html")));
        view.findViewById(R.id.ok_tv).setOnClickListener(v -> {
            dismiss();
            xieYiListener.isOK(true);
        });
        cancel_tv.setOnClickListener(v -> xieYiListener.isOK(false));
    }

    public void setXieYiListener(XieYiListener xieYiListener) {
        this.xieYiListener = xieYiListener;
    }

    public interface XieYiListener {
        void isOK(boolean isOK);
    }
}
