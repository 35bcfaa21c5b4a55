/*
 * Shows a list of income entries in a RecyclerView, one row per entry with an avatar, a nick-name
 * caption and a whole-number total. setData replaces the adapter's own list and redraws every row.
 * onBindViewHolder passes only the position to the holder, which reads that entry from the shared
 * list and also makes the avatar open the user's profile screen.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Income_Detail_Bean;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Income_De_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setData copies entries into it rather than keeping the caller's list,
     * so later changes to that list are not shown until setData runs again.
     */
    private List<Income_Detail_Bean.DataBean> data = new ArrayList<>();

    public void setData(List<Income_Detail_Bean.DataBean> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HolderIncome_De_Adapter(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.income_de_adapter,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((HolderIncome_De_Adapter) viewHolder).showHolderIncome_De_Adapter(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class HolderIncome_De_Adapter extends RecyclerView.ViewHolder{
        @BindView(R.id.dsz_tv)
        TextView dszTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.online_image)
        ImageView online_image;

        public HolderIncome_De_Adapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads entry i from the adapter's list, so i must be below getItemCount.
         */
        void showHolderIncome_De_Adapter(int i){
            Glide.with(itemView.getContext()).load(data.get(i).getHeader_img()).into(online_image);
            dszTv.setText("["+data.get(i).getNick_name()+"]统计金额");
            // Rounds the total to no decimals, e.g. 12.6 becomes "13", so the row reads "+13钻".
            String s=String.format("%.0f",Double.valueOf(data.get(i).getTotal()));
            priceTv.setText("+"+s+"钻");
            online_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile screen receives the entry's to_user value under the "user_id"
                    // extra.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(),UserInfoActivity.class).putExtra("user_id",data.get(i).getTo_user()));
                }
            });
        }
    }
}
