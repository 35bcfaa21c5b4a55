package dovk.skill.www.chatroom;

import android.content.Context;

import dovk.skill.www.chatroom.message.ChatroomExpression;
import dovk.skill.www.chatroom.utils.DataInterface;

import io.rong.imkit.RongIM;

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
        DataInterface.setAdd(true);
    }
}
