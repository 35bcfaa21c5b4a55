/*
 * Shows a list of red packets, the user's cash and total amounts, a cooldown countdown and a
 * marquee of recent winners, all reloaded from the server on every pull-to-refresh. Each refresh
 * calls getRed, which stores the parsed list in redListBean, fills the adapter and text views,
 * seeds the countdown and then calls getWall for the marquee. Tapping a row calls getOrder with
 * that row's id and type, shows a result popup and refreshes again. The static canClick flag and
 * the count field are shared between these callbacks: the first blocks overlapping claim requests
 * and the second drives the Handler/Runnable countdown loop.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.R;
import dovk.skill.www.bean.GetReadBean;
import dovk.skill.www.bean.RedBean;
import dovk.skill.www.bean.RedListBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.home.SendRedActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.MarqueeViewAdapter;
import dovk.skill.www.view.adapter.RedFragmentAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.GetRedCityPopWiondow;
import dovk.skill.www.view.popwindows.GetRedPopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/*红包专区*/

public class RedFragment extends BaseFragment {
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.red_rv)
    RecyclerView red_rv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    @BindView(R.id.shuaxin_tv)
    TextView shuaxinTv;
    @BindView(R.id.nv_layout)
    RelativeLayout nvLayout;
    @BindView(R.id.welcome_tv)
    TextView welcomeTv;
    @BindView(R.id.sned_red_tv)
    TextView snedRedTv;
    @BindView(R.id.nan_layout)
    RelativeLayout nanLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.red_fragment_layout)
    LinearLayout red_fragment_layout;
    @BindView(R.id.ai1_iv)
    ImageView ai1_iv;
    @BindView(R.id.red_marquee)
    XMarqueeView redMarquee;
    RedFragmentAdapter adapter;
    Activity activity;
    /**
     * Read once from preferences in initAllMembersView (default 2); it picks which header layout
     * stays visible and is passed to the adapter.
     */
    private int sex;
    private int page = 1;
    /**
     * Reset to true on every refresh and checked before load-more; nothing in this class sets it
     * to false.
     */
    private boolean hasmore = true;
    GetRedCityPopWiondow getRedCityPopWiondow;
    GetRedPopWiondow getRedPopWiondow;
    CategoryPopWiondow categoryPopWiondow;
    WalkPopWiondow walkPopWiondow;
    private AnimationDrawable animationDrawable;
    /**
     * Static, so it is shared by every instance: it is cleared before a claim request and set back
     * to true only in getOrder's onSuccess or onError.
     */
    private static boolean canClick = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; popups and intents below all use this
        // reference.
        activity = (Activity) context;
    }

    /**
     * Passes the given string as the "from" argument before the fragment is attached.
     */
    public static RedFragment newInstance(String from) {

        Bundle args = new Bundle();
        args.putString("from", from);
        RedFragment fragment = new RedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.redfragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // When sex is 1, the nvLayout and the timer row are hidden and the welcome text depends on
        // is_member being "1"; any other value hides nanLayout instead.
        sex = Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 2);
        if (sex == 1) {
            nvLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                welcomeTv.setText("Hello,会员用户您好，欢迎来到红包专区");
            } else {
                welcomeTv.setText("Hello,普通用户您好，欢迎来到红包专区");
            }

        } else {
            nanLayout.setVisibility(View.GONE);
        }
        adapter = new RedFragmentAdapter(sex);
        red_rv.setLayoutManager(new LinearLayoutManager(activity));
        // A refresh starts again from page 1 and re-enables load-more before refetching.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            // The spinner is closed after a fixed 1000 ms delay, not when getRed's response
            // arrives.
            refreshFind.finishRefresh(1000);
            getRed();
        });
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getRed();
            }
            refreshFind.finishLoadMore();
        });
        // The scale_red resource must be an animation list, since the cast on the next line
        // expects an AnimationDrawable.
        ai1_iv.setImageResource(R.drawable.scale_red);
        animationDrawable = (AnimationDrawable) ai1_iv.getDrawable();
        animationDrawable.start();
        red_rv.setAdapter(adapter);
        adapter.setRedListener(new RedFragmentAdapter.RedListener() {
            @Override
            public void onclick(int position) {
                // With is_pay at 0 (also the default when unset) no claim is sent; a popup is
                // shown instead, and its result 2 opens the payment login screen.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    walkPopWiondow = new WalkPopWiondow(activity, red_fragment_layout);
                    walkPopWiondow.setTg_listener(tgType -> {
                        if (tgType == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                    return;
                }
                // The flag is cleared before the request so that repeated taps cannot start a
                // second claim until getOrder's callback sets it back.
                if (canClick){
                    canClick=false;
                    // The position indexes into redListBean, so it relies on the adapter showing
                    // the same rows that the last successful getRed stored.
                    getOrder(redListBean.getData().getRows().get(position).getId(), redListBean.getData().getRows().get(position).getType(), position);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the refresh listener above, so the list, amounts and countdown reload every
        // time the fragment resumes.
        refreshFind.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Both the queued messages and the pending runnable are removed so that no tick reaches
        // views that are being torn down.
        mHander.removeCallbacksAndMessages(null);
        timeTv.removeCallbacks(runnable);
        // Resetting to 0 lets the next getRed seed a fresh countdown, because it only does so
        // while count is below 2.
        count = 0;
        super.onDestroyView();
    }

    /**
     * Sends a signed claim for one packet; red_type picks the result popup and position selects
     * the row passed to it.
     */
    private void getOrder(int id, int red_type, int position) {
        String url = URLs.REDPACKET;
        HttpParams params = new HttpParams();
        params.put("id", id);
        Tools.getSign(params);
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<GetReadBean>>() {
                }.getType();
                BaseBean<GetReadBean> baseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // Set back before the result is checked, so a rejected claim can be retried right
                // away.
                canClick=true;
                if (baseBean.isSuccess()) {
                    // Types 1 and 2 share one popup and type 3 uses the city popup; any other type
                    // shows nothing but still refreshes.
                    if (red_type == 2 || red_type == 1) {
                        getRedPopWiondow = new GetRedPopWiondow(activity, red_fragment_layout, redListBean.getData().getRows().get(position), baseBean.getData());
                    } else if (red_type == 3) {
                        getRedCityPopWiondow = new GetRedCityPopWiondow(activity, red_fragment_layout, redListBean.getData().getRows().get(position), baseBean.getData());
                    }
                    // Reloads the list so that the claimed packet and the new amounts appear.
                    refreshFind.autoRefresh();
                } else {

                    // A message containing this phrase is posted on the EventBus as that plain
                    // string for a subscriber elsewhere to handle; any other failure message is
                    // only shown as a toast.
                    if(baseBean.getMsg().contains("真人认证未通过")){
                        EventBus.getDefault().post("真人认证未通过");

                    }else {
                        UIhelper.ToastMessage(baseBean.getMsg());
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
                canClick=true;

            }
        });
    }

    @OnClick({R.id.sned_red_tv, R.id.shuaxin_tv})
    public void onViewClicked(View view) {
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
            walkPopWiondow = new WalkPopWiondow(activity, red_fragment_layout);
            walkPopWiondow.setTg_listener(tgType -> {
                if (tgType == 2) {
                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                }
            });
            return;
        }
        // Returns early while the category popup is already showing, so a second tap does not
        // stack another one.
        if (categoryPopWiondow != null && categoryPopWiondow.isShowing()) {//如果提示框存在并正在显示
            return;
        }
        // When cityUnline is not "1", a user whose is_member is "0" and whose sex preference
        // (default 1 here) is not 2 gets the category popup, and its result 1 opens the recharge
        // screen.
        if (!Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")) {
            if (Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "0") && Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) != 2) {
                categoryPopWiondow = new CategoryPopWiondow(activity, red_fragment_layout, 2);
                categoryPopWiondow.setTg_listener(tgType -> {
                    if (tgType == 1) {
                        startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));
                    }
                });
                return;
            }
        }
        // Only reached after the payment and membership checks pass.
        switch (view.getId()) {
            case R.id.sned_red_tv:
                activity.startActivity(new Intent(activity, SendRedActivity.class));
                break;
            case R.id.shuaxin_tv:
                getRed();
                break;
        }
    }


    /**
     * The last successful list response, kept so that row clicks and popups can read the row data
     * by position.
     */
    RedListBean redListBean;
    /**
     * Seconds left in the countdown; the runnable posts the current value and then decrements it.
     */
    private int count = 0;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            // Post-decrement: with count at 3 the message carries 3 and count becomes 2.
            bundle.putInt("count", count--);
            message.setData(bundle);
            mHander.sendMessage(message);
        }
    };
    /**
     * Each tick shows the received value and schedules the runnable again in one second; with
     * count 2 it shows "00:02", then "00:01", and the message carrying 0 hides the timer row.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int count = msg.getData().getInt("count");
                if (count != 0) {
                    timeTv.setText(formatDateTime(count) + "");
                    timeTv.postDelayed(runnable, 1000);
                } else {
                    timeLayout.setVisibility(View.GONE);
                }

            }
        }
    };

    /**
     * Formats a number of seconds: 90061 gives "1天1小时1分钟1秒", 3700 gives "1小时1分钟40秒", 125 gives
     * "02:05" and 7 gives "00:07".
     */
    public static String formatDateTime(long time) {
        String timeStr;
        long day = time / 86400;
        long hour = time % 86400 / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        if (day > 0) {
            timeStr = day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        } else if (hour > 0) {
            timeStr = hour + "小时" + minute + "分钟" + second + "秒";
        } else if (minute > 0) {
            // pad minutes to two digits
            String minuteStr = (minute > 9 ? "" : "0") + minute;
            // Seconds are padded by hand the same way, so 65 gives "01:05" and 75 gives "01:15".
            if (second > 9) {
                timeStr = minuteStr + ":" + (second);
            } else {
                timeStr = minuteStr + ":" + "0" + (second);
            }
        } else if (second > 9) {
            timeStr = "00:" + (second);
        } else {
            timeStr = "00:" + "0" + (second);
        }
        return timeStr;
    }

    /**
     * Fetches the signed list, amounts and cooldown in one request and updates every part of the
     * screen from it.
     */
    private void getRed() {
        String url = URLs.FUNDS;
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> request = OkGo.<String>post(url).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<RedListBean>() {
                }.getType();
                RedListBean bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // Any code other than 1 leaves the stored list, amounts and timer untouched.
                if (bean.getCode() == 1) {
                    redListBean = bean;
                    // The marquee is loaded only after a successful list response, so a failed
                    // list request also leaves the marquee unchanged.
                    getWall();
                    adapter.setRows(redListBean.getData().getRows());
                    priceTv.setText("¥" + redListBean.getData().getCash());
                    allPriceTv.setText("¥" + redListBean.getData().getTotal());
                    // A cooldown of 0 or less hides the timer row; a positive one shows it.
                    if (redListBean.getData().getCd() <= 0) {
                        timeLayout.setVisibility(View.GONE);
                    } else {
                        timeLayout.setVisibility(View.VISIBLE);
                        // A value of 2 or more means a countdown is still running, and seeding
                        // again would post a second chain of ticks, so only a stopped or ending
                        // countdown is restarted.
                        if (count < 2) {
                            count = redListBean.getData().getCd();
                            mHander.postDelayed(runnable, 1000);
                        }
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



    /**
     * 红包墙：最近领到红包的人，点开进入红包墙
     */
    private void getWall() {
        HttpParams params = new HttpParams();
        // Always asks for the first 10 entries and does not page further.
        params.put("page", 1);
        params.put("pageSize", 10);
        Tools.getSign(params);
        OkGo.<String>post(URLs.REDPACKETS).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<RedBean>>() {
                }.getType();
                BaseBean<RedBean> bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // isAdded guards against setting the adapter after the fragment has left its
                // activity while the request was pending.
                if (bean.isSuccess() && isAdded()) {
                    redMarquee.setAdapter(new MarqueeViewAdapter(activity, bean.getData().getData(), activity, red_fragment_layout));
                }
            }
        });
    }
}
