package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Voice rooms (seed-rooms.json: categories, two rooms, boxes, music): creating, the room list, the password check,
 * entering and leaving, the seats and their queue, gifts and treasure boxes (both spend the user's
 * diamonds), and the room's management: members online, managers (power 1 owner, 2 接待, 3 管理员,
 * 4 member), mutes, blacklist, log and rewards. The YL and DD room types call the same handlers
 * under their own names. The rankings (RankApi) read the gifts and box wins kept here.
 */
class RoomApi implements Api {
    static final int PAGE = 20;
    private static final String[] TYPES = {"", "YL", "DD"};
    private static final String[] MANAGER = {"", "", "接待", "管理员"};

    Store store;
    JsonObject seed;
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** Gifts given in rooms and boxes opened, oldest first. */
    final List<Gift> gifts = new ArrayList<>();
    final List<Gift> wins = new ArrayList<>();
    private final Random random = new Random();

    static class Room {
        final int id;
        final User owner;
        final int type;
        final String name;
        final String password;
        final String affiche;
        final User[] seats = new User[9];
        /** Users asking for a seat, with the seat they asked for (0 any). */
        final Map<User, Integer> line = new LinkedHashMap<>();
        final Set<User> online = new LinkedHashSet<>();
        final Map<User, Integer> managers = new LinkedHashMap<>();
        final Map<User, long[]> mutes = new LinkedHashMap<>();
        final Map<User, long[]> blacks = new LinkedHashMap<>();
        final List<JsonObject> log = new ArrayList<>();

