/*
 * Bottom-anchored publish prompt, shown from the constructor, whose content depends on status. The
 * close icon and publish_layout only dismiss it, while publish_iv notifies
 * FragmentPublishPopWindowsListener and then dismisses. With status 1 the layout's relieve_tv and
 * default skill text stay as they are; any other status hides relieve_tv and replaces the text
 * with a prompt to apply for a skill.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class FragmentPublishPopWindows extends PopupWindow {
    ImageView close_iv, publish_iv;
    RelativeLayout publish_layout;
    TextView relieve_tv, skill_content_tv;

    FragmentPublishPopWindowsListener fragmentPublishPopWindowsListener;

    public FragmentPublishPopWindows(Context context, View parent, int status) {
        super(context);
        init(context, parent, status);
    }

    void init(Context context, View parent, int status) {
        View view = View.inflate(context, R.layout.fragmentpublishpopwindows, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        close_iv = view.findViewById(R.id.close_iv);
        publish_iv = view.findViewById(R.id.publish_iv);
        publish_layout = view.findViewById(R.id.publish_layout);
        relieve_tv = view.findViewById(R.id.relieve_tv);
        skill_content_tv = view.findViewById(R.id.skill_content_tv);

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        publish_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        publish_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so whatever it does happens while the window
                // is still showing.
                fragmentPublishPopWindowsListener.Onclick();
                dismiss();
            }
        });

        // Example: status 1 keeps relieve_tv visible; status 0 or 2 sets it to GONE, so it takes
        // no space in the layout.
        if (status != 1) {
            relieve_tv.setVisibility(View.GONE);
            skill_content_tv.setText("申请技能，让更多人看到你，并邀约你！");
        }

    }

    /**
     * Must be set before publish_iv is tapped, since the handler calls the listener directly.
     */
    public void setFragmentPublishPopWindowsListener(FragmentPublishPopWindowsListener fragmentPublishPopWindowsListener) {
        this.fragmentPublishPopWindowsListener = fragmentPublishPopWindowsListener;
    }

    public interface FragmentPublishPopWindowsListener {
        void Onclick();
    }
}
