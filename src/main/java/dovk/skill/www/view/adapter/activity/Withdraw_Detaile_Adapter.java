/*
 * Shows RollBean.DataBean entries as transaction rows. setData copies the entries into the
 * adapter's list and redraws everything. onBindViewHolder looks up the entry for the position and
 * hands it to the holder, which builds a signed amount line and fills in the status, creation time
 * and trade type texts. ButterKnife fills the holder's view fields in its constructor.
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

public class Withdraw_Detaile_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RollBean.DataBean> data = new ArrayList<RollBean.DataBean>();

    public void setData(List<RollBean.DataBean> dataBeanList) {
        this.data.clear();
        this.data.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Withdraw_Detaile_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_detaile_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Withdraw_Detaile_AdapterHolder) holder).showWithdraw_Detaile_AdapterHolder(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Withdraw_Detaile_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.price_name_tv)
        TextView priceNameTv;
        @BindView(R.id.wiht_tv)
        TextView wiht_tv;

        public Withdraw_Detaile_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showWithdraw_Detaile_AdapterHolder(RollBean.DataBean dataBean) {
            // Formats to one decimal place with the default locale, so 12.34 becomes "12.3" and 5
            // becomes "5.0", and the decimal separator follows the device locale.
            String value=String.format("%.1f", dataBean.getMoney().doubleValue());
            // Type 1 gets a plus sign and one suffix, while every other type, such as 0 or 2, gets
            // a minus sign and the other suffix.
            if (dataBean.getType()==1){

                contentTv.setText("+" +value+"钻");

            }else {
                contentTv.setText("-" +value+"元");

            }

       wiht_tv.setText(dataBean.getStatus());
            timeTv.setText(dataBean.getCreate_time());
            priceNameTv.setText(dataBean.getTrade_type());
        }
    }
}
