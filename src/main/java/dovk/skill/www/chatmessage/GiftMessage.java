/*
 * Moves a gift's name, image and count between the IM transport and Android components. encode()
 * and the byte[] constructor write and read a UTF-8 JSON object with the keys gift_name, gift_img
 * and num. writeToParcel and the Parcel constructor, reached through CREATOR, carry the same three
 * fields in a fixed order. Each pair must agree on its keys or its order, or the reading side gets
 * wrong or default values.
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
 * A gift sent in a private chat: the gift's name and picture and how many were sent.
 */
@MessageTag(value = "TTGiftMessage", flag = 3)
public class GiftMessage extends MessageContent {
    private String gift_name;
    private String gift_img;
    private int num;

    public GiftMessage() {
    }

    /**
     * Decodes the JSON bytes the IM kit received: a missing key gives an empty string or a count
     * of 0, and on malformed input the error is logged and the fields stay null and 0 instead of
     * an exception being thrown.
     */
    public GiftMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            gift_name = jsonObj.optString("gift_name");
            gift_img = jsonObj.optString("gift_img");
            num = jsonObj.optInt("num");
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
            jsonObj.put("gift_name", gift_name);
            jsonObj.put("gift_img", gift_img);
            jsonObj.put("num", num);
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
        // The order name, image, count must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, gift_name);
        ParcelUtils.writeToParcel(dest, gift_img);
        ParcelUtils.writeToParcel(dest, num);
    }

    /**
     * Reads in the order writeToParcel wrote; a change to either side without the other shifts
     * every value.
     */
    protected GiftMessage(Parcel in) {
        gift_name = ParcelUtils.readFromParcel(in);
        gift_img = ParcelUtils.readFromParcel(in);
        num = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {

        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
