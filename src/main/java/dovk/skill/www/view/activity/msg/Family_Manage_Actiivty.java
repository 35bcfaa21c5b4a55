/*
 * Management screen for one family group, which is identified by the "groupid" intent extra. Every
 * onResume reloads the group through groupUser. That call fills family_bean, the horizontal member
 * list, the name field, the quit button, the right title text and the shield switch. The switch
 * listener and both back paths read family_bean, so they do nothing or just close the screen until
 * a response has arrived. A changed name is saved on back, and the screen finishes only after the
 * save succeeds. Quitting returns to MainActivity after the server accepts it.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Family_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Family_Manage_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 家族群管理
 */
public class Family_Manage_Actiivty extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.family_name_edt)
    EditText familyNameEdt;
    @BindView(R.id.manage_SwitchView)
    SwitchView manageSwitchView;
    @BindView(R.id.member_rv)
    RecyclerView memberRv;
    @BindView(R.id.quit_tv)
    TextView quit_tv;
    Family_Manage_Adapter adapter;
    /**
     * Read from the intent only when the "groupid" extra is present, together with title. It is
     * passed unchanged to the adapter and to every request.
     */
    private String groupid;
    private String title;
    /**
     * Member rows shown by the adapter, rebuilt on each groupUser response.
     */
    private List<Family_Bean.RowsBean> data = new ArrayList<>();
    /**
     * Latest group response, null until the first groupUser reply. It is replaced on every reply,
     * including failed ones.
     */
    BaseBean<Family_Bean> family_bean;


    @Override
    public void initData() {
        darkImmerseFontColor();

        if (getIntent().hasExtra("groupid")) {
            groupid = getIntent().getStringExtra("groupid");
            title = getIntent().getStringExtra("title");

        }
        activityTitleIncludeCenterTv.setText("" + title);
        adapter = new Family_Manage_Adapter();
        // Members are laid out in a single horizontal row.
        memberRv.setLayoutManager(new MyLinearLayoutManager(this, MyLinearLayoutManager.HORIZONTAL, false));
        memberRv.setAdapter(adapter);
        adapter.setGroupid(groupid);
        // Registers the switch listener once; the switch's initial position is set later from the
        // response in groupUser.
        onclick();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from the join-request screen shows current members
        // and settings.
        groupUser(groupid);
    }

    void onclick() {
        manageSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                // Acts only for a user whose has_power is 1. setOpened shows the new state before
                // the request. changeShied sends only the id, so turning the switch on and off
                // issues the same request.
                if (family_bean != null && family_bean.getData() != null && family_bean.getData().getGroup().getHas_power() == 1) {
                    manageSwitchView.setOpened(true);
                    changeShied(groupid);
                }
            }

            @Override
            public void toggleToOff(SwitchView v) {
                if (family_bean != null && family_bean.getData() != null && family_bean.getData().getGroup().getHas_power() == 1) {
                    manageSwitchView.setOpened(false);
                    changeShied(groupid);
                }
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv,R.id.quit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quit_tv:
                // Sends the quit request; navigation happens only after the server reports
                // success.
                singOut(groupid);
                break;
            case R.id.activity_title_include_left_iv:

                // Saves only when the field is non-empty, a response is loaded, and the text
                // differs from the server's name. For example, with server name "A", editing to
                // "B" sends changeName, while "A" or an empty field just finishes.
                if (!Tools.isEmpty(familyNameEdt.getText().toString()) && family_bean != null && family_bean.getData() != null) {
                    if (!family_bean.getData().getGroup().getGroup_name().equals(familyNameEdt.getText().toString())) {
                        changeName(groupid, familyNameEdt.getText().toString());
                    } else finish();
                } else finish();

                break;
            case R.id.activity_title_include_right_tv:
                // Opens the join-request screen for this group. The right title only gets its
                // label when has_power is 1.
                startActivity(new Intent(Family_Manage_Actiivty.this, Family_Msg_Activity.class).putExtra("groupid", groupid));
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen closes only through finish here or
        // after changeName succeeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //同activityTitleIncludeLeftIv这个按钮
            if (!Tools.isEmpty(familyNameEdt.getText().toString()) && family_bean != null && family_bean.getData() != null
                    && !family_bean.getData().getGroup().getGroup_name().equals(familyNameEdt.getText().toString())) {
                changeName(groupid, familyNameEdt.getText().toString());
            } else finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Fetches the group's settings and members and redraws the whole screen from the reply.
     */
    private void groupUser(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        Tools.getSign(httpParams);

        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.GROUP_MANAGE).params(httpParams);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                java.lang.reflect.Type type = new TypeToken<BaseBean<Family_Bean>>() {
                }.getType();
                family_bean = GsonHelper.gson.fromJson(response.body(), type);
                // Empties the previous list object before it is replaced or refilled, so rows from
                // an earlier reply do not linger.
                data.clear();
                if (family_bean.isSuccess()) {
                    data = family_bean.getData().getRows();
                    // Two empty rows are appended after the members, so a group with 3 members
                    // gives the adapter 5 rows.
                    data.add(new Family_Bean.RowsBean());
                    data.add(new Family_Bean.RowsBean());
                    familyNameEdt.setText(family_bean.getData().getGroup().getGroup_name());
                    // has_power 1 hides quit, labels the right title and leaves the name editable.
                    // Any other value locks the name field and shows quit.
                    if (family_bean.getData().getGroup().getHas_power() == 1) {
                        quit_tv.setVisibility(View.GONE);
                        activityTitleIncludeRightTv.setText("加入申请");
                    } else {
                        familyNameEdt.setFocusable(false);
                        familyNameEdt.setClickable(false);
                        quit_tv.setVisibility(View.VISIBLE);
                    }

                    // is_shield equal to 1 turns the switch off; any other value turns it on.
                    if (family_bean.getData().getGroup().getIs_shield() == 1) {
                        manageSwitchView.setOpened(false);
                    } else manageSwitchView.setOpened(true);

                    adapter.setData(data, family_bean.getData().getGroup().getHas_power());
                } else {
                    // On failure the adapter receives only the two empty rows, with -1 in place of
                    // a has_power value.
                    data.add(new Family_Bean.RowsBean());
                    data.add(new Family_Bean.RowsBean());
                    adapter.setData(data, -1);
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Manage_Actiivty.this);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();

            }
        });
    }

    /**
     * Sends the toggle request for the group. Success shows the server message; failure and error
     * leave the switch where the listener set it.
     */
    private void changeShied(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        Tools.getSign(httpParams);

        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.SHIELD_EDIT).params(httpParams);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                java.lang.reflect.Type type = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean rule_Bean = GsonHelper.gson.fromJson(response.body(), type);
                if (rule_Bean.isSuccess()) {
                    UIhelper.ToastMessage(rule_Bean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Manage_Actiivty.this);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();

            }
        });
    }

    /**
     * Sends the edited name. Success finishes the screen, while failure shows the server message
     * and keeps the screen open so the user can retry or change the text.
     */
    private void changeName(String id, String name) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("group_id", id);
        httpParams.put("group_name", name);
        Tools.getSign(httpParams);

        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.CHANGE_NAME).params(httpParams);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                java.lang.reflect.Type type = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean rule_Bean = GsonHelper.gson.fromJson(response.body(), type);
                if (rule_Bean.isSuccess()) {
                    finish();
                } else UIhelper.ToastMessage(rule_Bean.getMsg());
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Manage_Actiivty.this);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();

            }
        });
    }

    /**
     * Sends the quit request for the group. On success it resets MainActivity.changNum, starts
     * MainActivity and finishes this screen; otherwise it shows the server message.
     */
    private void singOut(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);

        Tools.getSign(httpParams);

        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.SignOut).params(httpParams);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                java.lang.reflect.Type type = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean rule_Bean = GsonHelper.gson.fromJson(response.body(), type);

                if (rule_Bean.isSuccess()) {
                    MainActivity.changNum = 0;
                    startActivity(new Intent(Family_Manage_Actiivty.this, MainActivity.class));
                    finish();
                } else
                    UIhelper.ToastMessage(rule_Bean.getMsg());

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Family_Manage_Actiivty.this);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();

            }
        });
    }

    @Override
    public int addContentView() {
        // Layout resource supplying the ids bound by this screen.
        return R.layout.actiivty_family_manage;
    }
}
