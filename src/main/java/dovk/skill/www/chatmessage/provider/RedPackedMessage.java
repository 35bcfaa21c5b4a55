/*
 * Defines a custom chat message that carries a red-packet state, the id of the accepting user and
 * an online flag. It converts both ways between JSON bytes (encode and the byte[] constructor) and
 * Android Parcels (writeToParcel, and the Parcel constructor reached through CREATOR). The two
 * JSON paths share the keys state, accept_id and online, and the two Parcel paths share one field
 * order. isFirstRed lives only in memory.
 */
package dovk.skill.www.chatmessage.provider;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name the messaging library uses to match incoming content to this
 * class.
 */
@MessageTag(value = "TTRedPackedMessage", flag = 3)
public class RedPackedMessage extends MessageContent {
    private int state;
    private String accept_id;
    private int online;
    /**
     * Neither encode nor writeToParcel writes this field, so every copy rebuilt from bytes or from
     * a Parcel starts at true.
     */
    private boolean isFirstRed = true;
    public RedPackedMessage() {
    }

    /**
     * Missing keys fall back to the opt defaults, so {"state":1} gives state 1, accept_id "" and
     * online 0; malformed JSON is only logged, which leaves state 0, accept_id null and online 0.
     */
    public RedPackedMessage(byte[] data) {
        String jsonStr = new String(data);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.state=jsonObj.optInt("state");
            accept_id=jsonObj.optString("accept_id");
            online=jsonObj.optInt("online");
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("state", state);
            jsonObj.put("accept_id", accept_id);
            jsonObj.put("online", online);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the UTF-8 conversion throws, so callers get null instead of bytes.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or values land in
        // the wrong fields.
        ParcelUtils.writeToParcel(dest, state);
        ParcelUtils.writeToParcel(dest, accept_id);
        ParcelUtils.writeToParcel(dest, online);
    }

    protected RedPackedMessage(Parcel in) {
        this.state = ParcelUtils.readIntFromParcel(in);
        this.accept_id = ParcelUtils.readFromParcel(in);
        this.online = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<RedPackedMessage> CREATOR = new Parcelable.Creator<RedPackedMessage>() {

        @Override
        public RedPackedMessage createFromParcel(Parcel source) {
            return new RedPackedMessage(source);
        }

        @Override
        public RedPackedMessage[] newArray(int size) {
            return new RedPackedMessage[size];
        }
    };

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public boolean isFirstRed() {
        return isFirstRed;
    }

    public void setFirstRed(boolean firstRed) {
        isFirstRed = firstRed;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
