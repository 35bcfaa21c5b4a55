/*
 * Registers route handlers that keep needs, chat openings and quick-call groups in this object's
 * memory, and store sign-ups and offers as JSON orders in the shared Store's invites list. Seed
 * data from seed-needs.json supplies the starting needs and fixed settings such as the daily
 * sign-up limit, the daily pin count and the chat price. register must run first, because it sets
 * store and seed, which every helper reads. Need ids and quick-call group ids share one counter,
 * while an order's id is one more than the largest id already in invites.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.StreamSupport;

/**
 * Needs and orders: published needs and sign-ups, offers, the order list and its answers (orders in
 * Store.invites), lightning orders, the city groups and circles; a sign-up or offer needs the skill
 * (Store.skills). Seed: seed-needs.json.
 */
class NeedsApi implements Api {
    private Store store;
    private JsonObject seed;
    private final List<Need> needs = new ArrayList<>();
    /** Lightning orders by group id: the caller and what was asked for. */
    private final Map<String, JsonObject> calls = new HashMap<>();
    /** Chats opened by BECKONING: "userId/otherId". */
    private final Set<String> chats = new HashSet<>();
    private int ids;

    static class Need {
        int id, user, skill, form, gift, nums, upNum;
        long upDay, stamp;
        String city, place, explain, created, updated;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** Page (from 1) of rows as {hasNext, data}. */
    static JsonObject page(List<? extends JsonElement> rows, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) data.add(rows.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("hasNext", rows.size() > from + size);
        p.add("data", data);
        return p;
    }

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        seed = store.seed("seed-needs.json");
        for (JsonElement e : seed.getAsJsonArray("needs")) {
            JsonObject n = e.getAsJsonObject();
            addNeed(store.userByPhone(n.get("phone").getAsString()), k -> n.get(k).getAsString());
        }
        routes.put("ADDNEED", c -> {
            User me = c.me();
            int skill = c.intParam("skill_id", 0);
            if (store.category(skill) == null) return c.fail("技能不存在");
            if (!hasForm(skill, c.intParam("form_id", 0))) return c.fail("请选择形式");
            if (c.param("place", "").isEmpty()) return c.fail("请选择地点");
            if (c.param("explain", "").trim().isEmpty()) return c.fail("请填写需求说明");
            addNeed(me, c::param);
            return c.ok("发布成功", null);
        });
        routes.put("MYINVITED", c -> {
            User me = c.me();
            JsonArray rows = new JsonArray();
            for (Need n : sorted()) {
                if (n.user == me.id) rows.add(need(n, me));
            }
            JsonObject r = Call.reply(1, "请求成功");
            r.add("rows", rows);
            return r;
        });
        routes.put("INVITEDDEL", c -> {
            Need n = ownNeed(c);
            needs.remove(n);
            return c.ok("删除成功", null);
        });
        routes.put("inviteup", c -> {
            Need n = ownNeed(c);
            if (upNum(n) < 1) return c.fail("今日置顶次数已用完");
            n.upNum--;
            n.stamp = System.currentTimeMillis();
            n.updated = time(n.stamp);
            return c.ok("置顶成功", null);
        });
        Handler latest = c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            String city = c.param("city"), skill = c.param("skill_id", ""), type = c.param("skill_type", "");
            for (Need n : sorted()) {
                if ((city == null || city.equals(n.city)) && (skill.isEmpty() || skill.equals(n.skill + ""))
                        && (type.isEmpty() || type.equals(type(n.skill) + ""))) {
                    rows.add(need(n, me));
                }
            }
            return c.ok(page(rows, c.intParam("page", 1), 10));
        };
        routes.put("LATESTNEED", latest);
        routes.put("LATESTNEEDS", latest);
        routes.put("INVITEUPDATE", c -> {
            User me = c.me();
            List<JsonObject> mine = store.skills(me.id);
            int skill = c.intParam("id", 0);
            JsonObject d = new JsonObject();
            d.addProperty("is_real", me.fields.get("is_real").getAsInt());
            d.addProperty("hasSkill", store.skill(me.id, skill) != null ? 1 : 0);
            d.addProperty("type", mine.isEmpty() ? 0 : mine.get(0).get("type").getAsInt());
            d.addProperty("num", signedToday(me));
            d.add("needSignNum", seed.get("needSignNum"));
            d.add("tags", store.category(skill) == null ? new JsonArray()
                    : store.seed.getAsJsonObject("skill").getAsJsonObject("tags").get(type(skill) + ""));
            return c.ok(d);
        });
        routes.put("INVITESIGN", c -> {
            User me = c.me();
            Need n = find(c.intParam("id", 0));
            if (n == null) return c.fail("需求不存在");
            if (n.user == me.id) return c.fail("不能报名自己发布的需求！");
            if (store.skill(me.id, n.skill) == null) {
                return c.fail("当前未申请【" + store.category(n.skill).get("skill_name").getAsString() + "】技能，无法报名");
            }
            if (store.invites.stream().anyMatch(o -> o.has("need") && i(o, "need") == n.id && i(o, "user_id") == me.id)) return c.fail("你已报名过该需求");
            if (signedToday(me) >= seed.get("needSignNum").getAsInt()) {
                return c.fail("今日" + seed.get("needSignNum").getAsInt() + "次报名次数已用完");
            }
            JsonObject o = addOrder(me.id, n.user, 0, n.skill, n.gift + "");
            o.addProperty("need", n.id);
            o.addProperty("remark", c.param("remark", ""));
            n.nums++;
            store.notice(n.user, "system", me.str("nick_name") + "报名了你的需求", "{\"type\":\"invite_sign\",\"data\":\"" + n.id + "\"}");
            return c.ok("报名成功", null);
        });

