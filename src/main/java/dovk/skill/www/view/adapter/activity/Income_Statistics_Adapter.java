/*
 * Supplies a RecyclerView with a fixed number of rows, each inflated from
 * adapter_income_statistics and carrying no data of its own.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class Income_Statistics_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated without attaching to the parent, because RecyclerView adds them
        // itself.
        return new Income_Statistics_AdapterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_income_statistics,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Income_Statistics_AdapterHolder) viewHolder).showIncome_Statistics_AdapterHolder();
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so five rows appear regardless of any data.
        return 5;
    }

    public class Income_Statistics_AdapterHolder extends RecyclerView.ViewHolder{

        public Income_Statistics_AdapterHolder(View itemView) {
            super(itemView);
        }

        void showIncome_Statistics_AdapterHolder(){
            // Setting a listener on each bind replaces the one left on a recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
