/*
 * Shows room blacklist entries in a RecyclerView, one row per entry. Each row has an avatar,
 * nickname, level, age on a sex-based badge, update time and a minute count. setData replaces the
 * adapter's own list and redraws every row. onBindViewHolder hands only the position to the
 * holder, which reads the entry from that shared list at bind time. A tap on a row reports its
 * position to the BannedOnclick listener.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.RoomBlackListBean;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Banned_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The adapter keeps its own list. setData copies entries into it rather than keeping the
     * caller's list.
     */
    private List<RoomBlackListBean.DataBean> data=new ArrayList<>();
    BannedOnclick bannedOnclick;

    public void setBannedOnclick(BannedOnclick bannedOnclick) {
        this.bannedOnclick = bannedOnclick;
    }

    /**
     * Clearing first means the new list fully replaces the old one; an empty argument leaves zero
     * rows.
     */
    public void setData(List<RoomBlackListBean.DataBean> dataBeans) {
        data.clear();
        data.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_banned_adapter, parent, false);
        Fragment_Banned_AdapterHolder holder=new Fragment_Banned_AdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Fragment_Banned_AdapterHolder banned_adapterHolder= (Fragment_Banned_AdapterHolder) holder;
        // The position is passed instead of the entry, so the holder reads the data list each time
        // it needs a field.
        banned_adapterHolder.showFragment_Banned_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Banned_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.online_image)
        RoundImageView onlineImage;
        @BindView(R.id.online_image_tv)
        TextView onlineImageTv;
        @BindView(R.id.vip_num_tv)
        TextView vipNumTv;
        @BindView(R.id.ag_tv)
        TextView agTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.banned_time_tv)
        TextView bannedTimeTv;

        public Fragment_Banned_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showFragment_Banned_AdapterHolder(final int position){
            // Sex 1 gets the boy badge. Any other value, such as 0 or 2, falls to the girl badge.
            if(data.get(position).getSex()==1){
                agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_boy));
            }else{
                agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_girl));
            }
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(onlineImage);
            onlineImageTv.setText(data.get(position).getNick_name());
            // Prefixing with "" turns the number into text. Passing the bare int to setText would
            // make TextView treat it as a string resource id.
            vipNumTv.setText(""+data.get(position).getLevel());
            agTv.setText(""+data.get(position).getAge());
            bannedTimeTv.setText(data.get(position).getUpdate_time());
            // The minute count gets the 分钟 unit appended, e.g. 30 becomes "30分钟".
            timeTv.setText(data.get(position).getMinute()+"分钟");

            // The listener is set again on every bind, so a recycled row reports the position it
            // was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setBannedOnclick must have been called before any row is tapped, since the
                    // listener field is read here.
                    bannedOnclick.onClick(position);
                }
            });
        }
    }

    public interface BannedOnclick{
        void onClick(int position);
    }
}
