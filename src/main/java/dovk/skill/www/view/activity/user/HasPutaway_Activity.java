/*
 * Shows the user's skill list from the server and lets them switch a skill's shelf state, delete
 * it, or go on to add a new one. getSkills runs on every onResume and on pull-to-refresh. It
 * switches between an empty-state layout and the RecyclerView depending on whether the returned
 * list is empty. The adapter's ShelfSkill callbacks send row actions to getSkillsSHelf and
 * getSkillsDetal; on success either one calls refreshFind.autoRefresh, which runs getSkills again
 * through the refresh listener. Back navigation starts MainActivity, instead of simply closing,
 * when the launching intent carries a "Publish" extra.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.QualificationBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.Qualification_Adapter;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HasPutaway_Activity extends BaseActivity {
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.add_qualifications_tv)
    TextView add_qualifications_tv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;

    @BindView(R.id.qualification_rv)
    RecyclerView qualificationRv;

    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;

    @BindView(R.id.add_tv)
    TextView add_tv;

    /**
     * Holds the list from the latest successful getSkills response; it is replaced by the parsed
     * list rather than filled in place.
     */
    private List<QualificationBean.DataBean> data = new ArrayList<>();

    Qualification_Adapter adapter;
    /**
     * Fetches the list again each time the activity returns to the foreground, including after
     * coming back from Add_Skill_Activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSkills();
    }

    /**
     * Sets up the title, the list and the refresh layout only; no request is made here, and
     * loading is left to onResume.
     */
    @Override
    public void initData() {
        darkImmerseFontColor();
        // The title-bar add button is made visible here, so it is available even when the list is
        // empty and add_tv is hidden.
        add_qualifications_tv.setVisibility(View.VISIBLE);
        activityTitleIncludeCenterTv.setText("申请技能");

        qualificationRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Qualification_Adapter(this);
        qualificationRv.setAdapter(adapter);

        // Row actions from the adapter: onclick forwards the requested is_use value and skill id
        // to the shelf request, and delete forwards the id to the delete request.
        adapter.setShelfSkill(new Qualification_Adapter.ShelfSkill() {
            @Override
            public void onclick(int isUse, String id) {
                getSkillsSHelf(isUse,id);
            }

            @Override
            public void delete(String id) {

                getSkillsDetal(id);
            }
        });

        // Pull-to-refresh starts getSkills and closes the indicator after a fixed 1000 ms, whether
        // or not the request has returned.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            getSkills();
            refreshFind.finishRefresh(1000);
        });
        // Load-more is closed at once because the skill list is fetched in a single request with
        // no paging.
        refreshFind.setOnLoadMoreListener(refreshLayout -> refreshFind.finishLoadMore());
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.add_qualifications_tv,R.id.add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                // With a "Publish" extra, changNum is set to 0 and MainActivity is started before
                // this screen finishes; without it the button only finishes.
                if (getIntent().hasExtra("Publish")) {
                    MainActivity.changNum=0;
                    startActivity(new Intent(this,MainActivity.class));
                }
                finish();
                break;
            case R.id.add_tv:
            case R.id.add_qualifications_tv:

                // A stored is_pay of 0, which is also the default when the key is unset, shows
                // WalkPopWiondow instead of opening Add_Skill_Activity. Choice 2 in the popup
                // opens Login_Pay_Activity, and other choices do nothing here.
                if(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0)==0){//0是没支付

                    WalkPopWiondow walkPopWiondow=new WalkPopWiondow(HasPutaway_Activity.this,refreshFind);
                    walkPopWiondow.setTg_listener(choice -> {
                        if (choice==2){
                            startActivity(new Intent(HasPutaway_Activity.this, Login_Pay_Activity.class));
                        }
                    });
                }else {
                    startActivity(new Intent(this, Add_Skill_Activity.class));
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a "Publish" extra, Back starts MainActivity and returns true, which consumes the
        // event so the default Back handling does not run. Without the extra, and for every other
        // key, the superclass handles the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().hasExtra("Publish")) {
                MainActivity.changNum=0;
                startActivity(new Intent(this,MainActivity.class));
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public int addContentView() {
        return R.layout.activity_qualification;
    }
    //获取技能列表
    private void getSkills() {
        // Builds a signed request for the skill list; a loading dialog is shown from onStart until
        // success or error closes it.
        final HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_SKILLS).params(params).execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(HasPutaway_Activity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type1 = new TypeToken<QualificationBean>() {}.getType();
                QualificationBean bean = GsonHelper.gson.fromJson(response.body(), type1);
                // Code 1 means success; any other code shows the server message and leaves the
                // list and view visibility unchanged.
                if (bean.getCode() == 1) {

                    data.clear();
                    data = bean.getData();

                    // An empty list shows setting_layout and hides the list and add_tv; a
                    // non-empty list does the reverse and passes the list to the adapter. On the
                    // empty path the adapter keeps its previous rows, which stay hidden along with
                    // the RecyclerView.
                    if (data.size() <= 0) {
                        setting_layout.setVisibility(View.VISIBLE);
                        qualificationRv.setVisibility(View.GONE);
                        add_tv.setVisibility(View.GONE);
                    } else {
                        setting_layout.setVisibility(View.GONE);
                        qualificationRv.setVisibility(View.VISIBLE);

                        add_tv.setVisibility(View.VISIBLE);

                        adapter.setData(data);
                    }
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    //删除技能
    private void getSkillsDetal(String id) {

        // Sends a signed delete request for one skill id. The server message is always shown as a
        // toast, and the list reloads only when the response reports success.
        final HttpParams params = new HttpParams();
        params.put("id",id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_DELETE).params(params).execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Type type1 = new TypeToken<BaseBean>() {}.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), type1);

                UIhelper.ToastMessage(bean.getMsg());
                // autoRefresh triggers the refresh listener, so a successful delete runs getSkills
                // again.
                if(bean.isSuccess()){
                    refreshFind.autoRefresh();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //技能上下架
    private void getSkillsSHelf(int isUse,String id) {

        final HttpParams params = new HttpParams();
        // is_use is sent exactly as the adapter reported it. Both parameters are added before
        // Tools.getSign, which receives the complete parameter set.
        params.put("is_use",isUse);
        params.put("id",id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_SSHELF).params(params).execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Type type1 = new TypeToken<BaseBean>() {}.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), type1);

                UIhelper.ToastMessage(bean.getMsg());
                // As with delete, only a successful response reloads the list, which picks up the
                // new shelf state.
                if(bean.isSuccess()){
                    refreshFind.autoRefresh();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
