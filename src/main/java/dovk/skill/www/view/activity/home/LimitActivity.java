/*
 * Shows a time-limited offer screen. On start it sends two signed POST requests: one loads the
 * offer, which fills a three-column grid of options and a days, hours and minutes countdown, and
 * one loads the diamond balance. The grid listener keeps the selected position in itme and the
 * quantity in buynum. Tapping buy sends the selected option's id and that quantity to the purchase
 * endpoint, which needs cateBean to be loaded first. A successful purchase reloads the offer and
 * shows a success popup; the insufficient-balance message opens a popup that leads to the top-up
 * screen.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import dovk.skill.www.bean.activity.LImit_Bean;
import dovk.skill.www.bean.usercenter.BalanceBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;
import dovk.skill.www.view.adapter.activity.LimitAdapter;
import dovk.skill.www.view.popwindows.NSuccessMoneyWiondow;
import dovk.skill.www.view.popwindows.NoMoneyWiondow;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LimitActivity extends BaseActivity{
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.daty_tv)
    TextView datyTv;
    @BindView(R.id.hours_tv)
    TextView hoursTv;
    @BindView(R.id.minute_tv)
    TextView minuteTv;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.buy_tv)
    TextView buyTv;
    @BindView(R.id.limit_rv)
    RecyclerView limit_rv;
    @BindView(R.id.lim_layout)
    RelativeLayout lim_layout;
    @BindView(R.id.price_tv)
    TextView price_tv;

    LimitAdapter limitAdapter;
    /**
     * Last parsed offer response. It stays null until actView gets a response, and nobleAct reads
     * the selected config entry from it by index itme.
     */
    BaseBean<LImit_Bean> cateBean;
    /**
     * Set only when the launching Intent carries a "mic" extra. The back arrow closes the screen
     * only when Tools.isEmpty(mic) returns true.
     */
    private String mic;
    /**
     * Quantity as text, written by both adapter callbacks. The value "0" stops a purchase with a
     * toast instead of a request.
     */
    private String buynum = "1";
    /**
     * Index of the selected grid entry. It starts at 0, so the first option is bought until the
     * user picks another.
     */
    private int itme = 0;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("藩王限时活动");
        limitAdapter = new LimitAdapter();
        limit_rv.setLayoutManager(new GridLayoutManager(this,3));
        limit_rv.setAdapter(limitAdapter);
        limitAdapter.setLimitCheckListener(new LimitAdapter.LimitCheckListener() {
            @Override
            public void check(int position,String num) {
                // The adapter is told about a new selection only when the position changes, so
                // tapping the current item again does not reapply its highlight.
                if(itme != position){
                    limitAdapter.setItem(position);

                }
                itme = position;
                buynum = num;
            }

            @Override
            public void imtemCheck(int position, String num) {
                // The quantity is stored at once, but the selection change is deferred. A
                // background thread sleeps 100 ms, then posts the position to handler as msg.obj,
                // so setItem runs on the handler's thread rather than inside this callback.
                buynum = num;
                new Thread(()->{
                    try {
                        Thread.sleep(100);
                        handler.obtainMessage(1231,position).sendToTarget();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        });
        if (getIntent().hasExtra("mic")){
            mic = getIntent().getStringExtra("mic");
        }
        // Both requests are sent here without waiting on each other, so their callbacks can fill
        // the screen in either order.
        actView();
        getBalance();
    }

    /**
     * Shows the loading dialog when the request starts and hides it on success or error. On
     * success it writes the total with one decimal: for example, a total of 12.34 is shown as
     * 12.3.
     */
    private void getBalance() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.BALANCE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<BalanceBean>>() {
                        }.getType();
                        BaseBean<BalanceBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                        // On a failed result, the server's message is shown as a toast and
                        // price_tv keeps its previous text.
                        if (bean.isSuccess()) {
                            String format = String.format("%.1f", bean.getData().getTotal());
                            price_tv.setText("剩余钻石："+format+"钻");

                        } else {
                            UIhelper.ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(LimitActivity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }


    /**
     * Applies a selection posted from imtemCheck. It reads msg.obj as the position and ignores
     * msg.what, and like check() it touches the adapter only when the position changes.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = (int) msg.obj;
            if(itme != pos){
                limitAdapter.setItem(pos);
            }
            itme=pos;
        }
    };

    @OnClick({R.id.activity_title_include_left_iv, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                if (Tools.isEmpty(mic)){
                    finish();
                }
                break;
            case R.id.buy_tv:
                nobleAct();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always finishes the screen and consumes the event, whatever mic
        // holds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Tools.isEmpty(mic);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int addContentView() {
        return R.layout.limitactivity;
    }

    /**
     * Loads the offer into cateBean, updates the countdown and passes the config list to the
     * adapter. It runs at start and again after each successful purchase.
     */
    private void actView() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.ACTVIEW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Type type = new TypeToken<BaseBean<LImit_Bean>>() {
                        }.getType();
                        cateBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (cateBean.isSuccess()) {

                                // The current time is formatted as a whole-second string, turned
                                // back into a millisecond timestamp by DateUtil, divided by 1000
                                // and subtracted from end_time, which leaves c as the seconds
                                // remaining.
                                String dateC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                                int c = cateBean.getData().getEnd_time()- Integer.valueOf(DateUtil.dateToTimeStamp(dateC) / 1000 + "");
                                // Worked example: c = 90061 gives 90061 / 86400 = 1 day, 3661 /
                                // 3600 = 1 hour, and 90061 % 3600 = 61, so 61 / 60 = 1 minute.
                                // When c is 0 or less, the three fields keep their previous text.
                                if (c>0){
                                    long days = c / 86400;//转换天数
                                    long hours = c % 86400 / 3600;//剩余的小时数
                                    long minutes = c % 3600 / 60;//剩下的分钟数
                                    datyTv.setText(days+"");
                                    hoursTv.setText(hours+"");
                                    minuteTv.setText(minutes+"");
                                }
                            // The config list is handed over even when the countdown has run out.
                            limitAdapter.setConfig(cateBean.getData().getConfig());

                        } else {
                            UIhelper.ToastMessage(cateBean.getMsg());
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
     * 限时升级
     */
    private void nobleAct() {
        // The quantity is compared as a string, so only the exact text "0" is stopped here.
        if (buynum.equals("0")){
            Toast.makeText(this,"请输入购买数量",Toast.LENGTH_SHORT).show();
        }else {
            // Returns silently when the offer has not loaded or the selected index is past the end
            // of the config list, which keeps get(itme) below in range.
            if (cateBean == null || cateBean.getData() == null || cateBean.getData().getConfig() == null
                    || itme >= cateBean.getData().getConfig().size()) {
                return;
            }
            HttpParams params = new HttpParams();
            params.put("id",this.cateBean.getData().getConfig().get(itme).getId(),new boolean[0]);
            params.put("num", buynum,new boolean[0]);
            Tools.getSign(params);
            OkGo.<String>post(URLs.NOBLEACT)
                    .params(params)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The response is parsed as a raw BaseBean because only the success
                            // flag and the message are read.
                            Type type = new TypeToken<BaseBean>() {
                            }.getType();
                            BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                            if (bean.isSuccess()) {
                                // Only the offer is reloaded after a purchase; the balance line is
                                // not requested again here.
                                actView();
                                new NSuccessMoneyWiondow(LimitActivity.this,lim_layout);
                            } else {
                                // Only this exact message text opens the top-up popup; any other
                                // failure message is shown as a toast.
                                if (bean.getMsg().equals("余额不足")){
                                    new NoMoneyWiondow(LimitActivity.this,lim_layout,"余额不足，请充值").setTg_listener(
                                            () -> startActivity(new Intent(LimitActivity.this, Top_Uping_Activity.class)));
                                }else {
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
    }
}
