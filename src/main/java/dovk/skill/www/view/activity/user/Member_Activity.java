/*
 * Shows a member centre with a nobility pane and a VIP pane, toggled by two tabs. On start one
 * NOBLE_VIEW request fetches the rank rows and the user's VIP progress. The rows feed a horizontal
 * list of ranks, and choosing a rank fills a three-column grid with that rank's speed and power
 * list; after loading, the first row is chosen. The selected index is kept in item and shared with
 * the buy button. That button pays for rows.get(item) in the nobility pane, or opens
 * Buy_Vip_Activity when the VIP pane is showing.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import dovk.skill.www.bean.usercenter.MemberNonle_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.activity.Member_H_Adapter;
import dovk.skill.www.view.adapter.activity.Member_V_Adapter;
import dovk.skill.www.view.popwindows.Member_Pay_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 会员中心：爵位（选爵位、看特权、购买）和 VIP 等级（购买入口在 Buy_Vip_Activity）
 */
public class Member_Activity extends BaseActivity {
    @BindView(R.id.member_iv)
    ImageView memberIv;
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.member_layout)
    RelativeLayout memberLayout;
    @BindView(R.id.nobility_tv)
    TextView nobilityTv;
    @BindView(R.id.VIP_tv)
    TextView VIPTv;
    @BindView(R.id.member_rv_image)
    ImageView memberRvImage;
    @BindView(R.id.user_center_pBar)
    ProgressBar userCenterPBar;
    @BindView(R.id.level_layout)
    LinearLayout levelLayout;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.can_user_time_tv)
    TextView canUserTimeTv;
    @BindView(R.id.member_H_rv)
    RecyclerView memberHRv;
    @BindView(R.id.member_v_rv)
    RecyclerView memberVRv;
    @BindView(R.id.nobility_layout)
    LinearLayout nobility_layout;
    @BindView(R.id.vip_layout)
    LinearLayout vip_layout;
    @BindView(R.id.v_tv)
    TextView v_tv;
    @BindView(R.id.tq_tv)
    TextView tq_tv;
    @BindView(R.id.v_next_tv)
    TextView v_next_tv;
    @BindView(R.id.buy_tv)
    TextView buy_tv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activity_title_include_right_tv;
    @BindView(R.id.noble_time_tv)
    TextView noble_time_tv;
    @BindView(R.id.member_relayout)
    RelativeLayout member_relayout;
    Member_H_Adapter member_h_adapter;
    Member_V_Adapter member_v_adapter;
    /**
     * Set only by a successful NOBLE_VIEW response; it is null until then, which is why the buy
     * handler checks it before reading from it.
     */
    List<MemberNonle_Bean.RowsBean> rows;
    /**
     * Index into rows of the rank shown in the grid; it starts at 0 and is changed only by
     * showNoble.
     */
    private int item = 0;

    @Override
    public int addContentView() {
        return R.layout.activity_member;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("会员中心");
        memberHRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        member_h_adapter = new Member_H_Adapter();
        memberHRv.setAdapter(member_h_adapter);
        // The adapter reports a noble id and a position; only the position is used, as the index
        // into rows.
        member_h_adapter.setItemOnclick((noble_id, item) -> showNoble(item));
        memberVRv.setLayoutManager(new GridLayoutManager(this, 3));
        member_v_adapter = new Member_V_Adapter();
        memberVRv.setAdapter(member_v_adapter);
        getNobleView();
    }

    /**
     * Requires rows to be loaded and item to be a valid index. It marks the rank as selected in
     * the horizontal list, then gives the grid that row's speed, power list and noble id. Example:
     * with three rows loaded, tapping the second gives item 1, so the buy button later pays for
     * rows.get(1).
     */
    private void showNoble(int item) {
        this.item = item;
        member_h_adapter.setH_int_click(item);
        member_v_adapter.setSpeed(rows.get(item).getSpeed());
        member_v_adapter.setIntegerList(rows.get(item).getPower(), rows.get(item).getNoble_id());
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.nobility_tv, R.id.VIP_tv, R.id.buy_tv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.nobility_tv:
                nobility_layout.setVisibility(View.VISIBLE);
                vip_layout.setVisibility(View.GONE);
                break;
            case R.id.VIP_tv:
                nobility_layout.setVisibility(View.GONE);
                vip_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.buy_tv:
                // The pane that is visible decides what the single buy button buys: the VIP pane
                // hands off to a separate screen, while the nobility pane pays in place.
                if (vip_layout.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(this, Buy_Vip_Activity.class));
                } else if (rows != null && !rows.isEmpty()) {
                    Member_Pay_Popwindows popwindows = new Member_Pay_Popwindows(this, memberLayout);
                    popwindows.setPay_signListener(payType -> {
                        popwindows.dismiss();
                        // The field item is read when the pay type is chosen, not when the popup
                        // is created, so the payment is for the rank selected at that moment.
                        Login_Pay_Activity.pay(this, 4, rows.get(item).getNoble_id(), payType);
                    });
                }
                break;
            case R.id.activity_title_include_right_tv:
                startActivity(new Intent(this, CancleSubscribeActivity.class));
                break;
        }
    }

    private void getNobleView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.NOBLE_VIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading dialog opened here is closed in both onSuccess and onError.
                        UIhelper.showLoadingDialog(Member_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<MemberNonle_Bean>>() {
                        }.getType();
                        BaseBean<MemberNonle_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        if (bean.isSuccess()) {
                            MemberNonle_Bean data = bean.getData();
                            rows = data.getRows();
                            member_h_adapter.setRows(rows);
                            // With an empty list nothing is selected and the grid keeps whatever
                            // it held.
                            if (!rows.isEmpty()) {
                                showNoble(0);
                            }
                            noble_time_tv.setText(data.getNoble_time());
                            v_tv.setText("VIP" + data.getVip_level());
                            // The next-level label is the current level plus one; for example,
                            // level 3 shows VIP3 and VIP4.
                            v_next_tv.setText("VIP" + (data.getVip_level() + 1));
                            // The bar's maximum is the experience needed for the next level and
                            // its progress is the current experience. The remaining text is their
                            // difference: next 500 and current 320 give 180.
                            userCenterPBar.setMax(data.getVip_next_exp());
                            userCenterPBar.setProgress(data.getVip_exp());
                            describeTv.setText("距离下一级还需" + (data.getVip_next_exp() - data.getVip_exp()) + "经验");
                            canUserTimeTv.setText(data.getVip_time());
                        } else {
                            // On failure only the server's message is shown, and rows and the
                            // labels stay as they were.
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
}
