/*
 * Sends a face-verification request. It serializes the given map to JSON with GsonUtils, posts it
 * as application/json with the access token through HttpUtil, then prints and returns the reply.
 * It returns null when any exception is thrown.
 */
package dovk.skill.www.bean;

import dovk.skill.www.utils.GsonUtils;
import dovk.skill.www.utils.HttpUtil;

import java.util.Map;

public class AuthService {
    /**
     * 调用百度人脸比对接口
     * @param params 请求参数
     * @param accessToken 访问令牌
     * @return 接口返回内容，出错时为null
     */
    public static String faceVerify(Map<String, Object>  params, String accessToken) {
        try {
            String url= "https://aip.baidubce.com/rest/2.0/face/v3/faceverify";
            String json = GsonUtils.toJson(params);
            String result = HttpUtil.post(url, accessToken, "application/json", json);
            System.out.println(result);
          return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
