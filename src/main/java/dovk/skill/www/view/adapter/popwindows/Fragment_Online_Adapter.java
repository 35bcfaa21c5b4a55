/*
 * Shows a list of online users, each row with an avatar, nickname, level and an age badge whose
 * background depends on sex. setData replaces the whole list and redraws it. A tap on a row
 * reports its position to the listener given to setOnlineOnlcick, which has to be set before any
 * row is tapped.
 */
package dovk.skill.www.view.adapter.popwindows;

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
import dovk.skill.www.bean.fragment.OnLineBean;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Online_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. setData copies the entries in, so later edits to the caller's
     * list show only after another setData.
     */
    private List<OnLineBean.DataBean> data=new ArrayList<>();
    OnlineOnlcick onlineOnlcick;
    public void setOnlineOnlcick(OnlineOnlcick onlineOnlcick) {
        this.onlineOnlcick = onlineOnlcick;
    }
    public void setData(List<OnLineBean.DataBean> data) {
        // Clearing first makes this a replacement rather than an append; a null argument makes
        // addAll throw.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public interface OnlineOnlcick{
        void Onclick(int position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_online_adapter,parent, false);
        return new Fragment_Online_AdapterHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Online_AdapterHolder) holder).showFragment_Online_AdapterHolder(position);
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    public class Fragment_Online_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.online_image)
        RoundImageView onlineImage;
        @BindView(R.id.online_image_tv)
        TextView onlineImageTv;
        @BindView(R.id.vip_num_tv)
        TextView vipNumTv;
        @BindView(R.id.ag_tv)
        TextView agTv;
        public Fragment_Online_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
         void showFragment_Online_AdapterHolder(int position){
             Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(onlineImage);
             onlineImageTv.setText(data.get(position).getNick_name());
             // Appending "" passes text to setText; if the getter returns an int, setText would
             // otherwise treat it as a resource id.
             vipNumTv.setText(data.get(position).getLevel()+"");
             // A sex value of 1 selects the boy icon; any other value, including 0, selects the
             // girl icon.
             if (data.get(position).getSex()==1){
                 agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_boy));
             }else {
                 agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_girl));
             }
             agTv.setText(data.get(position).getAge()+"");
             // The listener keeps the position from bind time; setData's notifyDataSetChanged
             // rebinds every row, so it matches the current list.
             itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    onlineOnlcick.Onclick(position);
                 }
             });
         }
    }
}
