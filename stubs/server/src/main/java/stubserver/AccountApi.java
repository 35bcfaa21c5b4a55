package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/** Accounts: SMS codes, register/login, passwords, phone check, one's own profile: edits and reads. */
class AccountApi implements Api {
    /**
     * The profile fields CHANGE_USER takes; a girl_img (real-person photo) puts is_real to 2, under review.
     * imgs (addresses joined by ',') become the photo list, video the profile video (vod).
     */
    private static final String[] EDITABLE = {"nick_name", "header_img", "sex", "birthday", "job", "city", "love", "expect", "girl_img", "sign"};
    private static final String[] PLACE = {"log", "lat", "place", "city"};

    private Store store;

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        this.store = store;
        // Without a phone param the code goes to the logged-in user's phone.
        routes.put("GETCODE", c -> {
            String phone = c.param("phone", c.user() == null ? "" : c.user().phone);
            if (!phone.matches("1\\d{10}")) return c.fail(phone.isEmpty() ? "请输入手机号" : "手机号格式不正确");
            store.newCode(phone);
            return c.ok("验证码已发送", null);
        });
        routes.put("IS_LOGIN", c -> store.userByPhone(c.param("phone", "")) != null
                ? c.ok("该手机号已注册，请直接登录", null) : c.fail("该手机号未注册"));
        // Code login; an unknown phone registers (with the password, if sent) and gets is_register 1.
        routes.put("LOGIN", c -> {
            String phone = c.param("phone", "");
            if (phone.isEmpty()) return c.fail("请输入手机号");
            if (!store.useCode(phone, c.param("code"))) return c.fail("验证码错误");
            User u = store.userByPhone(phone);
            if (u == null) {
                u = store.addUser(phone);
                u.password = c.param("password", null);
                u.fields.addProperty("is_verify", 1);
            }
            return loggedIn(c, u);
        });
        routes.put("LOGINPSD", c -> {
            User u = store.userByPhone(c.param("phone", ""));
            if (u == null) return c.fail("该手机号未注册");
            if (u.password == null || !u.password.equals(c.param("password"))) return c.fail("密码错误");
            return loggedIn(c, u);
        });
        routes.put("CHANGEPSD", c -> {
            String phone = c.param("phone", "");
            String password = c.param("newPassword", "");
            User u = store.userByPhone(phone);
            if (u == null) return c.fail("该手机号未注册");
            if (password.isEmpty()) return c.fail("请设置密码");
            if (!store.useCode(phone, c.param("code"))) return c.fail("验证码错误");
            u.password = password;
            return c.ok("密码修改成功", null);
        });
        routes.put("verifyPhone", c -> {
            User me = c.me();
            String phone = c.param("phone", "");
            User owner = store.userByPhone(phone);
            if (owner != null && owner != me) return c.fail("该手机号已被其他账号绑定");
            if (!store.useCode(phone, c.param("code"))) return c.fail("验证码错误");
            me.phone = phone;
            me.fields.addProperty("is_verify", 1);
            return c.ok("验证成功", null);
        });
        routes.put("CHANGE_USER", c -> {
            User me = c.me();
            for (String k : EDITABLE) {
                if (c.param(k) != null) me.fields.addProperty(k, c.param(k));
            }
            if (!c.param("girl_img", "").isEmpty()) me.fields.addProperty("is_real", 2);
            if (c.param("imgs") != null) me.fields.add("imgs", list(c.param("imgs"), "img"));
            if (c.param("video") != null) me.fields.add("vod", list(c.param("video"), "play_url"));
            return c.ok("修改成功", null);
        });
        routes.put("CANCELL", c -> {
            User me = c.me();
            me.cancelled = true;
            store.logout(me);
            return c.ok("注销成功", null);
        });
        routes.put("ACTIVATION", c -> {
            User u = store.userByPhone(c.param("phone", ""));
            if (u == null) return c.fail("该手机号未注册");
            if (!u.cancelled) return c.fail("该账号未注销");
            u.cancelled = false;
            return c.ok("激活成功", null);
        });
        routes.put("REFRESH", c -> {
            User me = c.me();
            place(c, me);
            return c.ok(store.profile(me, true));
        });
        routes.put("USER_INFO", c -> c.ok(store.profile(c.me(), true)));
        routes.put("GETUSER_INFO", c -> c.ok(store.profile(c.me(), true)));
    }

    private JsonObject loggedIn(Call c, User u) {
        if (u.cancelled) throw new Call.Refused(405, "该账号已注销");
        place(c, u);
        JsonObject d = store.profile(u, true);
        d.addProperty("token", store.login(u));
        d.addProperty("r_token", u.rToken);
        d.addProperty("uuid", u.id);
        d.addProperty("is_register", u.str("nick_name").isEmpty() ? 1 : 0);
        return c.ok("登录成功", d);
    }

    /** [{key: a}, {key: b}] from "a,b"; [] from "". */
    private static JsonArray list(String joined, String key) {
        JsonArray a = new JsonArray();
        for (String v : joined.split(",")) {
            if (v.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty(key, v);
            a.add(o);
        }
        return a;
    }

    private static void place(Call c, User u) {
        for (String k : PLACE) {
            if (!c.param(k, "").isEmpty()) u.fields.addProperty(k, c.param(k));
        }
    }
}
