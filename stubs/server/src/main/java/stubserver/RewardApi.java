package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/**
 * Rewards: daily sign-in (type 1, heart coins) and the phone-credit round (type 2, claimed with a
 * phone number), invites and the referral program, and red packets paid in diamonds.
 */
class RewardApi implements Api {
    /** Sign-in days per user: key "type/userId". */
    private final Map<String, List<LocalDate>> signs = new HashMap<>();
    private final List<JsonObject> packets = new ArrayList<>();
    /** Grabs: packet id, user_id, amount, update_time. */
    private final List<JsonObject> grabs = new ArrayList<>();
    private final Map<Integer, Long> lastGrab = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        JsonObject seed = store.seed("seed-reward.json");
        JsonObject rule = seed.getAsJsonObject("sign");
        int round = rule.get("round").getAsInt();
        Wallet w = Wallet.of(store);
        for (JsonElement e : seed.getAsJsonArray("signs")) {
            List<LocalDate> days = days(2, store.userByPhone(e.getAsJsonObject().get("phone").getAsString()));
            e.getAsJsonObject().getAsJsonArray("days_before").forEach(d -> days.add(0, LocalDate.now().minusDays(d.getAsInt())));
        }
        routes.put("SIGNVIEW", c -> {
            User me = c.me();
            int type = c.intParam("type", 1);
            List<LocalDate> days = shown(type, me);
            LocalDate today = LocalDate.now();
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            days.forEach(day -> {
                JsonObject s = new JsonObject();
                s.addProperty("create_time", day.toString());
                list.add(s);
            });
            d.add("signs", list);
            d.addProperty("days", days.size() / 10);
            d.addProperty("sign_days", today.lengthOfMonth());
            d.addProperty("sign_coin", rule.get("coin").getAsString());
            d.addProperty("sign_days2", String.valueOf(round));
            d.addProperty("is_ok", type == 2 && days.size() >= round ? 1 : 0);
            d.addProperty("activity_time", today.withDayOfMonth(1) + " 至 " + today.withDayOfMonth(today.lengthOfMonth()));
            return c.ok(d);
        });
        routes.put("SIGN", c -> {
            User me = c.me();
            int type = c.intParam("type", 1);
            List<LocalDate> days = days(type, me);
            if (days.contains(LocalDate.now())) return c.fail("今日已签到");
            if (type == 2 && days.size() >= round) throw new Call.Refused(102, "本轮签到已满，请领取奖励");
            days.add(LocalDate.now());
            if (type == 1) {
                w.record(me, 1, 2, "每日签到", "签到奖励", rule.get("coin").getAsDouble());
                if (shown(1, me).size() == rule.get("bonus_days").getAsInt()) {
                    w.record(me, 1, 2, "每月签到满" + rule.get("bonus_days").getAsInt() + "天", "签到奖励", rule.get("bonus").getAsDouble());
                }
            }
            return c.ok("签到成功", null);
        });
        routes.put("RECEIVE", c -> {
            User me = c.me();
            String phone = c.param("phone", "");
            if (days(2, me).size() < round) return c.fail("签到次数不够，请继续努力！");
            if (!phone.matches("1\\d{10}")) return c.fail("手机号格式不正确");
            days(2, me).clear();
            JsonObject claim = Wallet.row(me);
            claim.addProperty("phone", phone);
            store.claims.add(claim);
            return c.ok("领取成功，话费将在24小时内充值到" + phone, null);
        });
        // type 1: invites to me, 2: invites I sent; count: mine still waiting for an answer.
        routes.put("SKILL_RECEIOT", c -> {
            User me = c.me();
            boolean received = c.intParam("type", 1) == 1;
            JsonArray rows = new JsonArray();
            int count = 0;
            for (int i = store.invites.size() - 1; i >= 0; i--) {
                JsonObject inv = store.invites.get(i);
                boolean toMe = inv.get("to_user").getAsInt() == me.id;
                if (toMe && inv.get("status").getAsInt() == 0) count++;
                if (received ? toMe : inv.get("user_id").getAsInt() == me.id) {
                    JsonObject r = inv.deepCopy();
                    r.add("userInfo", Wallet.brief(store.user(inv.get(received ? "user_id" : "to_user").getAsInt())));
                    rows.add(r);
                }
            }
            JsonObject d = page(c, rows);
            d.addProperty("count", count);
            return c.ok(d);
        });
        JsonObject spread = seed.getAsJsonObject("spread");
        routes.put("SPREADVIEW", c -> {
            User me = c.me();
            JsonObject d = spread.deepCopy();
            d.addProperty("num", invitees(seed, store, me).size());
            d.addProperty("total", Wallet.money(sum(rebates(seed, store, me))));
            return c.ok(d);
        });
        // getMine 1: the rebates I earned; otherwise the latest of everyone's.
        routes.put("INCOMS", c -> {
            User me = c.me();
            JsonArray rows = new JsonArray();
            rebates(seed, store, c.intParam("getMine", 0) == 1 ? me : null).forEach(rows::add);
            return c.ok(WalletApi.data(rows));
        });
        // Inviters ranked by the rebates they earned.
        routes.put("REWARDANKING", c -> {
            c.me();
            List<JsonObject> rows = new ArrayList<>();
            for (User u : store.users()) {
                int num = invitees(seed, store, u).size();
                if (num == 0) continue;
                JsonObject r = new JsonObject();
                r.add("user", Wallet.brief(u));
                r.addProperty("user_id", String.valueOf(u.id));
                r.addProperty("num", num);
                r.addProperty("total", Wallet.money(sum(rebates(seed, store, u))));
                rows.add(r);
            }
            rows.sort((a, b) -> Double.compare(b.get("total").getAsDouble(), a.get("total").getAsDouble()));
            JsonObject reply = Call.reply(1, "请求成功");
            reply.add("rows", Call.GSON.toJsonTree(rows));
            return reply;
        });
        // My invitees ranked by what they brought me.
        routes.put("DEVOTERDANKING", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> mine = rebates(seed, store, me);
            for (User u : invitees(seed, store, me)) {
                String amount = Wallet.money(sum(mine.stream().filter(r -> r.getAsJsonObject("relation_user")
                        .get("user_id").getAsString().equals(String.valueOf(u.id))).collect(Collectors.toList())));
                JsonObject r = new JsonObject();
                r.add("relation_user", Wallet.brief(u));
                r.addProperty("amount", amount);
                r.addProperty("total", amount);
                rows.add(r);
            }
            rows.sort((a, b) -> Double.compare(b.get("amount").getAsDouble(), a.get("amount").getAsDouble()));
            return c.ok(WalletApi.data(Call.GSON.toJsonTree(rows).getAsJsonArray()));
        });
        JsonObject red = seed.getAsJsonObject("red");
        routes.put("redPacketConfig", c -> {
            JsonObject d = red.deepCopy();
            d.remove("cd");
            d.addProperty("money_total", Wallet.money(c.me().balance));
            return c.ok(d);
        });
        routes.put("sendRedPackage", c -> {
            User me = c.me();
            JsonObject item = WalletApi.find(red.getAsJsonArray("base"), "id", c.param("id", ""));
            if (item == null) item = WalletApi.find(red.getAsJsonArray("city"), "id", c.param("id", ""));
            if (item == null) return c.fail("红包不存在");
            double amount = item.get("give_amount").getAsDouble();
            if (me.balance < amount) return c.fail("余额不足，请充值");
            w.diamonds(me, -amount, "发红包", item.get("num").getAsInt() + "个");
            JsonObject p = new JsonObject();
            p.addProperty("id", packets.size() + 1);
            p.add("type", item.get("type"));
            p.addProperty("user_id", me.id);
            p.addProperty("city", me.str("city"));
            p.addProperty("money", Wallet.money(amount));
            p.addProperty("left", amount);
            p.add("left_num", item.get("num"));
            packets.add(p);
            store.users().stream().filter(u -> open(p, u) == null).forEach(u -> store.notice(u.id, "system", "有新红包", "{\"type\":\"redPacket\",\"id\":" + packets.size() + "}"));
            return c.ok("红包已发出", null);
        });
        long cd = red.get("cd").getAsLong();
        // The packets I may grab (not mine, not grabbed, city ones in my city), what I got, and the wait.
        routes.put("FUNDS", c -> {
            User me = c.me();
            JsonArray rows = new JsonArray();
            for (JsonObject p : packets) {
                if (open(p, me) == null) {
                    User from = store.user(p.get("user_id").getAsInt());
                    JsonObject r = Wallet.brief(from);
                    r.add("id", p.get("id"));
                    r.add("type", p.get("type"));
                    r.add("city", p.get("city"));
                    rows.add(r);
                }
            }
            double today = 0, total = 0;
            for (JsonObject g : grabs) {
                if (g.get("user_id").getAsInt() == me.id) {
                    total += g.get("amount").getAsDouble();
                    if (g.get("update_time").getAsString().startsWith(LocalDate.now().toString())) today += g.get("amount").getAsDouble();
                }
            }
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            d.addProperty("cash", Wallet.money(today));
            d.addProperty("total", Wallet.money(total));
            d.addProperty("cd", wait(me, cd));
            return c.ok(d);
        });
        routes.put("REDPACKET", c -> {
            User me = c.me();
            JsonObject p = packets.stream().filter(x -> x.get("id").getAsString().equals(c.param("id", ""))).findFirst().orElse(null);
            if (p == null) return c.fail("红包不存在");
            String refused = open(p, me);
            if (refused != null) return c.fail(refused);
            if (me.fields.get("is_real").getAsInt() != 1) return c.fail("真人认证未通过，请先完成真人认证");
            if (wait(me, cd) > 0) return c.fail("请在倒计时结束后再抢");
            int leftNum = p.get("left_num").getAsInt();
            double left = p.get("left").getAsDouble();
            double amount = leftNum == 1 ? left : Math.max(0.01, Math.floor(random.nextDouble() * left / leftNum * 200) / 100);
            p.addProperty("left", left - amount);
            p.addProperty("left_num", leftNum - 1);
            w.diamonds(me, amount, "红包领取", store.user(p.get("user_id").getAsInt()).str("nick_name") + "的红包");
            JsonObject g = new JsonObject();
            g.add("packet", p.get("id"));
            g.addProperty("user_id", me.id);
            g.addProperty("amount", Wallet.money(amount));
            g.addProperty("update_time", Wallet.now());
            grabs.add(g);
            lastGrab.put(me.id, System.currentTimeMillis() / 1000);
            JsonObject d = new JsonObject();
            d.addProperty("amount", Wallet.money(amount));
            return c.ok("抢到红包", d);
        });
        // Who got how much of whose packet, newest first; type 1: only mine.
        routes.put("REDPACKETS", c -> {
            User me = c.me();
            JsonArray rows = new JsonArray();
            for (int i = grabs.size() - 1; i >= 0; i--) {
                JsonObject g = grabs.get(i);
                if (c.intParam("type", 0) == 1 && g.get("user_id").getAsInt() != me.id) continue;
                JsonObject p = packets.get(g.get("packet").getAsInt() - 1);
                JsonObject r = new JsonObject();
                r.add("user", Wallet.brief(store.user(g.get("user_id").getAsInt())));
                JsonObject packet = new JsonObject();
                packet.add("user", Wallet.brief(store.user(p.get("user_id").getAsInt())));
                r.add("red_packet", packet);
                r.add("money", p.get("money"));
                r.add("amount", g.get("amount"));
                r.add("update_time", g.get("update_time"));
                rows.add(r);
            }
            return c.ok(page(c, rows));
        });
    }

    /** Why me cannot grab packet p, or null when I can. */
    private String open(JsonObject p, User me) {
        if (p.get("user_id").getAsInt() == me.id) return "不能领取自己的红包";
        for (JsonObject g : grabs) {
            if (g.get("packet").equals(p.get("id")) && g.get("user_id").getAsInt() == me.id) return "你已经领过这个红包了";
        }
        if (p.get("left_num").getAsInt() == 0) return "红包已被领完";
        if (p.get("type").getAsInt() == 3 && !me.inCity(p.get("city").getAsString())) return "同城红包只有同城用户可以领取";
        return null;
    }

    private long wait(User me, long cd) {
        return Math.max(0, lastGrab.getOrDefault(me.id, 0L) + cd - System.currentTimeMillis() / 1000);
    }

    private List<LocalDate> days(int type, User u) {
        return signs.computeIfAbsent(type + "/" + u.id, k -> new ArrayList<>());
    }

    /** Type 1 shows this month's sign-ins, type 2 the current round. */
    private List<LocalDate> shown(int type, User u) {
        List<LocalDate> days = new ArrayList<>(days(type, u));
        if (type == 1) days.removeIf(d -> d.getMonth() != LocalDate.now().getMonth() || d.getYear() != LocalDate.now().getYear());
        return days;
    }

    private static List<User> invitees(JsonObject seed, Store store, User inviter) {
        List<User> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("referrals")) {
            if (e.getAsJsonObject().get("inviter").getAsString().equals(inviter.phone)) {
                out.add(store.userByPhone(e.getAsJsonObject().get("invitee").getAsString()));
            }
        }
        return out;
    }

    /** The rebates earned by inviter (by anyone when null), as INCOMS rows, newest first. */
    private static List<JsonObject> rebates(JsonObject seed, Store store, User inviter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rebates")) {
            JsonObject r = e.getAsJsonObject();
            User from = store.userByPhone(r.get("inviter").getAsString());
            if (inviter == null || from == inviter) {
                JsonObject row = new JsonObject();
                row.add("relation_user", Wallet.brief(store.userByPhone(r.get("invitee").getAsString())));
                row.add("user", Wallet.brief(from));
                row.add("title", r.get("title"));
                row.add("amount", r.get("amount"));
                out.add(0, row);
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> rows) {
        return rows.stream().mapToDouble(r -> r.get("amount").getAsDouble()).sum();
    }

    /** One page (page, pageSize, 10 by default) of rows as "data", with hasNext. */
    private static JsonObject page(Call c, JsonArray rows) {
        int size = c.intParam("pageSize", 10);
        int from = (Math.max(1, c.intParam("page", 1)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(rows.get(i));
        JsonObject d = new JsonObject();
        d.add("data", out);
        d.addProperty("hasNext", rows.size() > from + size);
        return d;
    }
}
