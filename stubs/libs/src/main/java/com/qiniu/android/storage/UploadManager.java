// Stand-in for the Qiniu upload SDK's UploadManager: posts the file to the backend stand-in's "upload" path.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Nothing is checked here, so a null key or token fails while the form is built, whereas
     * Qiniu's UploadManager accepts a null key and reports a missing file or token to the handler
     * as an invalid argument.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("key", key)
                .addFormDataPart("token", token)
                .build();
        Request request = new Request.Builder()
                .url(System.getProperty("dovk.base.url", "http://localhost:8095/") + "upload")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.complete(key, new ResponseInfo(-1, e.toString()), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String reply = response.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(reply);
                } catch (JSONException e) {
                    json = null;
                }
                // A 200 whose body is no JSON is no finished upload.
                int status = json == null && response.code() == 200 ? -1 : response.code();
                ResponseInfo info = new ResponseInfo(status, status == 200 ? null : reply);
                JSONObject result = json;
                MAIN.post(() -> handler.complete(key, info, result));
            }
        });
    }
}
