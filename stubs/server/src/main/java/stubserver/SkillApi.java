package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Skills: the categories (seed.json "categories"), a skill's requirements and forms, and the user's
 * skill applications (Store.skillApplies): apply, list, shelve, delete. A new or changed application
 * waits for the backend's review (status 0; 1 passed, 2 rejected) and starts off the shelf.
 */
class SkillApi implements Api {
    private Store store;
    private int nextId = 1;

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        // The category list as Add_Qualifications_Activity reads it; a module that also answers one category's detail takes over.
        routes.putIfAbsent("CATE", c -> {
            if (!c.param("type", "").equals("getAll")) return c.fail("缺少参数: type");
            return c.ok(store.seed.get("categories"));
        });
        routes.put("SKILL_DETAIL", c -> {
            JsonObject skill = skill(c.intParam("id", 0));
            if (skill == null) return c.fail("技能不存在");
            JsonObject seed = store.seed.getAsJsonObject("skill");
            JsonObject d = new JsonObject();
            d.add("skill_name", skill.get("skill_name"));
            d.add("require", seed.get("require"));
            d.add("detail", seed.get("detail"));
            d.add("example_imgs", seed.get("example_imgs"));
            JsonObject apply = c.user() == null ? null : apply(c.user(), "skill_id", skill.get("skill_id").getAsInt());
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
            JsonObject s = new JsonObject();
            s.add("forms", forms);
            d.add("skill", s);
            if (apply != null) {
                for (String k : new String[]{"explain", "imgs", "video", "voice"}) d.add(k, apply.get(k));
            }
            return c.ok(d);
        });
        // One application per skill: sending it again changes it and puts it back under review.
        routes.put("SKILL_APPLY", c -> {
            User me = c.me();
            JsonObject skill = skill(c.intParam("skill_id", 0));
            if (skill == null) return c.fail("技能不存在");
            if (c.param("explain", "").isEmpty()) return c.fail("请输入技能介绍");
            if (c.param("imgs", "").isEmpty()) return c.fail("请上传封面");
            if (c.param("forms", "[]").equals("[]")) return c.fail("请设置形式与价格");
            JsonObject a = apply(me, "skill_id", skill.get("skill_id").getAsInt());
            if (a == null) {
                a = new JsonObject();
                a.addProperty("apply_id", nextId++);
                a.addProperty("user_id", me.id);
                a.add("skill_id", skill.get("skill_id"));
                a.add("skill_name", skill.get("skill_name"));
                a.add("img", skill.get("img"));
                a.add("type", skill.get("type"));
                store.skillApplies.put(a.get("apply_id").getAsInt(), a);
            }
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
        routes.put("SKILL_SKILLS", c -> {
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
    }

    private JsonObject skill(int id) {
        for (Map.Entry<String, JsonElement> list : store.seed.getAsJsonObject("categories").entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                if (e.getAsJsonObject().get("skill_id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject apply(User u, String key, int id) {
        for (JsonObject a : store.skillApplies.values()) {
            if (a.get("user_id").getAsInt() == u.id && a.get(key).getAsInt() == id) return a;
        }
        return null;
    }
}
