package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.popwindows.SetSexWiondow;

import java.lang.reflect.Type;

/**
 * 选择身份: 1 男, 2 女, confirmed once in SetSexWiondow and sent to CHANGE_USER. While
 * registering (a "token" extra) the account goes on to the real-person check.
 */
public class Change_Sex_Activity extends BaseActivity {
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.go_login_tv)
    TextView go_login_tv;
    @BindView(R.id.change_sex_layout)
    RelativeLayout change_sex_layout;
    @BindView(R.id.nan_iv)
    ImageView nan_iv;
    @BindView(R.id.nv_iv)
    ImageView nv_iv;
    @BindView(R.id.sex_1_tv)
    TextView sex1Tv;
    @BindView(R.id.sex_2_tv)
    TextView sex2Tv;
    @BindView(R.id.sex_3_tv)
    TextView sex3Tv;
    @BindView(R.id.sex_4_tv)
    TextView sex4Tv;
    @BindView(R.id.sex_iv)
    ImageView sex_iv;
    private int sex;

    @Override
    public int addContentView() {
        return R.layout.activity_change_sex;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @OnClick({R.id.login_tv, R.id.go_login_tv, R.id.nan_iv, R.id.nv_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nan_iv:
                choose(1);
                break;
            case R.id.nv_iv:
                choose(2);
                break;
            case R.id.login_tv:
                if (sex == 0) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                new SetSexWiondow(this, change_sex_layout, sex).setTg_listener(code -> changeSex());
                break;
            case R.id.go_login_tv:
                startActivity(new Intent(this, Login_Activity.class));
                finish();
                break;
        }
    }

    private void choose(int sex) {
        this.sex = sex;
        int on = Color.parseColor("#333333"), off = Color.parseColor("#999999");
        sex1Tv.setTextColor(sex == 1 ? on : off);
        sex3Tv.setTextColor(sex == 1 ? on : off);
        sex2Tv.setTextColor(sex == 2 ? on : off);
        sex4Tv.setTextColor(sex == 2 ? on : off);
        sex_iv.setImageResource(sex == 1 ? R.mipmap.nan : R.mipmap.nv);
    }

    private void changeSex() {
        UIhelper.showLoadingDialog(this);
        HttpParams params = new HttpParams();
        params.put("sex", sex);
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
                        if (getIntent().hasExtra("token")) {
                            startActivity(new Intent(Change_Sex_Activity.this, True_Verify_Activity.class)
                                    .putExtras(getIntent())
                                    .putExtra("sex", sex));
                        } else {
                            Tools.setSharedPreferencesValues(AppContext.applicationContext, "sex", sex);
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
