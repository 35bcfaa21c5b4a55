/*
 * Lets the user take a photo for manual real-person verification and submit it. A tap on the photo
 * frame or on the next button opens the camera through ImagePicker, and the first captured item
 * goes to submit. submit uploads the photo with QNUpload, then posts the returned URL with a
 * signature. A loading dialog stays up from the start of the upload until the upload gives no URL,
 * the post gets an answer, or the post fails.
 */
package dovk.skill.www.view.activity.login;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.ypx.imagepicker.ImagePicker;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.QNUpload;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;

/**
 * 手动审核的真人验证: the user's photo is uploaded and sent to CHANGE_USER as girl_img, which puts
 * the account under review (is_real 2).
 */
public class TwoTrueActivity extends BaseActivity {
    /**
     * Package-visible rather than private because TwoTrueActivity_ViewBinding assigns these fields
     * directly.
     */
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.head_iv)
    ImageView head_iv;

    @Override
    public int addContentView() {
        return R.layout.activity_two_true;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("真人验证");
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.head_iv, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            // The photo frame and the next button start the same capture, so either one begins
            // verification.
            case R.id.head_iv:
            case R.id.next_tv:
                ImagePicker.takePhoto(this, null, false, items -> {
                    // Only the first captured item is submitted; an empty list submits nothing and
                    // leaves the screen as it was.
                    if (items.size() > 0) {
                        submit(items.get(0).getUri());
                    }
                });
                break;
        }
    }

    protected void submit(Uri photo) {
        // This dialog is closed on each of the three outcomes below: a null upload URL, a server
        // answer, or a request error.
        UIhelper.showLoadingDialog(this);
        QNUpload.upload(this, photo, ".jpg", url -> {
            // A null URL from QNUpload stops the flow here, with the dialog closed and nothing
            // posted.
            if (url == null) {
                UIhelper.stopLoadingDialog();
                return;
            }
            HttpParams params = new HttpParams();
            params.put("girl_img", url);
            // The params are signed once girl_img is in them; every request in these files puts
            // its values first and signs afterwards.
            Tools.getSign(params);
            OkGo.<String>post(URLs.CHANGE_USER)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            UIhelper.stopLoadingDialog();
                            Type type = new TypeToken<BaseBean>() {
                            }.getType();
                            BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                            if (baseBean.isSuccess()) {
                                // The flag is written to shared preferences through the
                                // application context before finish, so screens opened later can
                                // read it.
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_real", 2);
                                UIhelper.ToastMessage("提交成功，请等待审核");
                                finish();
                            } else {
                                // On refusal the server's msg is shown and the screen stays open
                                // for another photo.
                                UIhelper.ToastMessage(baseBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed post only closes the dialog; no message is shown and the
                            // screen stays open.
                            super.onError(response);
                            UIhelper.stopLoadingDialog();
                        }
                    });
        });
    }
}
