/*
 * Turns any object into a JSON string with the shared Gson instance from GsonHelper.
 */
package dovk.skill.www.utils;

import dovk.skill.www.common.utils.GsonHelper;

public class GsonUtils {
    public static String toJson(Object object) {
        return GsonHelper.gson.toJson(object);
    }
}
