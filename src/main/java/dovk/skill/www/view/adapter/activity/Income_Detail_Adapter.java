/*
 * Lists money records in a RecyclerView, one row per Money_Bean entry, showing remark, title,
 * creation time and a signed amount. setData copies the given records into the adapter's own list
 * and redraws all rows. onBindViewHolder hands each row its record, and the holder picks the
 * amount's sign and unit suffix from the record's type, remark, title and coin type.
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

public class Income_Detail_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Money_Bean.DataBean> data = new ArrayList<>();

    public void setData(List<Money_Bean.DataBean> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Income_Detail_AdapterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_income_detail,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Income_Detail_AdapterHolder) viewHolder).showIncome_Detail_AdapterHolder(data.get(i));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class Income_Detail_AdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.users_tv)
        TextView usersTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        public Income_Detail_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showIncome_Detail_AdapterHolder(Money_Bean.DataBean dataBean) {
            // The amount always shows one decimal, e.g. 12 becomes "12.0".
            String s = String.format("%.1f", Double.valueOf(dataBean.getMoney()));
            // Only type 1 gets a "+" sign; any other type goes to the else branch and shows "-"
            // with "元".
            if (dataBean.getType() == 1) {   //收入
                // Branches are tried in order, so remark checks win over title checks; for type 1
                // the remark, and further down the title, must be non-null or equals/contains
                // throws.
                if (dataBean.getRemark().equals("收入") || dataBean.getRemark().equals("解锁") || dataBean.getRemark().equals("邀请奖励")) {
                    priceTv.setText("+" + s  + "元");
                } else if (dataBean.getRemark().equals("锁定")) {
                    // Coin type 1 gets the "钻" suffix and any other value "心币", e.g. amount 5 with
                    // coin type 2 shows "+5.0心币".
                    priceTv.setText("+" + s + ((dataBean.getCoin_type()==1)?"钻":"心币"));
                } else if(dataBean.getTitle().contains("红包退回")) {
                    priceTv.setText("+" + s + ((dataBean.getCoin_type()==1)?"钻":"心币"));
                }else if(dataBean.getTitle().contains("红包领取")) {
                    priceTv.setText("+" + s  + "元");
                }else if(dataBean.getTitle().equals("完成任务")){
                    priceTv.setText("+"+s+"元");
                }else {
                    if (dataBean.getCoin_type() == 2) {
                        priceTv.setText("+" + s + ((dataBean.getCoin_type()==1)?"钻":"心币"));
                    } else {
                        priceTv.setText("+" + s + ((dataBean.getCoin_type()==1)?"钻":"心币"));
                    }
                }
            } else {    //支出  -
                priceTv.setText("-" + s +"元");
            }
            // Concatenating with "" lets setText take any value type and shows a null value as
            // "null".
            usersTv.setText( dataBean.getRemark() + "");
            contentTv.setText( dataBean.getTitle() + "");
            timeTv.setText( dataBean.getCreate_time() + "");
        }
    }
}
