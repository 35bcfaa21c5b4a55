/*
 * Shows chat room categories in a horizontal strip, the selected category's rooms in a two-column
 * grid, all rooms in a list below, a child rankings fragment and a create-room button.
 * initAllMembersView wires the three adapters, giving the grid and the list one shared
 * RoomListener. It then starts two independent requests, getCate and getRooms(""). getCate stores
 * the categories, highlights the first and loads its rooms into the grid; tapping a category does
 * the same for that position. getRooms picks the reply type from whether cate_id is empty, and
 * uses currentCateId so that only the newest category request can fill the grid.
 */
package dovk.skill.www.view.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.ChatRoomHotBean;
import dovk.skill.www.bean.fragment.Chat_Room_HotBean;
import dovk.skill.www.bean.fragment.RoomBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.msg.Create_Room_Class_Activity;
import dovk.skill.www.view.adapter.fragment.Fragment_ChatRoom_Hot_H_Adapter;
import dovk.skill.www.view.adapter.fragment.Fragment_ChatRoom_V_Adapter;
import dovk.skill.www.view.adapter.fragment.Fragment_Room_Adapter;
import dovk.skill.www.view.fragment.main.chatchild.Fragment_ChatRoom_Star_Show;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 聊天室: the room categories with their rooms, all rooms, the rankings (明星) and creating a room.
 */
public class Fragment_ChatRoom extends BaseFragment {
    @BindView(R.id.chat_room_h_rv)
    RecyclerView chatRoomHRv;
    @BindView(R.id.chat_room_v_rv)
    RecyclerView chatRoomVRv;
    @BindView(R.id.room_rv)
    RecyclerView roomRv;

    Fragment_ChatRoom_Hot_H_Adapter hAdapter;
    Fragment_ChatRoom_V_Adapter vAdapter;
    Fragment_Room_Adapter roomAdapter;
    /**
     * Null until getCate succeeds with at least one row; it is the same list handed to hAdapter,
     * so a strip position indexes it directly.
     */
    private List<Chat_Room_HotBean> cates;
    /**
     * The last non-empty category requested; a grid reply for any other id is dropped.
     */
    private String currentCateId;

    public static Fragment_ChatRoom newInstance(String from) {
        Fragment_ChatRoom fragment = new Fragment_ChatRoom();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chatroom;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Grid and list both open MicrophoneActivity with the tapped room's id and password
        // through this one listener.
        RoomListener roomListener = (room_id, password) -> startActivity(new Intent(getActivity(), MicrophoneActivity.class)
                .putExtra("room_id", room_id).putExtra("password", password));
        hAdapter = new Fragment_ChatRoom_Hot_H_Adapter();
        hAdapter.setChatRoomItemOnclick(position -> {
            hAdapter.setItem(position);
            // Highlights the tapped category, then reloads the grid; the reply replaces the grid
            // only if no later category was tapped meanwhile.
            getRooms(cates.get(position).getId());
        });
        chatRoomHRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        chatRoomHRv.setAdapter(hAdapter);
        vAdapter = new Fragment_ChatRoom_V_Adapter();
        vAdapter.setRoomListener(roomListener);
        chatRoomVRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        chatRoomVRv.setAdapter(vAdapter);
        roomAdapter = new Fragment_Room_Adapter();
        roomAdapter.setRoomListener(roomListener);
        roomRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        roomRv.setAdapter(roomAdapter);
        // Skips the add when the child manager already holds a fragment in that container, so
        // rebuilding the view does not stack a second rankings page.
        if (getChildFragmentManager().findFragmentById(R.id.star_show_fl) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.star_show_fl, Fragment_ChatRoom_Star_Show.newInstance("明星")).commit();
        }
        getCate();
        // Empty cate_id asks for all rooms, which fill the list; this runs alongside getCate, so
        // either reply may arrive first.
        getRooms("");
    }

    @OnClick(R.id.create_room_tv)
    public void onViewClicked(View view) {
        // Only a logged-in user reaches the create-room page.
        if (Login_Activity.checkLogin(getActivity())) {
            startActivity(new Intent(getActivity(), Create_Room_Class_Activity.class));
        }
    }

    private void getCate() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMCATE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseListBean<Chat_Room_HotBean>>() {
                }.getType();
                BaseListBean<Chat_Room_HotBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // A failed or empty reply leaves cates null, the strip empty and no grid request
                // made.
                if (bean.isSuccess() && bean.getRows().size() > 0) {
                    cates = bean.getRows();
                    hAdapter.setRoom_hotBeansList(cates);
                    // Selecting and loading the first category here fills the grid without a tap.
                    hAdapter.setItem(0);
                    getRooms(cates.get(0).getId());
                }
            }
        });
    }

    /**
     * The rooms of a category fill the grid; all rooms (cate_id "") fill the list below it.
     */
    private void getRooms(String cate_id) {
        HttpParams params = new HttpParams();
        params.put("cate_id", cate_id);
        // The all-rooms request must not touch currentCateId, or the grid filter would reject the
        // pending category reply.
        if (!cate_id.isEmpty()) {
            currentCateId = cate_id;
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMLIST).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // cate_id is captured per request, so the branch follows what was asked, not what
                // was tapped later.
                if (cate_id.isEmpty()) {
                    Type type = new TypeToken<BaseListBean<RoomBean.DataBean>>() {
                    }.getType();
                    BaseListBean<RoomBean.DataBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                    if (bean.isSuccess()) {
                        roomAdapter.setData(bean.getRows());
                    } else {
                        UIhelper.ToastMessage(bean.getMsg());
                    }
                } else {
                    Type type = new TypeToken<BaseListBean<ChatRoomHotBean.DataBean>>() {
                    }.getType();
                    BaseListBean<ChatRoomHotBean.DataBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                    // Example: tap A then B quickly; currentCateId becomes B, so A's late reply
                    // fails the equals check and B's rows stay.
                    if (bean.isSuccess() && cate_id.equals(currentCateId)) {
                        vAdapter.setData(bean.getRows());
                    }
                }
            }
        });
    }
}
