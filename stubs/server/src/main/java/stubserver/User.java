package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An account of the backend stand-in. Profile fields live in {@link #fields} under the JSON keys the
 * app's beans read (nick_name, header_img, sex, ...); credentials and billing state stay outside it.
 */
public class User {
    public final int id;
    public String phone;
    String password;
    /** The IM token handed out at login: "&lt;id&gt;." plus random hex. */
    public final String rToken;
    boolean paid;
    /** Closed by CANCELL; login answers 405 until ACTIVATION. */
    boolean cancelled;
    /** Diamonds to spend on gifts, guards, boxes, red packets, noble cards and chats; recharges (never paid here) and grabbed red packets add them. */
    double balance;
    /** Membership end in epoch seconds; 0 = never a member. */
    long memberTime;
    public final long createTime = System.currentTimeMillis();
    public final JsonObject fields;

    User(int id, String phone, String rToken, JsonObject fields) {
        this.id = id;
        this.phone = phone;
        this.rToken = rToken;
        this.fields = fields;
    }

    public String str(String key) {
        JsonElement e = fields.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Whether this user is in that city; a user without a city is in none. */
    boolean inCity(String city) {
        return !str("city").isEmpty() && str("city").equals(city);
    }
}
