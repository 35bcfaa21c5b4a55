/*
 * Lists muted users. setList replaces the rows and redraws them, and each row shows the user's
 * avatar, level, nickname and mute end time. Tapping a row only reports its position to the
 * CancleShutup callback given to setCancleShutup; the caller decides what to do with that
 * position, for example which entry of its own list it means.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.ShutupBean;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Shutup_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the rows. setList copies entries in, so the caller's list is not
     * kept.
     */
    private List<ShutupBean> list = new ArrayList<>();

    /**
     * Replaces all rows and rebinds. An empty list clears the view. A null argument throws in
     * addAll after the old rows are already cleared.
     */
    public void setList(List<ShutupBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_shutup_adapter, parent, false);
        Fragment_Shutup_AdapterHolder holder = new Fragment_Shutup_AdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Shutup_AdapterHolder) holder).showFragment_Shutup_AdapterHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Fragment_Shutup_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView online_image;
        TextView online_image_tv, vip_num_tv, ag_tv;

        public Fragment_Shutup_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            online_image = itemView.findViewById(R.id.online_image);
            online_image_tv = itemView.findViewById(R.id.online_image_tv);
            vip_num_tv = itemView.findViewById(R.id.vip_num_tv);
            ag_tv = itemView.findViewById(R.id.ag_tv);
        }

        void showFragment_Shutup_AdapterHolder(ShutupBean bean, int position) {
            Glide.with(itemView.getContext()).load(bean.getHeader_img()).into(online_image);
            // The +"" turns the int into text. Passing an int to setText would make TextView treat
            // it as a string resource id.
            vip_num_tv.setText(bean.getLevel()+"");
            // Because of the +"", a null nickname appears as the text "null" instead of leaving
            // the view empty.
            online_image_tv.setText(bean.getNick_name()+"");
            // The end time is shown as it arrives, after a fixed label.
            ag_tv.setText("结束时间:" + bean.getEnd_time());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound. The callback has to
                    // be set before any row is tapped.
                    cancleShutup.Onclick(position);
                }
            });
        }
    }

    /**
     * Callback for row taps. It receives the position of the tapped row in the adapter's list.
     */
    public interface CancleShutup {
        void Onclick(int position);
    }

    CancleShutup cancleShutup;

    public void setCancleShutup(CancleShutup cancleShutup) {
        this.cancleShutup = cancleShutup;
    }
}
