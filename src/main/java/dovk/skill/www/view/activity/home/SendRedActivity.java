/*
 * Lets the user choose one red-packet option from two grids, base and city, and send it. initData
 * sets up three lists, then getRead posts to redPacketConfig and fills the adapters from the
 * reply. The parsed reply is stored in reaBaseBean, and the tap handlers read it later. Tapping an
 * item sets money and red_id, highlights that item and clears the other grid's highlight. Tapping
 * sned_tv compares the total balance with money, then either calls sendRead, which posts the
 * chosen id and finishes on success, or opens the top-up screen.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import dovk.skill.www.bean.SendRedBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;
import dovk.skill.www.view.adapter.City_Red_Adapter;
import dovk.skill.www.view.adapter.Red_Adapter;
import dovk.skill.www.view.adapter.RedpackageAdapter;

import java.lang.reflect.Type;

public class SendRedActivity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.red_tv)
    TextView redTv;
    @BindView(R.id.send_red_rv)
    RecyclerView sendRedRv;
    @BindView(R.id.hb_tv1)
    TextView hbTv1;
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    @BindView(R.id.sned_tv)
    TextView snedTv;
    @BindView(R.id.bann_iv)
    ImageView bannIv;
    Red_Adapter red_adapter;
    City_Red_Adapter city_red_adapter;

    /**
     * Holds the give_amount of the last tapped item. It starts at 0.0 and is set only by a tap,
     * not by the default choice made in getRead.
     */
    private Double money = 0.0;
    /**
     * -1 means no option is chosen, and sendRead returns early on it. getRead sets it to the first
     * base item's id when that list is not empty.
     */
    private int red_id = -1;
    @BindView(R.id.redpackage_rv)
    RecyclerView redpackage_rv;
    /**
     * Stays null until getRead's onSuccess runs. The grid tap handlers and sned_tv read it.
     */
    BaseBean<SendRedBean> reaBaseBean;
    RedpackageAdapter redpackageAdapter;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("发红包");
        // The base grid shows three columns and the city grid two.
        sendRedRv.setLayoutManager(new GridLayoutManager(this, 3));
        cityRv.setLayoutManager(new GridLayoutManager(this, 2));
        red_adapter = new Red_Adapter();
        sendRedRv.setAdapter(red_adapter);
        city_red_adapter = new City_Red_Adapter();
        cityRv.setAdapter(city_red_adapter);
        redpackage_rv.setLayoutManager(new LinearLayoutManager(this));
        redpackageAdapter = new RedpackageAdapter();
        redpackage_rv.setAdapter(redpackageAdapter);
        // The request is asynchronous, so reaBaseBean is still null when the listeners below are
        // set. They only read it when an item is tapped.
        getRead();
        // position indexes getBase(). For example, tapping position 2 takes base[2]'s give_amount
        // as money and its id as red_id, marks 2, and passes -1 to the city adapter, so only one
        // grid carries a selection.
        red_adapter.setItemOnclick(position -> {
            money = Double.valueOf(reaBaseBean.getData().getBase().get(position).getGive_amount());
            red_id = reaBaseBean.getData().getBase().get(position).getId();
            red_adapter.setItem_int(position);
            city_red_adapter.setItem_int(-1);
        });
        // The same as above for the city grid, indexing getCity() and clearing the base grid's
        // mark.
        city_red_adapter.setItemOnclick(position -> {
            money = Double.valueOf(reaBaseBean.getData().getCity().get(position).getGive_amount());
            red_id = reaBaseBean.getData().getCity().get(position).getId();
            red_adapter.setItem_int(-1);
            city_red_adapter.setItem_int(position);
        });
    }

    @Override
    public int addContentView() {
        return R.layout.sendredactivity;
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.bann_iv, R.id.sned_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.bann_iv:
                startActivity(new Intent(this, HeartBRechargeActivity.class));
                break;
            case R.id.sned_tv:
                // Config not loaded yet
                if (reaBaseBean == null || reaBaseBean.getData() == null) {
                    break;
                }
                // The balance string is parsed on every tap. With a total of "10.5", money 5.0
                // goes on to sendRead, while money 20.0 shows a toast and opens
                // Top_Uping_Activity.
                if (Double.valueOf(reaBaseBean.getData().getMoney_total()) >= money) {
                    sendRead();
                } else {
                    Toast.makeText(this, "余额不足，请充值", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, Top_Uping_Activity.class));
                }
                break;
        }
    }

    private void getRead() {
        HttpParams baseParams = new HttpParams();
        // getSign is called after all params are put, in the same order sendRead follows after
        // adding "id".
        Tools.getSign(baseParams);
        OkGo.<String>post(URLs.redPacketConfig)
                .params(baseParams)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson needs a TypeToken here because erasure leaves no class object for
                        // BaseBean<SendRedBean>, and without it data would not be typed as
                        // SendRedBean.
                        Type type = new TypeToken<BaseBean<SendRedBean>>() {
                        }.getType();
                        reaBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The adapters are filled only on success. Otherwise the lists keep their
                        // earlier contents and red_id stays -1.
                        if (reaBaseBean.isSuccess()) {
                            red_adapter.setBase(reaBaseBean.getData().getBase());
                            city_red_adapter.setCity(reaBaseBean.getData().getCity());
                            redpackageAdapter.setCity_redpackage_tips(reaBaseBean.getData().getCity_redpackage_tips());
                            if (reaBaseBean.getData().getBase().size() > 0) {
                                // This default picks the first base id without setting money or
                                // any highlight.
                                red_id = reaBaseBean.getData().getBase().get(0).getId();

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    private void sendRead() {
        if (red_id == -1) {
            return;
        }
        HttpParams baseParams = new HttpParams();
        // Only the chosen id is sent. money is used only for the local balance check.
        baseParams.put("id", red_id);
        Tools.getSign(baseParams);
        OkGo.<String>post(URLs.sendRedPackage)
                .params(baseParams)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsed as a raw BaseBean because only msg and the success flag are read.
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server's message is shown whether the send worked or not. The screen
                        // closes only on success.
                        Toast.makeText(SendRedActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
