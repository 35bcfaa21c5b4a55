/*
 * Runs the launch screen: it shows the user-agreement dialog until it is accepted, then pulls
 * configuration from the server, caches it in SharedPreferences, and opens the next screen. On
 * first launch or before acceptance, accepting the dialog triggers the config fetch, and its
 * result picks the next activity. On later launches a timer draws a countdown ring while the
 * config, banner and app-id requests run. Whichever of the config callback or the countdown
 * finishes first calls startMain(). When the user is logged in, the handler holds the exit until
 * refresh() has stored its parsed reply in refrebeanBaseBean, retrying once a second through
 * runnable.
 */
package dovk.skill.www.view.activity.home;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lahm.library.EasyProtectorLib;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.stx.xhb.xbanner.XBanner;
import com.ylx.a.library.YAMainActivity;

import dovk.skill.www.R;
import dovk.skill.www.bean.AppIdBean;
import dovk.skill.www.bean.NewUserBean;
import dovk.skill.www.bean.SensitiveBean;
import dovk.skill.www.bean.activity.VersionBean;
import dovk.skill.www.bean.activity.refrebean;
import dovk.skill.www.bean.home.BannerBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.RomUtil;
import dovk.skill.www.textpic.DemoHelper;
import dovk.skill.www.utils.DeviceIdFactory;
import dovk.skill.www.utils.PulicVoid;
import dovk.skill.www.utils.RoundProgressBar;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.popwindows.XiYiPopWindows;
import dovk.skill.www.view.popwindows.XiYiPopWindowsTwo;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Launch activity that owns the splash views, the countdown timer and the handler that decides
 * when to leave for the main, login or alternate home screen.
 */
public class AppLoading extends BaseActivity implements View.OnClickListener {
    /**
     * Static list built by getVersion() from string-array resources when the server reports is_mkf
     * as false; it stays null until that happens in this process.
     */
    public static List<NewUserBean> newUserBeanList;
    @BindView(R.id.f_load_gg)
    RelativeLayout f_load_gg;
    @BindView(R.id.img_gg)
    ImageView img_gg;
    @BindView(R.id.recycler)
    XBanner recycler;
    @BindView(R.id.load_goto_gg)
    RoundProgressBar loadGotoGg;
    @BindView(R.id.adsFl)
    FrameLayout adsParent;
    /**
     * Banner items kept by getBannder(), capped at six so they match the six positions its adapter
     * handles.
     */
    List<ImgsBean> data;
    BannerBean changebannger;
    BaseBean<VersionBean> versionBeanBaseBean;
    XiYiPopWindows xiYiPopWindows;
    /**
     * Drives the countdown ring every 100 ms; it is cancelled when the count completes, when the
     * handler leaves, and in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Ring progress, grown by 3 per tick from 0; its value also sets the number shown in the ring.
     */
    private int roundProgress = 0;
    /**
     * Whether the agreement was accepted before, read from the "frist" preferences key "ok".
     */
    private boolean isChecked = false;


    DemoHelper demoHelper;
    /**
     * Device id handed back by DemoHelper; refresh() sends it instead of the DeviceIdFactory UUID
     * whenever it is non-empty.
     */
    private String ids;

