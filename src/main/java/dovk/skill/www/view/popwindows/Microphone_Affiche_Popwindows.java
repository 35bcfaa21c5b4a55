/*
 * Shows a full-screen popup with a notice text, or a fixed placeholder when the text is empty.
 * Building it inflates the layout, shows it at once at the bottom of the anchor's window and fills
 * affiche_edt. Nothing is reported back. The backdrop layout, the close icon, an outside touch and
 * the back key all just dismiss.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class Microphone_Affiche_Popwindows extends PopupWindow {

    public Microphone_Affiche_Popwindows(Context mContext, View view, String content) {
        super(mContext);
        init(mContext, view, content);
    }

    /**
     * Despite the name it is looked up as a TextView, so the notice is display-only here.
     */
    TextView affiche_edt;
    ImageView affiche_iv;
    RelativeLayout mic_affich_layout;

    void init(Context mContext, View view, String content) {
        View this_View = View.inflate(mContext, R.layout.popwindows_microphone_affiche, null);
        ButterKnife.bind(this, this_View);
        // 在初始化的时候添加动画效果
        this_View.startAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.pop_anim_fade_ins));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // A non-null background is what lets setOutsideTouchable close the popup on touches
        // outside its content.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(this_View);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        affiche_iv = (ImageView) this_View.findViewById(R.id.affiche_iv);
        affiche_edt = (TextView) this_View.findViewById(R.id.affiche_edt);
        mic_affich_layout = (RelativeLayout) this_View.findViewById(R.id.mic_affich_layout);
        // When Tools.isEmpty reports the content as empty, a fixed placeholder is shown instead of
        // the argument.
        if (Tools.isEmpty(content)) {
            affiche_edt.setText("暂无");
        } else {
            // The concatenation converts content to a String for setText.
            affiche_edt.setText("" + content);
        }
        // The backdrop and the close icon share the same behaviour. There is no listener to
        // notify, so the caller learns nothing about how the popup closed.
        mic_affich_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        affiche_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
