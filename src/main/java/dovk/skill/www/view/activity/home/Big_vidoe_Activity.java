/*
 * A full-screen pager of videos passed through the intent, with one player page per VodBean.
 * initData inflates the player layout for each video and attaches a StandardVideoController whose
 * thumbnail Glide loads from the play URL. It then opens at the requested index. The position
 * field is shared by the page listener and onDestroy: the listener stops the player of the page
 * being left and moves the field, and onDestroy stops the player still tracked.
 */
package dovk.skill.www.view.activity.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.view.adapter.activity.BigViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Big_vidoe_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.big_pager)
    ViewPager viewPager;
    @BindView(R.id.include_layout)
    RelativeLayout includeLayout;
    /**
     * Index of the page whose player may be running. It starts from the "position" extra, with a
     * default of 0.
     */
    private int position = 0;
    private ArrayList<SettingUserInfo.VodBean> vod;
    /**
     * Pages in the same order as vod, so an index into one list is an index into the other.
     */
    private List<View> datas;

    @Override
    public int addContentView() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        includeLayout.setBackgroundColor(Color.parseColor("#323232"));
        vod = (ArrayList<SettingUserInfo.VodBean>) getIntent().getSerializableExtra("vod");
        position = getIntent().getIntExtra("position", 0);
        activityTitleIncludeCenterTv.setText("视频");

        datas = new ArrayList<>();
        for (SettingUserInfo.VodBean bean : vod) {
            // Inflated without a parent; BigViewAdapter places the view in the pager later.
            View videoView = LayoutInflater.from(this).inflate(R.layout.activity_player, null, false);
            IjkVideoView player = videoView.findViewById(R.id.play_player);
            ImageView close_iv = videoView.findViewById(R.id.close_iv);
            // The layout's close button is hidden inside the pager.
            close_iv.setVisibility(View.GONE);
            StandardVideoController controller = new StandardVideoController(this);
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .addToPlayerManager()
                    .build();
            // A white placeholder and error image keep the thumbnail area blank while it loads or
            // after a failure.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(android.R.color.white)
                    .error(android.R.color.white);
            // Glide loads a still from the play URL itself to use as the controller's thumbnail.
            Glide.with(this)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(bean.getPlay_url())
                    .into(controller.getThumb());
            player.setPlayerConfig(playerConfig);
            player.setUrl(bean.getPlay_url());
            player.setTitle("");
            player.setVideoController(controller);
            datas.add(videoView);
        }
        BigViewAdapter bigViewAdapter = new BigViewAdapter(datas);
        viewPager.setAdapter(bigViewAdapter);
        viewPager.setCurrentItem(position);

        // A one-based counter: position 2 of 5 videos reads 3/5.
        activityTitleIncludeCenterTv.setText(position + 1 + "/" + vod.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                activityTitleIncludeCenterTv.setText(position + 1 + "/" + vod.size());
                // Once the pager rests on another page, stops the player of the page tracked so far,
                // then records the new page. A drag that returns to the same page stops nothing.
                if (positionOffsetPixels == 0 && position != Big_vidoe_Activity.this.position) {
                    // Example: opening at 0 and swiping to 1, the call with position 1 and offset
                    // 0 stops page 0's player and sets position to 1.
                    IjkVideoView videoView = (IjkVideoView) datas.get(Big_vidoe_Activity.this.position).findViewById(R.id.play_player);
                    videoView.stopPlayback();
                    Big_vidoe_Activity.this.position = position;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops only the player of the tracked page. The list must not be empty, or this lookup
        // fails.
        IjkVideoView videoView = (IjkVideoView) datas.get(position).findViewById(R.id.play_player);
        videoView.stopPlayback();
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
        }
    }
}
