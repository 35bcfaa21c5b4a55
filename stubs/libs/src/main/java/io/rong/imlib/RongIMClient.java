// Stand-in for RongCloud IMLib's RongIMClient: the RongCloud service is not reachable here, so conversations and messages are kept on this device, in memory, per connected user, and relayed to other users through the backend stand-in (im/send, im/pull under dovk.base.url).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RongIMClient {
    /**
     * Only NOT_CONNECTED exists in this stub; IMLib's ErrorCode has many codes, each with its own
     * numeric value, for failures such as timeouts or a rejected token.
     */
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

    /** One user's messages, oldest first, the unread count of each conversation, and how many relayed messages it got. */
    private static class Box {
        final List<Message> messages = new ArrayList<>();
        final Map<String, Integer> unread = new HashMap<>();
        int pulled;
    }

    private static final String RELAY = System.getProperty("dovk.base.url", "http://localhost:8095/") + "im/";
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>(Map.of("RC:TxtMsg", TextMessage.class));

    private static final RongIMClient INSTANCE = new RongIMClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-send");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Box> boxes = new HashMap<>();
    private String userId;
    private String token;
    private volatile int connection;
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
        this.token = token;
        int current = ++connection;
        String user = userId;
        int from = box().pulled;
        Thread puller = new Thread(() -> pull(current, token, user, from), "im-pull");
        puller.setDaemon(true);
        puller.start();
        // Success is reported at once, before the pull thread has reached the relay; IMLib reports
        // it only after the RongCloud server accepts the token, and sends a rejected token to
        // onTokenIncorrect.
        callback.onSuccess(userId);
    }

    public void logout() {
        userId = null;
        connection++;
    }

    /** Message types the relay can decode: each has a constructor from its encoded bytes. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        types.put(type.getAnnotation(MessageTag.class).value(), type);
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
        String body = "token=" + encode(token) + "&type=" + type + "&targetId=" + encode(targetId) + "&objectName="
                + encode(content.getClass().getAnnotation(MessageTag.class).value())
                + "&content=" + encode(new String(content.encode(), StandardCharsets.UTF_8));
        sender.execute(() -> {
            try {
                post("send", body);
            } catch (IOException e) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onError(message.getMessageId(), ErrorCode.NOT_CONNECTED);
                    }
                });
            }
        });
        // Success is reported as soon as the message is stored on this device, before the relay
        // has answered; IMLib calls onSuccess only once the server has the message.
        if (callback != null) {
            callback.onSuccess(message.getMessageId());
        }
        EventBus.getDefault().post(message);
    }

    /** Fetches what the cloud holds for the user, from the from-th message on, while this connection lasts (a refused token ends it). */
    private void pull(int current, String token, String user, int from) {
        while (current == connection) {
            try {
                JSONObject reply = new JSONObject(post("pull", "token=" + encode(token) + "&from=" + from));
                if (reply.getInt("code") != 1) {
                    return;
                }
                JSONArray messages = reply.getJSONArray("data");
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject m = messages.getJSONObject(i);
                    from = m.getInt("seq") + 1;
                    main.post(() -> deliver(user, m));
                }
            } catch (IOException | JSONException e) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException stop) {
                    return;
                }
            }
        }
    }

    /**
     * A relayed message reaches this device: stored for its user (when still connected, once) and handed
     * to the receive listener. For a private conversation the target is the sender.
     */
    private void deliver(String user, JSONObject m) {
        try {
            Box box = box();
            if (!user.equals(userId) || m.getInt("seq") < box.pulled) {
                return;
            }
            box.pulled = m.getInt("seq") + 1;
            Class<? extends MessageContent> type = types.get(m.getString("objectName"));
            if (type == null) {
                return;
            }
            MessageContent content = type.getConstructor(byte[].class)
                    .newInstance((Object) m.getString("content").getBytes(StandardCharsets.UTF_8));
            Message message = new Message(++lastMessageId, Conversation.ConversationType.valueOf(m.getString("type")),
                    m.getString("targetId"), m.getString("senderUserId"), Message.MessageDirection.RECEIVE, content,
                    m.getLong("sentTime"));
            store(message);
            if (receiveListener != null) {
                // The second argument is always 0 here; IMLib passes how many messages of the
                // current batch are still to come, so a listener can wait for the last one.
                receiveListener.onReceived(message, 0);
            }
            EventBus.getDefault().post(message);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(RELAY + path).openConnection();
        c.setDoOutput(true);
        c.setReadTimeout(60000);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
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

    /** The relay keeps no history, only what is still to be fetched: there is nothing remote to clean. */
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