    // 12314: agreement dialog, 32113: progress finished, otherwise: retry countdown
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12314) {
                XiYiPopWindowsTwo xiYiPopWindows = new XiYiPopWindowsTwo(AppLoading.this, f_load_gg);
                xiYiPopWindows.setXieYiListener(new XiYiPopWindows.XieYiListener() {
                    @Override
                    public void isOK(boolean isOK) {
                        // The dismiss call refers to the local XiYiPopWindowsTwo declared just
                        // above, which hides the field of the same name, so only this second
                        // dialog closes.
                        if (isOK) {
                            xiYiPopWindows.dismiss();
                        } else {
                            finish();
                            // Declining the second dialog ends the activity and then the whole
                            // process, so no later callback can open another screen.
                            System.exit(0);
                        }
                    }
                });
            } else if (msg.what == 32113) {
                try {
                    // Wrapped in try because this branch can follow a cancel the timer task
                    // already made.
                    timer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A logged-in user needs refresh() to have answered first, because its reply is
                // the source of is_member, is_pay and the other flags written in refresh(); until
                // then the runnable re-enters the default branch one second later.
                if (refrebeanBaseBean == null && Login_Activity.isLogin(AppLoading.this)) {
                    Toast.makeText(AppLoading.this, "数据初始化中，请稍后重试", Toast.LENGTH_SHORT).show();
                    mHander.postDelayed(runnable, 1000);
                } else {
                    startMain();
                    finish();
                }
            } else {
                // runnable always puts duration here; a message with no data reads 0, and a count
                // of 0 makes this branch do nothing.
                int count = msg.getData().getInt("count");
                if (count > 0) {
                    // Same wait as the countdown branch: with no refresh reply and a login,
                    // re-post runnable and check again in one second.
                    if (refrebeanBaseBean == null && Login_Activity.isLogin(AppLoading.this)) {
                        mHander.postDelayed(runnable, 1000);
                    } else {
                        // Zeroing duration stops any runnable still queued from passing the count
                        // check after this activity has left.
                        duration = 0;
                        startMain();
                        finish();
                    }
                }
            }
        }
    };
    /**
     * Starts at 1 so the first runnable message passes the count greater than 0 test; set to 0
     * once the activity leaves.
     */
    private int duration = 1;


    @Override
    public int addContentView() {
        return R.layout.app_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the window background before super.onCreate removes the theme's default fill
        // behind the splash layout.
        getWindow().getDecorView().setBackground(null);
        super.onCreate(savedInstanceState);
        // When the launcher only brings an existing task to the front, this extra copy of the
        // splash closes itself, so the running task is shown without a second launch flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    /**
     * Registers a notification channel with default importance, no sound, red lights and a badge.
     * NotificationChannel exists only from Android 8.0, so callers must be on that level or
     * higher.
     */
    public static void createNotifyChannel(Context context, String channelId) {
        NotificationChannel mChannel = new NotificationChannel(channelId, "通知", NotificationManager.IMPORTANCE_DEFAULT);
        mChannel.setSound(null, null);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.setShowBadge(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(mChannel);
    }

    @Override
    public void initData() {

        // load() runs for every user, while device ids, refresh() and the app-id request below run
        // only when Login_Activity reports a login.
        darkImmerseFontColor();

        load();
        if (Login_Activity.isLogin(this)) {
            // The callback only stores the id; if it has not fired before refresh() builds its
            // parameters, refresh() falls back to the DeviceIdFactory UUID.
            demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
                @Override
                public void OnIdsAvalid(String id) {
                    ids = id;
                }
            });
            demoHelper.getDeviceIds(this);
            refresh();
            weiChatAppId();
        }
    }

    /**
     * Sends location, device, version and model data to the refresh endpoint and turns the reply
     * into cached account flags. The parsed reply is kept in refrebeanBaseBean, which the handler
     * and startMain() test.
     */
    private void refresh() {
        HttpParams params = new HttpParams();
        // Location fields go out only when a longitude has been saved; latitude, district and city
        // are sent along with it without their own checks.
        if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "Longitude"))) {
            params.put("log", Tools.getSharedPreferencesValues(AppContext.applicationContext, "Longitude"));
            params.put("lat", Tools.getSharedPreferencesValues(AppContext.applicationContext, "Latitude"));
            params.put("place", Tools.getSharedPreferencesValues(AppContext.applicationContext, "District"));
            params.put("city", Tools.getSharedPreferencesValues(AppContext.applicationContext, "City"));
        }

        String deviceId = DeviceIdFactory.getInstance(this).getDeviceUuid();

        // The IMEI value is the ROM name, a plus sign, and then the DemoHelper id when present or
        // the DeviceIdFactory UUID otherwise.
        if (Tools.isEmpty(ids)) {
            Log.v("this", "IMEI==" + deviceId);
            params.put("IMEI", RomUtil.getName() + "+" + deviceId);
        } else if (!Tools.isEmpty(ids)) {
            params.put("IMEI", RomUtil.getName() + "+" + ids.trim());
        }
        params.put("version", Tools.getValidUA(Tools.getChannelName(this) + Tools.getAppName(this) + "V" + Tools.getAppVersionName(this)));
        params.put("model", Build.MODEL);
        params.put("check_skill", 1);
        // Tools.getSign must run after every parameter is put, since it works on the finished set.
        Tools.getSign(params);

        OkGo.<String>post(URLs.REFRESH).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<refrebean>>() {
                }.getType();
                // The field is assigned even when the reply reports failure; any non-null parse is
                // enough to release the handler's wait loop.
                refrebeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (refrebeanBaseBean != null && refrebeanBaseBean.isSuccess()) {
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_pay", refrebeanBaseBean.getData().getIs_pay());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_verify", refrebeanBaseBean.getData().getIs_verify());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "check_skill", refrebeanBaseBean.getData().getCheck_skill());

                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "tips_switch", refrebeanBaseBean.getData().getTips_switch());
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    String currentTime = df.format(new Date());
                    String time = currentTime;
                    // is_member is "0" when member_time is 0, "1" when the current time in seconds
                    // is still before member_time, and "2" otherwise; with member_time 5000 and a
                    // current time of 4000 seconds the result is "1", and at 6000 seconds it is
                    // "2".
                    if (refrebeanBaseBean.getData().getMember_time() == 0) {

                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "0");
                    } else if (DateUtil.dateToTimeStamp(time) / 1000 < refrebeanBaseBean.getData().getMember_time()) {

                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "1");
                    } else {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_member", "2");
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
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        recycler = null;
    }

    /**
     * Fetches the app configuration, copies each field into SharedPreferences, and then leaves the
     * screen if the reply succeeded. typ 1 is the agreement-accepted path from showPop() and typ 0
     * is the normal launch from load().
     */
    private void getVersion(int typ) {
        // fanHidden is cleared up front, so it holds a value only after a successful reply carries
        // a non-empty one.
        Tools.setSharedPreferencesValues(AppContext.applicationContext, "fanHidden", "");
        HttpParams params = new HttpParams();
        params.put("getSensitive", 1);
        params.put("class", 243);
        Tools.getSign(params);
        OkGo.<String>post(URLs.VERSION).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<VersionBean>>() {
                }.getType();
                versionBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                // A reply that is not successful writes nothing and opens nothing; on the typ 0
                // path the countdown still reaches startMain().
                if (versionBeanBaseBean.isSuccess()) {
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "VersionCode", versionBeanBaseBean.getData().getVersionCode());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "VersionDetail", versionBeanBaseBean.getData().getDetail());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "VersionForce", versionBeanBaseBean.getData().getForce());

                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "VersionUrl", versionBeanBaseBean.getData().getUrl());

                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "qh_kg", versionBeanBaseBean.getData().getQh_kg());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "sensitive_url", versionBeanBaseBean.getData().getSensitive_url());


                    if (versionBeanBaseBean.getData().isGame_mask()) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "game_mask", "1");
                    } else {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "game_mask", "0");
                    }

                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "reg_jump_type", versionBeanBaseBean.getData().getReg_jump_type());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_show_online_status", versionBeanBaseBean.getData().getIs_show_online_status());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "city_show", versionBeanBaseBean.getData().getCity_show());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "show", versionBeanBaseBean.getData().getShow());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "reg_show", versionBeanBaseBean.getData().isReg_show() ? "1" : "0");
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "cityUnline", versionBeanBaseBean.getData().getCityUnline());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "join_coin_str", versionBeanBaseBean.getData().getJoin_coin_str());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "join_coin_str2", versionBeanBaseBean.getData().getJoin_coin_str2());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "join_coin", versionBeanBaseBean.getData().getJoin_coin());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "task_total", versionBeanBaseBean.getData().getTask_total());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "Beauty", versionBeanBaseBean.getData().getBeauty());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "open_auto_check", versionBeanBaseBean.getData().getOpen_auto_check());
                    if (versionBeanBaseBean.getData().isWechat_switch()) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "has_wechat", "1");
                    } else {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "has_wechat", "0");
                    }
                    if (versionBeanBaseBean.getData().isIs_mkf()) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 1);
                    } else {
                        // With is_mkf off, a local list of entries is built from string arrays:
                        // one NewUserBean per id_list entry, each holding three messages with a
                        // random avatar and name.
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0);

                        //------------------------------虚拟数据---------------------------------------
                        Resources resources = getResources();
                        String[] id_list = resources.getStringArray(R.array.id_list);

                        String[] name_list = resources.getStringArray(R.array.name_list);
                        String[] head_img = resources.getStringArray(R.array.head_img);

                        newUserBeanList = new ArrayList<>();
                        Random random = new Random();
                        // The message array is chosen by tens of the index: indices 0 to 9 use
                        // content_1, 10 to 19 use content_2, and so on up to content_6.
                        for (int i = 0; i < id_list.length; i++) {
                            NewUserBean bean = new NewUserBean();
                            bean.setId(id_list[i]);
                            // like_num is a random whole number from 0 to 19, stored as a string.
                            bean.setLike_num(random.nextInt(20) + "");
                            List<NewUserBean.UserMsg> userMsgList = new ArrayList<>();
                            String[] msg_lsit;
                            if (i < 10) {
                                msg_lsit = resources.getStringArray(R.array.content_1);
                            } else if (i < 20) {
                                msg_lsit = resources.getStringArray(R.array.content_2);
                            } else if (i < 30) {
                                msg_lsit = resources.getStringArray(R.array.content_3);
                            } else if (i < 40) {
                                msg_lsit = resources.getStringArray(R.array.content_4);
                            } else if (i < 50) {
                                msg_lsit = resources.getStringArray(R.array.content_5);
                            } else if (i < 60) {
                                msg_lsit = resources.getStringArray(R.array.content_6);
                            } else {
                                msg_lsit = new String[]{};
                            }
                            // randomNum, from 1 to 3, becomes msg_listSize, while three messages
                            // are always stored in the list.
                            int randomNum = random.nextInt(3) + 1;
                            for (int j = 0; j < 3; j++) {
                                NewUserBean.UserMsg msg = new NewUserBean.UserMsg();
                                msg.setId("");
                                // Each id takes three consecutive strings starting at (i % 10) *
                                // 3; for i = 13 that is content_2 entries 9, 10 and 11. For i % 10
                                // == 0 the else branch reads entries 0 to 2, which the formula
                                // also gives.
                                if (i % 10 > 0) {
                                    msg.setMsg(msg_lsit[(i % 10) * 3 + j]);
                                } else {
                                    msg.setMsg(msg_lsit[j]);
                                }
                                msg.setHead(head_img[random.nextInt(head_img.length)]);
                                msg.setName(name_list[random.nextInt(name_list.length)]);
                                userMsgList.add(msg);
                            }
                            bean.setMsg_listSize("" + randomNum);
                            bean.setMsg_list(userMsgList);
                            newUserBeanList.add(bean);
                        }
                    }
                    // The domain key is overwritten on every successful reply, with an empty value
                    // when the server sends none.
                    if (!Tools.isEmpty(versionBeanBaseBean.getData().getDomain())) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "domain", versionBeanBaseBean.getData().getDomain());
                    } else {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "domain", "");
                    }
                    if (!Tools.isEmpty(versionBeanBaseBean.getData().getFanHidden())) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "fanHidden", versionBeanBaseBean.getData().getFanHidden());
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "eggHidden", versionBeanBaseBean.getData().getEggHidden());
                    }
                    if (!Tools.isEmpty(versionBeanBaseBean.getData().getSkill_str())) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "startString", versionBeanBaseBean.getData().getSkill_str());
                    }


                    if (typ == 1) {
                        // is_mkf was written from this same reply a few lines above, so this read
                        // reflects the fresh value.
                        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) == 0) {
                            isFromTo();
                        } else {
                            // Storing "ok" here marks the agreement as accepted before the login
                            // screen opens.
                            getSharedPreferences("frist", 0).edit().putBoolean("ok", true).commit();
                            Intent intent = new Intent(AppLoading.this, Change_Login_Activity.class);
                            startActivity(intent);
                        }
                        // Only the typ 1 path finishes right here; typ 0 goes through startMain(),
                        // which may itself close the process on an emulator.
                        finish();
                    } else {
                        startMain();
                        finish();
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
                UIhelper.stopLoadingDialog();
                // Only a 404 with a raw response is handled: the domain is cleared and the app
                // restarts after one second. Other failures leave the countdown or dialog to carry
                // on.
                if (response.getRawResponse() != null) {
                    if (response.getRawResponse().code() == 404) {
                        Log.v("this", response.getRawResponse().code() + "domain");
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "domain", "");
                        Toast.makeText(AppLoading.this, "服务器压力过大，1秒钟后重新启动切换线路", Toast.LENGTH_SHORT).show();
                        // The one-second sleep runs on its own thread so the toast can display
                        // before the process exits.
                        new Thread(() -> {
                            try {
                                Thread.sleep(1000);
                                restarAPP();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }
            }
        });

    }


    /**
     * Schedules the app's launch intent for one second later with an RTC alarm, then ends the
     * current process so that the alarm starts it fresh.
     */
    void restarAPP() {
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
        System.exit(0);
    }

    /**
     * Splits launches into three cases from the "frist" preferences: first launch, agreement not
     * yet accepted, and a normal start. Only the normal start runs the countdown and
     * getVersion(0); the other two show the agreement dialog and wait for it.
     */
    private void load() {
        if (Login_Activity.isLogin(this))
            getChangeBannder();
        // "is" defaults to true, so a missing key counts as a first launch; the else branch below
        // writes false so that the next launch is treated as a later one.
        PulicVoid.isFrist = AppLoading.this.getSharedPreferences("frist", 0).getBoolean("is", true);
        isChecked = AppLoading.this.getSharedPreferences("frist", 0).getBoolean("ok", false);
        if (!PulicVoid.isFrist) {
            img_gg.setVisibility(View.VISIBLE);
            // Returning here leaves the timer unscheduled; progress then resumes only through the
            // dialog's accept path.
            if (!isChecked) {
                showPop();
                return;
            }


            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Each 100 ms tick adds 3 on the UI thread, so the ring goes 3, 6, ..., 99; at
                    // 99 the test fails and the next tick sets 100 and sends message 32113, about
                    // 3.4 seconds after the start.
                    if (roundProgress < 97.5) {
                        runOnUiThread(() -> {
                            roundProgress = roundProgress + 3;
                            loadGotoGg.setProgress(roundProgress);
                            // Integer division shows 3 while progress is 0 to 49 and 2 from 50 to
                            // 99.
                            loadGotoGg.setText(3 - roundProgress / 50 + "");
                        });
                    } else {
                        if (timer != null) {
                            timer.cancel();
                        }
                        loadGotoGg.setProgress(100);
                        mHander.obtainMessage(32113).sendToTarget();
                    }
                }
            }, 0, 100);

            // getVersion(0) opens the next screen on its own when it succeeds, which can happen
            // before the countdown ends.
            getVersion(0);
            weiChatAppId();
        } else {
            AppLoading.this.getSharedPreferences("frist", 0).edit().putBoolean("is", false).commit();
            showPop();
        }
        if (f_load_gg.getVisibility() == View.GONE) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((AppContext) getApplication()).locate();
    }

    /**
     * Shows the agreement dialog anchored on f_load_gg. Accepting records consent, starts the SDKs
     * and sends the first-run requests; declining opens a second dialog whose own decline ends the
     * process.
     */
    void showPop() {
        // Posting to the view delays building the popup until the view is attached, since a popup
        // anchored to a view needs its window token.
        f_load_gg.post(() -> {
            // The dialog object is created once and reused, so a repeat call only sets a new
            // listener on it.
            if (xiYiPopWindows == null) {
                xiYiPopWindows = new XiYiPopWindows(AppLoading.this, f_load_gg);
            }
            xiYiPopWindows.setXieYiListener(isOK -> {
                if (isOK) {
                    getSharedPreferences("frist", 0).edit().putBoolean("ok", true).commit();
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "fanHidden", "");
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "isFrist", 1);
                    ((AppContext) getApplication()).initSdk();
                    // Coarse location is requested only when it is not already granted;
                    // checkSelfPermission and requestPermissions require Android 6.0 or higher.
                    if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                    }

                    // getVersion(1) is what leaves this screen after consent, sending the user to
                    // YAMainActivity or to Change_Login_Activity according to is_mkf.
                    getVersion(1);

                    getSensitive();
                    weiChatAppId();

                } else {
                    XiYiPopWindowsTwo xiYiPopWindows = new XiYiPopWindowsTwo(AppLoading.this, f_load_gg);
                    xiYiPopWindows.setXieYiListener(new XiYiPopWindows.XieYiListener() {
                        @Override
                        public void isOK(boolean isOK) {
                            if (isOK) {
                                xiYiPopWindows.dismiss();
                            } else {
                                finish();
                                System.exit(0);
                            }
                        }
                    });
                }
            });
        });


    }

    /**
     * Requests banner category 13 and keeps the reply in changebannger; only a parsed reply with a
     * code other than 1 shows the server message.
     */
    private void getChangeBannder() {
        HttpParams params = new HttpParams();
        params.put("cid", "13");
        Tools.getSign(params);
        OkGo.<String>post(URLs.BANNER).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BannerBean>() {
                }.getType();
                changebannger = GsonHelper.gson.fromJson(response.body(), type);
                if (changebannger != null && changebannger.getCode() != 1) {
                    UIhelper.ToastMessage(changebannger.getMsg());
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


    BaseBean<AppIdBean> appIdBean;

    /**
     * Fetches the WeChat app id and three pay values, caches them, and registers the id with
     * AppContext. Nothing is stored unless the reply parses with code 1.
     */
    private void weiChatAppId() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.getWechatAppId).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<AppIdBean>>() {
                }.getType();
                appIdBean = GsonHelper.gson.fromJson(response.body(), type);
                if (appIdBean != null && appIdBean.getCode() == 1) {
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "appId", appIdBean.getData().getAppid());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "payOne", appIdBean.getData().getOne());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "payTwo", appIdBean.getData().getTwo());
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "payThree", appIdBean.getData().getThree());
                    AppContext.registToWX(appIdBean.getData().getAppid());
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
     * Syncs the sensitive-word list by sending the last saved update_time, or 0 when none is
     * stored.
     */
    private void getSensitive() {
        HttpParams params = new HttpParams();
        if (Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "update_time"))) {
            params.put("update_time", 0);
        } else {
            params.put("update_time", Tools.getSharedPreferencesValues(AppContext.applicationContext, "update_time"));
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.getSensitive).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<SensitiveBean>>() {
                }.getType();
                BaseBean<SensitiveBean> appIdBean = GsonHelper.gson.fromJson(response.body(), type);
                if (appIdBean != null && appIdBean.getCode() == 1) {
                    // update_time moves forward on every successful reply, but the raw body
                    // replaces the stored list only when rows is non-empty, so an empty reply
                    // keeps the list saved earlier.
                    Tools.setSharedPreferencesValues(AppContext.applicationContext, "update_time", appIdBean.getData().getUpdate_time());
                    if (appIdBean.getData().getRows().size() > 0) {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "Sensitive", response.body());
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
     * Loads banner category 12 into the XBanner and overlays a caption image on each of the first
     * five positions.
     */
    private void getBannder() {
        HttpParams params = new HttpParams();
        params.put("cid", "12");
        params.put("num", "12");
        Tools.getSign(params);
        OkGo.<String>post(URLs.BANNER).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BannerBean>() {
                }.getType();
                BannerBean bannerBean = GsonHelper.gson.fromJson(response.body(), type);
                if (bannerBean.getCode() == 1) {
                    data = new ArrayList<>();
                    // At most six items are kept: fewer than six are used as they are, otherwise
                    // the first six are copied.
                    if (bannerBean.getData().size() < 6) {
                        data = bannerBean.getData();
                    } else {
                        for (int i = 0; i < 6; i++) {
                            data.add(bannerBean.getData().get(i));
                        }
                    }

                    // recycler is null once onDestroy has run, so a reply arriving after the
                    // activity closed stops here.
                    if (recycler == null || data == null) {
                        Toast.makeText(AppLoading.this, "网络数据获取异常", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    recycler.setBannerData(R.layout.load_1, data);
                    recycler.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {

                            ImageView imageView = (ImageView) view.findViewById(R.id.load_iv);
                            ImageView t_imageView = (ImageView) view.findViewById(R.id.load_t_iv);

                            Glide.with(AppLoading.this).load(((ImgsBean) model).getImg()).into(imageView);
                            switch (position) {
                                case 0:
                                    t_imageView.setImageResource(R.mipmap.wenan_1);
                                    break;
                                case 1:
                                    t_imageView.setImageResource(R.mipmap.wenan_2);
                                    break;
                                case 2:
                                    t_imageView.setImageResource(R.mipmap.wenan_3);
                                    break;
                                case 3:
                                    t_imageView.setImageResource(R.mipmap.wenan_4);
                                    break;
                                case 4:
                                    t_imageView.setImageResource(R.mipmap.wenan_5);
                                    break;
                                case 5:
                                    // The sixth slide has no caption image, so its overlay view is
                                    // hidden.
                                    t_imageView.setVisibility(View.GONE);
                                    break;
                            }

                        }
                    });
                } else {
                    UIhelper.ToastMessage(bannerBean.getMsg());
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


    public void isFromTo() {
        Intent intent = new Intent(this, YAMainActivity.class);
        startActivity(intent);
    }


    /**
     * Picks the screen that follows the splash. is_mkf 0 opens YAMainActivity; otherwise emulators
     * are refused, logged-out users go to Change_Login_Activity, and everyone else gets
     * MainActivity with changNum reset to 0. Callers finish this activity after it returns.
     */
    void startMain() {
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) == 0) {
            isFromTo();
        } else {
            boolean running = EasyProtectorLib.checkIsRunningInEmulator(AppLoading.this, s -> Log.v("this", "emulatorInfo==" + s));
            // On an emulator the process exits after the toast, so none of the navigation below
            // runs.
            if (running) {
                Toast.makeText(this, "请不要使用模拟器", Toast.LENGTH_SHORT).show();
                finish();
                System.exit(0);
            }
            if (!Login_Activity.isLogin(this)) {
                Intent intent = new Intent(this, Change_Login_Activity.class);

                startActivity(intent);
                // The early return skips the MainActivity launch; the caller still finishes the
                // splash.
                return;
            }
            // Every branch from here on resets changNum and opens MainActivity, whether or not
            // refresh() has answered.
            if (refrebeanBaseBean == null) {
                MainActivity.changNum = 0;
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) == 0) {

                    Intent intent = new Intent(AppLoading.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
            } else {
                MainActivity.changNum = 0;
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) == 0) {
                    Intent intent = new Intent(AppLoading.this, MainActivity.class);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AppLoading.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Parsed refresh() reply. It stays null until that request succeeds and is non-null after any
     * parsed reply, even a failed one, which is the condition the handler waits on.
     */
    BaseBean<refrebean> refrebeanBaseBean;

    /**
     * Sends a what 0 message carrying the current duration, which sends the handler to its retry
     * branch.
     */
    Runnable runnable = () -> {
        Message message = new Message();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putInt("count", duration);
        message.setData(bundle);
        AppLoading.this.mHander.sendMessage(message);
    };

    @Override
    public void onClick(View view) {
        // An empty message reaches the handler's default branch, where the count reads 0.
        mHander.obtainMessage().sendToTarget();
    }

}
