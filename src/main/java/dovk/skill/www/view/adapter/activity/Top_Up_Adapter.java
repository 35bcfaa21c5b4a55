/*
 * Shows a list of balance records. setData replaces the rows, and each row shows a description,
 * the creation time and the trade type, using views injected by Butter Knife.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.RollBean;

import java.util.ArrayList;
import java.util.List;

public class Top_Up_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list, refilled by setData, which then redraws every row.
     */
    private List<RollBean.DataBean> data = new ArrayList<>();

    public void setData(List<RollBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Top_Up_AdapterHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_up_adapter, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Top_Up_AdapterHolder) viewHolder).showTop_Up_AdapterHolder(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Top_Up_AdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.price_name_tv)
        TextView priceNameTv;

        public Top_Up_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; they stay null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }

        void showTop_Up_AdapterHolder(RollBean.DataBean dataBean) {

            // Type 1 rows show one fixed prefix, then the money and the remark joined with no
            // separator, so money 50 and remark x give the prefix followed by 50x. Every other
            // type shows a second prefix and the money only.
            if (dataBean.getType() == 1)
                contentTv.setText("充值" + dataBean.getMoney() + dataBean.getRemark());
            else
                contentTv.setText(
                        "提现" + dataBean.getMoney()
                );
            timeTv.setText(dataBean.getCreate_time());
            priceNameTv.setText(dataBean.getTrade_type());

        }


    }
}
