package stubserver;

import java.util.Map;

/**
 * A module of the backend stand-in: it puts a handler under each URLs name it serves (the app
 * calls BASE + "api/" + NAME). BackendServer lists the modules.
 */
public interface Api {
    void register(Map<String, Handler> routes, Store store);

    interface Handler {
        /** Returns the reply (Call.ok / Call.fail), or throws Call.Refused. */
        Object handle(Call c) throws Exception;
    }
}
