/*
 * Draws three circles that grow and fade. start records a start time, and onDraw requests the next
 * animation frame each time it runs, so drawing continues until stop resets the time and onDraw
 * returns early.
 */
package dovk.skill.www.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Circles that spread out from the centre and fade, three at a time, while started.
 */
public class WaveCircleView extends View {
    private static final long PERIOD = 1500;
    private static final int WAVES = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means stopped; any other value is the uptime at start.
     */
    private long startTime = -1;

    public WaveCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void start() {
        // Calling start again while running keeps the current phase and does not restart it.
        if (startTime < 0) {
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        startTime = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // Each circle grows from a quarter of the shorter side to half of it.
        float min = max / 2;
        int baseAlpha = paint.getAlpha();
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < WAVES; i++) {
            // The waves are PERIOD / WAVES = 500 ms apart. At 700 ms elapsed, the phases are 0.47,
            // 0.8 and 0.13 (1700 % 1500 = 200).
            float phase = ((elapsed + i * PERIOD / WAVES) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (baseAlpha * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, min + (max - min) * phase, paint);
        }
        // setAlpha changes the shared paint, so the colour's alpha has to be restored here or the
        // next frame would start from the faded value.
        paint.setAlpha(baseAlpha);
        // Schedules the next frame. The loop ends only when stop makes onDraw return before
        // reaching this call.
        postInvalidateOnAnimation();
    }
}
