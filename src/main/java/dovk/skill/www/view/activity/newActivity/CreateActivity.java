/*
 * Builds the "create topic" form: a one-line intro, a square-cropped avatar and up to three intro
 * pictures. Each picked image goes through the same path. `getQNTk` fetches a Qiniu upload token
 * and domain, then `upToQN` uploads the file. The upload callback uses the shared `is_head` flag
 * (and `position` for the picture grid) to decide where the resulting URL is stored. Publishing
 * checks the form, then a worker thread saves the first picture URL to shared preferences and
 * signals `handler` on the UI thread to close the screen.
 */
package dovk.skill.www.view.activity.newActivity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.bean.login.QNBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.ImageUtils;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WeChatPresenter;
import dovk.skill.www.view.adapter.activity.PubushDynamicAadapter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements the adapter's `PublishListener` so that taps on cells of the picture grid reach
 * `Onclick` with the tapped index.
 */
public class CreateActivity extends BaseActivity implements PubushDynamicAadapter.PublishListener{
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.phone_rv)
    RecyclerView phoneRv;
    PubushDynamicAadapter adapter;
    @BindView(R.id.create_edt)
    EditText create_edt;
    /**
     * Grid data whose last entry is a placeholder with an empty image and id -1. While slot 0
     * still has an empty image, no intro picture has been uploaded.
     */
    private List<ImgsBean> list;
    /**
     * Created while the activity is constructed, so `handleMessage` runs on the UI thread, where
     * the dialog and `finish` can be touched safely after the worker thread posts its message.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UIhelper.stopLoadingDialog();
            Toast.makeText(CreateActivity.this, "发布成功,请等待审核中", Toast.LENGTH_SHORT).show();
            finish();
        }
    };

    @Override
    public int addContentView() {
        return R.layout.createactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("创建话题");
        activityTitleIncludeRightTv.setText("发布");
        activityTitleIncludeRightTv.setTextColor(Color.parseColor("#FdF07a"));
        activityTitleIncludeRightTv.setTextSize(15);
        // Four columns fit three pictures plus the trailing placeholder cell on one row.
        phoneRv.setLayoutManager(new GridLayoutManager(CreateActivity.this, 4));
        adapter = new PubushDynamicAadapter();
        phoneRv.setAdapter(adapter);
        // Seeds the grid with the single placeholder cell that the adapter shows for adding a
        // picture.
        ImgsBean imgsBean = new ImgsBean();
        imgsBean.setImg("");
        imgsBean.setImg_id(-1);
        list = new ArrayList<>();
        list.add(imgsBean);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        adapter.setPublishListener(this);

        create_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns; the text is neither cut nor blocked, and the toast repeats on each
                // edit while the length stays above 25.
                if(editable.toString().length() > 25)
                    Toast.makeText(CreateActivity.this, "字数不能超过25", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv,R.id.head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // The checks run in order (intro text, then avatar URL, then first picture), and
                // the first missing item stops publishing with its own toast.
                if(Tools.isEmpty(create_edt.getText().toString())){
                    Toast.makeText(this, "请填一句话简介", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(Tools.isEmpty(header_ing)){
                    Toast.makeText(this,"请上传头像",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(Tools.isEmpty(list.get(0).getImg())){
                    Toast.makeText(this,"请上传介绍图",Toast.LENGTH_SHORT).show();
                    return;
                }
                UIhelper.showLoadingDialog(CreateActivity.this);
                // The worker stores slot 0's URL under "huati", waits 500 ms, then posts an empty
                // message. The handler only gets it if the sleep is not interrupted.
                new Thread(()->{
                    try {
                        Tools.setSharedPreferencesValues(AppContext.applicationContext, "huati", list.get(0).getImg());
                        Thread.sleep(500);
                        handler.obtainMessage().sendToTarget();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                break;
            case R.id.head_iv:{
                // Set before picking so that the shared upload callback treats the result as the
                // avatar rather than a grid picture.
                is_head = true;
                hideSoftInput();
                ImagePicker.withMulti(new WeChatPresenter())//指定图片加载器
                        .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
                        .filterMimeTypes(MimeType.GIF)//过滤选择的媒体文件,如过滤gif
                        .cropSaveInDCIM(false)//设置裁剪保存目录是否在dcim下
                        .setPreview(true)//是否开启预览功能
                        .setPreviewVideo(true)//是否预览视频
                        .setCropRatio(1, 1)//单独指定裁剪的比例
                        .cropRectMinMargin(50)//裁剪区域距离屏幕左右两边的左边距
                        .setOriginal(false)
                        .setDefaultOriginal(false)
                        .cropStyle(1)//裁剪的样式
                        .cropGapBackgroundColor(0)//裁剪框间隙的背景色
                        .crop(this, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> list) {
                                // Only the first item's cropped file is uploaded, and the loading
                                // dialog stays up until the token or upload callback closes it.
                                if(list.size()>0){
                                    UIhelper.showLoadingDialog(CreateActivity.this);
                                    getQNTk(list.get(0).getCropUrl());
                                }
                            }
                        });
                break;
            }
        }
    }



    /**
     * Shared between the two pick flows and read later in the asynchronous upload callback. A new
     * pick before an upload finishes changes where that upload's URL is stored.
     */
    boolean is_head = false;
    /**
     * Full URL of the uploaded avatar. It stays unset until an avatar upload succeeds, which
     * blocks publishing.
     */
    private String header_ing;
    //七牛获取token
    private void getQNTk(String fileCropUri) {
        // The request is signed by `Tools.getSign` before posting; the response carries the upload
        // token and the domain prefix used to build final URLs.
        HttpParams params=new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GET_QIUNIU_PIC_TOKEN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type userType = new TypeToken<BaseBean<QNBean>>(){}.getType();
                        BaseBean<QNBean> mBean = GsonHelper.gson.fromJson(response.body(), userType);
                        // The domain is saved before the upload starts because `upToQN`'s callback
                        // builds the final URL from it. The object key is the current time in
                        // milliseconds.
                        if(mBean.isSuccess()){
                            mQNDominUrl = mBean.getData().getUrl();
                            upToQN(new File(fileCropUri), System.currentTimeMillis()+"", mBean.getData().getToken());
                        }else{
                            Tools.showTip(CreateActivity.this,mBean.getMsg());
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
                        // On a network error the dialog is closed with no message, and nothing is
                        // uploaded.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
    private void upToQN(File file, String key, String token) {
        // Files are sent in 512 × 1024 = 524288-byte chunks over HTTPS to the fixed zone, with a
        // 10 s connect and 30 s response timeout.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .connectTimeout(10)           // 连接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(30)          // 服务器响应超时
                .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // The stored object name is the millisecond key plus ".jpg"; for key "123" it becomes
        // "123.jpg".
        uploadManager.put(file, key+".jpg", token, (key1, info, object) -> {
            // The dialog is closed first, so it is dismissed whether the upload succeeds or fails.
            UIhelper.stopLoadingDialog();
            if(info.isOK()) {
                Log.i("qiniu", "Upload Success");
                try {
                    // The URL is the saved domain followed directly by the returned key, with no
                    // separator added here.
                    String url_all_path = mQNDominUrl + object.getString("key");

                    if(is_head){
                        header_ing = url_all_path;
                        // Skips loading the image if the activity was destroyed while the upload
                        // ran.
                        if (!isDestroyed()) {
                            ImageLoaderUtil.getInstance().loadCircleImage(this,url_all_path,head_iv);
                        }
                    }else{
                        // Fills the tapped slot, then appends a fresh placeholder. For example,
                        // [placeholder] with position 0 becomes [image, placeholder], and the grid
                        // grows by one cell.
                        list.get(position).setImg(url_all_path);
                        ImgsBean imgsBean = new ImgsBean();
                        imgsBean.setImg("");
                        imgsBean.setImg_id(-1);

                        list.add(imgsBean);
                        adapter.notifyDataSetChanged();
                    }
                    Log.e("QNUPUPUPUP", "最后上传文件路径："+url_all_path);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // On failure only a log line is written; the avatar and grid keep their previous
                // state.
                Log.i("qiniu", "Upload Fail");
            }
            Log.i("qiniuInfo+++", key1 + ",\r\n " + info + ",\r\n " + object);
        }, null);
    }
    /**
     * Overwritten by every successful token response and read in the upload callback.
     */
    String mQNDominUrl = "";

    /**
     * Grid index of the cell last tapped, used to place the uploaded picture.
     */
    private int position = 0;
    /**
     * Handles a grid-cell tap by picking one gallery image (camera hidden), then sending it
     * through the token and upload chain.
     */
    @Override
    public void Onclick(int position) {
        is_head = false;
        // The list includes the placeholder, so four entries mean three pictures. With [a, b, c,
        // placeholder] the size is 4 and the tap is refused.
        if(list.size() >= 4){
            Toast.makeText(this, "最多3张照片", Toast.LENGTH_SHORT).show();
            return;
        }
        this.position = position;
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(1)//最大选择数量

                .setColumnCount(4)//列表一行显示图片数 4
                //设置要加载的文件类型
                .mimeTypes(MimeType.ofImage())
                //设置过滤的类型，
                .filterMimeTypes(MimeType.GIF)
                .showCamera(false)//是否显示拍照按钮
                //是否开启预览功能
                .setPreview(true)
                //预览是否可以播放视频
                .setPreviewVideo(true)
                //图片和视频是否一起选择
                .setSinglePickImageOrVideoType(true)
                //单图模式下选择完是否自动完成
                .setSinglePickWithAutoComplete(false)
                //开启原图
                .setOriginal(false)
                //默认原图
                .setDefaultOriginal(false)
                //选择模式
                .setSelectMode(0)
                //已经选择的图片传递组件，里面的数据会定位到列表
                .setLastImageList(null)
                //屏蔽的图片，这些图片将不会在列表中显示
                .setShieldList(null)
                .pick(this,  mImageItems -> {
                    if(mImageItems.size()>0){
                        UIhelper.showLoadingDialog(CreateActivity.this);
                        // If the photo carries a rotation, the bitmap is rotated and saved as a
                        // new file, and that file's path is uploaded. A degree of 0 uploads the
                        // original path.
                        int degree = ImageUtils.getBitmapDegree(mImageItems.get(0).getPath());
                        if (degree != 0) {//有需要旋转方可旋转图片
                            getQNTk(ImageUtils.saveImageToGallery(this, ImageUtils.rotateBitmap(ImageUtils.getBitmapFromUri(this, mImageItems.get(0).getUri()), degree)));
                        }else{
                            getQNTk(mImageItems.get(0).getPath());
                        }
                    }
                });
    }
}
