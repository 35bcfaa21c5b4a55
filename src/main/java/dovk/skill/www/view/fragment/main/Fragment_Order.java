package dovk.skill.www.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Fragment_OrderBean;
import dovk.skill.www.bean.activity.XinDongBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;
import dovk.skill.www.view.adapter.Fragment_Order_Adapter;
import dovk.skill.www.view.popwindows.DeleteOrderPopwindows;
import dovk.skill.www.view.popwindows.NoMoneyWiondow;
import dovk.skill.www.view.popwindows.OrderPopwindows;
import dovk.skill.www.view.popwindows.SkilPricePopWiondow;
import dovk.skill.www.view.popwindows.SkillXunPopWiondow;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单
 */
public class Fragment_Order extends BaseFragment implements Fragment_Order_Adapter.OrderState {

    Activity activity;
    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    Fragment_Order_Adapter adapter;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    private int page = 1;
    private boolean hasmore = true;
    BaseBean<Fragment_OrderBean> orderBean;
    private List<Fragment_OrderBean.DataBean> data = new ArrayList<>();
    @BindView(R.id.setting_layout)
    LinearLayout setting_layout;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    BaseBean<String> baseBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public Fragment_Order() {
        // Required empty public constructor
    }

    public static Fragment_Order newInstance(String param1) {
        Fragment_Order fragment = new Fragment_Order();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (!Tools.isEmpty(message)) {
            if (message.equals("fragment_order")) {
                refreshFind.autoRefresh();
            }
        }
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new Fragment_Order_Adapter();
        firstChildRv.setAdapter(adapter);
        firstChildRv.getLayoutManager().setAutoMeasureEnabled(false);
        refreshFind.setOnRefreshListener(refreshlayout ->
        {
            page = 1;
            hasmore = true;
            refreshlayout.finishRefresh(1000);
            getOrder();
            getOrderMessage();

        });

        refreshFind.setOnLoadMoreListener(refreshlayout ->
        {
            if (hasmore) {
                ++page;
                getOrder();
            }

            refreshlayout.finishLoadMore();
        });

        adapter.setOrderState(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFind.autoRefresh();
    }

    /**
     * 获取拒绝理由列表
     */
    private void getOrderMessage() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("keywords", "reasonsForRefusal");
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.appBasic).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<String>>() {
                }.getType();
                baseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (baseBean.isSuccess()) {
                    baseBean.getData();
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

    private void getOrder() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", page);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.MYINVITE).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<Fragment_OrderBean>>() {
                }.getType();
                orderBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (orderBean.isSuccess()) {

                    if (activity.isDestroyed()) {
                        return;
                    }
                    hasmore = orderBean.getData().isHasNext();
                    if (page == 1) {
                        data.clear();
                    }
                    data.addAll(orderBean.getData().getData());
                    if (data.size() > 0) {
                        setting_layout.setVisibility(View.GONE);
                    } else {
                        setting_layout.setVisibility(View.VISIBLE);
                    }
                    adapter.setData(data);
                } else {
                    UIhelper.ToastMessage(orderBean.getMsg());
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

    SkilPricePopWiondow skilPricePopWiondow;
    SkillXunPopWiondow skillXunPopWiondow;

    /**
     * 订单相关点击操作
     *
     * @param state
     * @param position
     */
    @Override
    public void changeState(int state, int position) {
        if (state == 0) {
            //拒绝时的原因
            OrderPopwindows orderPopwindows = new OrderPopwindows(activity, order_layout, baseBean.getData());
            orderPopwindows.setEstimateListener(reason -> {
                changeOrderState(state, data.get(position).getId() + "", reason, data.get(position).getUserInfo().getNick_name(), data.get(position).getUser_id());
            });
        } else if (state == 1) {

            //type 为 1 时是消息约会
            if (data.get(position).getType() == 1) {
                changeOrderState(state, data.get(position).getId() + "", "", data.get(position).getUserInfo().getNick_name(), data.get(position).getUser_id());
            } else {
                //邀约  开通会员或天聊
                getSTRANGE(data.get(position).getUser_id(), data.get(position).getId(), data.get(position).getUserInfo().getNick_name(), data.get(position).getSkill_name(), state, position);
            }

        } else {
            //开通会员或天聊
            String token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
            String tokens = token.substring(0, 8);
            if (data.get(position).getUser_id().equals(tokens)) {
                getSTRANGE(data.get(position).getTo_user(), data.get(position).getId(), data.get(position).getUserInfo().getNick_name(), data.get(position).getSkill_name(), state, position);
            } else {
                getSTRANGE(data.get(position).getUser_id(), data.get(position).getId(), data.get(position).getUserInfo().getNick_name(), data.get(position).getSkill_name(), state, position);
            }

        }
    }

    private BaseBean<XinDongBean> starange;

    /**
     * 获取天聊信息
     *
     * @param user_id 专家id
     */
    private void getSTRANGE(String user_id, int id, String nick_name, String skill_name, int state, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", user_id);
        httpParams.put("select", "yes");
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.STRANGE).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<XinDongBean>>() {
                }.getType();
                starange = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (starange.getCode() == 1) {
                    if (state == 1) {
                        skilPricePopWiondow = new SkilPricePopWiondow(activity,
                                refreshFind,
                                data.get(position).getRatio(), data.get(position).getSkill_type(), "",
                                starange.getData().getTotal());
                        skilPricePopWiondow.setTg_listener(() ->
                                changeOrderState(state, data.get(position).getId() + "", "", data.get(position).getUserInfo().getNick_name(), data.get(position).getUser_id()));
                    } else {
                        if (Double.parseDouble(starange.getData().getTotal()) >= Double.parseDouble(starange.getData().getPrice())) {
                            skillXunPopWiondow = new SkillXunPopWiondow(activity,
                                    refreshFind, starange.getData().getPrice(), starange.getData().getTotal(), starange.getData().getFree_num());
                            skillXunPopWiondow.setTg_listener(() -> beckoning("" + user_id, id, nick_name, skill_name));
                        } else {
                            NoMoneyWiondow noMoneyWiondow = new NoMoneyWiondow(activity, refreshFind, "钻石不足，请开通会员免费畅聊！");
                            noMoneyWiondow.setTg_listener(() -> startActivity(new Intent(activity, HeartBRechargeActivity.class)));
                        }
                    }
                } else {
                    Toast.makeText(activity, "" + starange.getMsg(), Toast.LENGTH_LONG).show();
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
     * 发起天聊，成功后发送消息并打开私聊
     */
    private void beckoning(String id, int invite_id, String nick_name, String skill_name) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("is_beckoning", 3);
        httpParams.put("invite_id", invite_id);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.BECKONING).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (bean.isSuccess()) {
                    TextMessage myTextMessage = TextMessage.obtain("请问【" + skill_name + "】这单有什么内容呢？");
                    RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, id, myTextMessage, "红包消息", null, (RongIMClient.SendMessageCallback) null);
                    RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, id, nick_name);//私聊
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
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

