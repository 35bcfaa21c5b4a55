package dovk.skill.www.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import dovk.skill.www.utils.WaveCircleView;

/**
 * Ripple circles that spread for as long as the view is on screen.
 */
public class WhewView extends WaveCircleView {

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
