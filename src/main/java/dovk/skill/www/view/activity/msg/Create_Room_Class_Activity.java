/*
 * Shows the room categories in a list and creates a room in the tapped category. getCate loads the
 * categories into data and the adapter. A tap looks up the category id in data at the tapped
 * position and hands it to createRoom. createRoom shows a loading dialog while posting, and on
 * success opens MicrophoneActivity with the new room id.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import dovk.skill.www.bean.activity.RoomCateBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.adapter.activity.Create_Room_Class_Adapter;
import dovk.skill.www.view.popwindows.Create_Room_Popwindows;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Creating a voice room: the user picks its category and the new room opens. A refusal shows the
 * server's reason in Create_Room_Popwindows, which leads to membership.
 */
public class Create_Room_Class_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.room_cate_rv)
    RecyclerView room_cate_rv;
    /**
     * Created in initData before getCate runs, so the load's callback always finds it set.
     */
    Create_Room_Class_Adapter adapter;
    /**
     * Set only when the ROOMCATE request succeeds. The adapter receives this same list, so a
     * tapped position indexes the matching category; it stays null while nothing has loaded.
     */
    private List<RoomCateBean.DataBean> data;

    @Override
    public int addContentView() {
        return R.layout.create_room_class_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("创建房间");
        adapter = new Create_Room_Class_Adapter();
        room_cate_rv.setLayoutManager(new MyLinearLayoutManager(this));
        room_cate_rv.setAdapter(adapter);
        // The listener is attached before getCate starts, so it is in place by the time rows
        // appear.
        adapter.setCateOnclickListener(position -> createRoom(data.get(position).getId()));
        getCate();
    }

    /**
     * Only the back icon is bound to a click here, so the handler needs no switch.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }

    private void getCate() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMCATE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseListBean<RoomCateBean.DataBean>>() {
                }.getType();
                BaseListBean<RoomCateBean.DataBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // On failure the server's msg is toasted and neither data nor the adapter is
                // filled.
                if (bean.isSuccess()) {
                    data = bean.getRows();
                    adapter.setData(data);
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }

    private void createRoom(String cate_id) {
        HttpParams params = new HttpParams();
        params.put("cate_id", cate_id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.CREATEROOM).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Create_Room_Class_Activity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<String>>() {
                }.getType();
                // The reply's data is the new room id as a string, passed to MicrophoneActivity as
                // room_id. This screen then finishes, so the back button does not return to the
                // category list.
                BaseBean<String> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    startActivity(new Intent(Create_Room_Class_Activity.this, MicrophoneActivity.class).putExtra("room_id", bean.getData()));
                    finish();
                } else {
                    // A refusal opens the popup anchored to the list with the server's message
                    // instead of a toast, and this screen stays open.
                    new Create_Room_Popwindows(Create_Room_Class_Activity.this, room_cate_rv, bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request only closes the dialog; no message is shown and the category
                // list stays usable.
                UIhelper.stopLoadingDialog();
            }
        });
    }
}
