package dovk.skill.www.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image (address, file or resource id) into an ImageView through Glide, cut to a circle
 * or to rounded corners.
 */
public class ImageLoaderUtil {
    private static final ImageLoaderUtil instance = new ImageLoaderUtil();

    public static ImageLoaderUtil getInstance() {
        return instance;
    }

    public void loadCircleImage(Context context, Object image, ImageView view) {
        Glide.with(context).load(image).transform(new CircleCrop()).into(view);
    }

    /** radius is in dp. */
    public void loadRoundImage(Context context, Object image, ImageView view, int radius) {
        int px = Math.max(1, Math.round(radius * context.getResources().getDisplayMetrics().density));
        Glide.with(context).load(image).transform(new CenterCrop(), new RoundedCorners(px)).into(view);
    }
}
