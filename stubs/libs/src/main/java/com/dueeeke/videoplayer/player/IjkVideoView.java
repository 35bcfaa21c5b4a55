// Stand-in for DKPlayer 2.x IjkVideoView: a FrameLayout playing its url through android.widget.VideoView, with the controller as a cover while not playing; a tap starts or pauses. Players built with addToPlayerManager stop the managed player that played before them.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videocontroller.StandardVideoController;

public class IjkVideoView extends FrameLayout {

    private static IjkVideoView managedPlayer;

    private final VideoView videoView;
    private PlayerConfig config;
    private StandardVideoController controller;
    private String url;
    private String title;
    private boolean opened;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Playback goes through the platform VideoView rather than ijkplayer, so this stub plays
        // only what Android's own media player can open.
        videoView = new VideoView(context);
        videoView.setOnCompletionListener(mp -> showCover(true));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (isPlaying()) {
                videoView.pause();
                showCover(true);
            } else {
                start();
            }
        });
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setUrl(String url) {
        this.url = url;
        opened = false;
    }

    public void setTitle(String title) {
        this.title = title;
        if (controller != null) {
            controller.setTitle(title);
        }
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.setTitle(title);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only players whose config asks for the manager take part here. A player without a
        // config, or with one that leaves the manager out, never stops another player and is never
        // stopped by one.
        if (config != null && config.addToPlayerManager) {
            if (managedPlayer != null && managedPlayer != this) {
                managedPlayer.stopPlayback();
            }
            managedPlayer = this;
        }
        if (!opened) {
            videoView.setVideoPath(url);
            opened = true;
        }
        videoView.start();
        showCover(false);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
        opened = false;
        showCover(true);
        if (managedPlayer == this) {
            managedPlayer = null;
        }
    }

    public void release() {
        stopPlayback();
    }

    private void showCover(boolean show) {
        if (controller != null) {
            controller.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
