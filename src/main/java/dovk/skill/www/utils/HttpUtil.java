package dovk.skill.www.utils;

import dovk.skill.www.common.api.URLs;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a body with the access token as a query parameter. The request goes to the path of the
 * given address on the app's own backend (URLs.BASE), whatever host the address names.
 */
public class HttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws IOException {
        HttpUrl url = HttpUrl.get(URLs.BASE).newBuilder()
                .addEncodedPathSegments(HttpUrl.get(requestUrl).encodedPath().substring(1))
                .addQueryParameter("access_token", accessToken)
                .build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse(contentType), params)).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
