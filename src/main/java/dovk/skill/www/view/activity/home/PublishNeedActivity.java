/*
 * Shows the signed-in user's own list of needs and lets them delete the first one or move one to
 * the top. Each onResume calls getInvite, which posts signed params to URLs.MYINVITED, parses the
 * reply into needistBean, hands the rows to the adapter and sets the bottom views from the first
 * row's status. deleteInvite, reached from the cont_tv click, and inviteUp, reached from the
 * adapter through PublishNeedListener, post one row id and call getInvite again on success. Every
 * request shows the loading dialog in onStart and closes it in both onSuccess and onError.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.NeedBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.user.ChangeSendActivity;
import dovk.skill.www.view.adapter.PublishNeedAdapter;

import java.lang.reflect.Type;

public class PublishNeedActivity extends BaseActivity implements PublishNeedAdapter.PublishNeedListener {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.publish_need_rv)
    RecyclerView publishNeedRv;
    /**
     * Set in initData and filled only by getInvite's success callback, so it has to exist before
     * the first list response comes back.
     */
    PublishNeedAdapter adapter;
    @BindView(R.id.affirm_tv)
    TextView affirm_tv;
    /**
     * Holds the last parsed list reply and is replaced by every getInvite success callback. It is
     * null until the first reply, which is why the cont_tv click checks it before reading row 0.
     */
    BaseListBean<NeedBean> needistBean;
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    @BindView(R.id.public_layout)
    RelativeLayout public_layout;
    @BindView(R.id.defete_tv)
    TextView defete_tv;
    @BindView(R.id.cont_tv)
    TextView cont_tv;
    @BindView(R.id.shenhe_tv)
    TextView shenhe_tv;

    @Override
    public int addContentView() {
        return R.layout.publishneedactivity;
    }

    @Override
    public void initData() {
        activityTitleIncludeCenterTv.setText("我的发单");
        darkImmerseFontColor();
        publishNeedRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new PublishNeedAdapter();
        publishNeedRv.setAdapter(adapter);
        // Registers this activity so the adapter's inviteUp and delete calls arrive at the methods
        // below.
        adapter.setPublishNeedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so the list is rebuilt after returning from
        // ChangeSendActivity or any other screen.
        getInvite();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.affirm_tv, R.id.cont_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.affirm_tv:
                startActivity(new Intent(this, ChangeSendActivity.class));
                break;
            case R.id.cont_tv:
                // Only row 0 is ever deleted here. The guard covers both a null bean before the
                // first reply and an empty row list. Appending "" turns the id into the String
                // that deleteInvite puts into params.
                if (needistBean != null && needistBean.getRows().size() > 0) {
                    deleteInvite(needistBean.getRows().get(0).getId() + "");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does not finish this screen. It sets MainActivity.changNum to 0 and starts
        // MainActivity, and returning true consumes the event so the default back handling never
        // runs.
        if (keyCode ==KeyEvent.KEYCODE_BACK){
            MainActivity.changNum=0;
            startActivity(new Intent(this,MainActivity.class));

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void getInvite() {
        HttpParams params = new HttpParams();
        // Called after every field is put, so whatever getSign adds to params is computed over the
        // full set. Here there are no fields to add.
        Tools.getSign(params);
        OkGo.<String>post(URLs.MYINVITED)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Shown on each call, including the reload started after a delete or
                        // top-up succeeds.
                        UIhelper.showLoadingDialog(PublishNeedActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        //解析数据
                        Type type = new TypeToken<BaseListBean<NeedBean>>() {
                        }.getType();
                        // The assignment happens before the isSuccess check, so a failed reply
                        // also replaces the previous bean, and a later cont_tv click reads from
                        // it.
                        needistBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (needistBean.isSuccess()) {
                            // Rows go to the adapter even when the list is empty, so the list is
                            // cleared rather than left showing old rows.
                            adapter.setBeanList(needistBean.getRows());
                            if (needistBean.getRows().size() > 0) {
                                setting_layout.setVisibility(View.GONE);
                                cont_tv.setVisibility(View.VISIBLE);
                                // Only the first row's status drives these views: 0 shows
                                // defete_tv and 2 shows shenhe_tv. Any other value shows
                                // neither.
                                defete_tv.setVisibility(View.GONE);
                                shenhe_tv.setVisibility(View.GONE);
                                if (needistBean.getRows().get(0).getStatus() == 0) {
                                    defete_tv.setVisibility(View.VISIBLE);
                                } else if (needistBean.getRows().get(0).getStatus() == 2) {
                                    shenhe_tv.setVisibility(View.VISIBLE);
                                }

                            } else {

                                // An empty list hides all three bottom views and shows setting_layout again.
                                setting_layout.setVisibility(View.VISIBLE);
                                defete_tv.setVisibility(View.GONE);
                                shenhe_tv.setVisibility(View.GONE);
                                cont_tv.setVisibility(View.GONE);
                            }
                        } else {
                            // On failure only the server message is shown. The adapter and the
                            // bottom views keep their previous state.
                            UIhelper.ToastMessage(needistBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });

    }

    /**
     * Deletes the need whose id is given, then reloads the list. The reload opens its own loading
     * dialog right after this one closes.
     */
    private void deleteInvite(String string) {
        HttpParams params = new HttpParams();
        params.put("id", string);
        // Signed after the id is put, so the signature step sees the id.
        Tools.getSign(params);
        OkGo.<String>post(URLs.INVITEDDEL)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(PublishNeedActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        //解析数据
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean needdetailsBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (needdetailsBeanBaseBean.isSuccess()) {
                            // Reloading rather than editing the adapter locally also recomputes
                            // the status-driven bottom views from the new first row.
                            getInvite();
                        } else {
                            UIhelper.ToastMessage(needdetailsBeanBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });

    }

    @Override
    public void delete(String string) {

    }

    /**
     * Adapter callback that asks the server to move the row with this id to the top. On success it
     * shows a toast and reloads, so the adapter receives the server's new order.
     */
    @Override
    public void inviteUp(String string) {
        HttpParams params = new HttpParams();
        params.put("id", string);
        Tools.getSign(params);
        OkGo.<String>post(URLs.inviteup)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(PublishNeedActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        //解析数据
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean needdetailsBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (needdetailsBeanBaseBean.isSuccess()) {
                            UIhelper.ToastMessage("置顶成功");
                            // Reloads so the moved row appears in the position the server now
                            // returns.
                            getInvite();
                        } else {
                            UIhelper.ToastMessage(needdetailsBeanBaseBean.getMsg());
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
