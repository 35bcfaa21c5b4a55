/*
 * Shows a waiting screen while an order is matched with providers, with a list of candidates, a
 * countdown and a progress counter. Started with skill_id extras, it creates the order through
 * getFastOrder, whose success stores group_id and calls join. Started with a fastBean extra, it
 * reuses that bean's group_id and shortens the countdown by the time since the bean's create_time.
 * mHander on the main thread drives a one-second countdown that calls join every third tick, and a
 * separate counter that climbs toward 30. A socket path (initSocket, getsocketMessage,
 * sendsocketMessage) reads newline-delimited JSON on a pool thread and passes each line to
 * mMainHandler.
 */
package dovk.skill.www.view.activity.home;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.FastBean;
import dovk.skill.www.bean.activity.SocketBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WaveCircleView;
import dovk.skill.www.view.adapter.activity.Call_okami_Adapter;
import dovk.skill.www.view.popwindows.Cancel_Call_Popwindows;
import dovk.skill.www.view.popwindows.Cancel_Reason_Popwindows;
import dovk.skill.www.view.popwindows.TG_Popwindows;

import io.rong.imkit.RongIM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives voice-clip taps from the list adapter through onclick, and the cancel popup's confirm
 * through Coose.
 */
public class Call_okami_Activity extends BaseActivity implements Call_okami_Adapter.playVoiceListener, Cancel_Call_Popwindows.CallOnclickListener {

