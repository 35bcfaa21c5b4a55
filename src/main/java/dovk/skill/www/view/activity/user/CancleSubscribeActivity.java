/*
 * Lets the user type a reason for cancelling a subscription and posts it to CANCEL_SUBSCRIBE. A
 * text watcher keeps a character counter in step with the reason box. The confirm text calls
 * cancel(), which validates the reason and sends the signed request. The reply's message is
 * toasted, and the page closes only when the server reports success.
 */
package dovk.skill.www.view.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.CancleSubscribeAdapter;

/**
 * 取消订阅：填写原因后提交
 */
public class CancleSubscribeActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.cancle_rv)
    RecyclerView cancleRv;
    @BindView(R.id.cancle_edt)
    EditText cancleEdt;
    @BindView(R.id.edt_num_tv)
    TextView edtNumTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @Override
    public int addContentView() {
        return R.layout.activity_cancle_subscribe;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("取消订阅");
        cancleRv.setLayoutManager(new MyLinearLayoutManager(this));
        // The list adapter is attached with no data passed from this class.
        cancleRv.setAdapter(new CancleSubscribeAdapter());
        cancleEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length, spaces included, over 200; 37 characters gives
                // "37/200". The count is untrimmed, while the reason that is sent is trimmed.
                edtNumTv.setText(s.length() + "/200");
            }
        });
        // Confirm is wired here instead of through @OnClick, so onViewClicked only ever receives
        // the back icon.
        confirmTv.setOnClickListener(v -> cancel());
    }

    /**
     * There is a single id and no switch, so any call to this method closes the page.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }

    private void cancel() {
        // A reason made only of spaces trims to empty and is refused before any request is built.
        String reason = cancleEdt.getText().toString().trim();
        if (Tools.isEmpty(reason)) {
            UIhelper.ToastMessage("请输入取消原因");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("reason", reason);
        // Signing happens after the reason has been put into params.
        Tools.getSign(params);
        OkGo.<String>post(URLs.CANCEL_SUBSCRIBE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(CancleSubscribeActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                        // The message is shown either way. When the server refuses, the typed
                        // reason stays for another try.
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors close the dialog with no message from this code and leave the
                        // page open.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
