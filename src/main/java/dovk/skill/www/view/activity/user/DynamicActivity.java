/*
 * Composes a post of text plus pictures and sends it to ADDPOST. The picture grid is backed by
 * list, which starts with a single add tile whose img is empty. Onclick from the adapter picks one
 * image and uploads it through QNUpload. It then puts the returned url on the tapped entry and
 * appends a fresh tile. publish() joins only the non-empty urls and posts them with the trimmed
 * text, and the page closes only on a success reply.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.QNUpload;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WeChatPresenter;
import dovk.skill.www.view.adapter.activity.PubushDynamicAadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a post: its text and up to nine uploaded pictures (ADDPOST).
 */
public class DynamicActivity extends BaseActivity implements PubushDynamicAadapter.PublishListener {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.create_edt)
    EditText create_edt;
    @BindView(R.id.phone_rv)
    RecyclerView phoneRv;

    /**
     * The uploaded pictures, ending with the add tile (an empty img).
     */
    private final List<ImgsBean> list = new ArrayList<>();
    private PubushDynamicAadapter adapter;

    @Override
    public int addContentView() {
        return R.layout.publishdynamicactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("发布动态");
        activityTitleIncludeRightTv.setText("发布");
        // Four columns, so nine pictures plus the tile fill three rows.
        phoneRv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new PubushDynamicAadapter();
        phoneRv.setAdapter(adapter);
        // The list begins as one add tile before the adapter receives it.
        list.add(addTile());
        adapter.setList(list);
        adapter.setPublishListener(this);
    }

    /**
     * Builds an entry with an empty img and img_id -1. publish skips it because its img is empty.
     */
    private static ImgsBean addTile() {
        ImgsBean imgsBean = new ImgsBean();
        imgsBean.setImg("");
        imgsBean.setImg_id(-1);
        return imgsBean;
    }

    @Override
    public void Onclick(int position) {
        // The tile counts in list.size(). With eight pictures the size is 9, so picking is
        // allowed, giving nine pictures plus a tile. With nine pictures the size is 10 and the
        // toast shows instead.
        if (list.size() > 9) {
            UIhelper.ToastMessage("最多9张照片");
            return;
        }
        // Picks one image per call and filters out GIFs, so each successful upload adds exactly
        // one entry.
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .pick(this, items -> {
                    // Cancelling the picker yields no items, and nothing is uploaded or changed.
                    if (items.size() > 0) {
                        UIhelper.showLoadingDialog(this);
                        // The dialog is stopped in the callback whatever the result. A null url
                        // leaves the list as it was.
                        QNUpload.upload(this, items.get(0).getUri(), ".jpg", url -> {
                            UIhelper.stopLoadingDialog();
                            if (url != null) {
                                // The url goes onto the tapped entry, and a new tile is appended
                                // so there is again an empty slot at the end.
                                list.get(position).setImg(url);
                                list.add(addTile());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // Text is required; pictures are not.
                if (Tools.isEmpty(create_edt.getText().toString().trim())) {
                    UIhelper.ToastMessage("请输入动态内容");
                    return;
                }
                publish();
                break;
        }
    }

    private void publish() {
        StringBuilder imgs = new StringBuilder();
        for (ImgsBean bean : list) {
            if (!Tools.isEmpty(bean.getImg())) {
                // Joins with commas and no leading comma: urls a and b give "a,b", and no pictures
                // give an empty string.
                imgs.append(imgs.length() > 0 ? "," : "").append(bean.getImg());
            }
        }
        HttpParams params = new HttpParams();
        params.put("title", create_edt.getText().toString().trim());
        params.put("imgs", imgs.toString());
        // Signing comes after title and imgs have been put.
        Tools.getSign(params);
        OkGo.<String>post(URLs.ADDPOST).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(DynamicActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                // The server's message is shown either way; only success closes the page.
                UIhelper.ToastMessage(bean.getMsg());
                if (bean.isSuccess()) {
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On error the dialog stops, and the text and pictures stay for another try.
                UIhelper.stopLoadingDialog();
            }
        });
    }
}
