package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.Big_vidoe_Activity;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Video_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed as ArrayList rather than List because it is handed to Intent.putExtra, which needs a
     * Serializable value; the List interface alone doesn't qualify.
     */
    private ArrayList<SettingUserInfo.VodBean> vod = new ArrayList<>();

    public UserSetting_Video_Adapter() {
    }


    /**
     * Copies into the adapter's own list, which is also the list later put into the launch intent,
     * so replacing the data changes what a tap sends.
     */
    public void setVod(List<SettingUserInfo.VodBean> vod) {
        this.vod.clear();
        this.vod.addAll(vod);
        notifyDataSetChanged();

    }

    SettingInterface settingInterface;

    public void setSettingInterface(SettingInterface settingInterface) {
        this.settingInterface = settingInterface;
    }

    public interface SettingInterface {
        void Onclick(String id, String type, int pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Video_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_video_adapter, parent, false));
    }

    /**
     * Only one view type is ever created, so the cast to this adapter's holder always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((UserSetting_Video_AdapterHolder) holder).showUserSetting_Video_AdapterHolder(vod.get(position), position);
    }

    @Override
    public int getItemCount() {
        return vod.size();
    }

    public class UserSetting_Video_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_image)
        ImageView cover_image;

        @BindView(R.id.play_iv)
        ImageView play_iv;

        @BindView(R.id.cover_bc_image)
        ImageView cover_bc_image;
        @BindView(R.id.video_num_tv)
        TextView video_num_tv;

        public UserSetting_Video_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showUserSetting_Video_AdapterHolder(SettingUserInfo.VodBean myBaoBean, int position) {
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), myBaoBean.getImg(), cover_image, 4);
            // More than three videos use slightly smaller squares whose cover and background also
            // subtract the minimum width of the R.mipmap.gd drawable. Example at a screen width of
            // 1080 px: the play icon is 1080/3 - 60 = 300 px. With a 90 px drawable width, the
            // cover and background are (1080 - 90)/3 - 55 = 275 px.
            if (vod.size() > 3) {
                // The existing layout params are edited in place and then set back, so the view
                // lays itself out again with the new size.
                ViewGroup.LayoutParams lp = play_iv.getLayoutParams();
                lp.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 60;
                lp.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 60;
                play_iv.setLayoutParams(lp);
                ViewGroup.LayoutParams lp1 = cover_image.getLayoutParams();
                Drawable drawable1 = itemView.getResources().getDrawable(R.mipmap.gd);
                lp1.width = (ScreenUtil.getScreenWidthPix(itemView.getContext()) - drawable1.getMinimumWidth()) / 3 - 55;
                lp1.height = (ScreenUtil.getScreenWidthPix(itemView.getContext()) - drawable1.getMinimumWidth()) / 3 - 55;
                cover_image.setLayoutParams(lp1);
                ViewGroup.LayoutParams lp2 = cover_bc_image.getLayoutParams();
                Drawable drawable2 = itemView.getResources().getDrawable(R.mipmap.gd);
                lp2.width = (ScreenUtil.getScreenWidthPix(itemView.getContext()) - drawable2.getMinimumWidth()) / 3 - 55;
                lp2.height = (ScreenUtil.getScreenWidthPix(itemView.getContext()) - drawable2.getMinimumWidth()) / 3 - 55;
                cover_bc_image.setLayoutParams(lp2);
            } else {
                ViewGroup.LayoutParams lp = play_iv.getLayoutParams();
                lp.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                lp.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                play_iv.setLayoutParams(lp);
                ViewGroup.LayoutParams lp1 = cover_image.getLayoutParams();
                lp1.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                lp1.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                cover_image.setLayoutParams(lp1);
                ViewGroup.LayoutParams lp2 = cover_bc_image.getLayoutParams();
                lp2.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                lp2.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3 - 50;
                cover_bc_image.setLayoutParams(lp2);
            }
            // The listener captures this bind's position, so it is set anew on each bind. The
            // extras pass the full list under vod and the tapped index under position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_vidoe_Activity.class).putExtra("vod", vod).putExtra("position", position));
                }
            });
        }
    }
}
