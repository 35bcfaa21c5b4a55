/*
 * Shows the user's list of skill qualifications in a pull-to-refresh list and lets each item be
 * switched on or off the shelf. initData wires the adapter's item callback and the refresh
 * listeners, then loads the list with getSkills. A shelf change from an item goes through
 * getSkillsSHelf, which calls getSkills again after the server reports success, so the list is
 * reloaded from the server rather than edited in place. Both requests show a blocking loading
 * dialog while they run, and the dialog is closed on success or on error.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.QualificationBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Qualification_Adapter;

import java.lang.reflect.Type;

public class Qualification_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.qualification_rv)
    RecyclerView qualificationRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    /**
     * Created in initData before any request starts, so every later use of it sees a non-null
     * adapter. getSkills replaces its data, and its ShelfSkill callback is the only path into
     * getSkillsSHelf.
     */
    Qualification_Adapter adapter;
    @Override
    public int addContentView() {
        return R.layout.activity_qualification;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("资质管理");
        activityTitleIncludeRightTv.setText("资质设置");
        // The layout manager must be set before the adapter, or the RecyclerView has no way to lay
        // out rows.
        qualificationRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Qualification_Adapter(this);
        qualificationRv.setAdapter(adapter);
        // The adapter reports an item tap as a type and a skill id. The type is sent unchanged as
        // the server's is_use value. The delete callback has an empty body in this screen.
        adapter.setShelfSkill(new Qualification_Adapter.ShelfSkill() {
            @Override
            public void onclick(int type, String skillId) {
                getSkillsSHelf(type,skillId);
            }

            @Override
            public void delete(String skillId) {
            }
        });
        //刷新
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads the whole list through the same request used on first load.
                getSkills();
                // The spinner is closed after a fixed 1000 ms delay, whether or not the request
                // has finished by then.
                refreshFind.finishRefresh(1000);
            }
        });
        //加载更多
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only ends the footer animation, because getSkills fetches the full
                // list in one request with no paging parameter.
                refreshFind.finishLoadMore();
            }
        });
        // This is the first load. It runs after the adapter exists, so onSuccess can hand data to
        // it.
        getSkills();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // The right title action opens HasPutaway_Activity. This screen is not finished,
                // so returning from there leaves the current list on display until the next
                // refresh.
                startActivity(new Intent(this, HasPutaway_Activity.class));
                break;
        }
    }

    private void getSkills() {
        HttpParams params = new HttpParams();
        // The request carries no parameters of its own. It is passed through Tools.getSign before
        // posting, as the shelf request is too.
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_SKILLS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Qualification_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The whole body is parsed as a QualificationBean, whose getCode, getMsg
                        // and getData drive the branches below.
                        Type type = new TypeToken<QualificationBean>() {}.getType();
                        QualificationBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        // Only code 1 updates the list. Any other code leaves the old rows showing
                        // and toasts the server message.
                        if (bean.getCode() == 1) {
                            adapter.setData(bean.getData());
                            // setting_layout is the empty-state view. With 0 items it is made
                            // VISIBLE; with 3 items it is GONE.
                            if (bean.getData().size()>0){
                                setting_layout.setVisibility(View.GONE);
                            }else{
                                setting_layout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP error, only the dialog is closed. No message is
                        // shown and the adapter keeps its previous data.
                        UIhelper.stopLoadingDialog();
                    }
                });

    }


    //商品上下架
    private void getSkillsSHelf(final int is_use, String id) {
        // is_use is the type from the adapter callback and id is the skill id. Both are added
        // before getSign is applied to the params.
        HttpParams params = new HttpParams();
        params.put("is_use", is_use);
        params.put("id", id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_SSHELF)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Qualification_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The reply is read as a plain BaseBean because only its message and
                        // success flag are used.
                        Type type = new TypeToken<BaseBean>() {}.getType();
                        BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server message is toasted on both success and failure.
                        UIhelper.ToastMessage(bean.getMsg());
                        if (bean.isSuccess()) {
                            // After a successful change, the list is fetched again so the item
                            // shows its new shelf state.
                            getSkills();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
