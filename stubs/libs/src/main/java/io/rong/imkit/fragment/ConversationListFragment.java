// Stand-in for RongCloud IMKit's ConversationListFragment: lists the connected user's stored conversations, newest first; a tap opens the conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = onResolveAdapter(getContext());
        list.setAdapter(adapter);
        // Only a tap is handled in this stub; IMKit's fragment also answers a long press on a row
        // with options such as pinning or removing the conversation.
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation conversation = adapter.getItem(position);
            // The provider may have learnt the title since the row was made.
            String title = RongIM.getInstance().getConversationTemplate(conversation.getConversationType())
                    .getTitle(conversation.getConversationTargetId());
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getConversationTargetId(), title != null ? title : conversation.getUIConversationTitle());
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The adapter of the list's rows; an app's own subclass may be returned. */
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** A message was sent or received. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        refresh();
    }

    /** A user's info reached the kit (RongIM.refreshUserInfoCache): the rows take the provider's new title. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfo userInfo) {
        refresh();
    }

    /** True leaves the conversation out of the list. */
    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        return false;
    }

    /** Only conversation types with a registered ConversationProvider are listed. */
    @SuppressWarnings("unchecked")
    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            IContainerItemProvider.ConversationProvider provider =
                    RongIM.getInstance().getConversationTemplate(conversation.getConversationType());
            if (provider == null
                    || shouldFilterConversation(conversation.getConversationType(), conversation.getTargetId())) {
                continue;
            }
            String title = provider.getTitle(conversation.getTargetId());
            rows.add(new UIConversation(conversation, title != null ? title : conversation.getTargetId(),
                    summary(conversation.getLatestMessage())));
        }
        adapter.setConversations(rows);
    }

    @SuppressWarnings("unchecked")
    private static Spannable summary(Message message) {
        MessageContent content = message.getContent();
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        if (provider == null) {
            return new SpannableString("");
        }
        Spannable summary = provider.getContentSummary(content);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE || !provider.getClass().getAnnotation(ProviderTag.class).showSummaryWithName()) {
            return summary;
        }
        String name = content.getUserInfo() != null ? content.getUserInfo().getName() : message.getSenderUserId();
        return new SpannableString(name + ": " + summary);
    }
}
