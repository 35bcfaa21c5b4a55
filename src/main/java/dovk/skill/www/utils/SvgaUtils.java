/*
 * Downloads and parses the SVGA avatar frame from the backend. The animation goes into the given
 * view only if the view is visible and has no drawable when parsing finishes. If parsing fails,
 * the view is left as it was.
 */
package dovk.skill.www.utils;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import dovk.skill.www.common.api.URLs;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Plays the avatar frame animation, served by the backend, in an SVGAImageView that is shown and
 * holds no image of its own by the time the animation arrives.
 */
public class SvgaUtils {
    /**
     * The address is URLs.BASE followed by files/head.svga, so URLs.BASE has to end in a slash.
     */
    private static final String FRAME_URL = URLs.BASE + "files/head.svga";
    private final Context context;
    private final SVGAImageView imageView;

    public SvgaUtils(Context context, SVGAImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void initAnimator() {
        try {
            // Parsing happens asynchronously; the callbacks fire later, when the view may already
            // have changed.
            new SVGAParser(context).parse(new URL(FRAME_URL), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // This check stops the animation from replacing an image set in the meantime,
                    // or from playing in a hidden view.
                    if (imageView.getVisibility() == View.VISIBLE && imageView.getDrawable() == null) {
                        imageView.setImageDrawable(new SVGADrawable(videoItem));
                        imageView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            // This happens only when URLs.BASE does not form a valid URL; the checked exception is
            // rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
