/*
 * Shows a full-screen popup with a password field and a close icon, and reports the typed text
 * once it is exactly four characters long. Building it shows the popup right away. The caller then
 * registers a PasswordListener, which the text watcher calls on every edit that leaves four
 * characters. The popup does not dismiss itself after a match. Only the close icon, an outside
 * touch or the back key close it.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;

public class Micriopone_Password_Popwindows  extends PopupWindow {

    PasswordListener passwordListener;
    /**
     * Assigned by findViewById further down in init, after the popup is already showing.
     */
    EditText password_edt;
    ImageView close_iv;
    public Micriopone_Password_Popwindows(Context  mContext, View view) {
        super(mContext);
        init(mContext, view);
    }
    void init(final Context  mContext, View view) {
        // Naming this local View hides the android.view.View class inside init. That is why the
        // listener types below spell out the fully qualified name.
        View  View = android.view.View.inflate(mContext, R.layout.popwindows_micriopone_password, null);
        ButterKnife.bind(this, View);
        // 在初始化的时候添加动画效果
        View.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(View);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        password_edt=View.findViewById(R.id.password_edt);
        close_iv=View.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        password_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit. A length of exactly four passes the text to the
                // listener. More than four shows a toast asking for four digits. One to three
                // characters do nothing. For example, typing 1234 fires the listener on the fourth
                // key and a fifth key shows the toast. Deleting back to four characters fires the
                // listener again with the same text.
                if (!Tools.isEmpty(editable.toString())) {
                    if (editable.toString().length() == 4) {
                        passwordListener.Onclick(editable.toString());

                    } else if (editable.toString().length() > 4) {
                        Toast.makeText(mContext, "请输入4位密码", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * This must be set before the fourth character is typed, because afterTextChanged calls the
     * listener directly.
     */
    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void Onclick(String Content);
    }
}
