package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * One request to an /api/NAME call as a handler sees it: its form/query params, the user its
 * `token` header names, and the reply envelope {"code":1,"msg":...,"data":...}.
 */
public class Call {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final String name;
    public final Store store;
    /** http://HOST/ as the client addressed this server. */
    public final String base;
    private final Map<String, List<String>> params;
    private final String token;

    Call(String name, Store store, String base, Map<String, List<String>> params, String token) {
        this.name = name;
        this.store = store;
        this.base = base;
        this.params = params;
        this.token = token;
    }

    /** The first value of a param, or null when it was not sent. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The param, or def when it is missing or empty. */
    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long longParam(String name, long def) {
        try {
            return Long.parseLong(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user, or null. */
    public User user() {
        return store.userByToken(token);
    }

    /** The logged-in user; without one the call is refused (code -1, "请先登录"). */
    public User me() {
        User u = user();
        if (u == null) throw new Refused(-1, "请先登录");
        return u;
    }

    public JsonObject ok(Object data) {
        return ok("请求成功", data);
    }

    public JsonObject ok(String msg, Object data) {
        JsonObject r = reply(1, msg);
        r.add("data", GSON.toJsonTree(data));
        return r;
    }

    public JsonObject fail(String msg) {
        return reply(0, msg);
    }

    static JsonObject reply(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    /** Thrown to refuse a call from anywhere in a handler; the server answers {code, msg}. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