        routes.put("OFFER", c -> {
            User me = c.me();
            int to = c.intParam("user_id", 0);
            int skill = c.intParam("skill_id", 0);
            if (to == me.id) return c.fail("不能邀约自己");
            if (store.skill(to, skill) == null) return c.fail("对方未开通该技能");
            if (!hasForm(skill, c.intParam("form_id", 0))) return c.fail("请选择形式");
            if (gift(c.param("gift_id", "")) == null) return c.fail("请选择礼物");
            addOrder(me.id, to, 1, skill, c.param("gift_id"));
            store.notice(to, "system", me.str("nick_name") + "向你发来邀约", "{\"type\":\"invite\",\"data\":\"" + me.id + "\"}");
            return c.ok("邀约已发送", null);
        });
        routes.put("MYINVITE", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            for (int k = store.invites.size() - 1; k >= 0; k--) {
                JsonObject o = store.invites.get(k);
                if (i(o, "status") != 2 && party(o, me.id)) {
                    JsonObject row = o.deepCopy();
                    row.add("skill_name", o.getAsJsonObject("skill").get("skill_name"));
                    row.addProperty("ratio", "0");
                    row.add("userInfo", store.profile(store.user(i(o, i(o, "user_id") == me.id ? "to_user" : "user_id")), false));
                    rows.add(row);
                }
            }
            return c.ok(page(rows, c.intParam("page", 1), 10));
        });
        routes.put("UPDATE", c -> {
            User me = c.me();
            JsonObject o = order(c.intParam("id", 0));
            if (o == null || i(o, "to_user") != me.id) return c.fail("无权处理该订单");
            if (i(o, "status") != 0) return c.fail("该订单已处理");
            if (c.intParam("status", -1) == 1) {
                o.addProperty("status", 1);
                store.notice(i(o, "user_id"), "system", me.str("nick_name") + "同意了你的邀约", "{\"type\":\"invite_agree\",\"data\":\"" + i(o, "id") + "\"}");
                return c.ok("已同意", null);
            }
            if (c.param("reason", "").isEmpty()) return c.fail("请选择拒绝原因");
            o.addProperty("status", 2);
            o.addProperty("reason", c.param("reason"));
            store.notice(i(o, "user_id"), "system", me.str("nick_name") + "拒绝了你的邀约", "{\"type\":\"invite_refuse\",\"data\":\"" + i(o, "id") + "\"}");
            return c.ok("已拒绝", null);
        });
        routes.put("DELETEINVITE", c -> {
            User me = c.me();
            JsonObject o = order(c.intParam("id", 0));
            if (o == null || !party(o, me.id)) return c.fail("订单不存在");
            store.invites.remove(o);
            return c.ok("删除成功", null);
        });
        routes.put("appBasic", c -> {
            JsonElement v = seed.get(c.param("keywords", ""));
            return v == null ? c.fail("没有该配置") : c.ok(v);
        });
        // Opening a chat (BECKONING) costs strangePrice once, or one of the user's free_num; an opened one costs nothing.
        routes.put("STRANGE", c -> {
            User me = c.me();
            JsonObject d = new JsonObject();
            d.addProperty("price", chats.contains(me.id + "/" + c.param("id")) ? "0" : seed.get("strangePrice").getAsString());
            d.addProperty("total", Wallet.money(me.balance));
            d.add("free_num", me.fields.get("free_num"));
            return c.ok(d);
        });
        routes.put("BECKONING", c -> {
            User me = c.me();
            JsonObject o = order(c.intParam("invite_id", 0));
            if (o == null || !party(o, me.id)) return c.fail("订单不存在");
            if (!party(o, c.intParam("id", 0))) return c.fail("不是该订单的用户");
            String chat = me.id + "/" + c.param("id");
            int free = me.fields.get("free_num").getAsInt();
            double price = seed.get("strangePrice").getAsDouble();
            if (chats.contains(chat)) return c.ok("已开启聊天", null);
            if (free == 0 && me.balance < price) return c.fail("钻石不足，请开通会员免费畅聊！");
            if (free > 0) me.fields.addProperty("free_num", free - 1);
            else Wallet.of(store).diamonds(me, -price, "开启聊天", store.user(c.intParam("id", 0)).str("nick_name"));
            chats.add(chat);
            return c.ok("已开启聊天", null);
        });
        routes.put("CHECKCOUNT", c -> {
            c.me();
            return c.ok(new JsonObject());
        });

        routes.put("FASTORDER", c -> {
            User me = c.me();
            int skill = c.intParam("skill_id", 0);
            if (store.category(skill) == null) return c.fail("技能不存在");
            if (!hasForm(skill, c.intParam("form_id", 0))) return c.fail("请选择形式");
            if (takers(me, skill, c.intParam("sex", 0)).isEmpty()) return Call.reply(400, "暂无可接单的大神");
            JsonObject call = new JsonObject();
            call.addProperty("user", me.id);
            call.addProperty("skill", skill);
            call.addProperty("sex", c.intParam("sex", 0));
            String group = String.valueOf(++ids);
            calls.put(group, call);
            String text = me.str("nick_name") + "呼叫" + store.category(skill).get("skill_name").getAsString() + "大神";
            takers(me, skill, c.intParam("sex", 0)).forEach(u -> store.notice(u.id, "sysOrder", "", "{\"type\":\"fast\",\"data\":\"" + group
                    + "\",\"msgTemplate\":{\"type\":1,\"top\":\"抢单通知\",\"content\":\"" + text + "\",\"bottom\":\"\",\"btn\":\"\",\"img\":\"\",\"btn_url\":\"\"}}"));
            return c.ok("呼叫成功", group);
        });
        routes.put("JOINUSERS", c -> {
            User me = c.me();
            JsonObject call = calls.get(c.param("group_id", ""));
            if (call == null || call.get("user").getAsInt() != me.id) return c.fail("订单已结束");
            int skill = call.get("skill").getAsInt();
            JsonArray rows = new JsonArray();
            for (User u : takers(me, skill, call.get("sex").getAsInt())) {
                JsonObject row = store.profile(u, false);
                row.addProperty("user_id", String.valueOf(u.id));
                row.addProperty("apply_id", skill);
                JsonObject s = store.skill(u.id, skill);
                row.add("explain", s.get("explain"));
                row.add("spec", s.get("spec"));
                row.add("mini_price", s.get("price"));
                row.addProperty("num", store.invites.stream().filter(o -> i(o, "to_user") == u.id && i(o, "status") == 1).count());
                OptionalDouble score = StreamSupport.stream(s.getAsJsonArray("comments").spliterator(), false)
                        .mapToDouble(e -> e.getAsJsonObject().get("score").getAsDouble()).average();
                row.addProperty("score", score.isPresent() ? String.format("%.1f", score.getAsDouble()) : "");
                rows.add(row);
            }
            JsonObject master = new JsonObject();
            master.add("header_img", me.fields.get("header_img"));
            JsonObject d = new JsonObject();
            d.add("master", master);
            d.add("rows", rows);
            return c.ok(d);
        });
        routes.put("ENDOrder", c -> {
            User me = c.me();
            JsonObject call = calls.get(c.param("group_id", ""));
            if (call == null || call.get("user").getAsInt() != me.id) return c.fail("订单已结束");
            calls.remove(c.param("group_id"));
            return c.ok("订单已取消", null);
        });
        routes.put("ACTGROUP", c -> c.ok(page(list("groups"), c.intParam("page", 1), c.intParam("pageSize", 20))));
        // A city, when sent, keeps that city's circles alone.
        routes.put("ACTCIRCLZE", c -> c.ok(page(list("circles").stream()
                .filter(g -> c.param("city") == null || g.get("city").getAsString().equals(c.param("city"))).toList(),
                c.intParam("page", 1), c.intParam("pageSize", 20))));
    }

    private List<JsonObject> list(String seedKey) {
        List<JsonObject> rows = new ArrayList<>();
        seed.getAsJsonArray(seedKey).forEach(g -> rows.add(g.getAsJsonObject()));
        return rows;
    }

    private int type(int skill) {
        return store.category(skill).get("type").getAsInt();
    }

    private boolean hasForm(int skill, int form) {
        for (JsonElement f : store.seed.getAsJsonObject("skill").getAsJsonObject("forms").getAsJsonArray(type(skill) + "")) {
            if (f.getAsJsonObject().get("form_id").getAsInt() == form) return true;
        }
        return false;
    }

    private JsonObject gift(String id) {
        return WalletApi.find(store.seed.getAsJsonArray("gifts"), "id", id);
    }

    private void addNeed(User u, Function<String, String> p) {
        Need n = new Need();
        n.id = ++ids;
        n.user = u.id;
        n.skill = Integer.parseInt(p.apply("skill_id"));
        n.form = Integer.parseInt(p.apply("form_id"));
        n.gift = Integer.parseInt(p.apply("gift_id"));
        n.city = p.apply("city");
        n.place = p.apply("place");
        n.explain = p.apply("explain").trim();
        n.stamp = System.currentTimeMillis();
        n.created = n.updated = time(n.stamp);
        needs.add(n);
    }

    private List<Need> sorted() {
        List<Need> list = new ArrayList<>(needs);
        list.sort((a, b) -> Long.compare(b.stamp, a.stamp));
        return list;
    }

    private Need find(int id) {
        return needs.stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    private Need ownNeed(Call c) {
        Need n = find(c.intParam("id", 0));
        if (n == null || n.user != c.me().id) throw new Call.Refused(0, "需求不存在");
        return n;
    }

    /** Pins left today: upNum a day. */
    private int upNum(Need n) {
        if (n.upDay != LocalDate.now().toEpochDay()) {
            n.upDay = LocalDate.now().toEpochDay();
            n.upNum = seed.get("upNum").getAsInt();
        }
        return n.upNum;
    }

    /** A need as NeedBean and NationwideBean read it: the need and its publisher. */
    private JsonObject need(Need n, User viewer) {
        User u = store.user(n.user);
        JsonObject j = store.profile(u, false);
        j.addProperty("id", n.id);
        j.addProperty("user_id", String.valueOf(u.id));
        j.addProperty("status", 1);
        j.addProperty("skill_id", n.skill);
        j.add("skill_name", store.category(n.skill).get("skill_name"));
        j.add("skill_img", store.category(n.skill).get("img"));
        j.addProperty("skill_type", type(n.skill));
        j.addProperty("form_id", n.form);
        j.addProperty("gift_id", n.gift);
        j.addProperty("city", n.city);
        j.addProperty("place", n.place);
        j.addProperty("explain", n.explain);
        j.addProperty("nums", n.nums);
        j.addProperty("up_num", upNum(n));
        j.addProperty("ratio", "0");
        j.add("wish_object", u.fields.get("expect"));
        j.addProperty("distance", distance(viewer, u));
        j.addProperty("create_time", n.created);
        j.addProperty("publish_time", n.created);
        j.addProperty("update_time", n.updated);
        return j;
    }

    /** "1.2km" between two users who both sent a place (log/lat), else "". */
    private static String distance(User a, User b) {
        if (!a.fields.has("lat") || !b.fields.has("lat")) return "";
        double lat1 = Math.toRadians(a.fields.get("lat").getAsDouble()), lat2 = Math.toRadians(b.fields.get("lat").getAsDouble());
        double dLog = Math.toRadians(a.fields.get("log").getAsDouble() - b.fields.get("log").getAsDouble());
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLog);
        return String.format("%.1fkm", 6371 * Math.acos(Math.min(1, cos)));
    }

    /** A sign-up (type 0) or offer (type 1) from user to the user "to", open (status 0), priced at the gift. */
    private JsonObject addOrder(int user, int to, int type, int skill, String gift) {
        JsonObject o = new JsonObject();
        o.addProperty("id", store.invites.stream().mapToInt(x -> i(x, "id")).max().orElse(0) + 1);
        o.addProperty("user_id", user);
        o.addProperty("to_user", to);
        o.addProperty("type", type);
        JsonObject s = new JsonObject();
        s.addProperty("skill_id", skill);
        s.add("skill_name", store.category(skill).get("skill_name"));
        o.add("skill", s);
        o.addProperty("skill_type", type(skill));
        o.add("price", gift(gift).get("price"));
        o.addProperty("status", 0);
        o.addProperty("create_time", time(System.currentTimeMillis()));
        store.invites.add(o);
        return o;
    }

    private JsonObject order(int id) {
        return store.invites.stream().filter(o -> i(o, "id") == id).findFirst().orElse(null);
    }

    private static int i(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    /** True when the user sent or got the order. */
    private static boolean party(JsonObject o, int user) {
        return i(o, "user_id") == user || i(o, "to_user") == user;
    }

    private long signedToday(User me) {
        return store.invites.stream().filter(o -> i(o, "type") == 0 && i(o, "user_id") == me.id
                && o.get("create_time").getAsString().startsWith(LocalDate.now().toString())).count();
    }

    /** Users other than me with the skill, of the asked sex (0 any). */
    private List<User> takers(User me, int skill, int sex) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (u != me && store.skill(u.id, skill) != null
                    && (sex == 0 || u.fields.get("sex").getAsInt() == sex)) {
                list.add(u);
            }
        }
        return list;
    }
}
