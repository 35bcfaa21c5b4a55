/*
 * Builds a checkable list of people and sends the ticked ids to the server in one of two modes,
 * chosen by whether the intent carries a "delete" extra. initData fills the parallel lists users
 * and checks, either from URLs.GROUP_MANAGE for the group id or from page 1 of URLs.FRENDI_LIST.
 * FriendAdapter reads both lists by position to draw rows and record ticks. onViewClicked joins
 * the ticked ids and posts them, then closes the screen once the server accepts. Both calls go
 * through request, which shows a loading dialog and calls back only on a successful reply.
 */
package dovk.skill.www.view.activity.msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import dovk.skill.www.bean.activity.Family_Bean;
import dovk.skill.www.bean.fragment.FrendBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds friends to the family of the "groupid" extra (URLs.INVITE), or with the "delete" extra
 * removes checked members from it (URLs.SignOut).
 */
public class Manage_Friend_Actiivty extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.friend_rv)
    RecyclerView friendRv;

    /**
     * Read from the "groupid" extra and never changed after that; it is sent as "id" when deleting
     * and as "group_id" when inviting.
     */
    private String groupid;
    /**
     * True whenever the intent has a "delete" extra, whatever its value. It decides the title,
     * which list is loaded, which keys are sent and which endpoint gets the selection.
     */
    private boolean delete;
    /**
     * user_id, nick_name and header_img of each candidate, and whether it is checked.
     */
    private final List<String[]> users = new ArrayList<>();
    /**
     * Parallel to users: entry i is the tick state of users.get(i). Both lists must stay the same
     * length, because the adapter and onViewClicked index them together.
     */
    private final List<Boolean> checks = new ArrayList<>();

    @Override
    public int addContentView() {
        return R.layout.activity_manage_friend;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        groupid = getIntent().getStringExtra("groupid");
        delete = getIntent().hasExtra("delete");
        activityTitleIncludeCenterTv.setText(delete ? "删除成员" : "添加成员");
        friendRv.setLayoutManager(new MyLinearLayoutManager(this));
        friendRv.setAdapter(new FriendAdapter());
        HttpParams params = new HttpParams();
        // Delete mode asks for the members by group id. Add mode asks only for page 1 of the
        // friend list, so candidates beyond that page are never offered.
        if (delete) {
            params.put("id", groupid);
        } else {
            params.put("page", 1);
        }
        request(delete ? URLs.GROUP_MANAGE : URLs.FRENDI_LIST, params, body -> {
            // Both reply shapes are mapped into the same three-element arrays, so the adapter and
            // the click handler need no check of the mode.
            if (delete) {
                Type type = new TypeToken<BaseBean<Family_Bean>>() {
                }.getType();
                BaseBean<Family_Bean> bean = GsonHelper.gson.fromJson(body, type);
                for (Family_Bean.RowsBean row : bean.getData().getRows()) {
                    users.add(new String[]{row.getUser_id(), row.getNick_name(), row.getHeader_img()});
                }
            } else {
                Type type = new TypeToken<BaseBean<FrendBean>>() {
                }.getType();
                BaseBean<FrendBean> bean = GsonHelper.gson.fromJson(body, type);
                for (FrendBean.DataBean row : bean.getData().getData()) {
                    users.add(new String[]{row.getUser_id(), row.getNick_name(), row.getHeader_img()});
                }
            }
            // Each user starts unticked. This runs after the users are appended, so both lists end
            // up the same length.
            for (int i = 0; i < users.size(); i++) {
                checks.add(false);
            }
            // The adapter was attached while the lists were still empty, so rows appear only after
            // this refresh.
            friendRv.getAdapter().notifyDataSetChanged();
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
            return;
        }
        // Builds a comma list with no leading comma. For example, ticks on users with ids "7" and
        // "9" give "7,9".
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (checks.get(i)) {
                userIds.append(userIds.length() > 0 ? "," : "").append(users.get(i)[0]);
            }
        }
        // With nothing ticked, a toast is shown, no request is sent and the screen stays open.
        if (userIds.length() == 0) {
            UIhelper.ToastMessage("请选择群成员");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userIds", userIds.toString());
        // Delete posts the ids with the group as "id". Invite posts them with "group_id" and a
        // fixed "type" of "1".
        if (delete) {
            params.put("id", groupid);
        } else {
            params.put("group_id", groupid);
            params.put("type", "1");
        }
        // The screen closes only after the server accepts. A refusal leaves it open, with the
        // server's message shown by request.
        request(delete ? URLs.SignOut : URLs.INVITE, params, body -> finish());
    }

    /**
     * Posts the params; a refusal shows the server's message, success hands the reply on.
     */
    private void request(String url, HttpParams params, Success success) {
        // Tools.getSign gets the finished params, so every key must be put by the caller before
        // request is called.
        Tools.getSign(params);
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                // The body is read as a plain BaseBean only to check isSuccess and msg; the
                // caller's callback parses the same string again with its own type.
                BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.isSuccess()) {
                    success.onSuccess(response.body());
                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Manage_Friend_Actiivty.this);
            }

            // A transport failure only hides the loading dialog; the success callback is not
            // called, so the screen neither closes nor fills.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    /**
     * Receives the raw JSON body of a reply that has already passed the isSuccess check.
     */
    interface Success {
        void onSuccess(String body);
    }

    /**
     * Tick state lives in checks, not in the row views, so a recycled row is redrawn with the
     * state of its new position.
     */
    class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_friend_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View itemView = holder.itemView;
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), users.get(position)[2], (ImageView) itemView.findViewById(R.id.head_iv));
            ((TextView) itemView.findViewById(R.id.name_tv)).setText(users.get(position)[1]);
            CheckBox checkBox = itemView.findViewById(R.id.check_cb);
            // The listener is cleared before setChecked. Otherwise, setting the state of a
            // recycled view would fire the previous row's listener and write into the wrong index
            // of checks.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(checks.get(position));
            // Captures the bound position, so each tap stores the new state at that index of
            // checks.
            checkBox.setOnCheckedChangeListener((button, checked) -> checks.set(position, checked));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
