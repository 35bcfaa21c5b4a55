/*
 * Shows a fixed five rows of the usersetting_gift_adapter layout in a RecyclerView, with no
 * backing list. onCreateViewHolder inflates a row and wraps it in Wait_Decided_AdapterHolder,
 * whose constructor fills its three view fields through ButterKnife. onBindViewHolder then hands
 * each row to the holder's show method.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;

public class Wait_Decided_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Wait_Decided_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_gift_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Wait_Decided_AdapterHolder) holder).showWait_Decided_AdapterHolder();
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so binds only ever see positions 0 through 4.
        return 5;
    }

    public class Wait_Decided_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.gift_adapter_name_tv)
        TextView giftAdapterNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        public Wait_Decided_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Until this call the three annotated view fields stay null.
            ButterKnife.bind(this,itemView);
        }
        void showWait_Decided_AdapterHolder()
        {

        }

    }
}
