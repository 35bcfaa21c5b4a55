package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finding people and their profiles: the square (SQUARE, square_top), users by ids, categories and
 * search, follows, blacklists, skills and a skill's detail, post likes, customer service. Seed:
 * seed-feed.json (profile fields, skills and posts of the seeded users by phone, category forms).
 */
class FeedApi implements Api {
    private static final String[] SQUARE_KEYS = {"user_id", "nick_name", "header_img", "sex", "age", "job", "level", "sign", "wx_number"};

    private final Map<Integer, Set<Integer>> follows = new HashMap<>();
    private final Map<Integer, Set<Integer>> blacks = new HashMap<>();
    private final Map<Integer, Set<Integer>> ups = new HashMap<>();
    private final List<JsonObject> skills = new ArrayList<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private Store store;
    private JsonObject seed;

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        try (InputStream in = FeedApi.class.getResourceAsStream("/seed-feed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{BASE}", store.base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed.getAsJsonObject("profiles").entrySet().forEach(p -> p.getValue().getAsJsonObject().entrySet()
                .forEach(f -> store.userByPhone(p.getKey()).fields.add(f.getKey(), f.getValue())));
        for (String list : new String[]{"skills", "posts"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("user_id", store.userByPhone(o.remove("phone").getAsString()).id);
                (list.equals("skills") ? skills : posts).add(o);
            }
        }

        routes.put("SQUARE", c -> c.ok(page(c, square(c.user()))));
        // The top of the square: the most followed first.
        routes.put("square_top", c -> {
            List<User> list = square(c.user());
            list.sort(Comparator.comparingLong(u -> -follows.values().stream().filter(s -> s.contains(u.id)).count()));
            return c.ok(page(c, list));
        });
        routes.put("USERLIST", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.param("ids", "").split(",")) {
                User u = id.trim().matches("\\d+") ? store.user(Integer.parseInt(id.trim())) : null;
                if (u != null) out.add(card(u, false));
            }
            return c.ok(out);
        });
        // The other user's profile plus what the viewer did to them, their skills and posts.
        Handler info = routes.get("USERINFO");
        routes.put("USERINFO", c -> {
            JsonObject r = (JsonObject) info.handle(c);
            if (r.get("data") instanceof JsonObject) {
                JsonObject d = r.getAsJsonObject("data");
                int id = d.get("id").getAsInt();
                User me = c.user();
                d.addProperty("is_follow", me != null && set(follows, me.id).contains(id) ? 1 : 0);
                d.addProperty("is_black", me != null && set(blacks, me.id).contains(id) ? 1 : 0);
                JsonArray skillList = new JsonArray();
                for (JsonObject s : skillsOf(id)) {
                    JsonObject cate = category(s.get("skill_id").getAsInt());
                    JsonObject l = new JsonObject();
                    for (String k : new String[]{"apply_id", "skill_id", "explain", "tag_num"}) l.add(k, s.get(k));
                    for (String k : new String[]{"skill_name", "img", "type"}) l.add(k, cate.get(k));
                    skillList.add(l);
                }
                d.add("skill_list", skillList);
                JsonArray postList = new JsonArray();
                for (JsonObject p : posts) {
                    if (p.get("user_id").getAsInt() != id) continue;
                    JsonObject o = p.deepCopy();
                    o.addProperty("up_num", set(ups, p.get("id").getAsInt()).size());
                    o.addProperty("is_up", me != null && set(ups, p.get("id").getAsInt()).contains(me.id) ? 1 : 0);
                    postList.add(o);
                }
                d.add("posts", postList);
            }
            return r;
        });
        routes.put("FOLLOW", c -> {
            User me = c.me();
            User u = other(c, me, "不能关注自己");
            if (set(follows, me.id).add(u.id)) return c.ok("关注成功", null);
            set(follows, me.id).remove(u.id);
            return c.ok("已取消关注", null);
        });
        routes.put("ADDBLACK", c -> {
            User me = c.me();
            return set(blacks, me.id).add(other(c, me, "不能拉黑自己").id) ? c.ok("拉黑成功", null) : c.fail("已在黑名单中");
        });
        routes.put("REMOVER", c -> set(blacks, c.me().id).remove(c.intParam("id", 0))
                ? c.ok("已移出黑名单", null) : c.fail("该用户不在黑名单中"));
        routes.put("POSTUP", c -> {
            User me = c.me();
            int id = c.intParam("id", 0);
            if (posts.stream().noneMatch(p -> p.get("id").getAsInt() == id)) return c.fail("动态不存在");
            return set(ups, id).add(me.id) ? c.ok("点赞成功", null) : c.fail("已经点过赞了");
        });
        // type=getAll: every category; id: that category's forms, grades and tags.
        routes.put("CATE", c -> {
            if (c.param("id") == null) return c.ok(store.seed.get("categories"));
            JsonObject cate = category(c.intParam("id", 0));
            return cate == null ? c.fail("分类不存在") : c.ok(seed.getAsJsonObject("cateDetail").get(cate.get("type").getAsString()));
        });
        routes.put("addSkillClickNum", c -> {
            JsonObject cate = category(c.intParam("id", 0));
            if (cate == null) return c.fail("分类不存在");
            cate.addProperty("click_num", cate.has("click_num") ? cate.get("click_num").getAsInt() + 1 : 1);
            return c.ok(null);
        });
        // By nickname, city, sex, or a skill (and its form).
        routes.put("SEARCH", c -> {
            String name = c.param("nick_name", "");
            String city = c.param("city", "");
            int sex = c.intParam("sex", 0);
            int skill = c.intParam("skill_id", 0);
            int form = c.intParam("form_id", 0);
            JsonArray out = new JsonArray();
            for (User u : square(c.user())) {
                if (u.str("nick_name").contains(name) && u.str("city").contains(city)
                        && (sex == 0 || u.fields.get("sex").getAsInt() == sex)
                        && (skill == 0 || skillsOf(u.id).stream().anyMatch(s -> s.get("skill_id").getAsInt() == skill
                        && (form == 0 || s.get("form_id").getAsInt() == form)))) {
                    out.add(card(u, c.user() != null && set(follows, c.user().id).contains(u.id)));
                }
            }
            JsonObject d = new JsonObject();
            d.add("data", out);
            return c.ok(d);
        });
        // With apply_id: that skill's detail; without: whoever else serves the call ("my skills").
        Handler mySkills = routes.get("SKILL_SKILLS");
        routes.put("SKILL_SKILLS", c -> {
            if (c.param("apply_id") == null && mySkills != null) return mySkills.handle(c);
            JsonObject s = skills.stream().filter(k -> k.get("apply_id").getAsInt() == c.intParam("apply_id", 0))
                    .findFirst().orElse(null);
            if (s == null) return c.fail("技能不存在");
            JsonObject d = card(store.user(s.get("user_id").getAsInt()), false);
            d.add("skill_name", category(s.get("skill_id").getAsInt()).get("skill_name"));
            for (String k : new String[]{"explain", "video", "video_img", "items"}) d.add(k, s.get(k));
            JsonArray tags = new JsonArray();
            s.getAsJsonArray("tag_num").forEach(t -> tags.add(t.getAsJsonObject().get("name")));
            d.add("tags", tags);
            JsonArray comments = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("comments")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                User from = store.userByPhone(o.remove("phone").getAsString());
                card(from, false).entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
                comments.add(o);
            }
            d.add("comments", comments);
            return c.ok(d);
        });
        routes.putIfAbsent("GET_SERVICE", c -> {
            JsonObject r = c.ok(null);
            r.add("rows", seed.get("service"));
            return r;
        });
        routes.putIfAbsent("BALANCE", c -> {
            JsonObject d = new JsonObject();
            d.add("total", c.me().fields.has("balance") ? c.me().fields.get("balance") : new JsonPrimitive(0));
            return c.ok(d);
        });
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> map, int key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    /** The user the "id" param names, not the caller. */
    private User other(Call c, User me, String self) {
        User u = store.user(c.intParam("id", 0));
        if (u == null) throw new Call.Refused(0, "用户不存在");
        if (u == me) throw new Call.Refused(0, self);
        return u;
    }

    /** Users with a nickname, newest first, without the viewer and whom the viewer blacklisted. */
    private List<User> square(User viewer) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (!u.str("nick_name").isEmpty() && u != viewer && (viewer == null || !set(blacks, viewer.id).contains(u.id))) {
                list.add(0, u);
            }
        }
        return list;
    }

    /** One page of square entries as SquareBean and First_ChildBean read them: {"data":[...]}. */
    private JsonObject page(Call c, List<User> users) {
        int size = c.intParam("pageSize", 10);
        int from = (Math.max(c.intParam("page", 1), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (User u : users.subList(Math.min(from, users.size()), Math.min(from + size, users.size()))) {
            JsonObject p = store.profile(u, false);
            JsonObject e = new JsonObject();
            for (String k : SQUARE_KEYS) e.add(k, p.get(k));
            JsonArray imgs = new JsonArray();
            if (u.fields.has("imgs")) u.fields.getAsJsonArray("imgs").forEach(i -> imgs.add(i.getAsJsonObject().get("img")));
            e.add("imgs", imgs);
            JsonObject skill = new JsonObject();
            skillsOf(u.id).stream().findFirst().ifPresent(s -> {
                e.add("skill_name", category(s.get("skill_id").getAsInt()).get("skill_name"));
                e.add("mini_price", s.get("price"));
                skill.add("skill_name", e.get("skill_name"));
                skill.add("explain", s.get("explain"));
            });
            e.add("skill", skill);
            out.add(e);
        }
        JsonObject d = new JsonObject();
        d.add("data", out);
        return d;
    }

    private JsonObject card(User u, boolean followed) {
        JsonObject e = new JsonObject();
        e.addProperty("user_id", u.id);
        e.addProperty("nick_name", u.str("nick_name"));
        e.addProperty("header_img", u.str("header_img"));
        e.addProperty("is_follow", followed ? 1 : 0);
        return e;
    }

    private List<JsonObject> skillsOf(int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : skills) {
            if (s.get("user_id").getAsInt() == userId) list.add(s);
        }
        return list;
    }

    private JsonObject category(int skillId) {
        for (Map.Entry<String, JsonElement> list : store.seed.getAsJsonObject("categories").entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("skill_id").getAsInt() == skillId) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
