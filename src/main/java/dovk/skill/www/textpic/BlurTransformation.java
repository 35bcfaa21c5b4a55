/*
 * Blurs a Glide image by shrinking it by the sampling factor and then running a box blur over the
 * small copy, first along rows and then along columns. The result keeps the shrunken size and is
 * not scaled back to outWidth and outHeight. radius and sampling are all the state the
 * transformation has. equals, hashCode and the disk cache key all depend on those two values, so
 * Glide treats two instances with the same settings as the same transformation and can share
 * cached results between them.
 */
package dovk.skill.www.textpic;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: the bitmap is scaled down by sampling, then box
 * blurred with the given radius.
 */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // sampling must be at least 1, since it divides the width and height. For example, a
        // 1000x600 image with sampling 4 becomes 250x150, and the max keeps each side at 1 or
        // more.
        int w = Math.max(1, toTransform.getWidth() / sampling);
        int h = Math.max(1, toTransform.getHeight() / sampling);
        // The copy gives a mutable ARGB_8888 bitmap, so setPixels can write to it and each pixel
        // reads as one packed ARGB int.
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Running the row pass and then the column pass over the same array blurs in both
        // directions; the column pass averages values the row pass has already blurred.
        boxBlur(pixels, w, h, true);
        boxBlur(pixels, w, h, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, averaging each channel over
     * 2 * radius + 1 pixels.
     */
    private void boxBlur(int[] pixels, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Each row or column is copied out first because results are written back into pixels
        // during the loop; reading from pixels directly would mix in values that were already
        // averaged.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at both ends, so edge pixels average fewer samples. With
                // radius 2 and i = 0, k runs from 0 to 2 and n is 3, not 5. A radius of 0 leaves
                // every pixel unchanged.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    // The unsigned shift reads alpha as 0 to 255 even when the top bit is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getKey().getBytes(Charset.forName("UTF-8")));
    }

    private String getKey() {
        return "dovk.skill.www.textpic.BlurTransformation." + radius + "." + sampling;
    }
}
