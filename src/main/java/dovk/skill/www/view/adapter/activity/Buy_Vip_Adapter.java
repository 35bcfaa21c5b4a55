/*
 * Lists VIP plans with their duration, their price and a check box each, and reports a user's tap
 * on a box by its position. Each row's check state is read from the static list
 * Buy_Vip_Activity.buyCheck rather than from this adapter. That list therefore needs at least as
 * many entries as there are rows. setRows copies the plans and redraws.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.VipBean;
import dovk.skill.www.view.activity.user.Buy_Vip_Activity;

import java.util.ArrayList;
import java.util.List;

public class Buy_Vip_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int itemCheck=0;
    private List<VipBean.RowsBean> rows=new ArrayList<>();

    public void setItemCheck(int itemCheck) {
        this.itemCheck = itemCheck;
    }

    public void setRows(List<VipBean.RowsBean> rows){
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Buy_Vip_Adapter.Buy_Vip_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_vip_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Buy_Vip_AdapterHolder)holder).showBuy_Vip_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class Buy_Vip_AdapterHolder extends RecyclerView.ViewHolder{
        TextView time_tv;
        TextView price_tv;
        CheckBox vip_check;

        public Buy_Vip_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            time_tv=itemView.findViewById(R.id.time_tv);
            vip_check=itemView.findViewById(R.id.vip_check);
            price_tv=itemView.findViewById(R.id.price_tv);
        }

        void showBuy_Vip_AdapterHolder(int position){
            time_tv.setText(rows.get(position).getEnd_time_text());
            // For example, a price of 30 is shown as "￥30元".
            price_tv.setText("￥"+rows.get(position).getPrice()+"元");
            // This runs before the new listener is attached, so a listener left from an earlier
            // bind of this holder may fire here. The isPressed check filters that out.
            vip_check.setChecked(Buy_Vip_Activity.buyCheck.get(position));

            vip_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed is true only when the user's touch made the change, so setChecked
                    // calls made while binding never reach the listener.
                    if (buttonView.isPressed()){
                        // The listener is called without a null check, so set it through
                        // setBuy_vip_listener before any tap.
                        buy_vip_listener.Onclick(position);
                    }
                }
            });
        }
    }

    Buy_VIP_Listener buy_vip_listener;

    public void setBuy_vip_listener(Buy_VIP_Listener buy_vip_listener) {
        this.buy_vip_listener = buy_vip_listener;
    }

    public interface Buy_VIP_Listener{
        void Onclick(int position);
    }
}
