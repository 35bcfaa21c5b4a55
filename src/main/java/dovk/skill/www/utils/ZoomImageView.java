/*
 * Draws its picture through fitMatrix, which fits it centred in the view, followed by zoomMatrix,
 * which holds the pinch, double-tap and drag changes in view pixels. Every gesture edits
 * zoomMatrix and then calls apply. apply corrects the result per axis, centring the picture where
 * it fits and closing any gap where it is larger. reset rebuilds the fit and clears the zoom when
 * the drawable or the layout changes.
 */
package dovk.skill.www.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that fits its picture, zooms it between 1x and 4x with a pinch, toggles 2x with a
 * double tap, and pans it while zoomed.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF bounds = new RectF();
    /**
     * Zoom held in zoomMatrix, from 1 to MAX_SCALE; zoomBy scales by ratios of it, so the two must
     * always change together.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        // setImageMatrix only takes effect with this scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom returns to 1, otherwise the view goes to 2: at scale 3 the factor is 1
                // / 3.
                zoomBy((scale > 1f ? 1f : 2f) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Negated distances move the picture with the finger; apply then cancels any move
                // past an edge.
                zoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    private void zoomBy(float factor, float x, float y) {
        // Example: scale 3 and factor 2 give min(4, 6) = 4, so the matrix grows by 4 / 3 about the
        // focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, x, y);
        scale = target;
        apply();
    }

    /** Keeps the picture over the view: no gap opens at an edge while it is larger than the view. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        bounds.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(bounds);
        // The correction is kept in zoomMatrix so the next gesture starts from it; the draw matrix
        // is rebuilt afterwards.
        zoomMatrix.postTranslate(offset(bounds.left, bounds.right, getWidth()), offset(bounds.top, bounds.bottom, getHeight()));
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Shift for one axis. A picture that fits is centred: size 1000, start 100 and end 700 give
     * 200 - 100 = 100. A larger one only closes a gap: start 50 and end 2050 give -50.
     */
    private static float offset(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            reset();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    private void reset() {
        Drawable d = getDrawable();
        // Waits for the first layout, when onLayout calls again, and skips drawables without an
        // intrinsic size.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        fitMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoomMatrix.reset();
        scale = 1f;
        apply();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the parent may not take over the gesture, so drags pan the picture instead
        // of reaching it.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }
}
