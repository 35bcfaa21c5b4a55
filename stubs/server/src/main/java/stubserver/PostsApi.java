package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts (动态): the feed, publishing, likes (each way), a post's detail, and deleting a post (one's
 * own is removed, another's is only taken out of one's own feed), kept in Store.posts (profiles show
 * them). Seed: the "posts" of seed-people.json.
 */
class PostsApi implements Api {
    private static final int MAX_IMGS = 9;
    private Store store;
    private List<Post> posts;

    static class Post {
        int id, user;
        String title, time;
        final List<String> imgs = new ArrayList<>();
        /** liker id -> when */
        final LinkedHashMap<Integer, Long> ups = new LinkedHashMap<>();
        final Set<Integer> hiddenFor = new HashSet<>();
    }

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        posts = store.posts;
        for (JsonElement e : store.seed("seed-people.json").getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            List<String> imgs = new ArrayList<>();
            p.getAsJsonArray("imgs").forEach(i -> imgs.add(i.getAsString()));
            add(store.userByPhone(p.get("phone").getAsString()).id, p.get("title").getAsString(), imgs);
        }

        routes.put("ADDPOST", c -> {
            User me = c.me();
            String title = c.param("title", "").trim();
            List<String> imgs = new ArrayList<>();
            for (String s : c.param("imgs", "").split(",")) {
                if (!s.isEmpty()) imgs.add(s);
            }
            if (title.isEmpty()) return c.fail("请输入动态内容");
            if (imgs.size() > MAX_IMGS) return c.fail("最多" + MAX_IMGS + "张照片");
            add(me.id, title, imgs);
            return c.ok("发布成功", null);
        });
        // sex: all, man or woman; order=city keeps the posts of one's own city (none without a city).
        routes.put("DYLIST", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            int sex = c.param("sex", "all").equals("man") ? 1 : c.param("sex", "").equals("woman") ? 2 : 0;
            for (int i = posts.size() - 1; i >= 0; i--) {
                Post p = posts.get(i);
                User u = store.user(p.user);
                if (!p.hiddenFor.contains(me.id) && (sex == 0 || u.fields.get("sex").getAsInt() == sex)
                        && (!c.param("order", "").equals("city") || me.inCity(u.str("city")))) {
                    rows.add(row(store, p, me));
                }
            }
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 10));
        });
        routes.put("POSTUP", c -> {
            User me = c.me();
            Post p = post(c);
            if (p.ups.remove(me.id) != null) return c.ok("已取消点赞", null);
            p.ups.put(me.id, System.currentTimeMillis());
            return c.ok("点赞成功", null);
        });
        // Likes others gave the user's posts, newest first.
        routes.put("upList", c -> {
            User me = c.me();
            List<long[]> likes = new ArrayList<>();
            for (Post p : posts) {
                if (p.user == me.id) p.ups.forEach((who, when) -> likes.add(new long[]{when, p.id, who}));
            }
            likes.sort((a, b) -> Long.compare(b[0], a[0]));
            List<JsonObject> rows = new ArrayList<>();
            for (long[] l : likes) {
                JsonObject row = store.profile(store.user((int) l[2]), false);
                row.addProperty("id", l[1]);
                row.addProperty("title", find((int) l[1]).title);
                row.addProperty("create_time", NeedsApi.time(l[0]));
                rows.add(row);
            }
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 20));
        });
        routes.put("myUps", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = posts.size() - 1; i >= 0; i--) {
                if (posts.get(i).ups.containsKey(me.id)) rows.add(row(store, posts.get(i), me));
            }
            return c.ok(NeedsApi.page(rows, c.intParam("page", 1), 10));
        });
        routes.put("detail", c -> {
            User me = c.me();
            Post p = post(c);
            JsonObject d = row(store, p, me);
            d.add("header_img", d.get("user_header_img"));
            d.add("nick_name", d.get("user_name"));
            JsonArray ups = new JsonArray();
            p.ups.keySet().forEach(who -> {
                JsonObject up = new JsonObject();
                up.addProperty("id", who);
                up.addProperty("user_id", String.valueOf(who));
                up.addProperty("header_img", store.user(who).str("header_img"));
                ups.add(up);
            });
            d.add("ups", ups);
            return c.ok(d);
        });
        routes.put("DELETE", c -> {
            User me = c.me();
            Post p = post(c);
            if (p.user == me.id) {
                posts.remove(p);
                return c.ok("删除成功", null);
            }
            p.hiddenFor.add(me.id);
            return c.ok("删除成功", null);
        });
    }

    private void add(int user, String title, List<String> imgs) {
        Post p = new Post();
        p.id = posts.isEmpty() ? 1 : posts.get(posts.size() - 1).id + 1;
        p.user = user;
        p.title = title;
        p.imgs.addAll(imgs);
        p.time = NeedsApi.time(System.currentTimeMillis());
        posts.add(p);
    }

    private Post find(int id) {
        return posts.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    private Post post(Call c) {
        Post p = find(c.intParam("id", 0));
        if (p == null || p.hiddenFor.contains(c.me().id)) throw new Call.Refused(0, "动态不存在");
        return p;
    }

    /** A post as DyBean and the profile's posts read it, is_up for the viewer (none: 0). */
    static JsonObject row(Store store, Post p, User viewer) {
        User u = store.user(p.user);
        JsonObject profile = store.profile(u, false);
        JsonObject j = new JsonObject();
        j.addProperty("id", p.id);
        j.addProperty("user_id", String.valueOf(u.id));
        j.add("user_name", profile.get("nick_name"));
        j.add("user_header_img", profile.get("header_img"));
        j.add("user_sex", profile.get("sex"));
        j.add("sex", profile.get("sex"));
        j.add("age", profile.get("age"));
        j.add("job", profile.get("job"));
        j.add("place", profile.get("city"));
        j.add("skills", profile.get("skill_list"));
        j.addProperty("title", p.title);
        JsonArray imgs = new JsonArray();
        p.imgs.forEach(imgs::add);
        j.add("imgs", imgs);
        j.addProperty("url", "");
        j.addProperty("type", 1);
        j.addProperty("up_num", p.ups.size());
        j.addProperty("is_up", viewer != null && p.ups.containsKey(viewer.id) ? 1 : 0);
        j.addProperty("create_time", p.time);
        j.addProperty("update_time", p.time);
        return j;
    }
}
