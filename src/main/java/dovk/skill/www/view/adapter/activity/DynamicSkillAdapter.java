/*
 * Shows skill tags, each as "#" followed by the skill name. Tapping a tag opens
 * Server_Detail_Activity with the skill's apply_id as a string extra.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.DyBean;
import dovk.skill.www.view.activity.home.Server_Detail_Activity;

import java.util.ArrayList;
import java.util.List;

public class DynamicSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setSkills is called.
     */
    private List<DyBean.DataEntity.SkillsEntity> skills;

    public DynamicSkillAdapter() {
        skills = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, without copying it and without any change notification, so
     * rows reflect it only when the list is next bound.
     */
    public void setSkills(List<DyBean.DataEntity.SkillsEntity> skills) {
        this.skills = skills;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicSkillAdapter.DynamicSkillAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_skill_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DynamicSkillAdapter.DynamicSkillAdapterHolder) holder).showDynamicSkillAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    public class DynamicSkillAdapterHolder extends RecyclerView.ViewHolder {
        TextView skill_name_tv;


        public DynamicSkillAdapterHolder(View itemView) {
            super(itemView);
            skill_name_tv = itemView.findViewById(R.id.skill_name_tv);


        }

        void showDynamicSkillAdapterHolder(final int position) {
            // A skill named "abc" shows as "#abc"; the click listener reads the entry again at tap
            // time through the captured position.
            skill_name_tv.setText("#" + skills.get(position).getSkill_name());
            itemView.setOnClickListener(view -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), Server_Detail_Activity.class).putExtra("apply_id", skills.get(position).getApply_id() + ""));
            });
        }


    }
}
