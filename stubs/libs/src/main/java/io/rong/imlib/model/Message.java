// Stand-in for RongCloud IMLib's Message: one stored message of a conversation on this device.
package io.rong.imlib.model;

public class Message {
    public enum SentStatus {
        SENT, READ
    }

    public enum MessageDirection {
        SEND, RECEIVE
    }

    private final int messageId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final MessageDirection messageDirection;
    private final MessageContent content;
    private final long sentTime;

    public Message(int messageId, Conversation.ConversationType conversationType, String targetId,
                   String senderUserId, MessageDirection messageDirection, MessageContent content, long sentTime) {
        this.messageId = messageId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.messageDirection = messageDirection;
        this.content = content;
        this.sentTime = sentTime;
    }

    public int getMessageId() {
        return messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    /** Read receipts would come from the other user's device, and none reaches this one. */
    public SentStatus getSentStatus() {
        // Always SENT in this stub; IMLib's message returns whatever status was set on it, from a
        // SentStatus enum that also has SENDING, FAILED and RECEIVED, among others.
        return SentStatus.SENT;
    }
}
