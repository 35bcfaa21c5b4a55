/*
 * Builds and submits a skill application. initData sets up the cover grid and calls getDetail,
 * whose SKILL_DETAIL reply fills the skill text and example images and, when the intent has
 * "change", the earlier explanation, covers and forms. Covers, video and voice go through upload,
 * which shows each returned address; forms come back from Style_Activity and are kept as a JSON
 * string. After onViewClicked checks that the explanation, a first cover and forms are set, apply
 * posts everything with the covers comma-joined.
 */
package dovk.skill.www.view.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.QNUpload;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WeChatPresenter;
import dovk.skill.www.view.adapter.Add_Cover_Adapter;
import dovk.skill.www.view.popwindows.Voice_PopWindows;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请技能: the skill "id" extra's requirements and examples (SKILL_DETAIL), and the user's
 * introduction, up to three covers, video, voice and forms with their minimum gifts (Style_Activity),
 * sent to SKILL_APPLY. The "change" extra edits an existing application.
 */
public class Add_Detail_Acticity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.skill_require_tv)
    TextView skillRequireTv;
    @BindView(R.id.skill_detail_tv)
    TextView skillDetailTv;
    @BindView(R.id.video_title_tv)
    TextView video_title_tv;
    @BindView(R.id.example_video_player)
    ImageView exampleVideoPlayer;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    @BindView(R.id.explain_edt)
    EditText explain_edt;
    @BindView(R.id.voice_tv)
    TextView voice_tv;
    @BindView(R.id.voice_iv)
    ImageView voice_iv;
    @BindView(R.id.voice_iv1)
    ImageView voice_iv1;
    @BindView(R.id.add_detail_layout)
    RelativeLayout add_detail_layout;
    @BindView(R.id.video_title_layout)
    LinearLayout video_title_layout;
    @BindView(R.id.voice_layout)
    LinearLayout voice_layout;
    @BindView(R.id.video_layout)
    LinearLayout video_layout;
    @BindView(R.id.style_detail_tv)
    TextView style_detail_tv;
    @BindView(R.id.price_layput)
    RelativeLayout price_layput;
    @BindView(R.id.cover_rv)
    RecyclerView cover_rv;
    @BindView(R.id.cover_example_1_iv)
    ImageView cover_example_1_iv;
    @BindView(R.id.cover_example_2_iv)
    ImageView cover_example_2_iv;
    @BindView(R.id.cover_example_3_iv)
    ImageView cover_example_3_iv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.again_tv)
    TextView again_tv;
    @BindView(R.id.po_fang_layouy)
    LinearLayout po_fang_layouy;

    /**
     * Request codes for the pickers and the kind passed to upload; VOICE is also the permission
     * request code.
     */
    private static final int COVER = 1, VIDEO = 2, VOICE = 3;
    /**
     * The skill id from the intent, sent as id to SKILL_DETAIL and as skill_id to SKILL_APPLY.
     */
    private String id;
    /**
     * Null until SKILL_DETAIL succeeds; the example-video and price taps do nothing while it is
     * null.
     */
    private Add_Detail_Bean detail;
    /**
     * Uploaded cover addresses, ending with an empty upload slot while there are fewer than three.
     */
    private List<String> imgs = new ArrayList<>();
    private Add_Cover_Adapter adapter;
    /**
     * Current video and voice addresses and the forms JSON; empty means not set, and apply sends
     * each as it stands.
     */
    private String video = "", voice = "", forms = "";
    /**
     * Non-null only while recording, which is how a voice tap decides between stopping and opening
     * the menu.
     */
    private MediaRecorder recorder;
    private File voiceFile;

    @Override
    public int addContentView() {
        return R.layout.activity_add_detail;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        id = getIntent().getStringExtra("id");
        // Starts the grid with one empty slot; tapping an empty slot opens the picker.
        imgs.add("");
        adapter = new Add_Cover_Adapter(imgs);
        cover_rv.setLayoutManager(new GridLayoutManager(this, 3));
        cover_rv.setAdapter(adapter);
        // type 2 removes the tapped entry; any other type on an empty slot opens a one-image
        // picker that excludes GIFs, and taps on a filled slot do nothing.
        adapter.setAdd_cover_adapterListener((i, type) -> {
            if (type == 2) {
                // After a removal an empty slot is added back when none remains; for
                // ["a","b","c"], removing index 1 gives ["a","c",""].
                imgs.remove(i);
                if (!imgs.contains("")) {
                    imgs.add("");
                }
                adapter.notifyDataSetChanged();
            } else if (Tools.isEmpty(imgs.get(i))) {
                ImagePicker.withMulti(new WeChatPresenter())
                        .mimeTypes(MimeType.ofImage())
                        .filterMimeTypes(MimeType.GIF)
                        .setMaxCount(1)
                        .pick(this, items -> {
                            if (items.size() > 0) {
                                upload(items.get(0).getUri(), ".jpg", COVER);
                            }
                        });
            }
        });
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a recorder still running when the screen closes mid-recording.
        if (recorder != null) {
            recorder.release();
        }
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.example_video_player, R.id.up_video_tv, R.id.voice_layout, R.id.voice_tv, R.id.voice_iv,
            R.id.po_fang_layouy, R.id.price_layput, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.example_video_player:
                // Needs the loaded detail and a non-empty example video before opening the player
                // with it as the url extra.
                if (detail != null && !Tools.isEmpty(detail.getExample_video())) {
                    startActivity(new Intent(this, Player_Activity.class).putExtra("url", detail.getExample_video()));
                }
                break;
            case R.id.up_video_tv:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), VIDEO);
                break;
            case R.id.voice_layout:
            case R.id.voice_tv:
            case R.id.voice_iv:
                // A tap while recording stops it instead of opening the menu, so the same views
                // both start and stop a recording.
                if (recorder != null) {
                    stopRecord();
                    return;
                }
                // Menu choice 0 records, 1 picks an audio file that comes back to onActivityResult
                // under VOICE, and any other choice clears the voice.
                new Voice_PopWindows(this, add_detail_layout).setVoiceListerner(i -> {
                    if (i == 0) {
                        record();
                    } else if (i == 1) {
                        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), VOICE);
                    } else {
                        showVoice("");
                    }
                });
                break;
            case R.id.po_fang_layouy:
                if (!Tools.isEmpty(voice)) {
                    // A new player per tap: it starts once prepared and releases itself on
                    // completion, while a setDataSource failure releases it at once.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(voice);
                        player.setOnPreparedListener(MediaPlayer::start);
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.prepareAsync();
                    } catch (IOException e) {
                        player.release();
                        UIhelper.ToastMessage("播放失败");
                    }
                }
                break;
            case R.id.price_layput:
                if (detail != null && detail.getSkill() != null) {
                    // Sent with request code 126; onActivityResult recognises the reply by a
                    // result code of 126.
                    startActivityForResult(new Intent(this, Style_Activity.class).putExtra("bean", detail.getSkill()), 126);
                }
                break;
            case R.id.commit_tv:
                // Checks run in order and only the first failure is toasted. imgs.get(0) is empty
                // only when no cover exists, because the empty slot always sits last.
                if (Tools.isEmpty(explain_edt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入技能介绍", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(imgs.get(0))) {
                    Toast.makeText(this, "请上传封面", Toast.LENGTH_SHORT).show();
                } else if (Tools.isEmpty(forms) || forms.equals("[]")) {
                    Toast.makeText(this, "请设置形式与价格", Toast.LENGTH_SHORT).show();
                } else {
                    apply();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Style_Activity reply is read from the forms extra. Other results need RESULT_OK and
        // a Uri, and the request code chooses the upload suffix: .mp4 for VIDEO and .m4a
        // otherwise.
        if (resultCode == 126) {
            showForms(data.getStringExtra("forms"));
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData(), requestCode == VIDEO ? ".mp4" : ".m4a", requestCode);
        }
    }

    private void record() {
        // Without RECORD_AUDIO the permission is requested with code VOICE and nothing is recorded
        // on this tap.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, VOICE);
            return;
        }
        // Each recording overwrites the same cache file, voice.m4a.
        voiceFile = new File(getCacheDir(), "voice.m4a");
        recorder = new MediaRecorder();
        // MediaRecorder needs this order of calls: source, format, encoder, output, then prepare
        // and start. Any failure releases the recorder and clears the field, so the next tap opens
        // the menu again.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getPath());
            recorder.prepare();
            recorder.start();
            voice_tv.setText("录音中，点击结束");
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            UIhelper.ToastMessage("录音失败");
        }
    }

    private void stopRecord() {
        try {
            // stop throws a RuntimeException when too little audio was captured, and the file is
            // then not uploaded.
            recorder.stop();
            upload(Uri.fromFile(voiceFile), ".m4a", VOICE);
        } catch (RuntimeException e) {
            UIhelper.ToastMessage("录音时间太短");
        }
        // Release and reset happen on both paths; showVoice(voice) then restores the label for the
        // previous voice until the upload callback replaces it.
        recorder.release();
        recorder = null;
        showVoice(voice);
    }

    private void upload(Uri uri, String suffix, int kind) {
        // The loading dialog stays up until QNUpload calls back; a null url or a destroyed
        // activity ends there with nothing changed.
        UIhelper.showLoadingDialog(this);
        QNUpload.upload(this, uri, suffix, url -> {
            UIhelper.stopLoadingDialog();
            if (url == null || isDestroyed()) {
                return;
            }
            if (kind == COVER) {
                // The new address fills the empty slot, and a new empty slot is added while there
                // are fewer than three entries: ["a",""] becomes ["a","b",""], but ["a","b",""]
                // becomes ["a","b","c"] with no empty slot.
                imgs.set(imgs.indexOf(""), url);
                if (imgs.size() < 3) {
                    imgs.add("");
                }
                adapter.notifyDataSetChanged();
            } else if (kind == VIDEO) {
                showVideo(url);
            } else {
                showVoice(url);
            }
        });
    }

    private void showVideo(String video) {
        this.video = video;
        // The label shows only whether an address is set; the address itself is kept in the field
        // for apply.
        video_title_tv.setText(Tools.isEmpty(video) ? "上传视频" : "视频已上传");
    }

    private void showVoice(String voice) {
        this.voice = voice;
        // The playback row, the second icon and again_tv show only while a voice address is set.
        boolean has = !Tools.isEmpty(voice);
        voice_tv.setText(has ? "语音已录制" : "点击录制语音");
        voice_iv1.setVisibility(has ? View.VISIBLE : View.GONE);
        po_fang_layouy.setVisibility(has ? View.VISIBLE : View.GONE);
        again_tv.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    /**
     * forms is Style_Activity's JSON, e.g. [{"form_id":"3","gift_id":"7,9"}]; the names of its
     * forms are listed in style_detail_tv.
     */
    private void showForms(String forms) {
        this.forms = forms;
        List<String> names = new ArrayList<>();
        try {
            // Each entry's form_id string is matched against the loaded skill's forms, whose ids
            // are compared as strings, and the matching names are collected in array order.
            JSONArray array = new JSONArray(forms);
            for (int i = 0; i < array.length(); i++) {
                String formId = array.getJSONObject(i).getString("form_id");
                for (Add_Detail_Bean.SkillBean.FormsBean form : detail.getSkill().getForms()) {
                    if ((form.getForm_id() + "").equals(formId)) {
                        names.add(form.getForm_name());
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON keeps the new forms string but leaves both labels unchanged.
            return;
        }
        // Names are joined with "、", so matched forms A and B show as "A、B"; price_tv reads "已设置"
        // whenever at least one name matched.
        style_detail_tv.setText(TextUtils.join("、", names));
        price_tv.setText(names.isEmpty() ? "" : "已设置");
    }

    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Tools.getSign is called after every parameter is put, the order that each request here
        // follows.
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_DETAIL)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog opened in onStart is dismissed first, so it closes on both
                        // the failure path and the success path.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<Add_Detail_Bean>>() {
                        }.getType();
                        BaseBean<Add_Detail_Bean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // A failed reply only shows its message; detail stays null and the screen
                        // keeps its layout defaults.
                        if (!baseBean.isSuccess()) {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            return;
                        }
                        detail = baseBean.getData();
                        activityTitleIncludeCenterTv.setText(detail.getSkill_name());
                        skillRequireTv.setText(detail.getRequire());
                        skillDetailTv.setText(detail.getDetail());
                        video_title_layout.setVisibility(Tools.isEmpty(detail.getExample_video()) ? View.GONE : View.VISIBLE);
                        ImageView[] examples = {cover_example_1_iv, cover_example_2_iv, cover_example_3_iv};
                        // Loads at most three example images, stopping early when the list is
                        // shorter or null.
                        for (int i = 0; i < examples.length && detail.getExample_imgs() != null && i < detail.getExample_imgs().size(); i++) {
                            ImageLoaderUtil.getInstance().loadRoundImage(Add_Detail_Acticity.this, detail.getExample_imgs().get(i), examples[i], 6);
                        }
                        // The saved video and voice become the current values, so an unchanged
                        // field is sent again as it is.
                        showVideo(detail.getVideo());
                        showVoice(detail.getVoice());
                        if (getIntent().hasExtra("change")) {
                            explain_edt.setText(detail.getExplain());
                            if (detail.getImgs() != null) {
                                // Saved covers go before the single empty slot; with three saved
                                // covers the list would hold four entries, so the empty slot is
                                // removed.
                                imgs.addAll(0, detail.getImgs());
                                if (imgs.size() > 3) {
                                    imgs.remove("");
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // Rebuilds the forms JSON from the forms that have my_gift_id, using
                            // the form_id and gift_id shape, then passes it through showForms so
                            // the labels and the forms field match.
                            JSONArray array = new JSONArray();
                            try {
                                for (Add_Detail_Bean.SkillBean.FormsBean form : detail.getSkill().getForms()) {
                                    if (!Tools.isEmpty(form.getMy_gift_id())) {
                                        array.put(new JSONObject().put("form_id", form.getForm_id() + "").put("gift_id", form.getMy_gift_id()));
                                    }
                                }
                            } catch (JSONException e) {
                                // A JSON error skips showForms and leaves forms empty, so submit
                                // asks for forms again.
                                return;
                            }
                            showForms(array.toString());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Add_Detail_Acticity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }

    private void apply() {
        // Works on a copy so the grid keeps its empty slot; removing "" drops that one slot, so
        // ["a","b",""] is sent as "a,b".
        List<String> covers = new ArrayList<>(imgs);
        covers.remove("");
        HttpParams params = new HttpParams();
        params.put("skill_id", id);
        params.put("explain", explain_edt.getText().toString().trim());
        params.put("imgs", TextUtils.join(",", covers));
        params.put("video", video);
        params.put("voice", voice);
        params.put("forms", forms);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_APPLY)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The reply message is always shown, and the screen closes only on
                        // success.
                        UIhelper.ToastMessage(baseBean.getMsg());
                        if (baseBean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Add_Detail_Acticity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // An error only dismisses the dialog; the form stays filled for another
                        // try.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
