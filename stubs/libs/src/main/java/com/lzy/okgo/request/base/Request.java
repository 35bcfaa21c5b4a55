// Stand-in for OkGo's base Request: url, params and headers, run through okhttp; the callback hears back on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Map<String, String> headers;

    protected Request(String url) {
        this.url = url;
        headers = new java.util.LinkedHashMap<>(OkGo.getInstance().commonHeaders.headersMap);
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        return (R) this;
    }

    /** The okhttp request for this method, url and params. */
    protected abstract okhttp3.Request.Builder build();

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request.Builder builder = build();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.getInstance().client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call reaches onError with neither body nor raw response; OkGo's own
                // error Response also carries the exception, which this stub drops.
                HttpUtils.runOnUiThread(() -> callback.onError(new Response<>(null, null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                T body = null;
                boolean ok = raw.isSuccessful();
                try {
                    if (ok) {
                        body = callback.convertResponse(raw);
                    }
                } catch (Exception e) {
                    ok = false;
                } finally {
                    raw.close();
                }
                Response<T> response = new Response<>(body, raw);
                boolean success = ok;
                HttpUtils.runOnUiThread(() -> {
                    if (success) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                });
            }
        });
    }
}
