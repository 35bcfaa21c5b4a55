/*
 * Registers handlers for the wallet screens under action names. The product catalog is read from
 * seed-wallet.json once, when the handlers are registered. Balance, spending history and the VIP
 * level in NOBLE_VIEW come from User.balance and the shared Wallet.records, filtered by user and
 * by an optional month, so any Wallet.diamonds debit (NOBLEACT's included) raises that level.
 * Withdrawal accounts are made on first use and, like noble-card end times, live in maps held by
 * this instance. PAY only appends an unpaid order and answers with a failure, so nothing it prices
 * is granted through it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Wallet and billing: the diamond balance and its records, withdrawal accounts and the real-name
 * check, and the paid products. Payment is a billing service that cannot be reached here: every
 * order is recorded and stays unpaid.
 */
class WalletApi implements Api {
    private static final String[] PAY_KINDS = {"", "精英认证", "会员", "钻石充值", "爵位", "VIP", "礼物"};

    private final Map<Integer, JsonObject> accounts = new HashMap<>();
    private final Map<Integer, Long> nobleEnd = new HashMap<>();

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        JsonObject seed = store.seed("seed-wallet.json");
        Wallet w = Wallet.of(store);
        routes.put("BALANCE", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("total", c.me().balance);
            return c.ok(d);
        });
        // type 1: every record, 2: what was spent; month (yyyy-MM) narrows them.
        routes.put("MONEY", c -> {
            User me = c.me();
            boolean spent = c.intParam("type", 1) == 2;
            JsonArray rows = new JsonArray();
            for (int i = w.records.size() - 1; i >= 0; i--) {
                JsonObject r = w.records.get(i);
                if (mine(c, me, r) && (!spent || r.get("type").getAsInt() == 2)) rows.add(r);
            }
            return c.ok(data(rows));
        });
        // type 1: recharge orders, 2: withdrawals (the app offers no withdrawal to make).
        routes.put("ROLL", c -> {
            User me = c.me();
            JsonArray rows = new JsonArray();
            if (c.intParam("type", 1) == 1) {
                for (int i = w.orders.size() - 1; i >= 0; i--) {
                    JsonObject o = w.orders.get(i);
                    if (mine(c, me, o) && o.get("type").getAsInt() == 3) {
                        JsonObject r = new JsonObject();
                        r.addProperty("type", 1);
                        r.add("money", o.get("money"));
                        r.addProperty("remark", "钻");
                        r.add("status", o.get("status"));
                        r.addProperty("trade_type", o.get("pay_type").getAsInt() == 2 ? "微信" : "支付宝");
                        r.add("create_time", o.get("create_time"));
                        rows.add(r);
                    }
                }
            }
            return c.ok(data(rows));
        });
        routes.put("CASH_VIEW", c -> {
            JsonObject a = account(c.me());
            JsonObject d = new JsonObject();
            d.add("alipay", a.get("1"));
            d.add("card", a.get("2"));
            return c.ok(d);
        });
        // type 1 Alipay, 2 bank card: in the real name only.
        routes.put("CASH_EDIT", c -> {
            User me = c.me();
            String type = c.param("type", "");
            String account = c.param("account", "");
            if (!type.equals("1") && !type.equals("2")) return c.fail("账号类型错误");
            if (me.fields.get("iD").getAsInt() <= 0) return c.fail("请先完成实名认证");
            if (!c.param("name", "").equals(me.str("real_name"))) return c.fail("姓名与实名认证不一致");
            if (account.isEmpty()) return c.fail("请输入账号");
            if (type.equals("2") && !account.matches("\\d{12,19}")) return c.fail("银行卡号格式不正确");
            if (type.equals("2") && c.param("bank", "").isEmpty()) return c.fail("请输入开户银行");
            JsonObject a = account(me).getAsJsonObject(type);
            a.addProperty("status", "1");
            a.addProperty("account", account);
            a.addProperty("bank", c.param("bank", ""));
            return c.ok("保存成功", null);
        });
        routes.put("AUTHENTICATION", c -> {
            User me = c.me();
            if (me.fields.get("iD").getAsInt() > 0) return c.fail("您已完成实名认证");
            String name = c.param("name", "");
            if (name.isEmpty()) return c.fail("请输入真实姓名");
            if (!idCard(c.param("id_card", ""))) return c.fail("身份证号格式不正确");
            me.fields.addProperty("iD", 1);
            me.fields.addProperty("real_name", name);
            return c.ok("认证成功", null);
        });
        routes.put("PAY_VIEW", c -> {
            c.me();
            JsonObject d = seed.getAsJsonObject("elite").deepCopy();
            JsonArray last = new JsonArray();
            for (User u : store.users()) {
                if (u.paid) last.add(Wallet.brief(u));
            }
            d.add("last_user", last);
            return c.ok(d);
        });
        // type 1 super, 2 top membership; last_num: the places left in the offer.
        routes.put("RECHARGE", c -> {
            c.me();
            JsonObject d = new JsonObject();
            d.add("items", seed.getAsJsonObject("members").get(c.param("type", "1").equals("2") ? "2" : "1"));
            d.add("unlock", seed.get("member_unlock"));
            JsonObject config = new JsonObject();
            long members = store.users().stream().filter(u -> u.memberTime > now()).count();
            config.addProperty("last_num", Math.max(0, seed.get("member_quota").getAsLong() - members));
            d.add("config", config);
            return c.ok(d);
        });
        routes.put("RECHARGE_LIST", c -> c.ok(rows(seed.get("recharges"))));
        routes.put("VIP_VIEW", c -> c.ok(rows(seed.get("vips"))));
        routes.put("NOBLE_VIEW", c -> {
            User me = c.me();
            double spent = 0;
            for (JsonObject r : w.records) {
                if (mine(c, me, r) && r.get("type").getAsInt() == 2 && r.get("coin_type").getAsInt() == 1) spent += r.get("money").getAsDouble();
            }
            int exp = (int) spent;
            JsonObject d = rows(seed.get("nobles"));
            d.addProperty("noble_time", date(nobleEnd.getOrDefault(me.id, 0L)));
            d.addProperty("vip_level", exp / 1000);
            d.addProperty("vip_exp", exp);
            d.addProperty("vip_next_exp", (exp / 1000 + 1) * 1000);
            d.addProperty("vip_time", date(me.memberTime));
            return c.ok(d);
        });
        // Orders go to the payment service, which never answers here: recorded, left unpaid.
        routes.put("PAY", c -> {
            User me = c.me();
            int type = c.intParam("type", 0);
            int payType = c.intParam("pay_type", 0);
            if (type < 1 || type >= PAY_KINDS.length) return c.fail("订单类型错误");
            if (payType != 1 && payType != 2) return c.fail("请选择支付方式");
            String price = price(seed, store, type, c.param("id", ""));
            if (price == null) return c.fail("商品不存在");
            JsonObject o = Wallet.row(me);
            o.addProperty("order_no", "P" + System.currentTimeMillis() + me.id);
            o.addProperty("type", type);
            o.addProperty("id", c.param("id", ""));
            o.addProperty("title", PAY_KINDS[type]);
            o.addProperty("pay_type", payType);
            o.addProperty("num", c.intParam("num", 1));
            o.addProperty("money", Wallet.money(Double.parseDouble(price) * c.intParam("num", 1)));
            o.addProperty("status", "未支付");
            w.orders.add(o);
            return c.fail("支付未完成");
        });
        routes.put("CANCEL_SUBSCRIBE", c -> {
            User me = c.me();
            if (c.param("reason", "").isEmpty()) return c.fail("请输入取消原因");
            if (me.memberTime <= now()) return c.fail("您当前没有可取消的订阅");
            if (me.fields.has("cancel_reason")) return c.fail("您已取消订阅");
            me.fields.addProperty("cancel_reason", c.param("reason"));
            return c.ok("已取消订阅，会员到期后不再续费", null);
        });
        // The limited offer runs to the end of this month; it is paid in diamonds.
        routes.put("ACTVIEW", c -> {
            c.me();
            JsonObject d = new JsonObject();
            d.addProperty("end_time", LocalDate.now().withDayOfMonth(1).plusMonths(1)
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            d.add("config", seed.get("act"));
            return c.ok(d);
        });
        routes.put("NOBLEACT", c -> {
            User me = c.me();
            int num = c.intParam("num", 0);
            if (num <= 0) return c.fail("请输入购买数量");
            JsonObject item = find(seed.getAsJsonArray("act"), "id", c.param("id", ""));
            if (item == null) return c.fail("商品不存在");
            double cost = item.get("price").getAsDouble() * num;
            if (me.balance < cost) return c.fail("余额不足");
            w.diamonds(me, -cost, "购买" + item.get("name").getAsString(), "x" + num);
            long from = Math.max(nobleEnd.getOrDefault(me.id, 0L), now());
            nobleEnd.put(me.id, from + item.get("days").getAsLong() * num * 86400);
            me.fields.addProperty("noble_id", Math.max(RoomApi.noble(me), item.get("noble_id").getAsInt()));
            return c.ok("购买成功", null);
        });
    }

    /** The user's two withdrawal accounts, "1" Alipay and "2" bank card; status "0" = none yet. */
    private JsonObject account(User u) {
        return accounts.computeIfAbsent(u.id, id -> {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"1", "2"}) {
                JsonObject one = new JsonObject();
                one.addProperty("status", "0");
                one.addProperty("account", "");
                a.add(k, one);
            }
            return a;
        });
    }

    /** A row of the user's, in the month the call names (any month when none). */
    private static boolean mine(Call c, User me, JsonObject row) {
        return row.get("user_id").getAsInt() == me.id
                && (c.param("month", "").isEmpty() || row.get("month").getAsString().equals(c.param("month")));
    }

    /** The price of a product of an order type, or null when there is no such product. */
    private static String price(JsonObject seed, Store store, int type, String id) {
        JsonObject item;
        switch (type) {
            case 1:
                return seed.getAsJsonObject("elite").get("price").getAsString();
            case 2:
                item = find(seed.getAsJsonObject("members").getAsJsonArray("1"), "id", id);
                if (item == null) item = find(seed.getAsJsonObject("members").getAsJsonArray("2"), "id", id);
                break;
            case 3:
                item = find(seed.getAsJsonArray("recharges"), "id", id);
                break;
            case 4:
                item = find(seed.getAsJsonArray("nobles"), "noble_id", id);
                break;
            case 5:
                item = find(seed.getAsJsonArray("vips"), "id", id);
                break;
            default:
                item = find(store.seed.getAsJsonArray("gifts"), "id", id);
        }
        return item == null ? null : item.get("price").getAsString();
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 18 digits (the last may be X) whose check digit is right (GB 11643). */
    private static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weight[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static JsonObject data(JsonArray rows) {
        JsonObject d = new JsonObject();
        d.add("data", rows);
        return d;
    }

    private static JsonObject rows(JsonElement rows) {
        JsonObject d = new JsonObject();
        d.add("rows", rows);
        return d;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String date(long epochSeconds) {
        return epochSeconds <= now() ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(epochSeconds * 1000));
    }
}
