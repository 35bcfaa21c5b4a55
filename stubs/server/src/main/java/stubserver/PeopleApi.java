/*
 * Registers route handlers for profiles, visitors, follows, the blacklist and families. Follows
 * and blacklists live in Store, while visits and families stay in this object's memory. Families
 * from seed-people.json are built at registration, with each phone number resolved to a user id.
 * Family ids start at 1001 and rise with the list size. Family actions limited to the owner go
 * through owned, which refuses any other caller by throwing Call.Refused.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * People: a user's profile as another sees it, follows (the followed users are one's friends;
 * followers are who likes one) and the blacklist (both kept in Store), profile visitors, and
 * families with their members and join applications. Seed: seed-people.json.
 */
class PeopleApi implements Api {
    private static final int FAMILY_MAX = 12;
    private Store store;
    /** user id -> who opened their profile, with the last time. */
    private final Map<Integer, LinkedHashMap<Integer, Long>> visits = new HashMap<>();
    private final List<Family> families = new ArrayList<>();

    static class Family {
        int id, owner;
        String name;
        boolean shield;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> applicants = new LinkedHashSet<>();
    }

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        for (JsonElement e : store.seed("seed-people.json").getAsJsonArray("families")) {
            JsonObject f = e.getAsJsonObject();
            Family family = addFamily(store.userByPhone(f.get("owner").getAsString()).id, f.get("name").getAsString());
            f.getAsJsonArray("members").forEach(m -> family.members.add(store.userByPhone(m.getAsString()).id));
            f.getAsJsonArray("applicants").forEach(m -> family.applicants.add(store.userByPhone(m.getAsString()).id));
        }

