/*
 * Shows the luck ranking list. setData copies the entries, and each row shows the rank, the
 * winner's avatar and nickname from getUserInfo, and the amount won. Rank comes from the list
 * position, so the caller must pass the entries already in ranking order. The first three
 * positions also get a badge image from BADGES.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.LuckBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The luck ranking (手气榜): rank, avatar, name and the amount won; the first three get a badge.
 */
public class LuckList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Badge images for ranks 1, 2 and 3, indexed by position. The array's length decides how many
     * rows get a badge.
     */
    private static final int[] BADGES = {R.mipmap.luck_1, R.mipmap.luck_2, R.mipmap.luck_3};
    private List<LuckBean.DataBean> data = new ArrayList<>();

    public void setData(List<LuckBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LuckList_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mic_luck_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LuckList_AdapterHolder) holder).showLuckList_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class LuckList_AdapterHolder extends RecyclerView.ViewHolder {
        TextView num_tv, name_tv, z_price_tv;
        ImageView head_image, luck_iv;

        public LuckList_AdapterHolder(View itemView) {
            super(itemView);
            num_tv = itemView.findViewById(R.id.num_tv);
            head_image = itemView.findViewById(R.id.head_image);
            name_tv = itemView.findViewById(R.id.name_tv);
            z_price_tv = itemView.findViewById(R.id.z_price_tv);
            luck_iv = itemView.findViewById(R.id.luck_iv);
        }

        void showLuckList_AdapterHolder(int position) {
            LuckBean.DataBean bean = data.get(position);
            // The rank is the position plus one. Example: position 0 shows "No.1" and position 9
            // shows "No.10".
            num_tv.setText("No." + (position + 1));
            // Loaded through Glide as given, with no circle or rounding, unlike the other lists
            // that use ImageLoaderUtil.
            Glide.with(itemView.getContext()).load(bean.getUserInfo().getHeader_img()).into(head_image);
            name_tv.setText(bean.getUserInfo().getNick_name());
            // Example: total 88 shows "中奖金额 | 88".
            z_price_tv.setText("中奖金额 | " + bean.getTotal());
            // Positions 0 to 2 show BADGES[position]. From position 3 on, the badge is set to
            // GONE, which also removes a badge left on a recycled top-three row.
            if (position < BADGES.length) {
                luck_iv.setVisibility(View.VISIBLE);
                luck_iv.setImageResource(BADGES[position]);
            } else {
                luck_iv.setVisibility(View.GONE);
            }
        }
    }
}
