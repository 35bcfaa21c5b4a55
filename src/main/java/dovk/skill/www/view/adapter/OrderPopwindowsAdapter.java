/*
 * Lists the given strings, each with a checkbox whose state is read by position from the static
 * list OrderPopwindows.check, which must have at least as many entries as the array. A user tap on
 * a box only passes its position to OrderPopListener. The adapter never writes to check itself, so
 * the listener's owner has to update that list and rebind for the box state to persist.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.popwindows.OrderPopwindows;

public class OrderPopwindowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; its length sets the row count.
     */
    String[] resun;
    OrderPopListener orderPopListener;
    public OrderPopwindowsAdapter(String[] resun) {
        this.resun=resun;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderPopwindowsAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.orderpopwindowsadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderPopwindowsAdapterHolder)holder).showOrderPopwindowsAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return resun.length;
    }

    public void setOrderPopListener(OrderPopListener orderPopListener) {
        this.orderPopListener = orderPopListener;
    }

    public interface  OrderPopListener{
        void Onclick(int position);
    }
    public class OrderPopwindowsAdapterHolder extends RecyclerView.ViewHolder{
        TextView content_tv;
        CheckBox balance_check;
        public OrderPopwindowsAdapterHolder(@NonNull View itemView) {
            super(itemView);
            content_tv=itemView.findViewById(R.id.content_tv);
            balance_check=itemView.findViewById(R.id.balance_check);
        }
        void showOrderPopwindowsAdapterHolder(int position){
            content_tv.setText(resun[position]);
            // The listener from a previous bind is still attached at this point, and its isPressed
            // check ignores this programmatic change.
            balance_check.setChecked(OrderPopwindows.check.get(position));
            balance_check.setOnCheckedChangeListener((buttonView,isChecked)->{
                if(buttonView.isPressed()){
                    orderPopListener.Onclick(position);
                }
            });
        }

    }
}
