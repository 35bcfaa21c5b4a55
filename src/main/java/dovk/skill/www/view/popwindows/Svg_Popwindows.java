/*
 * Shows a centered, non-focusable overlay that downloads an SVGA animation from a URL, plays it
 * with a sound chosen by gift name, and then closes itself. The constructor shows the empty
 * overlay, and setAnimationFileName starts playback. setClossGif registers a callback that is told
 * when the overlay closes on finish, on pause, or on a load or URL failure. Set the callback
 * before setAnimationFileName so that a synchronous failure, such as a malformed URL, is also
 * reported.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import dovk.skill.www.R;
import dovk.skill.www.utils.PulicVoid;

import java.net.URL;

public class Svg_Popwindows extends PopupWindow {

    @BindView(R.id.svg_iv)
    SVGAImageView mGiftAnimSIV;
    /**
     * A new parser is created on every playGiftAnimation call.
     */
    SVGAParser mSVGAParse;

    Context context;
    /**
     * Optional; every use checks it for null before calling it.
     */
    ClossGif clossGif;

    public Svg_Popwindows(Context context, View view) {
        super(context);
        this.context = context;
        init(context, view);
    }

    public void setAnimationFileName(String fileName, String getGiftName) {
        playGiftAnimation(fileName, context, getGiftName);
    }

    void init(Context context, View view) {
        View v = View.inflate(context, R.layout.popwindows_svg, null);
        ButterKnife.bind(this, v);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(animation);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        this.setBackgroundDrawable(bitmapDrawable);
        // The overlay neither takes focus nor closes on outside taps. It closes only through the
        // playback callbacks and the error paths in playGiftAnimation.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.setContentView(v);

        showAtLocation(view, Gravity.CENTER, 0, 0);

        mGiftAnimSIV = v.findViewById(R.id.svg_iv);

    }


    /**
     * The URL is parsed asynchronously. On success, the decoded entity is wrapped in an
     * SVGADrawable and started, and the sound resource returned by
     * PulicVoid.getPosition(getGiftName) is played alongside it. The SVGACallback is attached
     * right after parse is started, and onFinished can fire only after startAnimation runs in
     * onComplete.
     */
    private void playGiftAnimation(String fileName, Context mActivity, String getGiftName) {
        mSVGAParse = new SVGAParser(mActivity);
        mGiftAnimSIV.setVisibility(View.VISIBLE);
        try {
            // new URL throws for a malformed fileName. That exception reaches the catch below,
            // which closes the overlay the same way onError does.
            mSVGAParse.parse(new URL(fileName), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mGiftAnimSIV.setImageDrawable(drawable);
                    mGiftAnimSIV.startAnimation();
                    // The player releases itself in its completion listener, so each gift sound
                    // frees its resources once it ends.
                    MediaPlayer mediaPlayer = MediaPlayer.create(mActivity,
                            PulicVoid.getPosition(getGiftName));
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                }

                @Override
                public void onError() {
                    Toast.makeText(mActivity, "动画加载错误", Toast.LENGTH_SHORT).show();
                    if (clossGif != null) {
                        clossGif.Onclick();
                    }
                    dismiss();
                }
            });
        } catch (Exception e) {
            if (clossGif != null) clossGif.Onclick();
            dismiss();
        }

        mGiftAnimSIV.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            // A pause is handled like the end: the callback is notified and the window is closed.
            @Override
            public void onPause() {
                if (clossGif != null) clossGif.Onclick();
                dismiss();
            }

            // The overlay closes when the animation finishes, after clossGif has been notified.
            @Override
            public void onFinished() {
                if (clossGif != null) clossGif.Onclick();
                dismiss();
            }
        });

    }

    public void setClossGif(ClossGif clossGif) {
        this.clossGif = clossGif;
    }

    public interface ClossGif {
        void Onclick();
    }
}
