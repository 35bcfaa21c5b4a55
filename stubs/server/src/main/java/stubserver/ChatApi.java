package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** Messages: the system accounts behind notices and customer service. */
class ChatApi implements Api {
    @Override
    public void register(Map<String, Handler> routes, Store store) {
        JsonObject seed = store.seed("seed-chat.json");
        JsonObject accounts = seed.getAsJsonObject("accounts");
        routes.put("SYSINFO", c -> {
            JsonElement a = accounts.get(c.param("id", ""));
            return a == null ? c.fail("账号不存在") : c.ok(a);
        });
        routes.put("GET_SERVICE", c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement id : seed.getAsJsonArray("service")) {
                JsonObject r = new JsonObject();
                r.addProperty("user_id", id.getAsString());
                r.add("nick_name", accounts.getAsJsonObject(id.getAsString()).get("nick_name"));
                rows.add(r);
            }
            JsonObject reply = Call.reply(1, "请求成功");
            reply.add("rows", rows);
            return reply;
        });
    }
}
