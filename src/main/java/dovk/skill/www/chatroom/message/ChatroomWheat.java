package dovk.skill.www.chatroom.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Sent in a voice room when its seats or seat queue change (a request, a user put on or taken off a
 * seat, a refusal, a user leaving or muted): the room screens that receive it reload the room.
 */
@MessageTag(value = "TTChatroomWheat", flag = 0)
public class ChatroomWheat extends MessageContent {

    public ChatroomWheat() {
    }

    public ChatroomWheat(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ChatroomWheat> CREATOR = new Parcelable.Creator<ChatroomWheat>() {

        @Override
        public ChatroomWheat createFromParcel(Parcel source) {
            return new ChatroomWheat();
        }

        @Override
        public ChatroomWheat[] newArray(int size) {
            return new ChatroomWheat[size];
        }
    };
}
