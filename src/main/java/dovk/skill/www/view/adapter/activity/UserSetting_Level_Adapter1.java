package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Level_Adapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SettingUserInfo.SkillListBean> skill_list = new ArrayList<>();
    boolean showMore = false;

    /**
     * The adapter keeps its own list, so clearing and refilling replaces the old rows. An empty
     * list gives zero rows.
     */
    public void setSkill_list(List<SettingUserInfo.SkillListBean> skill_list) {
        this.skill_list.clear();
        this.skill_list.addAll(skill_list);
        notifyDataSetChanged();
    }

    public UserSetting_Level_Adapter1() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, letting RecyclerView attach it and
        // apply the parent's layout params.
        return new UserSetting_Level_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_level_adapter1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((UserSetting_Level_AdapterHolder) holder).showUserSetting_Level_AdapterHolder(skill_list.get(position));
    }

    /**
     * Read back by isShowAll. Setting it through setShowAll requests a full rebind.
     */
    private boolean showAll =  false;

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * Always the full list size: unlike the other skill adapter, there is no three-row cap here.
     */
    @Override
    public int getItemCount() {
        return skill_list.size();
    }

    public class UserSetting_Level_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.level_image)
        RoundImageView levelImage;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public UserSetting_Level_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showUserSetting_Level_AdapterHolder(SettingUserInfo.SkillListBean headImage) {
            Glide.with(itemView.getContext()).load(headImage.getImg()).into(levelImage);
            nameTv.setText(headImage.getSkill_name() + "");
        }
    }
}
