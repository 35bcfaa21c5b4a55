/*
 * Shows a ranking list. The string given to the constructor chooses which label is placed before
 * each entry's total. Each row shows a rank number taken from its position, the nickname, the
 * avatar, a sex icon, a title or level, and the total. Tapping a row opens UserInfoActivity with
 * the user id as a string extra. setData replaces the list and rebinds every row.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.CrunBean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Crunchies_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CrunBean.DataBean> data;
    /**
     * Compared with "魅力榜" on every bind, so it must not be null; any other value selects the
     * second label.
     */
    private String from;

    public void setData(List<CrunBean.DataBean> data) {
        this.data.clear();

        this.data.addAll(data);
        notifyDataSetChanged();

    }

    public Crunchies_Adapter(String from) {
        this.from = from;
        this.data = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Crunchies_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crunchies_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Crunchies_AdapterHolder) holder).showCrunchies_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Crunchies_AdapterHolder extends RecyclerView.ViewHolder {
        TextView num_tv, level_tv, name_tv, m_num_tv;
        ImageView online_image, sex_iv;

        public Crunchies_AdapterHolder(View itemView) {
            super(itemView);
            num_tv = itemView.findViewById(R.id.num_tv);
            level_tv = itemView.findViewById(R.id.level_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            m_num_tv = itemView.findViewById(R.id.m_num_tv);
            online_image = itemView.findViewById(R.id.online_image);
            sex_iv = itemView.findViewById(R.id.sex_iv);


        }

        void showCrunchies_AdapterHolder(final int position) {
            // Rank is 1-based and comes from position, so position 0 shows "no.1". The order of
            // the list given to setData is the order shown.
            num_tv.setText("no." + (position + 1));
            name_tv.setText(data.get(position).getUserInfo().getNick_name());
            Glide.with(itemView.getContext()).load(data.get(position).getUserInfo().getHeader_img()).into(online_image);
            // Sex 1 gets one icon, and every other value, including 0, gets the other.
            if (data.get(position).getUserInfo().getSex() == 1) {
                sex_iv.setImageResource(R.mipmap.ic_sex_box);
            } else {
                sex_iv.setImageResource(R.mipmap.ic_sex_girl);

            }
            if (from.equals("魅力榜")) {
                m_num_tv.setText("魅力值 " + data.get(position).getTotal());
            } else {
                m_num_tv.setText("钻石 " + data.get(position).getTotal());

            }
            // Reset to visible first, because an earlier bind of this recycled holder may have
            // hidden it in the last branch.
            level_tv.setVisibility(View.VISIBLE);
            // Noble ids 1 to 5 each map to a fixed title and take priority over level, so noble 3
            // with level "10" shows the third title. The level is shown only when no noble id
            // matches and Tools.isEmpty rejects the level; otherwise the view is hidden.
            if (data.get(position).getNoble_id() == 1) {
                level_tv.setText("藩王");
            } else if (data.get(position).getNoble_id() == 2) {
                level_tv.setText("郡王");
            } else if (data.get(position).getNoble_id() == 3) {
                level_tv.setText("亲王");
            } else if (data.get(position).getNoble_id() == 4) {
                level_tv.setText("皇帝");
            } else if (data.get(position).getNoble_id() == 5) {
                level_tv.setText("上神");

            } else if (!Tools.isEmpty(data.get(position).getLevel())) {
                level_tv.setText("" + data.get(position).getLevel());
            } else {
                level_tv.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                            .putExtra("user_id",data.get(position).getUser_id()+""));
                }
            });
        }

    }
}
