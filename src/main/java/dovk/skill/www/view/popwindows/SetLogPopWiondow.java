/*
 * Shows a verification-code dialog with a resend countdown. Tapping get_code_iv reports "2" to the
 * Tg_Listener, disables the button and starts a one-second tick chain. On each tick the runnable
 * posts the current count to the handler, which updates the label and schedules the next tick
 * until the count reaches 0. Tapping add_friend_tv sends the typed code to the same listener
 * method, so the listener must tell the literal "2" apart from a typed code. setTg_listener must
 * be called before either tap.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class SetLogPopWiondow extends PopupWindow {
    EditText code_edt;
    TextView get_code_iv;
    TextView confirm_tv;
    TextView add_friend_tv;


    public void setTg_listener(SetLogPopWiondow.Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }

    Tg_Listener tg_listener;

    public SetLogPopWiondow(Context mContext, View view) {
        super(mContext);
        init(mContext, view);
    }

    /**
     * Seconds left, shared by the runnable and the handler. It is reset to 60 when the countdown
     * ends, so a later resend starts again from 60.
     */
    private int count = 60;


    // 倒计时：每秒发送一次剩余秒数
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            // Sends the current value, then decrements it: the first tick carries 60, the sixtieth
            // carries 1 and the sixty-first carries 0.
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);
        }
    };
    /**
     * Field initializers run before the constructor body, so this handler exists before init wires
     * the buttons. The no-argument Handler uses the looper of the thread that creates the popup.
     */
    private Handler mHander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    int msgCount = msg.getData().getInt("count");
                    // A nonzero count updates the label and reposts the runnable one second later.
                    // A count of 0 restores the button, about 61 seconds after the tap.
                    if (msgCount != 0) {
                        get_code_iv.setText(msgCount + " 秒后重发");
                        get_code_iv.postDelayed(runnable, 1000);
                    } else {
                        get_code_iv.setSelected(false);
                        get_code_iv.setText("重新发送");
                        get_code_iv.setEnabled(true);
                        count = 60;
                    }
                    break;
            }
        }

    };

    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.setlogpopwiondow, null);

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
        code_edt = (EditText) view.findViewById(R.id.code_edt);
        get_code_iv = view.findViewById(R.id.get_code_iv);
        confirm_tv = view.findViewById(R.id.confirm_tv);
        add_friend_tv = view.findViewById(R.id.add_friend_tv);

        add_friend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code shows a toast and keeps the dialog open; otherwise the code goes
                // to the listener and the dialog closes.
                if (Tools.isEmpty(code_edt.getText().toString())) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    tg_listener.Onclick(code_edt.getText().toString());
                    dismiss();
                }
            }
        });
        get_code_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tg_listener.Onclick("2");
                get_code_iv.setEnabled(false);
                // The first tick is delayed one second, so during that second the button is
                // already disabled but the label still shows its old text.
                mHander.postDelayed(runnable, 1000);
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm_tv closes the dialog without reporting anything.
                dismiss();
            }
        });
    }


    public interface Tg_Listener {
        void Onclick(String passwors);
    }
}
