/*
 * Runs a live-photo verification step: the user either takes a photo or skips, and the account is
 * then updated on the server and signed in. A photo goes through rotation fix-up, then an upload
 * token request, then a Qiniu upload, and the resulting URL is sent in the user-change request.
 * Skipping sends the same request without the image. The fields girl_img, mQNDominUrl and
 * true_Bean carry state between the asynchronous callbacks. When the change succeeds and login
 * tokens came in the intent, the credentials are stored, a Handler message triggers the RongIM
 * connect, and the next screen is chosen from sex, the example response's pay switch and stored
 * preferences.
 */
package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ypx.imagepicker.ImagePicker;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.True_Bean;
import dovk.skill.www.bean.login.QNBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.ImageUtils;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.NewMainActivity;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_Frist_Child;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class True_Verify_Activity extends BaseActivity {

    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.next_tv)
    TextView next_tv;
    @BindView(R.id.tiaoguo_tv)
    TextView tiaoguo_tv;
    @BindView(R.id.head_iv)
    ImageView head_iv;

    /**
     * Set from getExample's response and read in connect for the pay switch; null until that
     * request succeeds.
     */
    BaseBean<True_Bean> true_Bean;

    /**
     * Defaults to 1 when the intent has no "sex" extra; 2 selects different navigation in connect.
     */
    private int sex = 1;
    /**
     * token, r_token and uuid are filled only when the intent carries "token"; an empty r_token
     * makes a successful changeUser store nothing and skip the connect.
     */
    private String token;
    private String r_token;
    private String uuid;
    private String nick_name;
    /**
     * Domain prefix from the upload-token response, joined with the uploaded key to form girl_img.
     */
    String mQNDominUrl = "";

    /**
     * Stays null on the skip path, so changeUser then omits the "girl_img" parameter.
     */
    private String girl_img;

    @Override
    public void initData() {
        darkImmerseFontColor();
        if (getIntent().hasExtra("sex")) {
            sex = getIntent().getIntExtra("sex", 1);
            // nick_name is read only when "sex" is present, so it is null otherwise.
            nick_name = getIntent().getStringExtra("nick_name");
        }
        if (getIntent().hasExtra("token")) {
            token = getIntent().getStringExtra("token");
            r_token = getIntent().getStringExtra("r_token");
            uuid = getIntent().getStringExtra("uuid");
        }
        activityTitleIncludeCenterTv.setText("真人验证");
        tiaoguo_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Runs on every initData, and its onStart shows the loading dialog before the request goes
        // out.
        getExample();
    }

    @Override
    public int addContentView() {
        return R.layout.rrue_verify_activity;
    }

    @OnClick({R.id.tiaoguo_tv, R.id.activity_title_include_left_iv, R.id.next_tv, R.id.head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the next button and the head image fall through to the same camera capture.
            case R.id.next_tv:
            case R.id.head_iv:
                ImagePicker.takePhoto(this, null, true, items -> {
                    // An empty result, such as a cancelled capture, does nothing and opens no
                    // dialog.
                    if (items.size() > 0) {
                        // This dialog stays open through token fetch and upload, and is closed by
                        // a failure path or by changeUser's response.
                        UIhelper.showLoadingDialog(this);
                        int degree = ImageUtils.getBitmapDegree(items.get(0).getPath());
                        // With a non-zero degree the bitmap is rotated by that amount and saved as
                        // a new gallery image, and that copy's path is uploaded; otherwise the
                        // original file path is used.
                        if (degree != 0) {
                            Bitmap bitmap = ImageUtils.getBitmapFromUri(this, items.get(0).getUri());
                            getQNTk(ImageUtils.saveImageToGallery(this, ImageUtils.rotateBitmap(bitmap, degree)));

                        } else {
                            getQNTk(items.get(0).getPath());
                        }
                    }
                });
                break;
            case R.id.tiaoguo_tv:
                changeUser();
                break;
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    /**
     * Signs empty params and asks the server for an upload token; only a successful response
     * continues to upToQN, and any failure closes the dialog.
     */
    private void getQNTk(String cropPath) {
        HttpParams httpParams = new HttpParams();
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.GET_QIUNIU_PIC_TOKEN)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<QNBean>>() {
                        }.getType();
                        BaseBean<QNBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            mQNDominUrl = baseBean.getData().getUrl();
                            // The storage key is the current time in milliseconds; a clock reading
                            // of 12345 gives the object name "12345.jpg".
                            upToQN(new File(cropPath), System.currentTimeMillis() + "", baseBean.getData().getToken());
                        } else {
                            Tools.showTip(True_Verify_Activity.this, baseBean.getMsg());
                            UIhelper.stopLoadingDialog();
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
                    }
                });
    }

    /**
     * Builds a Qiniu uploader with 512 KiB chunks, HTTPS, zone0, and 10 and 30 as connect and
     * response timeouts; a new manager is created on each call.
     */
    private void upToQN(File data, String key, String token) {
        // 创建七牛的上传图片对象
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(30)
                .zone(FixedZone.zone0).build();
        UploadManager uploadManager = new UploadManager(config);
        // key1 and res come from the storage service; the public URL is the saved domain plus the
        // key in res.
        uploadManager.put(data, key + ".jpg", token, (key1, info, res) -> {
            if (info.isOK()) {
                Log.i("qiniu", "Upload Success");
                try {
                    String mDominUrl = mQNDominUrl + res.getString("key");
                    girl_img = mDominUrl;
                    // Skips the follow-up request if the activity was destroyed while the upload
                    // ran.
                    if (!isDestroyed()) {
                        changeUser();
                    }
                    Log.e("QNUPUPUPUP", "最后上传文件路径：" + mDominUrl);
                } catch (JSONException e) {
                    // A response without "key" only closes the dialog, and girl_img keeps its
                    // previous value.
                    UIhelper.stopLoadingDialog();
                    e.printStackTrace();
                }
            } else {
                // A failed upload closes the dialog and leaves the screen for another try.
                UIhelper.stopLoadingDialog();
                Log.i("qiniu", "Upload Fail");
            }
            Log.i("qiniuInfo+++", key1 + ",\r\n " + info + ",\r\n " + res);
        }, null);
    }


    private void getExample() {
        HttpParams httpParams = new HttpParams();
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.GETEXAMPLE)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<True_Bean>>() {
                        }.getType();
                        true_Bean = GsonHelper.gson.fromJson(response.body(), type);
                        // true_Bean is assigned even on failure, so connect later reads the data
                        // of a failed response.
                        if (!true_Bean.isSuccess()) {
                            UIhelper.ToastMessage(true_Bean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(True_Verify_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });

    }

    /**
     * Shared by the skip button and the upload success path; girl_img decides whether the photo
     * URL is sent.
     */
    private void changeUser() {
        UIhelper.showLoadingDialog(this);
        HttpParams httpParams = new HttpParams();
        if (!Tools.isEmpty(girl_img))
            httpParams.put("girl_img", girl_img);
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.CHANGE_USER)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // A raw BaseBean is enough here because only success and message are read.
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            UIhelper.stopLoadingDialog();
                            // Tokens are persisted only when the intent supplied them; otherwise
                            // success ends here with the screen still open.
                            if (!Tools.isEmpty(r_token)) {
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "token", token);
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "r_token", r_token);
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "uuid", uuid);
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "sex", sex);
                                Tools.setSharedPreferencesValues(AppContext.applicationContext, "nick_name", nick_name);
                                // The Handler ignores the message code and always calls connect
                                // with r_token.
                                handler.obtainMessage(111).sendToTarget();
                            }
                        } else {
                            UIhelper.stopLoadingDialog();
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
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Connects only in the main app process, comparing the package name with the current process
     * name; in other processes nothing happens.
     */
    private void connect(String token) {
        if (getApplicationInfo().packageName.equals(AppContext.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("LoginActivity", "--onTokenIncorrecttoken错误");
                }

                @Override
                public void onSuccess(String userid) {
                    Log.e("LoginActivity", "--onSuccess" + userid);
                    // Equivalent to sex == 2 or the pay switch being off. For example, sex 1 with
                    // pay_switch on takes the else branch, and sex 2 always takes this one.
                    if (!(sex != 2) || !true_Bean.getData().isPay_switch()) {
                        Tools.setSharedPreferencesValues(True_Verify_Activity.this, "login", "login");
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "is_pay", 1);
                        if (sex != 2) {
                            MainActivity.changNum = 0;
                        } else {
                            MainActivity.changNum = 1;
                        }
                        EventBus.getDefault().post("finishChange");
                        // A non-zero "is_mkf" preference opens MainActivity, and zero opens
                        // NewMainActivity.
                        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
                            startActivity(new Intent(True_Verify_Activity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(True_Verify_Activity.this, NewMainActivity.class));
                        }
                        finish();
                    } else {
                        // With "reg_jump_type" 0 the pay screen opens; otherwise the main screen
                        // opens without writing the "login" and "is_pay" preferences.
                        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "reg_jump_type", 0) == 0) {
                            startActivity(new Intent(True_Verify_Activity.this, Login_Pay_Activity.class));
                        } else {
                            Fragment_Frist_Child.refresh = true;
                            MainActivity.changNum = 0;
                            EventBus.getDefault().post("finishChange");
                            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
                                startActivity(new Intent(True_Verify_Activity.this, MainActivity.class));
                            } else {
                                startActivity(new Intent(True_Verify_Activity.this, NewMainActivity.class));
                            }
                        }
                        finish();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // A connect error is only logged, so the user stays on this screen.
                    Log.e("LoginActivity", "--onSuccess" + errorCode);
                }
            });
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so connect runs on
     * that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            connect(r_token);
        }
    };
}
