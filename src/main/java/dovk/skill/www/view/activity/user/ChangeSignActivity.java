/*
 * Lets the user edit a signature, checks it against a cached sensitive-word list and sends it to
 * the server. initData reads the previous signature from the intent and parses the word list from
 * the "Sensitive" shared preference. The confirm button scans the text for each listed word and
 * stops with a toast at the first match; otherwise it calls changeUserInfo. On a successful reply
 * the new signature goes back to the caller with result code 212.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import dovk.skill.www.bean.SensitiveBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;
import java.util.List;

public class ChangeSignActivity extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.sign_tv)
    EditText sign_tv;
    /**
     * Starts empty and changes only when the edit box holds text, so an empty box keeps the last
     * value taken on an earlier confirm.
     */
    private String sign = "";
    /**
     * Signature passed in under the extra "sign"; changeUserInfo compares against it so an
     * unchanged value is not sent.
     */
    private String sign1;
    BaseBean<SensitiveBean> versionBeanBaseBean;
    /**
     * Stays null when there is no cache or the cached reply is not a success, and in that case no
     * word check runs.
     */
    private List<String> sensitiveRowsBeanList;

    @Override
    public int addContentView() {
        return R.layout.changesignactivity;
    }


    @Override
    public void initData() {
        darkImmerseFontColor();//沉浸状态栏
        sign1 = getIntent().getStringExtra("sign");
        activityTitleIncludeCenterTv.setText("修改签名");
        activityTitleIncludeRightTv.setText("确认修改");
        activityTitleIncludeRightTv.setTextSize(14);
        // The cache holds a whole server reply as JSON, so it is parsed with a TypeToken to keep
        // the generic BaseBean<SensitiveBean> type.
        if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive"))) {
            String cacheData = Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive");
            Type type1 = new TypeToken<BaseBean<SensitiveBean>>() {
            }.getType();
            versionBeanBaseBean = GsonHelper
                    .gson.fromJson(cacheData, type1);
            if (versionBeanBaseBean.isSuccess()) {
                sensitiveRowsBeanList = versionBeanBaseBean.getData().getRows();
            }
        }
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // Matching is a case-sensitive substring test: with the list ["abc"], the text
                // "xabcx" matches, shows the toast and returns before any request is made.
                if (!Tools.isEmpty(sign_tv.getText().toString()))
                    sign = sign_tv.getText().toString();
                if (sensitiveRowsBeanList != null)
                    for (int i = 0; i < sensitiveRowsBeanList.size(); i++) {
                        if (sign.contains(sensitiveRowsBeanList.get(i))) {
                            Toast.makeText(this, "内容包含平台敏感词，请重新编辑!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                changeUserInfo();
                break;
            default:
                break;
        }
    }

    //更换用户信息
    private void changeUserInfo() {
        // The device model goes with every request. The sign param is added only when it is
        // non-empty and differs from the caller's value, so an unchanged signature sends just the
        // model.
        String phone = Build.MODEL;
        HttpParams params = new HttpParams();
        if (!Tools.isEmpty(phone))
            params.put("model", phone, new boolean[0]);//机型
        if (!Tools.isEmpty(sign) && !sign1.equals(sign)) {
            params.put("sign", sign, new boolean[0]);//签名
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.CHANGE_USER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog opened in onStart is closed on the success path here
                        // and on the error path below.
                        UIhelper.stopLoadingDialog();
                        Type type1 = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type1);
                        // The server message is shown for success and failure alike; only success
                        // sets the result and closes the screen.
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()) {
                            Intent intent = new Intent();
                            intent.putExtra("sign", sign);//签名
                            // The caller receives result code 212, with the new signature in the
                            // "sign" extra.
                            setResult(212, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(ChangeSignActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
