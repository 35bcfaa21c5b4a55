/*
 * Sends feedback to FEEDBACK: a type chosen from FeedBack_PopupWindows, plus free text. The chosen
 * tag is written into type_tv, and that label's text is read back both to validate and as the type
 * that is sent. On a success reply a FeedBack_Success_Popwindows is built, whose listener closes
 * it and the page. On failure the server's message is toasted.
 */
package dovk.skill.www.view.activity.user;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.popwindows.FeedBack_PopupWindows;
import dovk.skill.www.view.popwindows.FeedBack_Success_Popwindows;

import java.lang.reflect.Type;

/**
 * 意见反馈: a reason picked in FeedBack_PopupWindows and the text, sent to FEEDBACK.
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.content_edt)
    EditText content_edt;
    @BindView(R.id.feedback_layout)
    LinearLayout feedback_layout;

    @Override
    public int addContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("意见反馈");
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.type_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.type_tv:
                // A new popup is built on each tap. Picking a tag sets the label and dismisses the
                // popup.
                FeedBack_PopupWindows popupWindows = new FeedBack_PopupWindows(this, feedback_layout);
                popupWindows.setPopOnClick(tag -> {
                    type_tv.setText(tag);
                    popupWindows.dismiss();
                });
                // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window
                // that feedback_layout belongs to.
                popupWindows.showAtLocation(feedback_layout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.submit_tv:
                // The type is checked first, and without trimming. The content is trimmed, so an
                // entry made only of spaces is refused.
                if (Tools.isEmpty(type_tv.getText().toString())) {
                    Toast.makeText(this, "请选择反馈类型", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(content_edt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                } else {
                    feedBack();
                }
                break;
        }
    }

    private void feedBack() {
        HttpParams params = new HttpParams();
        // type is sent as the label's exact text, and content is sent trimmed, matching the check
        // above.
        params.put("type", type_tv.getText().toString());
        params.put("content", content_edt.getText().toString().trim());
        // Signing comes after both fields have been put.
        Tools.getSign(params);
        OkGo.<String>post(URLs.FEEDBACK)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // A token for the raw BaseBean resolves to the class itself, so this
                        // parses the same as passing BaseBean.class.
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            FeedBack_Success_Popwindows success = new FeedBack_Success_Popwindows(FeedBackActivity.this, feedback_layout);
                            // The listener dismisses the popup before finishing, so the popup
                            // window does not outlive the page.
                            success.setFsPopListener(() -> {
                                success.dismiss();
                                finish();
                            });
                        } else {
                            // Only a refused reply is toasted here.
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    // onStart runs before the request even though it is written after onSuccess.
                    // It opens the dialog that both other callbacks close.
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(FeedBackActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors stop the dialog with no message from this code, and the chosen
                        // type and typed content stay in place.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