    @Override
    public void onLongCheck(int position) {
        DeleteOrderPopwindows deleteOrderPopwindows = new DeleteOrderPopwindows(activity, order_layout);
        deleteOrderPopwindows.setMainlistener(() -> deleteOrder(position));
    }

    private void deleteOrder(int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", data.get(position).getId() + "");
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.DELETEINVITE).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean deleteBase = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (deleteBase.isSuccess()) {
                    page = 1;
                    getOrder();
                } else {
                    UIhelper.ToastMessage(deleteBase.getMsg());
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

    //更改订单状态
    private void changeOrderState(int state, String id, String reason, String nick_name, String user_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("status", state);
        httpParams.put("id", id);
        if (!Tools.isEmpty(reason)) {
            httpParams.put("reason", reason);
        }
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.UPDATE).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (bean.isSuccess()) {
                    if (state == 1) {
                        TextMessage myTextMessage = TextMessage.obtain("我已同意你的报名，开始约会吧！");
                        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, user_id, myTextMessage, "订单消息", null, (RongIMClient.SendMessageCallback) null);
                        RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, user_id, nick_name);//私聊
                    } else {
                        page = 1;
                        getOrder();
                    }
                } else {
                    if (bean.getCode() == 3018) {//钻石不足，需支付对方钻石
                        NoMoneyWiondow noMoneyWiondow = new NoMoneyWiondow(activity, order_layout, "当前钻石不足，需支付对方钻石后才能约会");
                        noMoneyWiondow.setTg_listener(() -> startActivity(new Intent(activity, Top_Uping_Activity.class)));
                    } else if (bean.getCode() == 3017) {//自己钻石不足
                        NoMoneyWiondow noMoneyWiondow = new NoMoneyWiondow(activity, order_layout, "钻石不足，请开通会员免费畅聊！");
                        noMoneyWiondow.setTg_listener(() -> startActivity(new Intent(activity, HeartBRechargeActivity.class)));
                    } else {
                        UIhelper.ToastMessage(bean.getMsg());

                    }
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

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }
}
