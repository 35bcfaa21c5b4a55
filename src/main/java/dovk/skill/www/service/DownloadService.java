package dovk.skill.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads music into the app's downloads folder, subfolder "cutechat", where
 * ChangeMusicActivity looks for saved tracks.
 */
public class DownloadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        /**
         * Saves the file as fileName plus the extension of the url's file, e.g. "42_Rain.mp3".
         */
        public void startDownload(String url, String fileName) {
            String last = url.substring(url.lastIndexOf('/') + 1);
            String ext = last.contains(".") ? last.substring(last.lastIndexOf('.')) : "";
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "cutechat");
            dir.mkdirs();
            File file = new File(dir, fileName + ext);
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    toast("下载失败");
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        response.close();
                        toast("下载失败");
                        return;
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                        toast("下载完成");
                    } catch (IOException e) {
                        file.delete();
                        toast("下载失败");
                    }
                }
            });
        }
    }

    private void toast(String msg) {
        handler.post(() -> Toast.makeText(DownloadService.this, msg, Toast.LENGTH_SHORT).show());
    }
}
