/*
 * Runs the profile editing screen. USER_INFO is posted once on start to fill every field, the
 * photo grid and the video slot. After that, each edit is sent on its own through changeUser,
 * whose done callback updates the screen only once the server accepts the value. Photo, avatar and
 * video picks are first uploaded with QNUpload, and the returned address is what gets saved. imgs
 * is handed to the adapter at construction, and showPhotos refills it in place before notifying
 * the adapter; photos() gives a copy without the empty slot, which is used to build the
 * comma-joined value sent as imgs.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.QNUpload;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WeChatPresenter;
import dovk.skill.www.view.activity.msg.LabelActivity;
import dovk.skill.www.view.adapter.Add_Cover_Adapter;
import dovk.skill.www.view.popwindows.Change_UserInfo_expect_Popwindows;
import dovk.skill.www.view.popwindows.UserSetting_Change_Video_Popwindows;
import dovk.skill.www.view.popwindows.UserSetting_Video_Popwindows;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料: the user's own profile (USER_INFO); each change is saved through CHANGE_USER at once,
 * the nickname with the title's 保存.
 */
public class UserSetting_activity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.usersetting_layout)
    LinearLayout usersetting_layout;
    @BindView(R.id.head_iv)
    ImageView head_iv;
    @BindView(R.id.nick_name_edt)
    EditText nick_name_edt;
    @BindView(R.id.birthday_tv)
    TextView birthday_tv;
    @BindView(R.id.job_tv)
    TextView job_tv;
    @BindView(R.id.love_tv)
    TextView love_tv;
    @BindView(R.id.sign_tv)
    TextView sign_tv;
    @BindView(R.id.expect_tv)
    TextView expect_tv;
    @BindView(R.id.video_iv)
    ImageView video_iv;
    @BindView(R.id.photo_rv)
    RecyclerView photo_rv;

    /**
     * Request code for recording or picking a video; onActivityResult matches it together with
     * RESULT_OK.
     */
    private static final int VIDEO = 2;
    /**
     * Photo addresses, ending with an empty upload slot while there are fewer than six.
     */
    private List<String> imgs = new ArrayList<>();
    private Add_Cover_Adapter adapter;
    /**
     * Address of the current video, or empty when there is none; it decides whether the video
     * popup offers delete and what playVideo plays.
     */
    private String video = "";

    @Override
    public int addContentView() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("编辑资料");
        activityTitleIncludeRightTv.setText("保存");
        adapter = new Add_Cover_Adapter(imgs);
        photo_rv.setLayoutManager(new GridLayoutManager(this, 3));
        photo_rv.setAdapter(adapter);
        // The adapter reports a position and an action. Type 2 removes the photo at i; any other
        // type on the empty slot starts a pick; any other type on a filled photo does nothing.
        adapter.setAdd_cover_adapterListener((i, type) -> {
            if (type == 2) {
                // The empty slot is only ever appended at the end by showPhotos, so removing it
                // leaves i pointing at the same photo.
                List<String> photos = photos();
                photos.remove(i);
                // For example, with photos a, b, c and i of 1, the value sent is a,c. The grid
                // changes only in done, so a refused save leaves it as it was.
                changeUser("imgs", TextUtils.join(",", photos), () -> showPhotos(photos));
            } else if (Tools.isEmpty(imgs.get(i))) {
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setMaxCount(1)
                        .pick(this, items -> {
                            // The picker is limited to one image, so only items.get(0) is
                            // uploaded.
                            if (items.size() > 0) {
                                UIhelper.showLoadingDialog(this);
                                QNUpload.upload(this, items.get(0).getUri(), ".jpg", url -> {
                                    UIhelper.stopLoadingDialog();
                                    // A null url or a destroyed activity ends the flow here, so
                                    // nothing is saved after such an upload.
                                    if (url != null && !isDestroyed()) {
                                        List<String> photos = photos();
                                        // The new address goes after the existing photos.
                                        // showPhotos then brings the empty slot back only while
                                        // there are fewer than six, so five old photos plus one
                                        // new one leave no slot.
                                        photos.add(url);
                                        changeUser("imgs", TextUtils.join(",", photos), () -> showPhotos(photos));
                                    }
                                });
                            }
                        });
            }
        });
        getUserInfo();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.head_iv, R.id.birthday_tv, R.id.job_tv, R.id.love_tv,
            R.id.sign_tv, R.id.expect_tv, R.id.video_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // Trimming first turns a name of only spaces into an empty string before the
                // Tools.isEmpty check.
                String nick_name = nick_name_edt.getText().toString().trim();
                if (Tools.isEmpty(nick_name)) {
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // No done callback is needed, because the edit text already shows the typed value.
                changeUser("nick_name", nick_name, null);
                break;
            case R.id.head_iv:
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setCropRatio(1, 1)
                        .crop(this, items -> {
                            if (items.size() > 0) {
                                UIhelper.showLoadingDialog(this);
                                QNUpload.upload(this, items.get(0).getUri(), ".jpg", url -> {
                                    UIhelper.stopLoadingDialog();
                                    if (url != null && !isDestroyed()) {
                                        changeUser("header_img", url, () -> ImageLoaderUtil.getInstance().loadCircleImage(this, url, head_iv));
                                    }
                                });
                            }
                        });
                break;
            case R.id.birthday_tv:
                new TimePickerBuilder(this, (date, v) -> {
                    // The setType flags below limit the picker to year, month and day, and the
                    // date is sent and shown in yyyy-MM-dd form.
                    String birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    changeUser("birthday", birthday, () -> birthday_tv.setText(birthday));
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show(usersetting_layout);
                break;
            case R.id.job_tv:
                startActivityForResult(new Intent(this, Profession_Activity.class), 111);
                break;
            case R.id.love_tv:
                startActivityForResult(new Intent(this, LabelActivity.class), 1451);
                break;
            case R.id.sign_tv:
                // Passes the current signature text to the edit screen as the sign extra.
                startActivityForResult(new Intent(this, ChangeSignActivity.class).putExtra("sign", sign_tv.getText().toString()), 212);
                break;
            case R.id.expect_tv:
                // The popup receives the current text; the label changes only after the server
                // accepts the new value.
                new Change_UserInfo_expect_Popwindows(this, usersetting_layout, expect_tv.getText().toString())
                        .setExpectListener(expect -> changeUser("expect", expect, () -> expect_tv.setText(expect)));
                break;
            case R.id.video_iv:
                UserSetting_Video_Popwindows popwindows = new UserSetting_Video_Popwindows(this, usersetting_layout);
                // Delete is offered only when a video address is set.
                popwindows.setHasDelete(!Tools.isEmpty(video));
                popwindows.setInterfaceonClick(new UserSetting_Video_Popwindows.InterfaceonClick() {
                    @Override
                    public void delete() {
                        // Saving an empty string as video clears it, and showVideo("") then
                        // switches the slot back to the add icon.
                        changeUser("video", "", () -> showVideo(""));
                    }

                    @Override
                    public void playVideo() {
                        startActivity(new Intent(UserSetting_activity.this, Player_Activity.class).putExtra("url", video));
                    }

                    @Override
                    public void upvidoe() {
                        new UserSetting_Change_Video_Popwindows(UserSetting_activity.this, usersetting_layout).setChangeVideo(type ->
                                startActivityForResult(type == 1 ? new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                        : new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), VIDEO));
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 111) {
            String job = data.getStringExtra("classname");
            changeUser("job", job, () -> job_tv.setText(job));
        } else if (resultCode == 1451) {
            String love = data.getStringExtra("tag");
            changeUser("love", love, () -> love_tv.setText(love));
        } else if (resultCode == 212) {
            // Unlike job and love, the signature is only shown here; this method sends no save
            // request for it.
            sign_tv.setText(data.getStringExtra("sign"));
        } else if (requestCode == VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            UIhelper.showLoadingDialog(this);
            QNUpload.upload(this, data.getData(), ".mp4", url -> {
                UIhelper.stopLoadingDialog();
                // As with photos, a null url or a destroyed activity stops the save.
                if (url != null && !isDestroyed()) {
                    changeUser("video", url, () -> showVideo(url));
                }
            });
        }
    }

    /**
     * Works on a copy, so callers can change the list without touching imgs, and drops the first
     * empty string, which is the upload slot. Example: [a, b, ""] gives [a, b].
     */
    private List<String> photos() {
        List<String> photos = new ArrayList<>(imgs);
        photos.remove("");
        return photos;
    }

    /**
     * Refills imgs in place and re-adds the empty upload slot while there are fewer than six
     * photos; four photos give five cells, six photos give six.
     */
    private void showPhotos(List<String> photos) {
        imgs.clear();
        imgs.addAll(photos);
        if (imgs.size() < 6) {
            imgs.add("");
        }
        adapter.notifyDataSetChanged();
    }

    private void showVideo(String video) {
        this.video = video;
        // The slot shows a play icon when a video is set and the add icon otherwise.
        video_iv.setImageResource(Tools.isEmpty(video) ? R.mipmap.add_image : R.mipmap.ic_play);
    }

    private void getUserInfo() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.USER_INFO)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes the dialog opened in onStart; onError closes it on failure.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<SettingUserInfo>>() {
                        }.getType();
                        BaseBean<SettingUserInfo> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // On failure the fields keep whatever they held and only a toast is shown.
                        if (!baseBean.isSuccess()) {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            return;
                        }
                        SettingUserInfo info = baseBean.getData();
                        ImageLoaderUtil.getInstance().loadCircleImage(UserSetting_activity.this, info.getHeader_img(), head_iv);
                        nick_name_edt.setText(info.getNick_name());
                        birthday_tv.setText(info.getBirthday());
                        job_tv.setText(info.getJob());
                        love_tv.setText(info.getLove());
                        sign_tv.setText(info.getSign());
                        expect_tv.setText(info.getExpect());
                        List<String> photos = new ArrayList<>();
                        // A missing imgs list counts as no photos, which still leaves one empty
                        // upload slot.
                        if (info.getImgs() != null) {
                            for (ImgsBean img : info.getImgs()) {
                                photos.add(img.getImg());
                            }
                        }
                        showPhotos(photos);
                        // Only the first vod entry's play_url is used; a missing or empty list
                        // means no video.
                        showVideo(info.getVod() == null || info.getVod().isEmpty() ? "" : info.getVod().get(0).getPlay_url());
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(UserSetting_activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    /**
     * Saves one profile field; done (may be null) runs once the server has taken it.
     */
    private void changeUser(String key, String value, Runnable done) {
        // Each call sends just the one key and value, plus whatever Tools.getSign adds to params.
        HttpParams params = new HttpParams();
        params.put(key, value);
        Tools.getSign(params);
        OkGo.<String>post(URLs.CHANGE_USER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // Parsed as a raw BaseBean, because only the success flag and message are
                        // read.
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server's message is shown whether the save succeeded or not.
                        UIhelper.ToastMessage(baseBean.getMsg());
                        if (baseBean.isSuccess() && done != null) {
                            done.run();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Upload flows close their own dialog before calling changeUser, so this
                        // opens a fresh one; onSuccess and onError both close it.
                        UIhelper.showLoadingDialog(UserSetting_activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
