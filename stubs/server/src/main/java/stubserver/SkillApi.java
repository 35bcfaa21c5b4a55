package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Skills: the catalogue (seed.json "categories" with each skill's requirements, and "skill": forms, tags, grades) and
 * the users' skill applications (Store.skillApplies, seeded from seed.json "skillApplies" as passed
 * ones): apply, list, a skill's detail, shelve, delete, a user's skills and the profiles' skill_list.
 * A new or changed application waits for the backend's review (status 0; 1 passed, 2 rejected) and
 * starts off the shelf; a passed one is a skill its user holds.
 */
class SkillApi implements Api {
    private Store store;
    private JsonObject seed;
    private int nextId = 1;

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        seed = store.seed.getAsJsonObject("skill");
        for (JsonElement e : store.seed.getAsJsonArray("skillApplies")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonObject a = add(store.userByPhone(s.remove("phone").getAsString()), store.category(s.get("skill_id").getAsInt()));
            s.entrySet().forEach(f -> a.add(f.getKey(), f.getValue()));
            a.addProperty("status", 1);
            a.addProperty("is_use", 1);
        }
        // type 1 is a skill open to offers (2 would read "当前技能进行中").
        store.profileParts.add((u, j) -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : store.skills(u.id)) {
                JsonObject l = new JsonObject();
                for (String k : new String[]{"apply_id", "skill_id", "skill_name", "img", "explain", "tag_num"}) l.add(k, s.get(k));
                l.addProperty("type", 1);
                list.add(l);
            }
            j.add("skill_list", list);
        });

        // Without id: every category (type=getAll); with id: that skill's forms, grades and tags.
        routes.put("CATE", c -> {
            if (c.param("id") == null) return c.ok(store.seed.get("categories"));
            // -1 stands for every category (全部): no forms, grades or tags.
            if (c.intParam("id", 0) == -1) return c.ok(JsonParser.parseString("{\"form\":[],\"grade\":[],\"tags\":[]}"));
            JsonObject skill = store.category(c.intParam("id", 0));
            if (skill == null) return c.fail("技能不存在");
            String type = skill.get("type").getAsString();
            JsonObject d = new JsonObject();
            d.add("form", seed.getAsJsonObject("forms").get(type));
            JsonArray tags = new JsonArray();
            for (JsonElement t : seed.getAsJsonObject("tags").getAsJsonArray(type)) {
                JsonObject tag = new JsonObject();
                tag.add("tag_name", t);
                tags.add(tag);
            }
            d.add("tags", tags);
            d.add("grade", seed.getAsJsonObject("grade").get(skill.get("skill_id").getAsString()));
            return c.ok(d);
        });
        routes.put("SKILL_DETAIL", c -> {
            JsonObject skill = store.category(c.intParam("id", 0));
            if (skill == null) return c.fail("技能不存在");
            JsonObject d = new JsonObject();
            d.add("skill_name", skill.get("skill_name"));
            d.add("require", skill.get("require"));
            d.add("detail", skill.get("detail"));
            JsonArray examples = new JsonArray();
            for (JsonObject a : store.skillApplies.values()) {
                if (a.get("skill_id").equals(skill.get("skill_id")) && a.get("status").getAsInt() == 1) examples.add(a.getAsJsonArray("imgs").get(0));
            }
            d.add("example_imgs", examples);
            JsonObject apply = c.user() == null ? null : apply(c.user(), "skill_id", skill.get("skill_id").getAsInt());
            JsonObject s = new JsonObject();
            s.add("forms", forms(skill, apply));
            d.add("skill", s);
            if (apply != null) {
                for (String k : new String[]{"explain", "imgs", "video", "voice"}) d.add(k, apply.get(k));
            }
            return c.ok(d);
        });
        // One application per skill: sending it again changes it and puts it back under review.
        routes.put("SKILL_APPLY", c -> {
            User me = c.me();
            JsonObject skill = store.category(c.intParam("skill_id", 0));
            if (skill == null) return c.fail("技能不存在");
            if (c.param("explain", "").isEmpty()) return c.fail("请输入技能介绍");
            if (c.param("imgs", "").isEmpty()) return c.fail("请上传封面");
            if (c.param("forms", "[]").equals("[]")) return c.fail("请设置形式与价格");
            JsonObject a = apply(me, "skill_id", skill.get("skill_id").getAsInt());
            if (a == null) a = add(me, skill);
            a.addProperty("explain", c.param("explain"));
            JsonArray imgs = new JsonArray();
            for (String img : c.param("imgs").split(",")) imgs.add(img);
            a.add("imgs", imgs);
            a.addProperty("video", c.param("video", ""));
            a.addProperty("voice", c.param("voice", ""));
            a.addProperty("forms", c.param("forms"));
            a.addProperty("status", 0);
            a.addProperty("is_use", 0);
            return c.ok("提交成功，请等待审核", null);
        });
        // With apply_id: that skill's detail (Server_Detail_Activity); without: my applications.
        routes.put("SKILL_SKILLS", c -> {
            if (c.param("apply_id") != null) return detail(c, store.skillApplies.get(c.intParam("apply_id", 0)));
            User me = c.me();
            JsonArray list = new JsonArray();
            for (JsonObject a : store.skillApplies.values()) {
                if (a.get("user_id").getAsInt() == me.id) list.add(a);
            }
            return c.ok(list);
        });
        // id is the skill_id, as Qualification_Adapter hands it on.
        routes.put("SKILL_SSHELF", c -> {
            JsonObject a = apply(c.me(), "skill_id", c.intParam("id", 0));
            if (a == null) return c.fail("技能不存在");
            if (a.get("status").getAsInt() != 1) return c.fail("技能未通过审核");
            int use = c.intParam("is_use", 0) == 1 ? 1 : 0;
            a.addProperty("is_use", use);
            return c.ok(use == 1 ? "上架成功" : "下架成功", null);
        });
        // id is the apply_id.
        routes.put("SKILL_DELETE", c -> {
            JsonObject a = apply(c.me(), "apply_id", c.intParam("id", 0));
            if (a == null) return c.fail("技能不存在");
            store.skillApplies.remove(a.get("apply_id").getAsInt());
            return c.ok("删除成功", null);
        });
        // The skills user_id holds, each with the forms an offer can take.
        routes.put("USER_SKILLS", c -> {
            c.me();
            JsonArray rows = new JsonArray();
            for (JsonObject s : store.skills(c.intParam("user_id", 0))) {
                JsonObject row = store.category(s.get("skill_id").getAsInt()).deepCopy();
                row.add("forms", forms(row, s));
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            return c.ok(d);
        });
    }

    /** A new application of u for a skill of the catalogue, with no media, tags or comments yet. */
    private JsonObject add(User u, JsonObject skill) {
        JsonObject a = new JsonObject();
        a.addProperty("apply_id", nextId++);
        a.addProperty("user_id", u.id);
        for (String k : new String[]{"skill_id", "skill_name", "img", "type"}) a.add(k, skill.get(k));
        a.addProperty("video", "");
        a.add("tag_num", new JsonArray());
        a.add("comments", new JsonArray());
        store.skillApplies.put(a.get("apply_id").getAsInt(), a);
        return a;
    }

    /** The skill's forms, each with the gifts it can be priced at and the gifts the application chose. */
    private JsonArray forms(JsonObject skill, JsonObject apply) {
        JsonArray chosen = apply == null ? new JsonArray() : JsonParser.parseString(apply.get("forms").getAsString()).getAsJsonArray();
        JsonArray forms = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("forms").getAsJsonArray(skill.get("type").getAsString())) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            for (JsonElement ch : chosen) {
                if (ch.getAsJsonObject().get("form_id").getAsString().equals(f.get("form_id").getAsString())) {
                    f.add("my_gift_id", ch.getAsJsonObject().get("gift_id"));
                }
            }
            JsonArray gifts = new JsonArray();
            for (JsonElement g : store.seed.getAsJsonArray("gifts")) {
                JsonObject gift = g.getAsJsonObject().deepCopy();
                gift.add("gift_id", gift.remove("id"));
                gifts.add(gift);
            }
            f.add("gifts", gifts);
            forms.add(f);
        }
        return forms;
    }

    /** A skill as its holder shows it: pictures (the first is the video's cover) and video, tags, comments. */
    private Object detail(Call c, JsonObject s) {
        if (s == null) return c.fail("技能不存在");
        JsonObject d = Wallet.brief(store.user(s.get("user_id").getAsInt()));
        for (String k : new String[]{"skill_name", "explain", "video"}) d.add(k, s.get(k));
        JsonArray imgs = s.getAsJsonArray("imgs");
        d.add("video_img", imgs.get(0));
        JsonArray items = new JsonArray();
        imgs.forEach(i -> items.add(item("img", i, "")));
        String video = s.get("video").getAsString();
        if (!video.isEmpty()) items.add(item("video", imgs.get(0), video));
        d.add("items", items);
        JsonArray tags = new JsonArray();
        s.getAsJsonArray("tag_num").forEach(t -> tags.add(t.getAsJsonObject().get("name")));
        d.add("tags", tags);
        JsonArray comments = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Wallet.brief(store.userByPhone(o.remove("phone").getAsString())).entrySet().forEach(f -> o.add(f.getKey(), f.getValue()));
            comments.add(o);
        }
        d.add("comments", comments);
        return c.ok(d);
    }

    private static JsonObject item(String type, JsonElement img, String src) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.add("img", img);
        i.addProperty("src", src);
        return i;
    }

    private JsonObject apply(User u, String key, int id) {
        for (JsonObject a : store.skillApplies.values()) {
            if (a.get("user_id").getAsInt() == u.id && a.get(key).getAsInt() == id) return a;
        }
        return null;
    }
}