    @BindView(R.id.bc_iv)
    ImageView bcIv;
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
    @BindView(R.id.call_image)
    RoundImageView callImage;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.call_ok_rv)
    RecyclerView callOkRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.call_layout)
    RelativeLayout call_layout;

    /**
     * Opened by initSocket on a pool thread, read by getsocketMessage and written by
     * sendsocketMessage.
     */
    private Socket socket;
    //定义 Socket 读写流变量
    InputStream is = null;
    OutputStream outputStream = null;
    InputStreamReader isr = null;
    BufferedReader br = null;
    /**
     * Holds the last line read by the reader thread; it becomes null when the stream ends.
     */
    String response = "";
    //定义创建一个线程池
    private ExecutorService mThreadPool;

    //定义处理Android 主线程Handler变量
    private Handler mMainHandler;
    /**
     * These order parameters come from the intent only when it carries skill_id, and getFastOrder
     * is their only reader.
     */
    private String skill_id;
    private String form_id;
    private String order_time;
    private String grade;
    private String tag;
    private String sex;
    private String num;
    Call_okami_Adapter adapter;
    FastBean fastBean;
    /**
     * Identifies the order group sent to join and endOrder. It is taken from fastBean, or from
     * getFastOrder's response when no fastBean was passed.
     */
    private String group_id;
    @BindView(R.id.text_waveView)
    WaveCircleView text_waveView;
    /**
     * Kept in a field so Coose can dismiss the popup that triggered it.
     */
    Cancel_Call_Popwindows cancel_call_popwindows;

    @Override
    public int addContentView() {
        return R.layout.activity_call_okami;
    }

    @Override
    public void initData() {
        // Installs a RongIM receive listener that answers true for every incoming message.
        RongIM.setOnReceiveMessageListener((message, i) -> true);
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("呼叫大神");
        activityTitleIncludeRightTv.setTextColor(Color.parseColor("#FF3B3B"));
        // The two entry modes are exclusive: skill_id wins when both extras are present, and
        // fastBean then stays null.
        if (getIntent().hasExtra("skill_id")) {
            skill_id = getIntent().getStringExtra("skill_id");
            form_id = getIntent().getStringExtra("form_id");
            order_time = getIntent().getStringExtra("order_time");
            grade = getIntent().getStringExtra("grade");
            tag = getIntent().getStringExtra("tag");
            sex = getIntent().getStringExtra("sex");
            num = getIntent().getStringExtra("num");
        } else if (getIntent().hasExtra("fastBean")) {
            fastBean = (FastBean) getIntent().getSerializableExtra("fastBean");
        }
        callOkRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Call_okami_Adapter();
        callOkRv.setAdapter(adapter);
        // Refresh and load-more only end their animations; the list is filled by join and by the
        // socket handler.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            refreshFind.finishRefresh(1000);
        });

        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            refreshFind.finishLoadMore();
        });

        // Subtracts the seconds already spent since the order was created. Example: create_time
        // 100 seconds ago gives count 360 - 100 = 260, and 400 seconds ago gives -40, clamped to
        // 0, so the first tick ends the screen.
        if (fastBean != null) {
            String sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            String s = DateUtil.dateToTimeStamp(sd) / 1000 + "";
            count -= Integer.parseInt(s) - fastBean.getCreate_time();
            count = Math.max(count, 0);
        }
        // Starts the countdown; each run of runnable sends the current count as a what=0 message.
        mHander.postDelayed(runnable, 1000);
        adapter.setPlayVoiceListener(this);
        // Without a fastBean there is no group yet, so it must be created before join can run.
        if (fastBean == null) {
            getFastOrder();
        } else {
            group_id = fastBean.getGroup_id();
        }
        // Posted so the wave animation starts after the view is laid out. The first what=1 tick is
        // queued one second after the counter shows 0/30.
        text_waveView.post(() -> {
            text_waveView.setColor(R.color.login_bc_tv);
            text_waveView.start();
            num_tv.setText("0/30");
            mHander.postDelayed(() -> {
                Message message = new Message();
                message.what = 1;
                mHander.sendMessage(message);
            }, 1000);
        });
    }

    /**
     * A single player reused for every clip tapped in the list, and released in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Posts group_id to JOINUSERS. On code 1 it replaces the adapter's rows and loads the master's
     * header image, so repeated calls from the countdown refresh the list.
     */
    private void join() {
        HttpParams params = new HttpParams();
        params.put("group_id", group_id, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.JOINUSERS)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SocketBean>>() {
                        }.getType();
                        BaseBean<SocketBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean != null && baseBean.getCode() == 1) {
                            // Glide.with throws for a destroyed activity, and a response can
                            // arrive after the screen has closed.
                            if (!isDestroyed()) {
                                adapter.setData(baseBean.getData().getRows());
                                Glide.with(Call_okami_Activity.this).load(baseBean.getData().getMaster().getHeader_img()).into(callImage);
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
     * EventBus delivers on the main thread, so finish can be called directly; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String data) {
        if (data.equals("call_finish")) {
            finish();
        }
    }

    /**
     * Network I/O is not allowed on Android's main thread, so the connection opens on a cached
     * pool. The pool also runs the reader and every write.
     */
    void initSocket() {
        mThreadPool = Executors.newCachedThreadPool();
        mThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    socket = new Socket("203.0.113.10", 10115);
                    getsocketMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // A no-argument Handler binds to the calling thread's looper, so messages from the reader
        // thread are handled on that thread.
        mMainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The head is parsed first to read the code. Only code 200 is parsed again
                        // as a SocketBean page; code 110 re-sends a join for fastBean's group.
                        Type blook_type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean jsonHead = GsonHelper.gson.fromJson((String) msg.obj, blook_type);

                        if (jsonHead.getCode() == 200) {
                            Type type = new TypeToken<BaseBean<SocketBean>>() {
                            }.getType();
                            BaseBean<SocketBean> blook_Bean = GsonHelper.gson.fromJson((String) msg.obj, type);
                            adapter.setData(blook_Bean.getData().getRows());
                            Glide.with(Call_okami_Activity.this).load(blook_Bean.getData().getMaster().getHeader_img()).into(callImage);
                        } else if (jsonHead.getCode() == 110) {
                            if (fastBean != null) {
                                sendsocketMessage(fastBean.getGroup_id());
                            }

                        }
                }
            }
        };
    }

    /**
     * Created with the activity on the main thread, so both loops below run there and may touch
     * views.
     */
    private final Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) { // handler接收到消息后就会执行此方法
            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    // This is the value count had before runnable decremented it.
                    int time = data.getInt("count");
                    if (time != 0) {
                        List second = ScreenUtil.formatSeconds(time);
                        // Shows elements 2 and 3 of ScreenUtil.formatSeconds, then schedules the
                        // next tick one second later through the TextView.
                        activityTitleIncludeRightTv.setText(second.get(2) + ":" + second.get(3));
                        activityTitleIncludeRightTv.postDelayed(runnable, 1000);
                        // Tested on count after its decrement. From 360, the ticks show 360, 359
                        // and 358, and on the third one count is 357, so join runs every third
                        // second.
                        if (count % 3 == 0) {
                            join();
                        }

                    } else {
                        if (fastBean == null) {
                            new TG_Popwindows(Call_okami_Activity.this, call_layout).setTg_listener(() -> finish());
                        } else {
                            finish();
                        }

                    }
                    break;
                case 1:
                    // Each step adds getNum(3) + 1 to nums and waits that many seconds. Example:
                    // nums 28 and step 4 show 28/30 and set nums to 32, so the next tick shows
                    // 30/30 and schedules nothing more.
                    int i = ScreenUtil.getNum(3);
                    i += 1;
                    if (nums >= 30) {
                        num_tv.setText("30" + "/" + "30");
                    } else {
                        num_tv.setText(nums + "/" + "30");
                        nums += i;
                        mHander.postDelayed(() -> {
                            Message message = new Message();
                            message.what = 1;
                            mHander.sendMessage(message);
                        }, i * 1000);
                    }


                    break;
            }
        }
    };
    /**
     * nums is the displayed progress. count is the remaining seconds: 360, or less for a passed-in
     * order.
     */
    int nums = 0;
    int count = 360;
    /**
     * Sends count and then decrements it, so the handler sees each value once, counting down to 0.
     */
    Runnable runnable = () -> {
        Message message = new Message();
        message.what = 0;
        Bundle data = new Bundle();
        data.putInt("count", count--);
        message.setData(data);
        mHander.sendMessage(message);
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both queues are cleared because runnable is posted through mHander and also through the
        // TextView. Without this, a later tick would touch views or call join after the screen is
        // gone.
        mHander.removeCallbacksAndMessages(null);
        activityTitleIncludeRightTv.removeCallbacks(runnable);
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Blocks on readLine until the server closes the stream or an IOException occurs. Blank lines
     * are skipped, and every other line goes to mMainHandler as what=0 with the text as obj.
     */
    void getsocketMessage() {
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //建立InputStream 和BufferedReader输入流管道
                    is = socket.getInputStream();
                    isr = new InputStreamReader(is);
                    br = new BufferedReader(isr);
                    //读取服务端发来的消息数据
                    while ((response = br.readLine()) != null) {
                        Log.v("this", "response=" + response);//获取服务端传回来的消息
                        final Message msg = Message.obtain();
                        msg.what = 0;
                        if (Tools.isEmpty(response)) {
                            continue;
                        }
                        msg.obj = response;
                        mMainHandler.sendMessage(msg);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Sends one JSON line of type join with the group id and the stored token, terminated by a
     * newline and encoded as UTF-8. It needs initSocket to have run, and it returns without
     * sending when the socket is not connected.
     */
    void sendsocketMessage(final String group_id) {
        mThreadPool.execute(() -> {
            try {
                if (!socket.isConnected()) {

                    return;
                }
                outputStream = socket.getOutputStream();
                JSONObject map = new JSONObject();
                map.put("type", "join");
                map.put("group_id", group_id);
                map.put("token", Tools.getSharedPreferencesValues(Call_okami_Activity.this, "token"));
                String str = map.toString();
                outputStream.write((str + "\n").getBytes(StandardCharsets.UTF_8));//把str的字符串转化为byte数组发送出去
                outputStream.flush();

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Closes the output stream and the socket, but only after sendsocketMessage has obtained the
     * stream at least once.
     */
    void quitSocket() {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.close();
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding class calls this through its debounced listener, and the back key goes through
     * the same choice.
     */
    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.activity_title_include_left_iv:
                // Only an order created on this screen can be cancelled through the popup; a
                // passed-in order just closes.
                if (fastBean == null) {
                    cancel_call_popwindows = new Cancel_Call_Popwindows(this, call_layout);
                    cancel_call_popwindows.setCallOnclickListener(this);
                } else {
                    finish();
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the cancel popup is shown. With a fastBean the screen finishes,
        // and the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fastBean == null) {
                cancel_call_popwindows = new Cancel_Call_Popwindows(this, call_layout);
                cancel_call_popwindows.setCallOnclickListener(this);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates the order. grade is sent only when non-empty; order_time is converted with
     * DateUtil.dateToTimeStamp and divided by 1000. A loading dialog covers the request.
     */
    private void getFastOrder() {
        HttpParams params = new HttpParams();
        if (!Tools.isEmpty(grade)) {
            params.put("grade", grade, new boolean[0]);
        }
        params.put("tag", tag, new boolean[0]);
        params.put("order_time", DateUtil.dateToTimeStamp(order_time) / 1000, new boolean[0]);
        params.put("skill_id", skill_id, new boolean[0]);
        params.put("form_id", form_id, new boolean[0]);
        params.put("num", num, new boolean[0]);
        params.put("sex", sex, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.FASTORDER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type beanType = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), beanType);
                        // On success the data field's text becomes group_id. Code 400 shows the TG
                        // popup, which closes the screen, and any other code shows the server
                        // message.
                        if (baseBean.isSuccess()) {
                            group_id = baseBean.getData().toString();
                            join();
                        } else if (baseBean.getCode() == 400) {
                            TG_Popwindows tg_popwindows = new TG_Popwindows(Call_okami_Activity.this, call_layout);
                            tg_popwindows.setTg_listener(new TG_Popwindows.Tg_Listener() {
                                @Override
                                public void Onclick() {
                                    finish();
                                }
                            });
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Call_okami_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Both branches stop and reset the player, load the tapped url and prepare it asynchronously,
     * starting playback once it is ready. A clip that is playing is paused first.
     */
    @Override
    public void onclick(String url) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            Uri uri = Uri.parse(url);
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(this, uri);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse(url);
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(this, uri);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Confirming the cancel popup opens the reason popup, and confirming that one ends the order.
     */
    @Override
    public void Coose() {
        cancel_call_popwindows.dismiss();
        Cancel_Reason_Popwindows cancel_reason_popwindows = new Cancel_Reason_Popwindows(this, call_layout);
        cancel_reason_popwindows.setClossActivity(() -> {
            cancel_reason_popwindows.dismiss();
            endOrder();
        });
    }

    /**
     * Posts group_id to ENDOrder under a loading dialog. The screen closes only on success;
     * otherwise the server message is shown.
     */
    private void endOrder() {
        HttpParams params = new HttpParams();
        params.put("group_id", group_id, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ENDOrder)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type beanType = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), beanType);
                        if (baseBean.isSuccess()) {
                            finish();
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Call_okami_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
