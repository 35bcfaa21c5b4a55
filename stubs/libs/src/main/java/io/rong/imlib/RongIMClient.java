// Stand-in for RongCloud IMLib's RongIMClient: the RongCloud service is not reachable here, so conversations and messages are kept on this device, in memory, per connected user.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RongIMClient {
    public enum ErrorCode {
        NOT_CONNECTED("未连接");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** One user's messages, oldest first, and the unread count of each conversation. */
    private static class Box {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Box> boxes = new HashMap<>();
    private String userId;
    private int lastMessageId;
    private OnReceiveMessageListener receiveListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The token names the user (its part before the first '.'): any non-empty token connects as that user. */
    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        userId = token.split("\\.", 2)[0];
        callback.onSuccess(userId);
    }

    public void logout() {
        userId = null;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            SendMessageCallback callback) {
        if (userId == null) {
            if (callback != null) {
                callback.onError(-1, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        Message message = new Message(++lastMessageId, type, targetId, userId, Message.MessageDirection.SEND,
                content, System.currentTimeMillis());
        store(message);
        if (callback != null) {
            callback.onSuccess(message.getMessageId());
        }
        EventBus.getDefault().post(message);
    }

    /**
     * A message from another user reaches this device, as the RongCloud service would deliver it:
     * stored for the connected user (dropped when none is connected) and handed on the main thread
     * to the receive listener. For a private conversation targetId is the sender.
     */
    public void receive(Conversation.ConversationType type, String targetId, String senderUserId,
                        MessageContent content) {
        main.post(() -> {
            if (userId == null) {
                return;
            }
            Message message = new Message(++lastMessageId, type, targetId, senderUserId,
                    Message.MessageDirection.RECEIVE, content, System.currentTimeMillis());
            store(message);
            if (receiveListener != null) {
                receiveListener.onReceived(message, 0);
            }
            EventBus.getDefault().post(message);
        });
    }

    private void store(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        int flag = tag == null ? 0 : tag.flag();
        Box box = box();
        if ((flag & MessageTag.ISPERSISTED) != 0) {
            box.messages.add(message);
        }
        if ((flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            box.unread.merge(key(message.getConversationType(), message.getTargetId()), 1, Integer::sum);
        }
    }

    /** Up to count messages older than oldestId (the newest when oldestId is negative), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (userId == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Message> messages = box().messages;
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)
                    && (oldestId < 0 || message.getMessageId() < oldestId)) {
                result.add(message);
            }
        }
        callback.onSuccess(result);
    }

    /** The connected user's conversations, the one with the newest message first. */
    public List<Conversation> getConversationList() {
        Map<String, Conversation> conversations = new LinkedHashMap<>();
        if (userId != null) {
            Box box = box();
            for (int i = box.messages.size() - 1; i >= 0; i--) {
                Message message = box.messages.get(i);
                String key = key(message.getConversationType(), message.getTargetId());
                if (!conversations.containsKey(key)) {
                    Integer unread = box.unread.get(key);
                    conversations.put(key, new Conversation(message, unread == null ? 0 : unread));
                }
            }
        }
        return new ArrayList<>(conversations.values());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        if (userId != null) {
            box().unread.remove(key(type, targetId));
        }
        answer(callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId != null) {
            box().messages.removeIf(m -> m.getConversationType() == type && m.getTargetId().equals(targetId));
            box().unread.remove(key(type, targetId));
        }
        answer(callback);
    }

    /** No copy is kept off the device, so there is nothing remote to clean. */
    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                           OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void answer(ResultCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        if (userId == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        } else {
            callback.onSuccess(true);
        }
    }

    private Box box() {
        return boxes.computeIfAbsent(userId, id -> new Box());
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }
}
