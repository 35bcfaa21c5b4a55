package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rankings computed from the rooms' gifts and box wins (RANKLIST), the latest gifts (LOVELIST), the
 * gifts each profile got (gift_list), the nobles (NONLETLIST), and guards: their prices (seed-rooms.json), buying one with diamonds
 * (GUARDUSER, a month per purchase), who guards whom (GUARDQUERY, GUARDTLIST) and the guardians'
 * spending (PROTECTLIST).
 */
class RankApi implements Api {
    private static final long DAY = 24 * 3600 * 1000L;

    private final RoomApi rooms;
    private final List<Guard> guards = new ArrayList<>();

    /** A guard: guardian watches over user with a tier (1 小萌新, 2 小甜心, 3 CP) until end; spent in diamonds. */
    private static class Guard {
        final User guardian;
        final User user;
        final int type;
        long end;
        long spent;

        Guard(User guardian, User user, int type) {
            this.guardian = guardian;
            this.user = user;
            this.type = type;
        }
    }

    RankApi(RoomApi rooms) {
        this.rooms = rooms;
    }

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        JsonObject prices = rooms.seed.getAsJsonObject("guard");
        // The gifts a user can be sent, each with how many that user got in rooms (SENDGIFT).
        store.profileParts.add((u, j) -> {
            JsonArray gifts = store.seed.getAsJsonArray("gifts").deepCopy();
            gifts.forEach(g -> g.getAsJsonObject().addProperty("num", rooms.gifts.stream()
                    .filter(x -> x.to() == u && x.gift().get("id").equals(g.getAsJsonObject().get("id")))
                    .mapToLong(x -> x.total() / x.gift().get("price").getAsLong()).sum()));
            j.add("gift_list", gifts);
        });
        routes.put("GUARD", c -> c.ok(prices));
        routes.put("GUARDQUERY", c -> {
            User guardian = c.param("user_id") == null ? c.me() : store.user(c.intParam("user_id", 0));
            User user = store.user(c.intParam("id", 0));
            List<Integer> tiers = new ArrayList<>();
            for (Guard g : active()) {
                if (g.guardian == guardian && g.user == user) tiers.add(g.type);
            }
            return c.ok(tiers);
        });
        routes.put("GUARDUSER", c -> {
            User me = c.me();
            User user = store.user(c.intParam("guard_user", 0));
            int type = c.intParam("type", 0);
            if (user == null) return c.fail("用户不存在");
            if (user == me) return c.fail("不能守护自己");
            if (type < 1 || type > 3) return c.fail("请选择守护类型");
            long price = prices.get("guard_" + type).getAsLong();
            if (me.balance < price) return c.fail("钻石余额不足，请先充值");
            Wallet.of(store).diamonds(me, -price, "守护" + user.str("nick_name"), "30天");
            Guard guard = null;
            for (Guard g : active()) {
                if (g.guardian == me && g.user == user && g.type == type) guard = g;
            }
            if (guard == null) {
                guard = new Guard(me, user, type);
                guard.end = System.currentTimeMillis();
                guards.add(guard);
            }
            guard.end += 30 * DAY;
            guard.spent += price;
            store.notice(user.id, "system", me.str("nick_name") + "开通了对你的守护", "{\"type\":\"guard\",\"data\":\"" + user.id + "\"}");
            return c.ok("守护开通成功", null);
        });
        routes.put("GUARDTLIST", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Guard g : active()) {
                if (c.param("id") == null || g.user.id == c.intParam("id", 0)) {
                    rows.add(0, RoomApi.o("user_id", String.valueOf(g.guardian.id), "nick_name", g.guardian.str("nick_name"),
                            "header_img", g.guardian.str("header_img"), "guard_user", String.valueOf(g.user.id),
                            "guard_nick_name", g.user.str("nick_name"), "guard_header_img", g.user.str("header_img"),
                            "type", g.type, "end_time", (g.end - System.currentTimeMillis() + DAY - 1) / DAY + "天"));
                }
            }
            return c.ok(RoomApi.page(c, rows));
        });
        routes.put("PROTECTLIST", c -> {
            Map<List<User>, Long> spent = new LinkedHashMap<>();
            for (Guard g : guards) {
                spent.merge(List.of(g.guardian, g.user), g.spent, Long::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            spent.forEach((pair, total) -> rows.add(RoomApi.o("user_id", String.valueOf(pair.get(0).id),
                    "nick_name", pair.get(0).str("nick_name"), "header_img", pair.get(0).str("header_img"),
                    "to_user", String.valueOf(pair.get(1).id), "to_nick_name", pair.get(1).str("nick_name"),
                    "to_header_img", pair.get(1).str("header_img"), "level", RoomApi.level(pair.get(0)),
                    "noble_id", RoomApi.noble(pair.get(0)), "total", total)));
            rows.sort(Comparator.comparingLong(r -> -r.get("total").getAsLong()));
            return c.ok(data(rows.subList(0, Math.min(rows.size(), c.intParam("size", RoomApi.PAGE)))));
        });
        routes.put("LOVELIST", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (RoomApi.Gift g : rooms.gifts) {
                RoomApi.Room r = g.room();
                rows.add(0, RoomApi.o("user_id", String.valueOf(g.from().id), "nick_name", g.from().str("nick_name"),
                        "header_img", g.from().str("header_img"), "to_user", String.valueOf(g.to().id),
                        "to_nick_name", g.to().str("nick_name"), "to_header_img", g.to().str("header_img"),
                        "thumbnail", g.gift().get("thumbnail").getAsString(), "level", RoomApi.level(g.from()),
                        "noble_id", RoomApi.noble(g.from()), "room_id", r.id, "room_name", r.name,
                        "is_lock", r.password.isEmpty() ? 0 : 1,
                        "power", c.user() == null ? 4 : rooms.power(r, c.user()), "formatTime", RoomApi.time(g.time())));
            }
            return c.ok(data(rows.subList(0, Math.min(rows.size(), RoomApi.PAGE))));
        });
        routes.put("NONLETLIST", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (User u : store.users()) {
                if (RoomApi.noble(u) > 0) {
                    boolean online = rooms.rooms.values().stream().anyMatch(r -> r.online.contains(u));
                    rows.add(RoomApi.o("user_id", String.valueOf(u.id), "nick_name", u.str("nick_name"),
                            "header_img", u.str("header_img"), "sign", u.str("sign"), "status", online ? "在线" : "离线",
                            "noble_id", RoomApi.noble(u)));
                }
            }
            rows.sort(Comparator.comparingInt(r -> -r.get("noble_id").getAsInt()));
            return c.ok(RoomApi.page(c, rows));
        });
        // cid 1: diamonds given, 3: charm (gifts received), both within room_id when sent; 2: box wins.
        // time 1 today, 2 this week, anything else all time.
        routes.put("RANKLIST", c -> {
            int cid = c.intParam("cid", 1);
            LocalDate today = LocalDate.now();
            LocalDate since = switch (c.intParam("time", 3)) {
                case 1 -> today;
                case 2 -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                default -> LocalDate.EPOCH;
            };
            long from = since.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            Map<User, Long> totals = new LinkedHashMap<>();
            for (RoomApi.Gift g : cid == 2 ? rooms.wins : rooms.gifts) {
                if (g.time() >= from && (cid == 2 || c.param("room_id") == null || g.room().id == c.intParam("room_id", 0))) {
                    totals.merge(cid == 3 ? g.to() : g.from(), g.total(), Long::sum);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            totals.forEach((u, total) -> rows.add(RoomApi.o("user_id", String.valueOf(u.id), "total", String.valueOf(total),
                    "noble_id", RoomApi.noble(u), "level", String.valueOf(RoomApi.level(u)),
                    "userInfo", RoomApi.o("nick_name", u.str("nick_name"), "header_img", u.str("header_img"),
                            "sex", u.fields.get("sex").getAsInt()))));
            rows.sort(Comparator.comparingLong(r -> -r.get("total").getAsLong()));
            return c.ok(data(rows));
        });
    }

    private List<Guard> active() {
        List<Guard> l = new ArrayList<>();
        for (Guard g : guards) {
            if (g.end > System.currentTimeMillis()) l.add(g);
        }
        return l;
    }

    private static JsonObject data(List<JsonObject> rows) {
        JsonObject d = new JsonObject();
        d.add("data", Call.GSON.toJsonTree(rows));
        return d;
    }
}
