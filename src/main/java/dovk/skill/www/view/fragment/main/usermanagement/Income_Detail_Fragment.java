/*
 * Shows one month's money records in a style chosen by the "from" argument: 0 and 1 load income
 * rows through getMoney, 2 loads top-ups and 3 withdrawals through getRoll. initAllMembersView
 * installs the matching adapter, sends the first request and wires refresh and load-more to rerun
 * the same request. refresh(month) stores the month and triggers a refresh, so each later request
 * sends that month. Each response fills the adapter for the current type and shows no_iv when the
 * list is empty, and a loading dialog covers every request.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import dovk.skill.www.bean.usercenter.Money_Bean;
import dovk.skill.www.bean.usercenter.RollBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Income_Detail_Adapter;
import dovk.skill.www.view.adapter.activity.Top_Up_Adapter;
import dovk.skill.www.view.adapter.activity.Withdraw_Detaile_Adapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Income_Detail_Fragment extends BaseFragment {

    @BindView(R.id.detail_rv)
    RecyclerView detail_rv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.no_iv)
    ImageView no_iv;
    Income_Detail_Adapter adapter;
    Withdraw_Detaile_Adapter withdraw_detaile_adapter;
    Top_Up_Adapter top_up_adapter;
    Activity activity;
    /**
     * Display mode taken from the arguments; any value outside 0 to 3 leaves the list without an
     * adapter, and refresh and load-more then only close their indicators.
     */
    int type;
    /**
     * Month sent with every request; it stays null until refresh is called.
     */
    String month;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static Income_Detail_Fragment newInstance(int type) {
        Income_Detail_Fragment fragment = new Income_Detail_Fragment();
        Bundle b = new Bundle();
        b.putInt("from", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        detail_rv.setLayoutManager(new LinearLayoutManager(activity));
        // The first request goes out here, carrying month as it stands at this point.
        type = getArguments().getInt("from");
        switch (type) {
            case 1:  //收益
            case 0:
                adapter = new Income_Detail_Adapter();
                detail_rv.setAdapter(adapter);
                getMoney();
                break;
            case 2:  //充值
                top_up_adapter = new Top_Up_Adapter();
                detail_rv.setAdapter(top_up_adapter);
                getRoll();
                break;
            case 3://  提现
                withdraw_detaile_adapter = new Withdraw_Detaile_Adapter();
                detail_rv.setAdapter(withdraw_detaile_adapter);
                getRoll();

                break;
        }

        refreshFind.setOnRefreshListener(refreshLayout -> {
            switch (type) {
                case 1:  //收益
                case 0:
                    getMoney();
                    break;
                case 2:  //充值
                case 3://  提现
                    getRoll();
                    break;
            }
            refreshFind.finishRefresh();
        });

        // Load-more runs the same request as refresh and sends no page parameter.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            switch (type) {
                case 1:  //收益
                case 0:
                    getMoney();
                    break;
                case 2:  //充值
                case 3://  提现
                    getRoll();
                    break;
            }
            refreshFind.finishLoadMore();
        });

    }

    /**
     * Entry point for the host: the month is stored before autoRefresh so that the request made by
     * the refresh listener carries it.
     */
    public void refresh(String month) {
        this.month = month;
        refreshFind.autoRefresh();
    }

    /**
     * 获取当前系统时间
     */
    private String getCurrentSystemTime() {
        // The pattern yields a four-digit year and a two-digit month joined by a hyphen, formatted
        // in the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        return dateFormat.format(new Date());
    }


    /**
     * 收益
     */
    private void getMoney() {
        HttpParams par = new HttpParams();
        // Maps the fragment's type to the server's: 0 sends 1 and 1 sends 2.
        par.put("type", type == 0 ? 1 : 2);
        par.put("month", month);
        Tools.getSign(par);
        OkGo.<String>post(URLs.MONEY).params(par).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type res = new TypeToken<BaseBean<Money_Bean>>() {
                }.getType();
                BaseBean<Money_Bean> bean = GsonHelper.gson.fromJson(response.body(), res);
                if (bean.isSuccess()) {
                    // The adapter receives the rows even when the list is empty, as in getRoll.
                    adapter.setData(bean.getData().getData());
                    // An empty list shows the placeholder image, and any rows hide it.
                    if (bean.getData().getData().size() > 0) {
                        no_iv.setVisibility(View.GONE);
                    } else {
                        no_iv.setVisibility(View.VISIBLE);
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

    /**
     * 滚币
     */
    private void getRoll() {
        HttpParams par = new HttpParams();
        // Type 2 (top-up) sends 1 and type 3 (withdrawal) sends 2.
        par.put("type", type == 2? 1:  2);
        par.put("month", month);
        Tools.getSign(par);
        OkGo.<String>post(URLs.ROLL).params(par).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type res = new TypeToken<BaseBean<RollBean>>() {
                }.getType();
                BaseBean<RollBean> bean = GsonHelper.gson.fromJson(response.body(), res);
                if (bean.isSuccess()) {
                    // The adapter for the current type receives the rows even when the list is
                    // empty.
                    if (type == 2) {
                        // Type 3 lands in the else branch, so it fills the withdrawal adapter set
                        // up in initAllMembersView.
                        top_up_adapter.setData(bean.getData().getData());
                    } else {
                        withdraw_detaile_adapter.setData(bean.getData().getData());
                    }
                    if (bean.getData().getData().size() > 0) {
                        no_iv.setVisibility(View.GONE);
                    } else {
                        no_iv.setVisibility(View.VISIBLE);
                    }
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The dialog is closed on error as well, so it does not stay up after a failed
                // request.
                UIhelper.stopLoadingDialog();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.income_detail_fragment;
    }

}
