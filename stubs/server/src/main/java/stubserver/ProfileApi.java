package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

/**
 * Profile pickers and settings: jobs, tags, the real-person check's switches, the setting switches,
 * feedback, and the face compare that bean.AuthService sends to Baidu's path on this host.
 */
class ProfileApi implements Api {
    private static final String[] SWITCHES = {"invite", "hall", "filter", "is_receive_msg"};

    @Override
    public void register(Map<String, Handler> routes, Store store) {
        routes.put("JOB_LIST", c -> c.ok(store.seed.get("jobs")));
        routes.put("GET_TAGS", c -> c.ok(store.seed.get("tags")));
        routes.put("GETEXAMPLE", c -> c.ok(store.seed.get("example")));
        routes.put("SKILL_EDITEXTRA", c -> {
            User me = c.me();
            for (String k : SWITCHES) {
                if (c.param(k) != null) me.fields.addProperty(k, c.intParam(k, 0));
            }
            return c.ok("设置成功", null);
        });
        routes.put("FEEDBACK", c -> {
            User me = c.me();
            if (c.param("type", "").isEmpty()) return c.fail("请选择反馈类型");
            if (c.param("content", "").isEmpty()) return c.fail("请输入反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", me.id);
            f.addProperty("type", c.param("type"));
            f.addProperty("content", c.param("content"));
            store.feedback.add(f);
            return c.ok("提交成功", null);
        });
        // Baidu-style compare of a BASE64 photo with the real-person photo the access token's user uploaded.
        routes.put("rest/2.0/face/v3/faceverify", c -> {
            User u = store.userByToken(c.param("access_token"));
            if (u == null) return baidu(110, "Access token invalid or no longer valid", null);
            byte[] real = store.files.get(u.str("girl_img").replaceFirst(".*/files/", ""));
            if (real == null) return baidu(222207, "match user is not found", null);
            if (c.param("image", "").isEmpty()) return baidu(222001, "param[image] is null", null);
            JsonObject r = new JsonObject();
            // Scores 100 only when the decoded image equals the stored real-person photo byte for
            // byte, and 0 otherwise, unlike Baidu's face service, which scores a photo by
            // analysing the face in it.
            r.addProperty("score", Arrays.equals(real, Base64.getMimeDecoder().decode(c.param("image"))) ? 100 : 0);
            return baidu(0, "SUCCESS", r);
        });
    }

    private static JsonObject baidu(int code, String msg, JsonObject result) {
        JsonObject r = new JsonObject();
        r.addProperty("error_code", code);
        r.addProperty("error_msg", msg);
        r.add("result", result);
        return r;
    }
}
