/*
 * Uploads one file to Qiniu and reports where it ended up. Anything that is not a file Uri is
 * first copied into a temporary file in the cache folder. Next, a signed request asks the backend
 * for an upload token and a domain. The file is then sent with Qiniu's UploadManager under a
 * time-based key. On the paths shown, the temporary copy is deleted when the flow ends, and the
 * listener gets the domain joined to the uploaded key, or null.
 */
package dovk.skill.www.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import dovk.skill.www.bean.login.QNBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * Uploads one picked or recorded file the way the app's screens do (GET_QIUNIU_PIC_TOKEN, then
 * Qiniu) and hands back its full address, or null when it failed.
 */
public class QNUpload {

    public interface Listener {
        /**
         * url is null when copying, getting the token or uploading fails.
         */
        void onDone(String url);
    }

    /**
     * A content Uri is first copied into the cache folder; suffix ends the upload key (".jpg").
     */
    public static void upload(Context context, Uri uri, String suffix, Listener listener) {
        File file;
        // Only a copy made here counts as temporary and gets deleted. A file Uri points at the
        // caller's own file, which is left in place.
        final boolean temp = !ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        if (!temp) {
            file = new File(uri.getPath());
        } else {
            file = new File(context.getCacheDir(), System.currentTimeMillis() + suffix);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Stops once read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                // Removes the part of the copy that was written before the failure.
                file.delete();
                listener.onDone(null);
                return;
            }
        }
        HttpParams params = new HttpParams();
        // Adds the req_sign signature over the request's params, which the token request is sent
        // with.
        Tools.getSign(params);
        OkGo.<String>post(URLs.GET_QIUNIU_PIC_TOKEN)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The anonymous TypeToken subclass keeps the generic type, so Gson can
                        // parse the data field as QNBean.
                        Type type = new TypeToken<BaseBean<QNBean>>() {
                        }.getType();
                        BaseBean<QNBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (!baseBean.isSuccess()) {
                            // Shows the server's own message before reporting failure.
                            UIhelper.ToastMessage(baseBean.getMsg());
                            if (temp) file.delete();
                            listener.onDone(null);
                            return;
                        }
                        String domain = baseBean.getData().getUrl();
                        // Uploads go in 512 KB chunks with connect and response timeouts of 10 and
                        // 30, always to the fixed zone0.
                        Configuration config = new Configuration.Builder()
                                .chunkSize(512 * 1024)
                                .connectTimeout(10)
                                .responseTimeout(30)
                                .zone(FixedZone.zone0).build();
                        // The key is the current milliseconds plus suffix, so it is not the same
                        // as the temporary file's name.
                        new UploadManager(config).put(file, System.currentTimeMillis() + suffix, baseBean.getData().getToken(),
                                (key, info, res) -> {
                                    if (temp) file.delete();
                                    // res is read only when info.isOK() is true. The address is
                                    // the domain joined directly to the key the server returns.
                                    listener.onDone(info.isOK() ? domain + res.optString("key") : null);
                                }, null);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calls the base handling before cleaning up and reporting null.
                        super.onError(response);
                        if (temp) file.delete();
                        listener.onDone(null);
                    }
                });
    }
}
