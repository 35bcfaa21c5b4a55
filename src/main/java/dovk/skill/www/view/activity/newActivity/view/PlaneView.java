/*
 * Draws one filled four-corner shape centred in the view and passes taps to an optional listener.
 * The outline is rebuilt in onSizeChanged and only filled in onDraw, so no path work is done per
 * frame.
 */
package dovk.skill.www.view.activity.newActivity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A paper plane drawn in the middle of the view; a tap on the view calls the PlaneListener.
 */
public class PlaneView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private PlaneListener planeListener;

    public PlaneView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FdF07a"));
        setOnClickListener(v -> {
            if (planeListener != null) {
                planeListener.onclick();
            }
        });
    }

    public void setPlaneListener(PlaneListener planeListener) {
        this.planeListener = planeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // s is a quarter of the shorter side; for a 400 by 800 view s is 100 and the centre is
        // (200, 400), giving corners (300, 350), (100, 400), (175, 425) and (187.5, 500).
        float s = Math.min(w, h) / 4f, x = w / 2f, y = h / 2f;
        path.reset();
        path.moveTo(x + s, y - s / 2);
        path.lineTo(x - s, y);
        path.lineTo(x - s / 4, y + s / 4);
        path.lineTo(x - s / 8, y + s);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    public interface PlaneListener {
        void onclick();
    }
}
