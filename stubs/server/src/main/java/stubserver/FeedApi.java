package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Finding people: the square (SQUARE, square_top), users by ids, a category's clicks, and search by
 * name, city, sex or skill.
 */
class FeedApi implements Api {
    private static final String[] SQUARE_KEYS = {"user_id", "nick_name", "header_img", "sex", "age", "job", "level", "sign", "wx_number"};

    private Store store;

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;

        // order "skill": the users holding a skill, the latest applied first; otherwise the newest users.
        routes.put("SQUARE", c -> {
            List<User> list = square(c.user());
            if (c.param("order", "").equals("skill")) {
                list.removeIf(u -> store.skills(u.id).isEmpty());
                list.sort(Comparator.comparingInt(u -> -store.skills(u.id).get(store.skills(u.id).size() - 1).get("apply_id").getAsInt()));
            }
            return c.ok(page(c, list));
        });
        // The top of the square: the most followed first.
        routes.put("square_top", c -> {
            List<User> list = square(c.user());
            list.sort(Comparator.comparingLong(u -> -store.follows.values().stream().filter(s -> s.containsKey(u.id)).count()));
            return c.ok(page(c, list));
        });
        routes.put("USERLIST", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.param("ids", "").split(",")) {
                User u = id.trim().matches("\\d+") ? store.user(Integer.parseInt(id.trim())) : null;
                if (u != null) out.add(card(c, u));
            }
            return c.ok(out);
        });
        routes.put("addSkillClickNum", c -> {
            JsonObject cate = store.category(c.intParam("id", 0));
            if (cate == null) return c.fail("分类不存在");
            cate.addProperty("click_num", cate.has("click_num") ? cate.get("click_num").getAsInt() + 1 : 1);
            return c.ok(null);
        });
        // By nickname (添加好友), city and sex (条件搜索), or a skill and its form (a skill's users).
        routes.put("SEARCH", c -> {
            String name = c.param("nick_name", "");
            String city = c.param("city", "");
            int sex = c.intParam("sex", 0);
            int skill = c.intParam("skill_id", 0);
            String form = c.param("form_id", "");
            JsonArray out = new JsonArray();
            for (User u : square(c.user())) {
                // skill_id -1 (全部): any passed skill.
                JsonObject s = skill == -1 ? store.skills(u.id).stream().findFirst().orElse(null) : store.skill(u.id, skill);
                if (u.str("nick_name").contains(name) && u.str("city").contains(city)
                        && (sex == 0 || u.fields.get("sex").getAsInt() == sex)
                        && (skill == 0 || s != null && (form.isEmpty() || s.get("forms").getAsString().contains("\"form_id\":\"" + form + "\"")))) {
                    out.add(card(c, u));
                }
            }
            JsonObject d = new JsonObject();
            d.add("data", out);
            return c.ok(d);
        });
    }

    /** Users with a nickname, newest first, without the viewer and whom a blacklist parts from the viewer. */
    private List<User> square(User viewer) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (!u.str("nick_name").isEmpty() && u != viewer
                    && (viewer == null || !store.blacklisted(viewer.id, u.id) && !store.blacklisted(u.id, viewer.id))) {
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
            store.skills(u.id).stream().findFirst().ifPresent(s -> {
                e.add("skill_name", s.get("skill_name"));
                e.add("mini_price", s.get("price"));
                skill.add("skill_name", s.get("skill_name"));
                skill.add("explain", s.get("explain"));
            });
            e.add("skill", skill);
            out.add(e);
        }
        JsonObject d = new JsonObject();
        d.add("data", out);
        return d;
    }

    /** A user in a list, is_follow as the viewer sees it. */
    private JsonObject card(Call c, User u) {
        JsonObject e = Wallet.brief(u);
        e.addProperty("is_follow", c.user() != null && store.follows(c.user().id, u.id) ? 1 : 0);
        return e;
    }
}
