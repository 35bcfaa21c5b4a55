package dovk.skill.www.chatroom;

import android.content.Context;

import dovk.skill.www.view.adapter.msg.ConversationListAdapterEx;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MyConversationListFragment extends ConversationListFragment{

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapterEx(context);
    }

    @Override
    public void onEventMainThread(Message message) {
        message.getConversationType();
        // Messages from the "system" target never reach the default handler, so they do not update
        // the list.
        if (message.getTargetId().equals("system")){

        }else {
            super.onEventMainThread(message);
        }
    }

    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        // Returning true hides the "system" conversation from the list.
        if (targetId.equals("system")){
            return Boolean.TRUE;
        }else {
            return Boolean.FALSE;
        }

    }
}
