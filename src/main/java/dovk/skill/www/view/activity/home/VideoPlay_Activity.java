/*
 * initData builds the player once. It creates a StandardVideoController whose thumb shows the
 * cover through Glide and a config that adds the player to the player manager. It then sets the
 * address, an empty title and the controller, and starts playback. onDestroy releases the player,
 * and the close button only finishes the activity.
 */
package dovk.skill.www.view.activity.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

/**
 * Plays the video of the "video" Bundle extra ("video" address, "video_img" cover) in the
 * activity_player layout.
 */
public class VideoPlay_Activity extends BaseActivity {
    @BindView(R.id.play_player)
    IjkVideoView playPlayer;

    @Override
    public int addContentView() {
        return R.layout.activity_player;
    }

    @Override
    public void initData() {
        // The intent must carry the "video" bundle; it is read here without a check.
        Bundle bundle = getIntent().getBundleExtra("video");
        StandardVideoController controller = new StandardVideoController(this);
        Glide.with(this).load(bundle.getString("video_img")).into(controller.getThumb());
        playPlayer.setPlayerConfig(new PlayerConfig.Builder().addToPlayerManager().build());
        playPlayer.setUrl(bundle.getString("video"));
        playPlayer.setTitle("");
        playPlayer.setVideoController(controller);
        playPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops playback so it does not keep running after the screen is gone.
        playPlayer.release();
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
