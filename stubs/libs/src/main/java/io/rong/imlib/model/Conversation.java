// Stand-in for RongCloud IMLib's Conversation: a conversation on this device, seen through its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP, DISCUSSION, CUSTOMER_SERVICE;

        public String getName() {
            return name().toLowerCase();
        }
    }

    private final Message latest;
    private final int unreadMessageCount;

    public Conversation(Message latest, int unreadMessageCount) {
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return latest.getConversationType();
    }

    public String getTargetId() {
        return latest.getTargetId();
    }

    public Message getLatestMessage() {
        return latest;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
