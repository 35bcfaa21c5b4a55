package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Money records the backend keeps, shared by WalletApi and RewardApi: the records of diamonds and
 * heart coins (MONEY rows) and the billing orders (never paid). The diamonds are User.balance.
 */
class Wallet {
    private static final Map<Store, Wallet> WALLETS = new WeakHashMap<>();

    /** MONEY rows plus user_id and month: type 1 in, 2 out; coin_type 1 diamonds, 2 heart coins. */
    final List<JsonObject> records = new ArrayList<>();
    /** PAY orders: user_id, type, id, pay_type, money, status, create_time, month. */
    final List<JsonObject> orders = new ArrayList<>();

    static synchronized Wallet of(Store store) {
        return WALLETS.computeIfAbsent(store, s -> new Wallet());
    }

    /** Adds (or takes, when negative) diamonds and writes the record. */
    void diamonds(User u, double amount, String title, String remark) {
        u.balance += amount;
        record(u, amount >= 0 ? 1 : 2, 1, title, remark, Math.abs(amount));
    }

    void record(User u, int type, int coinType, String title, String remark, double money) {
        JsonObject r = row(u);
        r.addProperty("type", type);
        r.addProperty("coin_type", coinType);
        r.addProperty("title", title);
        r.addProperty("remark", remark);
        r.addProperty("money", money(money));
        records.add(r);
    }

    /** A new row of user u stamped with create_time and month. */
    static JsonObject row(User u) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", u.id);
        String now = now();
        r.addProperty("create_time", now);
        r.addProperty("month", now.substring(0, 7));
        return r;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double m) {
        return String.format("%.2f", m);
    }

    /** The short form of a user that lists show: user_id, nick_name, header_img, sex. */
    static JsonObject brief(User u) {
        JsonObject j = new JsonObject();
        j.addProperty("user_id", String.valueOf(u.id));
        j.addProperty("nick_name", u.str("nick_name"));
        j.addProperty("header_img", u.str("header_img"));
        j.addProperty("sex", u.fields.get("sex").getAsInt());
        return j;
    }
}
