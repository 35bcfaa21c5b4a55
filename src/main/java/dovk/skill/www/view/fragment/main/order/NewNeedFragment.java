/*
 * Shows a paged list of the latest needs, fetched by signed POST requests: pull-to-refresh reloads
 * page 1 and load-more extends the list with later pages. Each list response is parsed into
 * BaseBean<FristNewBean>. It then replaces or extends the data list, which the adapter also holds,
 * and toggles the empty-state layout. A row's voice_iv callback starts a second request that
 * checks real-name status, skill ownership and the daily sign-up quota before chaining popups. The
 * last popup's remark feeds a third request that signs up and opens MainActivity. All three
 * requests use the activity captured in onAttach and anchor their popups on refreshFind.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.InviteUpdate;
import dovk.skill.www.bean.fragment.FristNewBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.user.Add_Detail_Acticity;
import dovk.skill.www.view.adapter.fragment.Fragment_Frist_New_Adapter;
import dovk.skill.www.view.popwindows.SkilTruelPopWiondow;
import dovk.skill.www.view.popwindows.SkillPopWiondow;
import dovk.skill.www.view.popwindows.TrueRePopWiondow;
import dovk.skill.www.view.popwindows.UserInfoNeedPopWiondows;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewNeedFragment extends BaseFragment implements Fragment_Frist_New_Adapter.InviteSign {

    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.setting_layout)
    LinearLayout settingLayout;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;

    /**
     * 1-based page sent with each list request; reset to 1 on refresh, incremented on load-more,
     * and stepped back when a later page fails or is rejected.
     */
    private int page = 1;
    /**
     * Holds the last parsed list response; each onSuccess overwrites it.
     */
    BaseBean<FristNewBean> squareBeanBaseBean;
    Fragment_Frist_New_Adapter adapter;
    Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; it is the context for the layout
        // manager, popups, toasts and intents.
        this.activity = (Activity) context;
    }

    /**
     * Creates the fragment with the given value stored under the "from" key of its arguments.
     */
    public static NewNeedFragment newInstance(String from) {
        NewNeedFragment newFragment = new NewNeedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    /**
     * Whether the server reported another page; load-more only requests while this is true, and
     * refresh sets it back to true.
     */
    private boolean hasmore = true;

    /**
     * Handler bound to the looper of the thread that creates the fragment; used for pages after
     * the first to push data to the adapter and end the refresh animation after 1000 ms.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            adapter.setData(data);
            refreshFind.finishRefresh(1000);
        }

        ;
    };

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The adapter gets the same list instance that getOrder later mutates, so changes to data
        // show once setData is called.
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Fragment_Frist_New_Adapter(data);
        firstChildRv.setAdapter(adapter);
        firstChildRv.getLayoutManager().setAutoMeasureEnabled(false);
        // Refresh resets paging and ends the animation after 1000 ms whatever the request does; it
        // only fetches when the stored is_pay preference is non-zero, otherwise the list stays as
        // it was.
        refreshFind.setOnRefreshListener(refreshlayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                getOrder();
            }
        });
        // finishLoadMore runs at once, before any response arrives; when hasmore is false nothing
        // is requested.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            if (hasmore) {
                page++;
                getOrder();
            }
            refreshFind.finishLoadMore();
        });
        adapter.setInviteSign(this);
        // Fires the refresh listener above, which performs the first load.
        refreshFind.autoRefresh();
    }

    /**
     * List backing the adapter; getOrder replaces it on page 1 and extends it on later pages, and
     * the sign-up flow reads rows from it by adapter position.
     */
    private List<FristNewBean.DataBean> data = new ArrayList();
    private void getOrder() {
        //订单列表

        HttpParams params = new HttpParams();
        params.put("page", page);
        // Called after every parameter is put; the other two requests keep the same order.
        Tools.getSign(params);

        PostRequest<String> request = OkGo.<String>post(URLs.LATESTNEEDS).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<FristNewBean>>() {
                }.getType();

                squareBeanBaseBean = (BaseBean<FristNewBean>) GsonHelper.gson.fromJson(response.body(), type);
                if (squareBeanBaseBean.isSuccess()) {
                    // The hasNext flag of this page decides whether the next load-more fetches.
                    hasmore = squareBeanBaseBean.getData().isHasNext();
                    // Page 1 replaces the whole list and re-attaches the adapter directly, without
                    // the handler.
                    if (page == 1) {
                        data.clear();
                        data.addAll(squareBeanBaseBean.getData().getData());
                        adapter.setData(data);
                        firstChildRv.setAdapter(adapter);
                        refreshFind.finishRefresh(1000);
                    } else {
                        // From page 6 on, rows are appended unchecked. On pages 2 to 5, a row is
                        // skipped when its user_id matches a row that was present before this
                        // page. Example: existing A,B and incoming B,C gives A,B,C. Since the
                        // inner loop stops at oldSize, two rows with the same user_id inside one
                        // incoming page are both kept.
                        if (page > 5) {
                            data.addAll(squareBeanBaseBean.getData().getData());
                        } else {
                            //判断id，是否添加重复项
                            int oldSize = data.size();
                            for (int i = 0; i < squareBeanBaseBean.getData().getData().size(); i++) {
                                boolean isAdded = false;
                                for (int j = 0; j < oldSize; j++) {
                                    if (data.get(j).getUser_id().equals(squareBeanBaseBean.getData().getData().get(i).getUser_id())) {
                                        isAdded = true;
                                    }
                                }
                                if (!isAdded) {
                                    data.add(squareBeanBaseBean.getData().getData().get(i));
                                }
                            }
                        }
                        // Empty message so handleMessage hands data to the adapter and ends the
                        // refresh.
                        handler.obtainMessage().sendToTarget();
                    }
                    // Shows settingLayout only when the list is empty after this response.
                    if (data.size() > 0) {
                        settingLayout.setVisibility(View.GONE);
                    } else {
                        settingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    UIhelper.ToastMessage(squareBeanBaseBean.getMsg());
                    // Rolls back the increment so the next load-more asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                    refreshFind.finishRefresh();
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // This steps a page above 1 back and stops the refresh animation. The list is left
                // unchanged.
                if (page > 1) {
                    page--;
                }
                refreshFind.finishRefresh();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }


    /**
     * Adapter row callback: passes the row's skill id and its position to the eligibility check.
     */
    @Override
    public void voice_iv(int position) {
        inviteUpdate(data.get(position).getSkill_id() + "", position);
    }

    /**
     * Asks the server whether the user may sign up for the row at position, then shows one
     * outcome: a verification popup, a skill popup, a quota or own-need toast, or the confirmation
     * chain. Only the confirmation chain reaches inviteSign. A failed response only toasts its
     * message.
     */
    private void inviteUpdate(String id, int position) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        Tools.getSign(params);

        PostRequest<String> request = OkGo.<String>post(URLs.INVITEUPDATE).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<InviteUpdate>>() {
                }.getType();

                BaseBean<InviteUpdate> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (baseBean.isSuccess()) {
                    // is_real 0 means not verified. The popup's listener opens GirlTrueActivity
                    // when the open_auto_check preference is "1", otherwise TwoTrueActivity.
                    if (baseBean.getData().getIs_real() == 0) {
                        TrueRePopWiondow trueRePopWiondow = new TrueRePopWiondow(activity, refreshFind, 1, "报名");
                        trueRePopWiondow.setTg_listener(index -> {
                            if (Tools.getSharedPreferencesValues(activity, "open_auto_check").equals("1")) {
                                startActivity(new Intent(activity, GirlTrueActivity.class));
                            } else {
                                startActivity(new Intent(activity, TwoTrueActivity.class));
                            }
                        });
                    } else {
                        if (baseBean.getData().getHasSkill() != 1) {
                            // User lacks this skill. A non-zero account type that differs from the
                            // row's skill_type gives a conflict popup, with its text chosen by
                            // whether the type is 2. Otherwise the popup's listener opens
                            // Add_Detail_Acticity with the skill id.
                            if (baseBean.getData().getType() != 0 && data.get(position).getSkill_type() != baseBean.getData().getType()) {
                                if (baseBean.getData().getType() == 2) {
                                    SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, data.get(position).getSkill_type(), "你已经拥有线下技能，暂时无法报名线上技能");
                                } else {
                                    SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, data.get(position).getSkill_type(), "你已经拥有线上技能，暂时无法报名线下技能");
                                }
                            } else {
                                SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, -1, "当前未申请【" + data.get(position).getSkill_name() + "】技能\n无法报名，去申请技能吧");
                                skillPopWiondow.setTg_listener(position1 -> {
                                    startActivity(new Intent(activity, Add_Detail_Acticity.class).putExtra("id", id));
                                });

                            }
                        } else {
                            // With getNeedSignNum 3 and getNum 3, the quota toast is shown; with
                            // getNum 1, the confirmation popup is given 3 - 1 = 2 remaining.
                            if (baseBean.getData().getNum() >= baseBean.getData().getNeedSignNum()) {
                                Toast.makeText(activity, "今日" + baseBean.getData().getNeedSignNum() + "次报名次数已用完", Toast.LENGTH_SHORT).show();
                            } else {
                                // The row's user_id is compared with the first 8 characters of the
                                // stored token; on a match a toast replaces the sign-up.
                                String user_id = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                                user_id = user_id.substring(0, 8);
                                if (data.get(position).getUser_id().equals(user_id)) {
                                    Toast.makeText(activity, "不能报名自己发布的需求！", Toast.LENGTH_SHORT).show();
                                } else {
                                    SkilTruelPopWiondow skilTruelPopWiondow = new SkilTruelPopWiondow(activity, refreshFind, baseBean.getData().getNeedSignNum() - baseBean.getData().getNum());
                                    // Confirming opens a popup built from the response tags; its
                                    // remark is sent with the row's id, not the skill id used
                                    // above.
                                    skilTruelPopWiondow.setTg_listener(() -> {
                                        UserInfoNeedPopWiondows userInfoNeedPopWiondows = new UserInfoNeedPopWiondows(activity, refreshFind, baseBean.getData().getTags());
                                        userInfoNeedPopWiondows.setTg_listener(remark -> {
                                            inviteSign(data.get(position).getId() + "", remark);
                                        });
                                    });
                                }
                            }
                        }
                    }
                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Submits the sign-up with the need id, the remark and a fixed dec_money of 1. The server
     * message is toasted in every case; on success MainActivity.changNum is set to 1 before
     * MainActivity is started.
     */
    private void inviteSign(String id, String remark) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("dec_money", 1);
        params.put("remark", remark);
        Tools.getSign(params);

        PostRequest<String> request = OkGo.<String>post(URLs.INVITESIGN).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Raw BaseBean type, since only the message and success flag are read.
                Type type = new TypeToken<BaseBean>() {
                }.getType();

                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                UIhelper.ToastMessage(baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    MainActivity.changNum = 1;
                    startActivity(new Intent(activity , MainActivity.class));
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
