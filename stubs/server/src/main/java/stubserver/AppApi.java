package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** App start-up calls: config, sensitive words, WeChat ids, banners, and upload tokens. */
class AppApi implements Api {
    @Override
    public void register(Map<String, Handler> routes, Store store) {
        routes.put("VERSION", c -> {
            JsonObject v = store.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("is_mkf", store.mkf());
            return c.ok(v);
        });
        // Incremental: only the words updated after the update_time the app holds.
        routes.put("getSensitive", c -> {
            long since = c.longParam("update_time", 0);
            long latest = since;
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("sensitive")) {
                long t = e.getAsJsonObject().get("update_time").getAsLong();
                latest = Math.max(latest, t);
                if (t > since) rows.add(e.getAsJsonObject().get("word"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("update_time", String.valueOf(latest));
            d.add("rows", rows);
            return c.ok(d);
        });
        routes.put("getWechatAppId", c -> c.ok(store.seed.get("wechat")));
        routes.put("BANNER", c -> {
            String cid = c.param("cid", "");
            if (cid.isEmpty()) return c.fail("缺少参数: cid");
            JsonArray all = store.seed.getAsJsonObject("banners").getAsJsonArray(cid);
            JsonArray out = new JsonArray();
            int num = c.intParam("num", Integer.MAX_VALUE);
            if (all != null) {
                for (JsonElement e : all) {
                    if (out.size() < num) out.add(e);
                }
            }
            return c.ok(out);
        });
        routes.put("GET_QIUNIU_PIC_TOKEN", c -> {
            c.me();
            JsonObject d = new JsonObject();
            d.addProperty("token", store.newUploadToken());
            d.addProperty("url", c.base + "files/");
            return c.ok(d);
        });
    }
}
