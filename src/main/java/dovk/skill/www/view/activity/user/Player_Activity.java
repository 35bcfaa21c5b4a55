/*
 * Plays a video whose address arrives in the "url" intent extra, using a standard controller and a
 * close button. initData builds the controller and the player config, loads the same address into
 * the controller's thumbnail with Glide, then hands everything to the IjkVideoView and starts it.
 * onDestroy stops and releases the player.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

public class Player_Activity extends BaseActivity {
    @BindView(R.id.play_player)
    IjkVideoView playPlayer;
    @BindView(R.id.close_iv)
    ImageView closeIv;
    private String url;
    private StandardVideoController controller;
    private PlayerConfig playerConfig;

    @Override
    public int addContentView() {
        return R.layout.activity_player;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        controller = new StandardVideoController(this);
        // The config adds this player to the library's player manager.
        playerConfig = new PlayerConfig.Builder()
                .addToPlayerManager()
                .build();

        // Glide is pointed at the video address itself; white is shown while it loads and if it
        // fails.
        Glide.with(this)
                .applyDefaultRequestOptions(new RequestOptions()
                        .placeholder(android.R.color.white)
                        .error(android.R.color.white))
                .load(url)
                .into(controller.getThumb());

        // Config, URL, title and controller are all set before start(), which begins playback with
        // them.
        playPlayer.setPlayerConfig(playerConfig);
        playPlayer.setUrl(url);
        playPlayer.setTitle("");
        playPlayer.setVideoController(controller);
        playPlayer.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the player is released. The null check skips both steps when
        // the field is null.
        if (playPlayer != null) {
            playPlayer.stopPlayback();
            playPlayer.release();
        }
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // close_iv is the only id bound to this handler, so the switch has a single case.
            case R.id.close_iv:
                finish();
                break;
        }
    }
}
