package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Messages: the IM relay (the cloud's part), the system accounts behind notices and customer service. */
class ChatApi implements Api {
    @Override
    public void register(Map<String, Handler> routes, Store store) {
        JsonObject seed = store.seed("seed-chat.json");
        JsonObject accounts = seed.getAsJsonObject("accounts");
        routes.put("SYSINFO", c -> {
            JsonElement a = accounts.get(c.param("id", ""));
            return a == null ? c.fail("账号不存在") : c.ok(a);
        });
        // A private message goes to its target, in the conversation named by its sender; a room's message
        // (DISCUSSION, the room id as target) to everyone in that room now but its sender, in the room's conversation.
        routes.put("im/send", c -> {
            User sender = imUser(c, store);
            String me = String.valueOf(sender.id);
            String target = c.param("targetId", "");
            if (c.param("type", "").equals("PRIVATE")) {
                store.relay(target, "PRIVATE", me, me, c.param("objectName"), c.param("content"));
            } else if (c.param("type", "").equals("DISCUSSION")) {
                store.inRoom.apply(target).stream().filter(u -> u != sender)
                        .forEach(u -> store.relay(String.valueOf(u.id), "DISCUSSION", target, me, c.param("objectName"), c.param("content")));
            }
            return c.ok(null);
        });
        // The messages from the from-th on, waiting up to 20 s for one.
        routes.put("im/pull", c -> {
            List<JsonObject> box = store.inbox.computeIfAbsent(String.valueOf(imUser(c, store).id), k -> new ArrayList<>());
            int from = c.intParam("from", 0);
            if (box.size() <= from) store.wait(20000);
            return c.ok(box.subList(Math.min(from, box.size()), box.size()));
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

    /** The user whose IM token (r_token) the call carries. */
    private static User imUser(Call c, Store store) {
        for (User u : store.users()) {
            if (u.rToken.equals(c.param("token"))) return u;
        }
        throw new Call.Refused(-1, "token无效");
    }
}
