/*
 * Lets the user report the user in the "user_id" extra by choosing a reason and adding an optional
 * description. onViewClicked either closes the screen or checks the reason, builds one text line
 * and sends it as a private chat message through RongIM. The screen closes only when the send
 * succeeds.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.utils.UIhelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * Reports the user of the "user_id" extra: a reason and a description go to the official service
 * account ("wnkYa7eA", as in ISkillImpl) as a chat message.
 */
public class Report_Activity extends BaseActivity {
    @BindView(R.id.report_rg)
    RadioGroup reportRg;
    @BindView(R.id.report_edt)
    EditText reportEdt;

    @Override
    public int addContentView() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.commit_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
            return;
        }
        // getCheckedRadioButtonId returns -1 when no reason is checked, and findViewById(-1) finds
        // no view, which leads to the prompt below.
        RadioButton reason = findViewById(reportRg.getCheckedRadioButtonId());
        if (reason == null) {
            UIhelper.ToastMessage("请选择举报原因");
            return;
        }
        // Joins the user id, the reason's label and the trimmed description; with no description
        // the text ends in a single space.
        String text = "举报用户" + getIntent().getStringExtra("user_id") + "：" + reason.getText() + " " + reportEdt.getText().toString().trim();
        // The send goes to a fixed conversation id. On success it shows a toast and closes; on
        // error it shows the error message and keeps the screen open, so the user can send again.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "wnkYa7eA", TextMessage.obtain(text), null, null,
                new RongIMClient.SendMessageCallback() {
                    @Override
                    public void onSuccess(Integer messageId) {
                        UIhelper.ToastMessage("举报成功");
                        finish();
                    }

                    @Override
                    public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                        UIhelper.ToastMessage(errorCode.getMessage());
                    }
                });
    }
}
