// Stand-in for SVGAPlayer's SVGAParser: opens the animation's URL on a background thread and completes on the main thread with an entity once it delivers bytes, or with onError; it does not decode the file.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {

    private final Handler mainHandler;

    public SVGAParser(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void parse(URL url, ParseCompletion callback) {
        new Thread(() -> {
            boolean gotBytes;
            try (InputStream in = url.openStream()) {
                gotBytes = in.read() != -1;
            } catch (IOException e) {
                gotBytes = false;
            }
            boolean ok = gotBytes;
            mainHandler.post(() -> {
                if (ok) {
                    callback.onComplete(new SVGAVideoEntity());
                } else {
                    callback.onError();
                }
            });
        }).start();
    }
}
