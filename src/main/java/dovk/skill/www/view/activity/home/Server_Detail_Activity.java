/*
 * Loads one skill listing and shows it. initData sets a layout manager on each of the four lists.
 * When an apply_id is given, it posts apply_id and skill_id to the skill endpoint, with a loading
 * dialog that opens when the request starts and closes on both success and error. The reply is
 * kept in detailBean, and showDetail fills the header and gives a list its adapter only when that
 * part of the reply is present. The avatar and chat clicks use detailBean's user and do nothing
 * until a successful reply has arrived.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import dovk.skill.www.bean.home.SkillDetailBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.Server_Im_Adapter;
import dovk.skill.www.view.adapter.activity.Server_Detail_H_Adapter;
import dovk.skill.www.view.adapter.activity.Server_Detail_H_Childe_Adapter;
import dovk.skill.www.view.adapter.activity.Server_Detail_Video_Adapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;

/**
 * A skill's detail, named by the "apply_id" extra (and "skill_id"): video, pictures, tags,
 * comments and its owner, with a private chat.
 */
public class Server_Detail_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.video_rv)
    RecyclerView videoRv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.explain_tv)
    TextView explainTv;
    @BindView(R.id.im_rv)
    RecyclerView imRv;
    @BindView(R.id.tag_rv)
    RecyclerView tagRv;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;

    /**
     * The last reply, or null until one arrives. onViewClicked reads the owner's user id and nick
     * name from it.
     */
    BaseBean<SkillDetailBean> detailBean;

    @Override
    public int addContentView() {
        return R.layout.activity_server_detail;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        videoRv.setLayoutManager(new LinearLayoutManager(this));
        // Pictures and tags are laid out three to a row, while video and comments are one per row.
        imRv.setLayoutManager(new GridLayoutManager(this, 3));
        tagRv.setLayoutManager(new GridLayoutManager(this, 3));
        commentRv.setLayoutManager(new LinearLayoutManager(this));
        // The same-city list opens this screen without a skill: there is nothing to load.
        if (!getIntent().hasExtra("apply_id")) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("apply_id", getIntent().getStringExtra("apply_id"));
        params.put("skill_id", getIntent().getStringExtra("skill_id"));
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_SKILLS).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so it closes even when the reply reports
                // failure.
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<SkillDetailBean>>() {
                }.getType();
                detailBean = GsonHelper.gson.fromJson(response.body(), type);
                // A failed reply only shows the server's message, but detailBean still holds it,
                // which is why the clicks check isSuccess.
                if (detailBean.isSuccess()) {
                    showDetail(detailBean.getData());
                } else {
                    UIhelper.ToastMessage(detailBean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Server_Detail_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    private void showDetail(SkillDetailBean detail) {
        activityTitleIncludeCenterTv.setText(detail.getSkill_name());
        ImageLoaderUtil.getInstance().loadCircleImage(this, detail.getHeader_img(), headIv);
        nameTv.setText(detail.getNick_name());
        explainTv.setText(detail.getExplain());
        // Without a video link the video list gets no adapter and stays empty. The other three
        // parts are skipped when they are null.
        if (!Tools.isEmpty(detail.getVideo())) {
            Server_Detail_Video_Adapter videoAdapter = new Server_Detail_Video_Adapter();
            videoAdapter.setVideo(detail.getVideo(), detail.getVideo_img());
            videoRv.setAdapter(videoAdapter);
        }
        if (detail.getItems() != null) {
            Server_Im_Adapter imAdapter = new Server_Im_Adapter();
            imRv.setAdapter(imAdapter);
            imAdapter.setItems(detail.getItems());
        }
        if (detail.getTags() != null) {
            Server_Detail_H_Childe_Adapter tagAdapter = new Server_Detail_H_Childe_Adapter();
            tagRv.setAdapter(tagAdapter);
            tagAdapter.setTags(detail.getTags());
        }
        if (detail.getComments() != null) {
            Server_Detail_H_Adapter commentAdapter = new Server_Detail_H_Adapter();
            commentRv.setAdapter(commentAdapter);
            commentAdapter.setData(detail.getComments());
        }
    }

    /**
     * The avatar opens the owner's profile and the chat text starts a private chat with the owner.
     * Both need the loaded reply, while the back icon always works.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.head_iv, R.id.chat_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
        } else if (detailBean != null && detailBean.isSuccess()) {
            SkillDetailBean detail = detailBean.getData();
            if (view.getId() == R.id.head_iv) {
                startActivity(new Intent(this, UserInfoActivity.class).putExtra("user_id", detail.getUser_id()));
            } else {
                // The owner's nick name is passed as the chat's title.
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, detail.getUser_id(), detail.getNick_name());
            }
        }
    }
}
