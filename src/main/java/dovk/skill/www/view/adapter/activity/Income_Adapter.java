/*
 * Lists gift income records from IncomeBean.DataBean entries. Each row shows the avatar loaded by
 * Glide, a line naming the giver and the receiver, the creation time and the total as a signed
 * whole number. setData copies the list in and rebinds every row. Tapping the avatar opens
 * UserInfoActivity with the record's user_id as the "user_id" extra.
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
import dovk.skill.www.bean.activity.IncomeBean;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Income_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<IncomeBean.DataBean> data=new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list and redraws every row.
     */
    public void setData(List<IncomeBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Income_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.income_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Income_AdapterHolder)holder).showIncome_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Income_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dsz_tv)
        TextView dszTv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.online_image)
        ImageView online_image;


        public Income_AdapterHolder(View itemView) {
            super(itemView);
            // Binds the annotated views once per holder.
            ButterKnife.bind(this,itemView);

        }

        void showIncome_AdapterHolder(int position){
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(online_image);
            // Builds the line as the nick name in brackets, the gift word, then the to_user value
            // in brackets.
            dszTv.setText("["+data.get(position).getNick_name()+"]赠送["+data.get(position).getTo_user()+"]");
            time_tv.setText(data.get(position).getCreate_time());
            // The total must parse as a double; it is rounded half-up to no decimals, so "12.5"
            // shows as 13 and "12.4" as 12.
            String mm= String.format("%.0f",Double.valueOf(data.get(position).getTotal()));
            priceTv.setText("+"+mm+"钻");
            // Only the avatar is clickable, not the whole row.
            online_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the record by the position captured at bind time and passes its
                    // user_id.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",data.get(position).getUser_id()));
                }
            });
        }
    }
}
