package dovk.skill.www.common.utils;

import com.google.gson.Gson;

public class GsonHelper {
    public static Gson gson = new Gson();
}
