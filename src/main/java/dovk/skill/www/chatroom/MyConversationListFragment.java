/*
 * Extends the library's conversation list so that the conversation and incoming messages whose
 * target id is system stay out of the list. A header entry above the list opens SysListActivity
 * for that same system id. onCreateView nests the library's own list view under the header, and
 * onResolveAdapter swaps in ConversationListAdapterEx to draw the rows.
 */
package dovk.skill.www.chatroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.msg.SysListActivity;
import dovk.skill.www.view.adapter.msg.ConversationListAdapterEx;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MyConversationListFragment extends ConversationListFragment{

    /**
     * 官方通知 above the list opens the "system" notices, which the list leaves out.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.fragment_conversation_list, container, false);
        layout.findViewById(R.id.sys_list_tv).setOnClickListener(v ->
                startActivity(new Intent(getContext(), SysListActivity.class).putExtra("id", "system")));
        // Height 0 with weight 1 makes the list fill the space left under the header, and passing
        // layout as the container lets the library inflate against it.
        layout.addView(super.onCreateView(inflater, layout, savedInstanceState),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapterEx(context);
    }

    @Override
    public void onEventMainThread(Message message) {
        message.getConversationType();
        // System messages are not handed to the superclass, so they never update the list.
        if (message.getTargetId().equals("system")){

        }else {
            super.onEventMainThread(message);
        }
    }

    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        // Returning true keeps the system conversation out of the list, and every other target id
        // is shown.
        if (targetId.equals("system")){
            return Boolean.TRUE;
        }else {
            return Boolean.FALSE;
        }

    }
}
