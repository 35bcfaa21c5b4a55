/*
 * Moves a skill invitation's name, image and skill id between the IM transport and Android
 * components. encode() and the byte[] constructor write and read a UTF-8 JSON object with the keys
 * skill_name, img and skill_id. writeToParcel and the Parcel constructor, reached through CREATOR,
 * carry the same three fields in a fixed order. Each pair must agree on its keys or its order, or
 * the reading side gets wrong or default values.
 */
package dovk.skill.www.chatmessage;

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
 * An invitation to one of the receiver's skills, sent in a private chat: the skill's name and picture and its id.
 */
@MessageTag(value = "TTInviteMessage", flag = 3)
public class InviteMessage extends MessageContent {
    private String skill_name;
    private String img;
    private int skill_id;

    public InviteMessage() {
    }

    /**
     * Decodes the JSON bytes the IM kit received: a missing key gives an empty string or a skill
     * id of 0, and on malformed input the error is logged and the fields stay null and 0 instead
     * of an exception being thrown.
     */
    public InviteMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            skill_name = jsonObj.optString("skill_name");
            img = jsonObj.optString("img");
            skill_id = jsonObj.optInt("skill_id");
        } catch (JSONException | UnsupportedEncodingException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // put leaves out a null name or image, so a receiver decodes that field as an empty
        // string; the method returns null if building or encoding fails.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("skill_name", skill_name);
            jsonObj.put("img", img);
            jsonObj.put("skill_id", skill_id);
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
        // The order name, image, skill id must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, skill_name);
        ParcelUtils.writeToParcel(dest, img);
        ParcelUtils.writeToParcel(dest, skill_id);
    }

    /**
     * Reads in the order writeToParcel wrote; a change to either side without the other shifts
     * every value.
     */
    protected InviteMessage(Parcel in) {
        skill_name = ParcelUtils.readFromParcel(in);
        img = ParcelUtils.readFromParcel(in);
        skill_id = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<InviteMessage> CREATOR = new Parcelable.Creator<InviteMessage>() {

        @Override
        public InviteMessage createFromParcel(Parcel source) {
            return new InviteMessage(source);
        }

        @Override
        public InviteMessage[] newArray(int size) {
            return new InviteMessage[size];
        }
    };

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(int skill_id) {
        this.skill_id = skill_id;
    }
}
