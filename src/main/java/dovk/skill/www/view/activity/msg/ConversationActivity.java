/*
 * Runs a chat screen for one RongIM conversation. initData reads the conversation type, target and
 * title from the launching URI, loads up to 50 stored messages and marks the conversation read.
 * New messages reach onEventMainThread through EventBus, and like the history they pass through
 * add, which keeps only kinds that RongIM has a message template for. MessageAdapter turns each
 * template into a view type and lets it create and bind the rows. In a private chat, getTargetUser
 * fetches the partner's data once, and the skill and gift buttons read what it stored.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.bean.activity.OtherUserInfoBean;
import dovk.skill.www.bean.usercenter.BalanceBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.PulicVoid;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Cp_ListActivity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.Conversation_Gift_Pay_Popwindosw;
import dovk.skill.www.view.popwindows.Conversation_Gift_Popwindows;
import dovk.skill.www.view.popwindows.Conversation_Skill_Popwindows;
import dovk.skill.www.view.popwindows.Expression_List_Popwindows;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The chat screen that RongIM opens through rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=..:
 * the history drawn by the registered message providers, text and expressions to send, and in a
 * private chat the other user's gifts, skills and guard. Notices of the system accounts open their lists.
 */
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.conversation_layout)
    LinearLayout conversationLayout;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.conversation_rv)
    RecyclerView conversationRv;
    @BindView(R.id.tool_layout)
    LinearLayout toolLayout;
    @BindView(R.id.msg_edt)
    EditText msgEdt;

    /**
     * type, targetId and title are parsed from the URI in initData and are not changed afterwards.
     * Every send, history load and event filter uses them.
     */
    private Conversation.ConversationType type;
    private String targetId;
    private String title;
    /**
     * Rows in display order, oldest at the top; only add appends to this list.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Distinct providers in the order they were first seen. A provider's index here is its
     * RecyclerView view type, so entries are never removed or reordered.
     */
    private final List<IContainerItemProvider.MessageProvider> providers = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Filled only by getTargetUser in a private chat. Both fields stay null until that request
     * succeeds, which is why the skill and gift buttons check them first.
     */
    BaseBean<OtherUserInfoBean> userBean;
    BaseBean<GiftListBean> giftBean;

    @Override
    public int addContentView() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        Uri uri = getIntent().getData();
        // The last path segment, for example private, is upper-cased to PRIVATE to match the
        // ConversationType constant name. Locale.ROOT keeps the case change the same on every
        // device language, and a segment naming no constant makes valueOf throw.
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.ROOT));
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        // The system accounts write notices, not chats: their own lists show them.
        if (targetId.equals("sysOrder") || targetId.contains("system") || targetId.equals("sysHelp")) {
            // sysHelp opens Sys_Help_Activity, while sysOrder and any id containing system open
            // SysListActivity; the id is passed as the extra id.
            startActivity(new Intent(this, targetId.equals("sysHelp") ? Sys_Help_Activity.class : SysListActivity.class).putExtra("id", targetId));
            // finish plus return skip all setup below, so no history is loaded and no unread
            // status is cleared for these ids.
            finish();
            return;
        }
        activityTitleIncludeCenterTv.setText(title);
        conversationRv.setLayoutManager(new MyLinearLayoutManager(this));
        conversationRv.setAdapter(adapter);
        // A private chat shows the 资料 link, fetches the partner and keeps the tool bar. A group
        // shows 管理, any other type shows no right text, and both of those hide the tool bar.
        if (type == Conversation.ConversationType.PRIVATE) {
            activityTitleIncludeRightTv.setText("资料");
            getTargetUser();
        } else {
            activityTitleIncludeRightTv.setText(type == Conversation.ConversationType.GROUP ? "管理" : "");
            toolLayout.setVisibility(View.GONE);
        }
        // Requests at most 50 stored messages.
        RongIM.getInstance().getHistoryMessages(type, targetId, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                // Walks the result from its last entry to its first, so the last entry is appended
                // first. For a list ordered newest first, this puts the oldest message at the top;
                // with 50 entries, index 49 goes in first and index 0 last.
                for (int i = list.size() - 1; i >= 0; i--) {
                    add(list.get(i));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed history load only toasts RongIM's error text and leaves the list empty.
                UIhelper.ToastMessage(errorCode.getMessage());
            }
        });
        // Marks the conversation read as it opens; onEventMainThread repeats this for each
        // matching message while the screen is shown.
        RongIM.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    /**
     * Sent and received messages both come through here once stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Both the conversation type and the target id must match, so messages for other chats,
        // including another chat with the same id but a different type, are ignored.
        if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
            add(message);
            RongIM.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
    }

    /**
     * Messages of a type no provider draws are left out.
     */
    private void add(Message message) {
        // Without a template there is no provider, and appending such a message would hand
        // MessageAdapter a null provider to create and bind views from.
        if (RongIM.getInstance().getMessageTemplate(message.getContent().getClass()) != null) {
            messages.add(message);
            // Notifies only the newly appended last row and scrolls to it, so the newest message
            // is visible after each append.
            adapter.notifyItemInserted(messages.size() - 1);
            conversationRv.scrollToPosition(messages.size() - 1);
        }
    }

    private void send(MessageContent content) {
        // Success does nothing here because the list is filled by the event handler. A failure
        // only toasts RongIM's error text.
        RongIM.getInstance().sendMessage(type, targetId, content, null, null, new RongIMClient.SendMessageCallback() {
            @Override
            public void onSuccess(Integer messageId) {
            }

            @Override
            public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                UIhelper.ToastMessage(errorCode.getMessage());
            }
        });
    }

    /**
     * The other user's skills and the gifts that can be sent to them.
     */
    private void getTargetUser() {
        HttpParams params = new HttpParams();
        params.put("id", targetId);
        Tools.getSign(params);
        OkGo.<String>post(URLs.USERINFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The same USERINFO body is parsed twice, once as user info and once as a gift
                // list, so both fields come from one answer. If the request fails, both stay null
                // and the skill and gift taps do nothing.
                Type userType = new TypeToken<BaseBean<OtherUserInfoBean>>() {
                }.getType();
                userBean = GsonHelper.gson.fromJson(response.body(), userType);
                Type giftType = new TypeToken<BaseBean<GiftListBean>>() {
                }.getType();
                giftBean = GsonHelper.gson.fromJson(response.body(), giftType);
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.send_tv, R.id.expression_tv,
            R.id.gift_tv, R.id.skill_tv, R.id.guard_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                if (type == Conversation.ConversationType.PRIVATE) {
                    startActivity(new Intent(this, UserInfoActivity.class).putExtra("user_id", targetId));
                } else if (type == Conversation.ConversationType.GROUP) {
                    startActivity(new Intent(this, Family_Manage_Actiivty.class).putExtra("groupid", targetId).putExtra("title", title));
                }
                break;
            case R.id.send_tv:
                // Trimmed text is sent; input that is empty after trimming only shows a toast.
                String text = msgEdt.getText().toString().trim();
                if (Tools.isEmpty(text)) {
                    UIhelper.ToastMessage("请输入内容");
                    return;
                }
                // The input box is cleared at once, before RongIM reports whether the send
                // succeeded.
                msgEdt.setText("");
                send(TextMessage.obtain(text));
                break;
            case R.id.expression_tv:
                // Both lists come from PulicVoid calls with the same argument, so an index res
                // picked in the popup names the same expression in both lists.
                List<Integer> images = PulicVoid.getImagInt(new ArrayList<>(), -1);
                List<String> names = PulicVoid.getImageName(new ArrayList<>(), -1);
                Expression_List_Popwindows expressions = new Expression_List_Popwindows(this, conversationLayout);
                expressions.setData(images, names);
                // An expression goes out as a plain text message: its name in square brackets, so
                // a name smile is sent as [smile].
                expressions.setExpressionListener(res -> send(TextMessage.obtain("[" + names.get(res) + "]")));
                break;
            case R.id.guard_tv:
                startActivity(new Intent(this, Cp_ListActivity.class).putExtra("id", targetId));
                break;
            case R.id.skill_tv:
                // The popup opens only when the user request succeeded and returned a skill list;
                // until then the tap does nothing.
                if (userBean != null && userBean.isSuccess() && userBean.getData().getSkill_list() != null) {
                    new Conversation_Skill_Popwindows(this, conversationLayout, userBean.getData().getSkill_list(), targetId);
                }
                break;
            case R.id.gift_tv:
                // The same guard applies to gifts: nothing opens before a successful answer that
                // carries a gift list.
                if (giftBean != null && giftBean.isSuccess() && giftBean.getData().getGift_list() != null) {
                    showGifts(giftBean.getData().getGift_list());
                }
                break;
        }
    }

    /**
     * A gift is bought with Alipay or WeChat: the order goes to Login_Pay_Activity.pay.
     */
    private void showGifts(List<GiftListBean.DataBean> gifts) {
        // The gift popup appears at once; the balance request below fills in its price line later,
        // and only if that request succeeds.
        Conversation_Gift_Popwindows popwindows = new Conversation_Gift_Popwindows(this, conversationLayout);
        popwindows.setData(gifts);
        popwindows.setSendGiftListener(new Conversation_Gift_Popwindows.sendGiftListener() {
            @Override
            public void gifOnclick(GiftListBean.DataBean gift, int sumNum) {
                // The gift id arrives as a string and is parsed to int here together with the
                // chosen count and pay style, so an id that is not a number throws
                // NumberFormatException.
                new Conversation_Gift_Pay_Popwindosw(ConversationActivity.this, conversationLayout)
                        .setPayStyleListener(payStyle -> Login_Pay_Activity.pay(ConversationActivity.this, 6, Integer.parseInt(gift.getId()), payStyle, sumNum));
            }

            @Override
            public void pay(int num, String phone, String remark) {
            }
        });
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.BALANCE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<BalanceBean>>() {
                }.getType();
                BaseBean<BalanceBean> balance = GsonHelper.gson.fromJson(response.body(), type);
                if (balance.isSuccess()) {
                    // Shows the balance total with one decimal place; a total of 12.36 is shown as
                    // 12.4.
                    popwindows.setPrice(String.format("%.1f", balance.getData().getTotal()));
                }
            }
        });
    }

    /**
     * Builds rows from RongIM message providers over the outer messages list. Its only shared
     * state is the outer providers list, which maps view types to providers.
     */
    class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // The view type is the provider's position in providers, and a provider is registered
            // on first sight. For example, a text message and then an image message get types 0
            // and 1, and a later text message reuses 0.
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(messages.get(position).getContent().getClass());
            if (!providers.contains(provider)) {
                providers.add(provider);
            }
            return providers.indexOf(provider);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a full-width FrameLayout that wraps the provider's view, so that view
            // can be aligned left or right inside it at bind time.
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // providers.get(viewType) cannot miss, because getItemViewType always registers the
            // provider before it returns that index.
            row.addView(providers.get(viewType).newView(parent.getContext(), row));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = messages.get(position);
            IContainerItemProvider.MessageProvider provider = providers.get(holder.getItemViewType());
            View view = ((FrameLayout) holder.itemView).getChildAt(0);
            // The gravity is set on every bind because rows are recycled between sent and received
            // messages. END puts the user's own messages on the right in a left-to-right layout,
            // and START puts received ones on the left.
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START));
            UIMessage uiMessage = UIMessage.obtain(message);
            provider.bindView(view, position, message.getContent(), uiMessage);
            // The click listener is replaced on every bind and captures this bind's position and
            // content, so a recycled row never reports the message it showed before.
            view.setOnClickListener(v -> provider.onItemClick(v, position, message.getContent(), uiMessage));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
