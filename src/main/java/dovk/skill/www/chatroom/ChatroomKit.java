package dovk.skill.www.chatroom;

import android.content.Context;

import dovk.skill.www.chatroom.message.ChatroomExpression;
import dovk.skill.www.chatroom.message.ChatroomWheat;
import dovk.skill.www.chatroom.utils.DataInterface;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * The voice rooms' chat, over the IM kit.
 */
public class ChatroomKit {

    /**
     * Starts the IM kit with the app key and registers the room's own message type; screens may
     * then add their IM listeners (DataInterface.isAdd()).
     */
    public static void init(Context context, String appKey) {
        RongIM.init(context, appKey);
        RongIM.registerMessageType(ChatroomExpression.class);
        RongIM.registerMessageType(ChatroomWheat.class);
        DataInterface.setAdd(true);
    }

    /**
     * Tells everyone in the room that its seats or queue changed (ChatroomWheat).
     */
    public static void sendWheat(String roomId) {
        RongIM.getInstance().sendMessage(Conversation.ConversationType.DISCUSSION, roomId, new ChatroomWheat(), null, null, null);
    }
}
