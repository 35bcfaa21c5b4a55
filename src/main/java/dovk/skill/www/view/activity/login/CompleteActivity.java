package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import dovk.skill.www.R;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.QNUpload;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WeChatPresenter;
import dovk.skill.www.view.activity.msg.LabelActivity;
import dovk.skill.www.view.activity.user.Profession_Activity;
import dovk.skill.www.view.popwindows.Change_UserInfo_expect_Popwindows;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

/**
 * 完善资料 after registering: avatar, nickname, birthday, job, tags and expectation. The account
 * (extras token, sex, r_token, uuid) then goes on to the sex choice or the real-person check.
 */
public class CompleteActivity extends BaseActivity {
    @BindView(R.id.comple_iv)
    ImageView compleIv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.birthday_layout)
    RelativeLayout birthdayLayout;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.complete_layout)
    LinearLayout complete_layout;
    @BindView(R.id.nick_name_edt)
    EditText nickNameEdt;
    @BindView(R.id.job_tv)
    TextView job_tv;
    @BindView(R.id.love_tv)
    TextView love_tv;
    @BindView(R.id.love_layout)
    RelativeLayout love_layout;
    @BindView(R.id.expect_tv)
    TextView expect_tv;
    private String header_img;
    private String nick_name;

    @Override
    public int addContentView() {
        return R.layout.activity_complete;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.comple_iv, R.id.birthday_layout, R.id.job_tv, R.id.love_layout, R.id.expect_layout, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.comple_iv:
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setCropRatio(1, 1)
                        .crop(this, items -> {
                            if (items.size() > 0) {
                                UIhelper.showLoadingDialog(this);
                                QNUpload.upload(this, items.get(0).getUri(), ".jpg", url -> {
                                    UIhelper.stopLoadingDialog();
                                    if (url != null && !isDestroyed()) {
                                        header_img = url;
                                        ImageLoaderUtil.getInstance().loadCircleImage(this, url, compleIv);
                                    }
                                });
                            }
                        });
                break;
            case R.id.birthday_layout:
                hideSoftInput();
                new TimePickerBuilder(this, (date, v) -> birthdayTv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build().show(complete_layout);
                break;
            case R.id.job_tv:
                startActivityForResult(new Intent(this, Profession_Activity.class), 111);
                break;
            case R.id.love_layout:
                startActivityForResult(new Intent(this, LabelActivity.class), 1451);
                break;
            case R.id.expect_layout:
                new Change_UserInfo_expect_Popwindows(this, complete_layout, expect_tv.getText().toString())
                        .setExpectListener(expect -> expect_tv.setText(expect));
                break;
            case R.id.login_tv:
                nick_name = nickNameEdt.getText().toString().trim();
                if (Tools.isEmpty(header_img)) {
                    Toast.makeText(this, "请上传头像", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(nick_name)) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(birthdayTv.getText().toString())) {
                    Toast.makeText(this, "请选择生日", Toast.LENGTH_SHORT).show();
                } else {
                    changeUser();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111) {
            job_tv.setText(data.getStringExtra("classname"));
        } else if (resultCode == 1451) {
            love_tv.setText(data.getStringExtra("tag"));
        }
    }

    private void changeUser() {
        HttpParams params = new HttpParams();
        params.put("nick_name", nick_name);
        params.put("header_img", header_img);
        params.put("birthday", birthdayTv.getText().toString());
        params.put("job", job_tv.getText().toString());
        params.put("love", love_tv.getText().toString());
        params.put("expect", expect_tv.getText().toString());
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
                        if (!baseBean.isSuccess()) {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            return;
                        }
                        // A sex the server does not know yet (0) is chosen first.
                        int sex = getIntent().getIntExtra("sex", 0);
                        startActivity(new Intent(CompleteActivity.this, sex == 0 ? Change_Sex_Activity.class : True_Verify_Activity.class)
                                .putExtras(getIntent())
                                .putExtra("nick_name", nick_name));
                        finish();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(CompleteActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
