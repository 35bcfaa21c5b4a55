package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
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
import dovk.skill.www.view.activity.home.Server_Detail_Activity;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Level_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SettingUserInfo.SkillListBean> skill_list = new ArrayList<>();
    /**
     * Package-visible second switch that lifts the three-row cap, like showAll. Changing it asks
     * for no refresh.
     */
    boolean showMore = false;

    public void setSkill_list(List<SettingUserInfo.SkillListBean> skill_list) {
        this.skill_list.clear();
        this.skill_list.addAll(skill_list);
        notifyDataSetChanged();
    }

    public UserSetting_Level_Adapter() {
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Level_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_level_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((UserSetting_Level_AdapterHolder) holder).showUserSetting_Level_AdapterHolder(skill_list.get(position));
    }

    private boolean showAll = false;

    public boolean isShowAll() {
        return showAll;
    }

    /**
     * Requests a full rebind because the row count returned by getItemCount depends on this flag.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * Example: with 5 skills and both flags false, the count is 3, so positions 3 and 4 are never
     * bound. With 2 skills, the count is 2 whatever the flags.
     */
    @Override
    public int getItemCount() {

        // Collapsed to three rows unless showAll or showMore is set
        if (showAll || skill_list.size() <= 3)
            return skill_list.size();
        else {
            if (showMore)
                return skill_list.size();
            return 3;
        }


    }

    public class UserSetting_Level_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.level_image)
        RoundImageView levelImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.singn_tv)
        TextView singn_tv;
        @BindView(R.id.p_tv)
        TextView p_tv;
        @BindView(R.id.p_tv1)
        TextView p_tv1;
        @BindView(R.id.yue_tv)
        TextView yue_tv;

        public UserSetting_Level_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showUserSetting_Level_AdapterHolder(SettingUserInfo.SkillListBean headImage) {
            Glide.with(itemView.getContext()).load(headImage.getImg()).into(levelImage);
            nameTv.setText(headImage.getSkill_name() + "");
            singn_tv.setText(headImage.getExplain() + "");
            // Both tag views are hidden first because rows are reused; without this, a row with
            // fewer tags would keep text from the previous bean. Example: one tag shows only p_tv
            // as name(num) while p_tv1 stays hidden. Three or more tags show just the first two.
            p_tv.setVisibility(View.GONE);
            p_tv1.setVisibility(View.GONE);
            if (headImage.getTag_num().size() > 0){
                p_tv.setVisibility(View.VISIBLE);
                p_tv.setText(headImage.getTag_num().get(0).getName()+"("+ headImage.getTag_num().get(0).getNum()+")");
                if (headImage.getTag_num().size() > 1){
                    p_tv1.setVisibility(View.VISIBLE);
                    p_tv1.setText(headImage.getTag_num().get(1).getName()+"("+ headImage.getTag_num().get(1).getNum()+")");
                }
            }
            // A new listener is set on every bind, so the button launches with the ids of the bean
            // now shown. Both ids are passed as strings under apply_id and skill_id.
            yue_tv.setOnClickListener(v -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), Server_Detail_Activity.class).putExtra("apply_id",headImage.getApply_id()+"").putExtra("skill_id",headImage.getSkill_id()+""));
            });
        }
    }
}
