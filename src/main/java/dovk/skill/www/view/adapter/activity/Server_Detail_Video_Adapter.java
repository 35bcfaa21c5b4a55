/*
 * Shows exactly one row holding a video player for a single video URL with a cover image. setVideo
 * stores the URL and the cover; the holder reads both when it is bound and builds a new controller
 * and player config each time. setVideo does not request a redraw, so it has to run before the row
 * is bound, or the adapter must be notified afterwards, for the values to take effect.
 */
package dovk.skill.www.view.adapter.activity;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;

import dovk.skill.www.R;

public class Server_Detail_Video_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String video;
    private String video_img;

    public void setVideo(String video, String video_img) {
        this.video = video;
        this.video_img = video_img;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Server_Detail_Video_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_server_detail_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Server_Detail_Video_AdapterHolder) holder).showServer_Detail_Video_AdapterHolder();
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the row is bound even when setVideo has not run and both strings are
        // still null.
        return 1;
    }

    public class Server_Detail_Video_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_player)
        IjkVideoView video_player;
        private PlayerConfig playerConfig;
        private StandardVideoController controller;

        public Server_Detail_Video_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showServer_Detail_Video_AdapterHolder() {
            DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
            int mScreenWidth = metrics.widthPixels;

            //每次播放视频时，都会有片刻的黑屏，体验不好，我们可以设置一张图片来当做封面
            controller = new StandardVideoController(itemView.getContext());
            playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()//把播放器加入到PlayerManager统一管理
                    .build();
            // The cover loads into the controller's thumbnail view, with white shown while it
            // loads and when loading fails.
            Glide.with(itemView.getContext()).applyDefaultRequestOptions(new RequestOptions().placeholder(android.R.color.white).error(android.R.color.white)).load(video_img).into(controller.getThumb());

            video_player.setPlayerConfig(playerConfig);
            video_player.setUrl(video);
            // An empty title leaves the controller's title text blank.
            video_player.setTitle("");
            video_player.setVideoController(controller);
        }
    }
}
