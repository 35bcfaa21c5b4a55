/*
 * Carries a room expression between the IM transport and Android components. encode() and the
 * byte[] constructor use a UTF-8 JSON object with imgName, rand_imgName, level and an optional
 * nested user object. writeToParcel and the Parcel constructor, reached through CREATOR, use five
 * values in a fixed order. The sender is not a field here but the base class's user info, so each
 * decoding path rebuilds it and each encoding path writes only its id and name.
 */
package dovk.skill.www.chatroom.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An expression sent in a voice room: the expression's name, for game expressions the drawn
 * result (rand_imgName), the sender's level, and the sender (id and name) that the room's
 * message view shows.
 */
@MessageTag(value = "TTChatroomExpression", flag = 3)
public class ChatroomExpression extends MessageContent {
    private String imgName;
    private String rand_imgName;
    private int level;

    public ChatroomExpression() {
    }

    /**
     * Malformed input is logged and leaves the fields null and 0; a missing key gives an empty
     * string or a level of 0.
     */
    public ChatroomExpression(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            imgName = jsonObj.optString("imgName");
            rand_imgName = jsonObj.optString("rand_imgName");
            level = jsonObj.optInt("level");
            JSONObject user = jsonObj.optJSONObject("user");
            // Without a user object the user info stays unset; with one, a UserInfo is built from
            // its id and name with a null portrait.
            if (user != null) {
                setUserInfo(new UserInfo(user.optString("id"), user.optString("name"), null));
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imgName", imgName);
            jsonObj.put("rand_imgName", rand_imgName);
            jsonObj.put("level", level);
            // Only the id and the name go out, so a sender's portrait never survives an
            // encode-and-decode round trip.
            if (getUserInfo() != null) {
                jsonObj.put("user", new JSONObject().put("id", getUserInfo().getUserId()).put("name", getUserInfo().getName()));
            }
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order image name, result, level, user id, user name must match the reads in the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, imgName);
        ParcelUtils.writeToParcel(dest, rand_imgName);
        ParcelUtils.writeToParcel(dest, level);
        // Nulls are written when there is no sender, so the reader always finds five values in the
        // same order.
        ParcelUtils.writeToParcel(dest, getUserInfo() == null ? null : getUserInfo().getUserId());
        ParcelUtils.writeToParcel(dest, getUserInfo() == null ? null : getUserInfo().getName());
    }

    protected ChatroomExpression(Parcel in) {
        imgName = ParcelUtils.readFromParcel(in);
        rand_imgName = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        String userId = ParcelUtils.readFromParcel(in);
        String name = ParcelUtils.readFromParcel(in);
        // A null id means no sender was written; an id with a null name still builds user info.
        if (userId != null) {
            setUserInfo(new UserInfo(userId, name, null));
        }
    }

    public static final Parcelable.Creator<ChatroomExpression> CREATOR = new Parcelable.Creator<ChatroomExpression>() {

        @Override
        public ChatroomExpression createFromParcel(Parcel source) {
            return new ChatroomExpression(source);
        }

        @Override
        public ChatroomExpression[] newArray(int size) {
            return new ChatroomExpression[size];
        }
    };

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getRand_imgName() {
        return rand_imgName;
    }

    public void setRand_imgName(String rand_imgName) {
        this.rand_imgName = rand_imgName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
