/*
 * Shows four fixed cancellation reasons: wrong invitation content, wrong invitation time, content
 * not matching reality, and other reasons. The adapter holds no data and no listener; each row's
 * text comes only from its position.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class Cancel_Reason_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cancel_reason,parent,false);
        return new Cancel_Reason_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Cancel_Reason_AdapterHolder)holder).showCancel_Reason_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // Hard-coded to match the four cases of the switch below, so changing one requires
        // changing the other.
        return 4;
    }

    public class Cancel_Reason_AdapterHolder extends RecyclerView.ViewHolder{
        TextView change_tv;

        public Cancel_Reason_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            change_tv=itemView.findViewById(R.id.change_tv);
        }

        void showCancel_Reason_AdapterHolder(int position){
            // Positions 0 to 3 each select one reason; a position outside that range would leave
            // the text of whatever row this view last showed.
            switch (position){
                case 0:
                    change_tv.setText("邀请内容填写错误");
                    break;
                case 1:
                    change_tv.setText("邀请时间选择错误");
                    break;
                case 2:
                    change_tv.setText("邀请内容与实际不符");
                    break;
                case 3:
                    change_tv.setText("其他原因");
                    break;
            }
        }
    }
}
