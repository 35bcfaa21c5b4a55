/*
 * Renders a ranked list of entries, each row with a rank number, avatar, nickname and a total
 * amount. setDay copies new entries in and redraws; the holder looks up its views once by id and
 * fills them by position on every bind. All rows share one background and grey text, and only the
 * first three positions show a badge image.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MicLuckBean;

import java.util.ArrayList;
import java.util.List;

public class Mic_Luck_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only through setDay, which copies entries, so the adapter keeps its own list.
     */
    private List<MicLuckBean.DayBean> day = new ArrayList<>();

    public void setDay(List<MicLuckBean.DayBean> day) {
        this.day.clear();
        this.day.addAll(day);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Mic_Luck_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mic_luck_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Mic_Luck_AdapterHolder) holder).showMic_Luck_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return day.size();
    }

    public class Mic_Luck_AdapterHolder extends RecyclerView.ViewHolder {
        TextView num_tv;
        TextView name_tv;
        TextView z_price_tv;
        ImageView luck_iv;
        ImageView head_image;


        /**
         * Views are found once per holder, so binding does no lookups.
         */
        public Mic_Luck_AdapterHolder(View itemView) {
            super(itemView);
            num_tv = itemView.findViewById(R.id.num_tv);
            head_image = itemView.findViewById(R.id.head_image);
            name_tv = itemView.findViewById(R.id.name_tv);
            z_price_tv = itemView.findViewById(R.id.z_price_tv);
            luck_iv = itemView.findViewById(R.id.luck_iv);
        }

        void showMic_Luck_AdapterHolder(int position) {
            // Background and text colours are the same for all rows and are set on each bind, so a
            // recycled holder always carries this style.
            itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_circular_yellpw_luck_0));
            num_tv.setTextColor(Color.parseColor("#999999"));
            name_tv.setTextColor(Color.parseColor("#999999"));
            z_price_tv.setTextColor(Color.parseColor("#999999"));
            // Avatar is loaded asynchronously through Glide into the row's image view.
            Glide.with(itemView.getContext()).load(day.get(position).getHeader_img()).into(head_image);
            // Rank is position plus one: position 0 shows No.1 and position 9 shows No.10.
            num_tv.setText("No." +( position+1));
            name_tv.setText(day.get(position).getNick_name());
            // A fixed label, a separator bar and the entry's total; a total of 50 ends the text
            // with | 50.
            z_price_tv.setText("中奖金额 | "+day.get(position).getTotal());

            // Only the top three entries show a rank badge
            if (position > 2) {
                // Hidden for position 3 and beyond, that is from the fourth row on.
                luck_iv.setVisibility(View.GONE);

            } else {
                // Made visible again because a recycled holder may come from a row past the top
                // three where the badge was set to GONE.
                luck_iv.setVisibility(View.VISIBLE);
                // Positions 0, 1 and 2 pick luck_1, luck_2 and luck_3 in that order.
                if (position == 0) {
                    luck_iv.setImageResource(R.mipmap.luck_1);
                } else if (position == 1) {
                    luck_iv.setImageResource(R.mipmap.luck_2);

                } else if (position == 2) {
                    luck_iv.setImageResource(R.mipmap.luck_3);

                }
            }
        }

    }
}
