/*
 * Shows a read-only list of recent messages from one private IM conversation. initData sets the
 * title, gives the recycler view a linear layout manager and a Sys_Help_Adapter, reads the peer id
 * from the Intent and then calls getUser_2. getUser_2 asks the IM client for the history
 * asynchronously. On success it reverses the messages into display order, hands them to the
 * adapter and scrolls to the newest one. The back icon just finishes the activity.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Sys_Help_Adapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class Sys_Help_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.order_msg_rv)
    RecyclerView orderMsgRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.order_list_layout)
    LinearLayout orderListLayout;

    /**
     * Created in initData before the history request is sent, so the callback always finds it set.
     */
    Sys_Help_Adapter adapter;
    /**
     * Peer id taken from the Intent's "id" string extra and used as the conversation target.
     */
    String id;
    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("伴心助手");
        orderMsgRv.setLayoutManager(new MyLinearLayoutManager(Sys_Help_Activity.this));
        adapter = new Sys_Help_Adapter();
        orderMsgRv.setAdapter(adapter);
        // Must be read before getUser_2 runs, because the history request uses it as the target
        // id.
        id = getIntent().getStringExtra("id");

        // The list stays empty until the asynchronous reply arrives.
        getUser_2();
    }

    /**
     * Only the back icon is wired here; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    @Override
    public int addContentView() {
        return R.layout.ordermgslistactivity;
    }

    public void getUser_2(){
        // Requests up to 40 messages of the private conversation with id; the result comes later
        // through the callback, not as a return value.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, id, -1, 40, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // History arrives newest first; show it oldest first
                List<Message>  messageList = new ArrayList<>();
                // Walks from the last index down to 0, so a reply of [c, b, a] becomes [a, b, c].
                for (int i = messages.size()-1;i>=0;i--){
                        messageList.add(messages.get(i));
                }
                adapter.setMessageList(messageList);
                // After reversal the newest message sits at the last index, so scrolling there
                // brings the latest message into view.
                orderMsgRv.scrollToPosition(messages.size()-1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
