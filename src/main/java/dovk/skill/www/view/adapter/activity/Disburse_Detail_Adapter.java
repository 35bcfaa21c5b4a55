/*
 * Lists money records, one row per entry passed to setData. Each holder's fields are bound by
 * ButterKnife in its constructor. The show method then fills the title, a signed amount with a
 * unit suffix, the creation time and the remark.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Money_Bean;

import java.util.ArrayList;
import java.util.List;

public class Disburse_Detail_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Money_Bean.DataBean> data = new ArrayList<>();

    public void setData(List<Money_Bean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Disburse_Detail_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.disburse_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Disburse_Detail_AdapterHolder) holder).showDisburse_Detail_AdapterHolder(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Disburse_Detail_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_name_tv)
        TextView priceNameTv;

        public Disburse_Detail_AdapterHolder(View itemView) {
            super(itemView);
            // Must run before any bind: the show method writes to these fields, which stay null
            // until this call.
            ButterKnife.bind(this, itemView);
        }

        void showDisburse_Detail_AdapterHolder(Money_Bean.DataBean data) {
            String price = data.getMoney();
            contentTv.setText(data.getTitle() + "");
            // Sign rules: type 1 gets "+". For any other type, coin_type 2 gets "-", a remark
            // containing "转换" gets "+", and everything else gets "-". The suffix depends on
            // coin_type 1 versus any other value. For example, type 2 with coin_type 1, remark
            // containing "转换" and money "50" gives "+50钻".
            if (data.getType() == 1) {
                priceTv.setText("+" + price + (data.getCoin_type()==1?"钻":"心币") );

            } else {
                // In this branch coin_type is 2, so the ternary always picks the second suffix.
                if (data.getCoin_type() == 2) {
                    priceTv.setText("-" + price + (data.getCoin_type()==1?"钻":"心币") );
                } else  if (data.getRemark().contains("转换")){
                    priceTv.setText("+" + price + (data.getCoin_type()==1?"钻":"心币") );

                }else {
                    priceTv.setText("-" + price + (data.getCoin_type()==1?"钻":"心币") );

                }

            }
            timeTv.setText(data.getCreate_time() + "");
            priceNameTv.setText("" + data.getRemark());
        }

    }
}