        Room(int id, User owner, int type, String name, String password, String affiche) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.name = name;
            this.password = password;
            this.affiche = affiche;
        }
    }

    /** A gift given in a room (room set) or won from a box; total is its worth in diamonds. */
    record Gift(User from, User to, Room room, JsonObject gift, long total, long time) {
    }

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        seed = store.seed("seed-rooms.json");
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            add(store.userByPhone(r.get("owner").getAsString()), cate(r.get("cate").getAsString()),
                    r.get("room_name").getAsString(), r.get("password").getAsString(), r.get("affiche").getAsString());
        }
        store.inRoom = id -> rooms.values().stream().filter(r -> String.valueOf(r.id).equals(id)).flatMap(r -> r.online.stream()).toList();
        routes.put("ROOMCATE", c -> rows(seed.get("cates")));
        routes.put("ROOMLIST", this::list);
        routes.put("CREATEROOM", this::create);
        routes.put("ROOMCHECK", c -> {
            Room r = room(c);
            JsonObject d = new JsonObject();
            d.addProperty("is_lock", r.password.isEmpty() ? 0 : 1);
            d.addProperty("power", c.user() == null ? 4 : power(r, c.user()));
            return c.ok(d);
        });
        routes.put("JOINROOM", this::join);
        routes.put("OUTROOM", c -> {
            User me = c.me();
            Room r = room(c);
            leave(r, me);
            r.online.remove(me);
            return c.ok("已退出房间", null);
        });
        routes.put("SENDGIFT", this::sendGift);
        routes.put("OPEN_BOX", this::openBox);
        routes.put("MUSIC", c -> c.ok(page(c, list(seed.getAsJsonArray("music")))));
        routes.put("ROOMGIFT", c -> {
            Room r = room(c);
            List<JsonObject> rows = new ArrayList<>();
            for (Gift g : gifts) {
                if (g.room() == r) {
                    rows.add(0, o("nick_name", g.from().str("nick_name"), "to_user", g.to().str("nick_name"),
                            "total", g.total(), "create_time", time(g.time())));
                }
            }
            return c.ok(page(c, rows));
        });
        routes.put("ONLINELIST", c -> {
            Room r = room(c);
            List<JsonObject> rows = new ArrayList<>();
            for (User u : r.online) {
                JsonObject m = member(u);
                m.addProperty("power", power(r, u));
                rows.add(m);
            }
            rows.sort((a, b) -> a.get("power").getAsInt() - b.get("power").getAsInt());
            return c.ok(page(c, rows));
        });
        routes.put("ROOMLOG", c -> {
            Room r = managed(c);
            List<JsonObject> rows = new ArrayList<>(r.log);
            Collections.reverse(rows);
            return c.ok(page(c, rows));
        });
        routes.put("ROOMBLACKLIST", c -> {
            Room r = managed(c);
            List<JsonObject> rows = new ArrayList<>();
            active(r.blacks).forEach((u, t) -> {
                JsonObject m = member(u);
                m.addProperty("minute", (t[1] - System.currentTimeMillis() + 59999) / 60000);
                m.addProperty("update_time", time(t[0]));
                rows.add(m);
            });
            return c.ok(page(c, rows));
        });
        // ADDBLACK without a room_id is the user blacklist (PeopleApi, registered before).
        Handler users = routes.get("ADDBLACK");
        for (String t : TYPES) {
            routes.put(t + "REQUEST", this::request);
            routes.put(t + "BANNED", c -> act(c, (r, me, u) -> {
                int minutes = Math.max(1, c.intParam("time", 1));
                long now = System.currentTimeMillis();
                r.mutes.put(u, new long[]{now, now + minutes * 60000L});
                leave(r, u);
                return log(r, me, u, "禁言" + minutes + "分钟", "禁言成功");
            }));
            routes.put(t + "CANBANNED", c -> act(c, (r, me, u) -> r.mutes.remove(u) == null
                    ? c.fail("该用户未被禁言") : log(r, me, u, "解除禁言", "已解除禁言")));
            routes.put(t + "BANDLIST", c -> {
                List<JsonObject> rows = new ArrayList<>();
                active(managed(c).mutes).forEach((u, m) -> rows.add(o("user_id", String.valueOf(u.id),
                        "nick_name", u.str("nick_name"), "header_img", u.str("header_img"), "level", level(u),
                        "end_time", time(m[1]))));
                return rows(Call.GSON.toJsonTree(rows));
            });
            Handler black = c -> act(c, (r, me, u) -> {
                if (power(r, me) != 1 && power(r, u) != 4) return c.fail("权限不够");
                long now = System.currentTimeMillis();
                r.blacks.put(u, new long[]{now, now + Math.max(1, c.intParam("time", 60)) * 60000L});
                leave(r, u);
                r.online.remove(u);
                r.managers.remove(u);
                return log(r, me, u, "拉黑", "拉黑成功");
            });
            routes.put(t + "ADDBLACK", t.isEmpty() ? c -> (c.param("room_id") == null ? users : black).handle(c) : black);
            routes.put(t + "ROMVEBLACK", c -> act(c, (r, me, u) -> r.blacks.remove(u) == null
                    ? c.fail("该用户不在黑名单中") : log(r, me, u, "移出黑名单", "已移出黑名单")));
            routes.put(t.isEmpty() ? "ROOMMANAGE" : t + "MANAGE", c -> act(c, (r, me, u) -> {
                int status = c.intParam("status", 0);
                if (status < 2 || status > 3) return c.fail("参数错误");
                if (power(r, me) >= status) return c.fail("权限不够");
                r.managers.put(u, status);
                return log(r, me, u, "设为" + MANAGER[status], "设置成功");
            }));
            routes.put(t + "CANCELMANAGE", c -> act(c, (r, me, u) -> r.managers.remove(u) == null
                    ? c.fail("该用户不是房管") : log(r, me, u, "取消房管", "已取消")));
            routes.put(t + "MANAGELIST", c -> {
                Room r = managed(c);
                List<JsonObject> rows = new ArrayList<>();
                rows.add(member(r.owner));
                rows.get(0).addProperty("status", 1);
                r.managers.forEach((u, status) -> {
                    JsonObject m = member(u);
                    m.addProperty("status", status);
                    rows.add(m);
                });
                return c.ok(page(c, rows));
            });
        }
        new RankApi(this).register(routes, store);
    }

    private Room add(User owner, JsonObject cate, String name, String password, String affiche) {
        Room r = new Room(100001 + rooms.size(), owner, cate.get("room_type").getAsInt(), name, password, affiche);
        rooms.put(r.id, r);
        return r;
    }

    /** Creating a room is for members; an owner has one room, and asking again opens it. */
    private Object create(Call c) {
        User me = c.me();
        JsonObject cate = cate(c.param("cate_id", ""));
        if (cate == null) return c.fail("请选择房间类型");
        if (me.memberTime * 1000 < System.currentTimeMillis()) return c.fail("开通会员后才能创建房间");
        for (Room r : rooms.values()) {
            if (r.owner == me) return c.ok("你已有房间", String.valueOf(r.id));
        }
        return c.ok("创建成功", String.valueOf(add(me, cate, me.str("nick_name") + "的房间", "", "").id));
    }

    /** The rooms of the category cate_id (all when none), the most people online first. */
    private Object list(Call c) {
        JsonObject cate = cate(c.param("cate_id", ""));
        List<JsonObject> rows = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (cate != null && cate.get("room_type").getAsInt() != r.type) continue;
            String type = "";
            for (JsonElement e : seed.getAsJsonArray("cates")) {
                if (e.getAsJsonObject().get("room_type").getAsInt() == r.type) type = e.getAsJsonObject().get("cate_name").getAsString();
            }
            rows.add(o("room_id", r.id, "room_name", r.name, "img", r.owner.str("header_img"), "hot", r.online.size(),
                    "type", type, "is_lock", r.password.isEmpty() ? 0 : 1,
                    "power", c.user() == null ? 4 : power(r, c.user())));
        }
        rows.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
        return rows(Call.GSON.toJsonTree(rows));
    }

    private JsonObject cate(String id) {
        for (JsonElement e : seed.getAsJsonArray("cates")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private Object join(Call c) {
        User me = c.me();
        Room r = room(c);
        if (active(r.blacks).containsKey(me)) return c.fail("你已被房间拉黑，暂时不能进入");
        if (!r.password.isEmpty() && power(r, me) == 4 && !r.password.equals(c.param("password"))) {
            return c.fail("房间密码错误");
        }
        r.online.add(me);
        JsonObject d = o("room_name", r.name, "room_type", r.type, "user_id", String.valueOf(r.owner.id),
                "power", power(r, me), "level", level(me), "affiche", r.affiche, "hot", r.online.size(),
                "share_url", c.base + "room/" + r.id);
        List<JsonObject> wheat = new ArrayList<>();
        for (int i = 0; i < r.seats.length; i++) {
            User u = i == 0 ? r.owner : r.seats[i];
            wheat.add(o("user_id", u == null ? "0" : String.valueOf(u.id), "nick_name", u == null ? "" : u.str("nick_name"),
                    "header_img", u == null ? "" : u.str("header_img"), "st", 1));
        }
        d.add("wheat", Call.GSON.toJsonTree(wheat));
        List<JsonObject> line = new ArrayList<>();
        for (User u : r.line.keySet()) {
            line.add(o("user_id", String.valueOf(u.id), "nick_name", u.str("nick_name"), "header_img", u.str("header_img"),
                    "level", level(u), "noble_id", noble(u)));
        }
        d.add("line", Call.GSON.toJsonTree(line));
        d.add("gift_list", store.seed.get("gifts"));
        Gift last = wins.isEmpty() ? null : wins.get(wins.size() - 1);
        JsonObject box = new JsonObject();
        box.add("lastInfo", last == null ? o("header_img", "", "nick_name", "", "name", "", "create_time", "")
                : o("header_img", last.from().str("header_img"), "nick_name", last.from().str("nick_name"),
                "name", last.gift().get("gift_name").getAsString(), "create_time", time(last.time())));
        for (Map.Entry<String, JsonElement> b : seed.getAsJsonObject("boxes").entrySet()) {
            List<JsonObject> pool = pool(b.getValue());
            JsonObject top = pool.get(pool.size() - 1);
            JsonObject gift = new JsonObject();
            gift.add("gift", o("img", top.get("thumbnail").getAsString(), "name", top.get("gift_name").getAsString()));
            box.add("box" + b.getKey(), gift);
        }
        d.add("box", box);
        return c.ok(d);
    }

    /**
     * Seats: type 1 asks for one (the user joins the queue), 2 a manager puts user_id on wheat_id
     * (or the seat asked for, or the first free one), 3 a manager refuses a queued user, 4 the user
     * (or a manager) leaves.
     */
    private Object request(Call c) {
        User me = c.me();
        Room r = room(c);
        User u = store.user(c.intParam("user_id", me.id));
        if (u == null) return c.fail("用户不存在");
        boolean manager = power(r, me) < 4;
        switch (c.intParam("type", 0)) {
            case 1:
                if (seat(r, u) > 0) return c.fail("你已在麦上");
                if (active(r.mutes).containsKey(u)) return c.fail("你已被禁言，暂时不能上麦");
                if (r.line.containsKey(u)) return c.fail("你已在排麦中，请等待");
                r.line.put(u, c.intParam("wheat_id", 0));
                return c.ok("已申请上麦，请等待房主同意", null);
            case 2:
                if (!manager) return c.fail("权限不够");
                if (!r.online.contains(u)) return c.fail("该用户已离开房间");
                if (active(r.mutes).containsKey(u)) return c.fail("该用户已被禁言");
                if (seat(r, u) > 0) return c.fail("该用户已在麦上");
                int seat = c.intParam("wheat_id", 0);
                int asked = r.line.getOrDefault(u, 0);
                if (seat == 0 && asked > 0 && asked < r.seats.length && r.seats[asked] == null) seat = asked;
                for (int i = 1; seat == 0 && i < r.seats.length; i++) {
                    if (r.seats[i] == null) seat = i;
                }
                if (seat < 1 || seat >= r.seats.length || r.seats[seat] != null) return c.fail("该麦位已有人");
                r.seats[seat] = u;
                r.line.remove(u);
                return log(r, me, u, "抱上" + seat + "号麦", "上麦成功");
            case 3:
                if (!manager) return c.fail("权限不够");
                return r.line.remove(u) != null ? c.ok("已拒绝", null) : c.fail("该用户不在排麦中");
            case 4:
                if (u != me && !manager) return c.fail("权限不够");
                if (seat(r, u) == 0) return c.fail("不在麦上");
                leave(r, u);
                return c.ok("已下麦", null);
            default:
                return c.fail("参数错误");
        }
    }

    /** Gifts to one or more users (user_id joined by ','), paid in diamonds. */
    private Object sendGift(Call c) {
        User me = c.me();
        Room r = room(c);
        JsonObject gift = null;
        for (JsonElement e : store.seed.getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(c.param("gift_id"))) gift = e.getAsJsonObject();
        }
        if (gift == null) return c.fail("礼物不存在");
        List<User> to = new ArrayList<>();
        for (String id : c.param("user_id", "").split(",")) {
            User u = id.isEmpty() ? null : store.user(Integer.parseInt(id));
            if (u != null) to.add(u);
        }
        if (to.isEmpty()) return c.fail("请选择赠送对象");
        int num = Math.max(1, c.intParam("num", 1));
        long each = gift.get("price").getAsLong() * num;
        if (me.balance < each * to.size()) return c.fail("钻石余额不足，请先充值");
        Wallet.of(store).diamonds(me, -each * to.size(), "赠送" + gift.get("gift_name").getAsString(), "x" + num * to.size());
        for (User u : to) {
            gifts.add(new Gift(me, u, r, gift, each, System.currentTimeMillis()));
        }
        return c.ok("赠送成功", null);
    }

    /** Opens num boxes of a type (4, 5, 6) for their price in diamonds; each gives one gift of its pool. */
    private Object openBox(Call c) {
        User me = c.me();
        JsonElement box = seed.getAsJsonObject("boxes").get(c.param("type", ""));
        if (box == null) return c.fail("宝箱不存在");
        int num = Math.max(1, c.intParam("num", 1));
        long price = box.getAsJsonObject().get("price").getAsLong() * num;
        if (me.balance < price) return c.fail("钻石余额不足，请先充值");
        Wallet.of(store).diamonds(me, -price, "开宝箱", "x" + num);
        List<JsonObject> pool = pool(box);
        Map<JsonObject, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < num; i++) {
            won.merge(pool.get(random.nextInt(pool.size())), 1, Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        won.forEach((g, n) -> {
            wins.add(new Gift(me, me, null, g, g.get("price").getAsLong() * n, System.currentTimeMillis()));
            rows.add(o("img", g.get("thumbnail").getAsString(), "name", g.get("gift_name").getAsString(),
                    "price", g.get("price").getAsInt(), "num", n));
        });
        return rows(Call.GSON.toJsonTree(rows));
    }

    private List<JsonObject> pool(JsonElement box) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonElement id : box.getAsJsonObject().getAsJsonArray("gifts")) {
            for (JsonElement g : store.seed.getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").equals(id)) pool.add(g.getAsJsonObject());
            }
        }
        return pool;
    }

    interface Action {
        Object on(Room r, User me, User target);
    }

    /** A manager's action on the user "id" in "room_id": only on users of a lower rank. */
    private Object act(Call c, Action a) {
        Room r = managed(c);
        User me = c.me();
        User u = store.user(c.intParam("id", 0));
        if (u == null) return c.fail("用户不存在");
        if (power(r, me) >= power(r, u)) return c.fail("权限不够");
        return a.on(r, me, u);
    }

    /** Logs "me 将 user what" as the log list splits it (at "<tag>") and answers msg. */
    private Object log(Room r, User me, User u, String what, String msg) {
        r.log.add(o("content", "<tag>" + me.str("nick_name") + "<tag>将<tag>" + u.str("nick_name") + "<tag>" + what,
                "create_time", time(System.currentTimeMillis())));
        return Call.reply(1, msg);
    }

    Room room(Call c) {
        Room r = rooms.get(c.intParam("room_id", 0));
        if (r == null) throw new Call.Refused(0, "房间不存在");
        return r;
    }

    private Room managed(Call c) {
        Room r = room(c);
        if (power(r, c.me()) == 4) throw new Call.Refused(0, "权限不够");
        return r;
    }

    int power(Room r, User u) {
        return r.owner == u ? 1 : r.managers.getOrDefault(u, 4);
    }

    private static int seat(Room r, User u) {
        for (int i = 1; i < r.seats.length; i++) {
            if (r.seats[i] == u) return i;
        }
        return 0;
    }

    /** Takes the user off the seats and out of the queue. */
    private static void leave(Room r, User u) {
        int s = seat(r, u);
        if (s > 0) r.seats[s] = null;
        r.line.remove(u);
    }

    /** Mutes or blocks not yet run out, keyed by user; the value is {since, until} in ms. */
    private static Map<User, long[]> active(Map<User, long[]> bans) {
        bans.values().removeIf(t -> t[1] <= System.currentTimeMillis());
        return bans;
    }

    JsonObject member(User u) {
        JsonObject p = store.profile(u, false);
        return o("user_id", String.valueOf(u.id), "nick_name", u.str("nick_name"), "header_img", u.str("header_img"),
                "sex", p.get("sex").getAsInt(), "age", p.get("age").getAsInt(), "level", level(u));
    }

    static int level(User u) {
        return u.fields.has("level") ? u.fields.get("level").getAsInt() : 0;
    }

    static int noble(User u) {
        return u.fields.has("noble_id") ? u.fields.get("noble_id").getAsInt() : 0;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A JSON object of key, value pairs. */
    static JsonObject o(Object... kv) {
        Map<String, Object> m = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return Call.GSON.toJsonTree(m).getAsJsonObject();
    }

    static List<JsonObject> list(Iterable<JsonElement> a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** One page ("page", from 1) of rows as the paged beans read it: {hasNext, data}. */
    static JsonObject page(Call c, List<JsonObject> rows) {
        int from = Math.min(rows.size(), (Math.max(1, c.intParam("page", 1)) - 1) * PAGE);
        int to = Math.min(rows.size(), from + PAGE);
        JsonObject d = new JsonObject();
        d.addProperty("hasNext", to < rows.size());
        d.add("data", Call.GSON.toJsonTree(rows.subList(from, to)));
        return d;
    }

    /** The reply of the calls read as BaseListBean: the list under "rows". */
    static JsonObject rows(JsonElement rows) {
        JsonObject r = Call.reply(1, "请求成功");
        r.add("rows", rows);
        return r;
    }
}
