package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Skills and needs: the skill catalogue (CATE, SKILL_DETAIL), users' skills (USER_SKILLS and the
 * profiles' skill_list), published needs and sign-ups, offers, the order list and its answers,
 * lightning orders, the city groups and circles. Seed: seed-needs.json.
 */
class NeedsApi implements Api {
    private Store store;
    private JsonObject seed;
    private final Map<Integer, JsonObject> skills = new LinkedHashMap<>();
    /** user id -> skill id -> that user's skill (explain, spec). */
    private final Map<Integer, Map<Integer, JsonObject>> userSkills = new HashMap<>();
    private final List<Need> needs = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /** Lightning orders by group id: the caller and what was asked for. */
    private final Map<String, JsonObject> calls = new HashMap<>();
    private int ids;

    static class Need {
        int id, user, skill, form, gift, nums, upNum;
        long upDay, stamp;
        String city, place, explain, created, updated;
    }

    /** A sign-up (type 0) or an offer (type 1) from user to the user "to"; status 0 open, 1 agreed, 2 refused. */
    static class Order {
        int id, need, user, to, type, skill, status;
        long day;
        String remark, reason;
    }

    static JsonObject load(Store store, String name) {
        try (InputStream in = NeedsApi.class.getResourceAsStream(name)) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{BASE}", store.base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
        seed = load(store, "/seed-needs.json");
        for (Map.Entry<String, JsonElement> list : store.seed.getAsJsonObject("categories").entrySet()) {
            for (JsonElement e : list.getValue().getAsJsonArray()) {
                skills.put(e.getAsJsonObject().get("skill_id").getAsInt(), e.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("userSkills")) {
            JsonObject s = e.getAsJsonObject();
            userSkills.computeIfAbsent(s.get("user_id").getAsInt(), k -> new LinkedHashMap<>()).put(s.get("skill_id").getAsInt(), s);
        }
        for (JsonElement e : seed.getAsJsonArray("needs")) {
            JsonObject n = e.getAsJsonObject();
            addNeed(store.user(n.get("user_id").getAsInt()), k -> n.get(k).getAsString());
        }
        // The profile's skill_list: type 1 is a skill open to offers (2 would read "当前技能进行中").
        store.profileParts.add((u, j) -> {
            JsonArray list = new JsonArray();
            userSkills.getOrDefault(u.id, Map.of()).forEach((id, s) -> {
                JsonObject skill = skills.get(id).deepCopy();
                skill.addProperty("apply_id", id);
                skill.addProperty("type", 1);
                skill.add("explain", s.get("explain"));
                skill.add("tag_num", new JsonArray());
                list.add(skill);
            });
            j.add("skill_list", list);
        });

        routes.put("CATE", c -> {
            if (c.param("type", "").equals("getAll")) return c.ok(store.seed.get("categories"));
            int id = c.intParam("id", 0);
            if (!skills.containsKey(id)) return c.fail("技能不存在");
            JsonObject d = new JsonObject();
            d.add("form", seed.getAsJsonObject("forms").get(type(id) + ""));
            JsonArray tags = new JsonArray();
            for (JsonElement t : seed.getAsJsonObject("tags").getAsJsonArray(type(id) + "")) {
                JsonObject tag = new JsonObject();
                tag.add("tag_name", t);
                tags.add(tag);
            }
            d.add("tags", tags);
            d.add("grade", seed.getAsJsonObject("grade").get(id + ""));
            return c.ok(d);
        });
        routes.put("SKILL_DETAIL", c -> {
            int id = c.intParam("id", 0);
            if (!skills.containsKey(id)) return c.fail("技能不存在");
            JsonObject d = new JsonObject();
            d.add("skill_name", skills.get(id).get("skill_name"));
            d.add("require", seed.getAsJsonObject("require").get(type(id) + ""));
            JsonObject skill = new JsonObject();
            skill.add("forms", forms(id));
            d.add("skill", skill);
            JsonObject mine = userSkills.getOrDefault(c.me().id, Map.of()).get(id);
            if (mine != null) d.add("explain", mine.get("explain"));
            return c.ok(d);
        });
        routes.put("USER_SKILLS", c -> {
            c.me();
            JsonArray rows = new JsonArray();
            userSkills.getOrDefault(c.intParam("user_id", 0), Map.of()).keySet().forEach(id -> {
                JsonObject row = skills.get(id).deepCopy();
                row.add("forms", forms(id));
                rows.add(row);
            });
            JsonObject d = new JsonObject();
            d.add("rows", rows);
            return c.ok(d);
        });

        routes.put("ADDNEED", c -> {
            User me = c.me();
            int skill = c.intParam("skill_id", 0);
            if (!skills.containsKey(skill)) return c.fail("技能不存在");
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
            Map<Integer, JsonObject> mine = userSkills.getOrDefault(me.id, Map.of());
            int skill = c.intParam("id", 0);
            JsonObject d = new JsonObject();
            d.addProperty("is_real", me.fields.get("is_real").getAsInt());
            d.addProperty("hasSkill", mine.containsKey(skill) ? 1 : 0);
            d.addProperty("type", mine.isEmpty() ? 0 : type(mine.keySet().iterator().next()));
            d.addProperty("num", signedToday(me));
            d.add("needSignNum", seed.get("needSignNum"));
            d.add("tags", skills.containsKey(skill) ? seed.getAsJsonObject("tags").get(type(skill) + "") : new JsonArray());
            return c.ok(d);
        });
        routes.put("INVITESIGN", c -> {
            User me = c.me();
            Need n = find(c.intParam("id", 0));
            if (n == null) return c.fail("需求不存在");
            if (n.user == me.id) return c.fail("不能报名自己发布的需求！");
            if (!userSkills.getOrDefault(me.id, Map.of()).containsKey(n.skill)) {
                return c.fail("当前未申请【" + skills.get(n.skill).get("skill_name").getAsString() + "】技能，无法报名");
            }
            if (orders.stream().anyMatch(o -> o.need == n.id && o.user == me.id)) return c.fail("你已报名过该需求");
            if (signedToday(me) >= seed.get("needSignNum").getAsInt()) {
                return c.fail("今日" + seed.get("needSignNum").getAsInt() + "次报名次数已用完");
            }
            Order o = addOrder(me.id, n.user, 0, n.skill);
            o.need = n.id;
            o.remark = c.param("remark", "");
            n.nums++;
            return c.ok("报名成功", null);
        });

        routes.put("OFFER", c -> {
            User me = c.me();
            int to = c.intParam("user_id", 0);
            int skill = c.intParam("skill_id", 0);
            if (to == me.id) return c.fail("不能邀约自己");
            if (!userSkills.getOrDefault(to, Map.of()).containsKey(skill)) return c.fail("对方未开通该技能");
            if (!hasForm(skill, c.intParam("form_id", 0))) return c.fail("请选择形式");
            if (c.param("gift_id", "").isEmpty()) return c.fail("请选择礼物");
            addOrder(me.id, to, 1, skill);
            return c.ok("邀约已发送", null);
        });
        routes.put("MYINVITE", c -> {
            User me = c.me();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.status != 2 && (o.user == me.id || o.to == me.id)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", o.id);
                    row.addProperty("user_id", String.valueOf(o.user));
                    row.addProperty("to_user", String.valueOf(o.to));
                    row.addProperty("type", o.type);
                    row.add("skill_name", skills.get(o.skill).get("skill_name"));
                    row.addProperty("skill_type", type(o.skill));
                    row.addProperty("ratio", "0");
                    row.add("userInfo", store.profile(store.user(o.user == me.id ? o.to : o.user), false));
                    rows.add(row);
                }
            }
            return c.ok(page(rows, c.intParam("page", 1), 10));
        });
        routes.put("UPDATE", c -> {
            User me = c.me();
            Order o = order(c.intParam("id", 0));
            if (o == null || o.to != me.id) return c.fail("无权处理该订单");
            if (o.status != 0) return c.fail("该订单已处理");
            if (c.intParam("status", -1) == 1) {
                o.status = 1;
                return c.ok("已同意", null);
            }
            if (c.param("reason", "").isEmpty()) return c.fail("请选择拒绝原因");
            o.status = 2;
            o.reason = c.param("reason");
            return c.ok("已拒绝", null);
        });
        routes.put("DELETEINVITE", c -> {
            User me = c.me();
            Order o = order(c.intParam("id", 0));
            if (o == null || (o.user != me.id && o.to != me.id)) return c.fail("订单不存在");
            orders.remove(o);
            return c.ok("删除成功", null);
        });
        routes.put("appBasic", c -> {
            JsonElement v = seed.get(c.param("keywords", ""));
            return v == null ? c.fail("没有该配置") : c.ok(v);
        });
        // A chat with the other side of one's own order costs nothing; any other chat costs strangePrice.
        routes.put("STRANGE", c -> {
            User me = c.me();
            int other = c.intParam("id", 0);
            boolean ordered = orders.stream().anyMatch(o -> o.user == me.id && o.to == other || o.to == me.id && o.user == other);
            JsonObject d = new JsonObject();
            d.addProperty("price", ordered ? "0" : seed.get("strangePrice").getAsString());
            d.addProperty("total", "0");
            d.addProperty("free_num", 0);
            return c.ok(d);
        });
        routes.put("BECKONING", c -> {
            User me = c.me();
            Order o = order(c.intParam("invite_id", 0));
            if (o == null || (o.user != me.id && o.to != me.id)) return c.fail("订单不存在");
            if (o.user != c.intParam("id", 0) && o.to != c.intParam("id", 0)) return c.fail("不是该订单的用户");
            return c.ok("已开启聊天", null);
        });
        routes.put("CHECKCOUNT", c -> {
            c.me();
            return c.ok(new JsonObject());
        });

        routes.put("FASTORDER", c -> {
            User me = c.me();
            int skill = c.intParam("skill_id", 0);
            if (!skills.containsKey(skill)) return c.fail("技能不存在");
            if (!hasForm(skill, c.intParam("form_id", 0))) return c.fail("请选择形式");
            if (takers(me, skill, c.intParam("sex", 0)).isEmpty()) return Call.reply(400, "暂无可接单的大神");
            JsonObject call = new JsonObject();
            call.addProperty("user", me.id);
            call.addProperty("skill", skill);
            call.addProperty("sex", c.intParam("sex", 0));
            String group = String.valueOf(++ids);
            calls.put(group, call);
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
                row.add("explain", userSkills.get(u.id).get(skill).get("explain"));
                row.add("spec", userSkills.get(u.id).get(skill).get("spec"));
                row.add("mini_price", store.seed.getAsJsonArray("gifts").get(0).getAsJsonObject().get("price"));
                row.addProperty("num", orders.stream().filter(o -> o.to == u.id && o.status == 1).count());
                row.addProperty("score", "5.0");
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
        routes.put("ACTCIRCLZE", c -> c.ok(page(list("circles"), c.intParam("page", 1), c.intParam("pageSize", 20))));
    }

    private List<JsonObject> list(String seedKey) {
        List<JsonObject> rows = new ArrayList<>();
        seed.getAsJsonArray(seedKey).forEach(g -> rows.add(g.getAsJsonObject()));
        return rows;
    }

    private int type(int skill) {
        return skills.get(skill).get("type").getAsInt();
    }

    private boolean hasForm(int skill, int form) {
        for (JsonElement f : seed.getAsJsonObject("forms").getAsJsonArray(type(skill) + "")) {
            if (f.getAsJsonObject().get("form_id").getAsInt() == form) return true;
        }
        return false;
    }

    /** The skill's forms, each with the gifts that can be set as its lowest gift. */
    private JsonArray forms(int skill) {
        JsonArray gifts = new JsonArray();
        for (JsonElement g : store.seed.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject().deepCopy();
            gift.add("gift_id", gift.remove("id"));
            gifts.add(gift);
        }
        JsonArray forms = seed.getAsJsonObject("forms").getAsJsonArray(type(skill) + "").deepCopy();
        forms.forEach(f -> f.getAsJsonObject().add("gifts", gifts));
        return forms;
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
        j.add("skill_name", skills.get(n.skill).get("skill_name"));
        j.add("skill_img", skills.get(n.skill).get("img"));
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

    private Order addOrder(int user, int to, int type, int skill) {
        Order o = new Order();
        o.id = ++ids;
        o.user = user;
        o.to = to;
        o.type = type;
        o.skill = skill;
        o.day = LocalDate.now().toEpochDay();
        orders.add(o);
        return o;
    }

    private Order order(int id) {
        return orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    private long signedToday(User me) {
        return orders.stream().filter(o -> o.type == 0 && o.user == me.id && o.day == LocalDate.now().toEpochDay()).count();
    }

    /** Users other than me with the skill, of the asked sex (0 any). */
    private List<User> takers(User me, int skill, int sex) {
        List<User> list = new ArrayList<>();
        for (User u : store.users()) {
            if (u != me && userSkills.getOrDefault(u.id, Map.of()).containsKey(skill)
                    && (sex == 0 || u.fields.get("sex").getAsInt() == sex)) {
                list.add(u);
            }
        }
        return list;
    }
}
