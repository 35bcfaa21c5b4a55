/*
 * Shows a list of followed users, each row with a round avatar and a nickname. setData replaces
 * the whole list and redraws it, each bind reads that row's entry from the shared list, and
 * tapping a row opens UserInfoActivity with that user's id in the "user_id" extra.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.AttentionBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private List<AttentionBean.DataDTO> data=new ArrayList<>();
    /**
     * Keeps the caller's list object itself rather than a copy and redraws every row; later
     * changes to that list show only after another notify call.
     */
    public void setData(List<AttentionBean.DataDTO> data){
    this.data=data;
    notifyDataSetChanged();
}
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttentionAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attentionadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((AttentionAdapterHolder)holder).showAttentionAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class AttentionAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv;
        TextView sex_tv;
        public AttentionAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv=(ImageView) itemView.findViewById(R.id.head_iv);
            name_tv=(TextView) itemView.findViewById(R.id.name_tv);
            sex_tv=(TextView) itemView.findViewById(R.id.sex_tv);
        }

        /**
         * Reads the entry by the bound position for the avatar, the name and the click target, so
         * all three come from the same item in data.
         */
        void showAttentionAdapterHolder(int position){
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),data.get(position).getHeader_img(),head_iv);
            name_tv.setText(data.get(position).getNick_name());
            itemView.setOnClickListener(v->{
                itemView.getContext().startActivity(new Intent(itemView.getContext(),UserInfoActivity.class).putExtra("user_id",data.get(position).getUser_id()));
            });
        }
    }
}