        // The profile, the viewer's follow and blacklist of the user, the user's posts; a logged-in viewer becomes a visitor.
        routes.put("USERINFO", c -> {
            User u = store.user(c.intParam("id", c.intParam("user_id", 0)));
            if (u == null) return c.fail("用户不存在");
            User me = c.user();
            JsonObject d = store.profile(u, false);
            d.addProperty("is_follow", me != null && store.follows(me.id, u.id) ? 1 : 0);
            d.addProperty("is_black", me != null && store.blacklisted(me.id, u.id) ? 1 : 0);
            JsonArray posts = new JsonArray();
            store.posts.stream().filter(p -> p.user == u.id).forEach(p -> posts.add(PostsApi.row(store, p, me)));
            d.add("posts", posts);
            if (me != null && me != u) visits.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(me.id, System.currentTimeMillis());
            return c.ok(d);
        });
        routes.put("LOOKME", c -> c.ok(NeedsApi.page(byDay(visits.getOrDefault(c.me().id, new LinkedHashMap<>()), id -> false), c.intParam("page", 1), 10)));
        routes.put("CLEARLOOK", c -> {
            LinkedHashMap<Integer, Long> mine = visits.computeIfAbsent(c.me().id, k -> new LinkedHashMap<>());
            if (c.param("id", "").isEmpty()) {
                mine.clear();
            } else if (mine.remove(c.intParam("id", 0)) == null) {
                return c.fail("该访客不存在");
            }
            return c.ok("已清空", null);
        });
        routes.put("likeMe", c -> {
            User me = c.me();
            Map<Integer, Long> fans = new HashMap<>();
            store.follows.forEach((fan, followed) -> {
                if (followed.containsKey(me.id)) fans.put(fan, followed.get(me.id));
            });
            return c.ok(NeedsApi.page(byDay(fans, fan -> store.follows(me.id, fan)), c.intParam("page", 1), 10));
        });
        routes.put("liked", c -> {
            User me = c.me();
            return c.ok(NeedsApi.page(byDay(store.follows.getOrDefault(me.id, new LinkedHashMap<>()), id -> store.follows(id, me.id)), c.intParam("page", 1), 10));
        });
        routes.put("FOLLOW", c -> {
            User me = c.me();
            User u = other(c, "不能关注自己");
            if (store.blacklisted(u.id, me.id)) return c.fail("对方已将你拉黑");
            LinkedHashMap<Integer, Long> mine = store.follows.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            if (mine.remove(u.id) != null) return c.ok("已取消关注", null);
            mine.put(u.id, System.currentTimeMillis());
            return c.ok("关注成功", null);
        });
        Handler followed = c -> {
            List<JsonObject> rows = new ArrayList<>();
            store.follows.getOrDefault(c.me().id, new LinkedHashMap<>()).keySet().forEach(id -> rows.add(card(store.user(id))));
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 20));
        };
        routes.put("FOLLOW_LIST", followed);
        routes.put("FRENDI_LIST", followed);
        routes.put("ADDBLACK", c -> {
            User me = c.me();
            User u = other(c, "不能拉黑自己");
            store.blacks.computeIfAbsent(me.id, k -> new LinkedHashSet<>()).add(u.id);
            store.follows.getOrDefault(me.id, new LinkedHashMap<>()).remove(u.id);
            return c.ok("拉黑成功", null);
        });
        routes.put("REMOVER", c -> store.blacks.getOrDefault(c.me().id, new LinkedHashSet<>()).remove(c.intParam("id", 0))
                ? c.ok("已移出黑名单", null) : c.fail("该用户不在黑名单中"));
        routes.put("BLACKLIST", c -> {
            List<JsonObject> rows = new ArrayList<>();
            store.blacks.getOrDefault(c.me().id, new LinkedHashSet<>()).forEach(id -> rows.add(card(store.user(id))));
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 20));
        });
        routes.put("GROUPLIST", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            for (Family f : families) {
                if (f.members.contains(me.id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("group_id", f.id);
                    row.addProperty("group_name", f.name);
                    JsonArray img = new JsonArray();
                    f.members.forEach(m -> img.add(store.user(m).str("header_img")));
                    row.add("img", img);
                    rows.add(row);
                }
            }
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 20));
        });
        routes.put("CREATE_GROUP", c -> {
            User me = c.me();
            Set<Integer> ids = users(c.param("userIds", ""));
            ids.remove(me.id);
            if (ids.isEmpty()) return c.fail("请选择群成员");
            if (ids.size() + 1 > FAMILY_MAX) return c.fail("家族群上限" + FAMILY_MAX + "人");
            Family f = addFamily(me.id, me.str("nick_name") + "的家族");
            f.members.addAll(ids);
            JsonObject d = new JsonObject();
            d.addProperty("group_id", String.valueOf(f.id));
            return c.ok("创建成功", d);
        });
        routes.put("GROUP_MANAGE", c -> {
            User me = c.me();
            Family f = family(c, "id");
            if (!f.members.contains(me.id)) return c.fail("你不是该家族成员");
            JsonObject group = new JsonObject();
            group.addProperty("has_power", f.owner == me.id ? 1 : 0);
            group.addProperty("group_name", f.name);
            group.addProperty("is_shield", f.shield ? 1 : 0);
            JsonArray rows = new JsonArray();
            f.members.forEach(m -> rows.add(card(store.user(m))));
            JsonObject d = new JsonObject();
            d.add("group", group);
            d.add("rows", rows);
            return c.ok(d);
        });
        routes.put("CHANGE_NAME", c -> {
            Family f = owned(c, "group_id");
            if (c.param("group_name", "").trim().isEmpty()) return c.fail("请输入家族名称");
            f.name = c.param("group_name").trim();
            return c.ok("修改成功", null);
        });
        routes.put("SHIELD_EDIT", c -> {
            Family f = owned(c, "id");
            f.shield = !f.shield;
            return c.ok(f.shield ? "已开启免打扰" : "已关闭免打扰", null);
        });
        routes.put("APPLYLIST", c -> {
            JsonArray rows = new JsonArray();
            owned(c, "id").applicants.forEach(a -> rows.add(card(store.user(a))));
            JsonObject d = new JsonObject();
            d.add("data", rows);
            return c.ok(d);
        });
        // Adds the users (friends, or applicants being approved) to the family.
        routes.put("INVITE", c -> {
            Family f = owned(c, "group_id");
            Set<Integer> ids = users(c.param("userIds", ""));
            ids.removeAll(f.members);
            if (ids.isEmpty()) return c.fail("请选择群成员");
            if (f.members.size() + ids.size() > FAMILY_MAX) return c.fail("家族群上限" + FAMILY_MAX + "人");
            f.members.addAll(ids);
            f.applicants.removeAll(ids);
            return c.ok("已加入家族", null);
        });
        routes.put("REFUSE", c -> owned(c, "group_id").applicants.remove(c.intParam("user_id", 0))
                ? c.ok("已拒绝", null) : c.fail("该申请不存在"));
        // Without userIds the user leaves the family; with them the owner removes those members.
        routes.put("SignOut", c -> {
            User me = c.me();
            Family f = family(c, "id");
            if (c.param("userIds", "").isEmpty()) {
                if (f.owner == me.id) return c.fail("族长不能退出家族");
                return f.members.remove(me.id) ? c.ok("已退出家族", null) : c.fail("你不是该家族成员");
            }
            Set<Integer> ids = users(c.param("userIds"));
            if (f.owner != me.id) return c.fail("只有族长可以管理成员");
            if (ids.contains(me.id)) return c.fail("族长不能退出家族");
            f.members.removeAll(ids);
            return c.ok("已移除成员", null);
        });
    }

    /** Users with times, newest first, by day: {date, rows}; a row's type is 1 where mutual holds, its is_pay the user's own. */
    private List<JsonObject> byDay(Map<Integer, Long> users, Predicate<Integer> mutual) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(users.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (Map.Entry<Integer, Long> e : list) {
            JsonObject day = days.computeIfAbsent(NeedsApi.time(e.getValue()).substring(0, 10), d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                o.add("rows", new JsonArray());
                return o;
            });
            JsonObject row = card(store.user(e.getKey()));
            row.addProperty("type", mutual.test(e.getKey()) ? 1 : 0);
            row.add("is_pay", store.profile(store.user(e.getKey()), true).get("is_pay"));
            day.getAsJsonArray("rows").add(row);
        }
        return new ArrayList<>(days.values());
    }

    /** A user as the people lists read them. */
    private JsonObject card(User u) {
        JsonObject j = store.profile(u, false);
        j.addProperty("user_id", String.valueOf(u.id));
        return j;
    }

    /** The user the "id" param names, not the caller (refused with self). */
    private User other(Call c, String self) {
        User u = store.user(c.intParam("id", 0));
        if (u == null) throw new Call.Refused(0, "用户不存在");
        if (u == c.me()) throw new Call.Refused(0, self);
        return u;
    }

    /** The existing users of a comma-separated id list. */
    private Set<Integer> users(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String s : list.split(",")) {
            if (s.trim().matches("\\d+") && store.user(Integer.parseInt(s.trim())) != null) ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }

    private Family addFamily(int owner, String name) {
        Family f = new Family();
        f.id = 1000 + families.size() + 1;
        f.owner = owner;
        f.name = name;
        f.members.add(owner);
        families.add(f);
        return f;
    }

    private Family family(Call c, String key) {
        for (Family f : families) {
            if (String.valueOf(f.id).equals(c.param(key))) return f;
        }
        throw new Call.Refused(0, "家族不存在");
    }

    private Family owned(Call c, String key) {
        Family f = family(c, key);
        if (f.owner != c.me().id) throw new Call.Refused(0, "只有族长可以管理家族");
        return f;
    }
}
