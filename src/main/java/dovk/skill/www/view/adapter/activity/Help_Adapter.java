/*
 * Shows exactly two rows of the help_adapter layout with no bound data. Tapping either row opens
 * Help_Detail_Activity with no extras, so both rows lead to the same screen.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.user.Help_Detail_Activity;

public class Help_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Help_AdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Help_AdapterHolder)holder).showHelp_AdapterHolder();

    }

    @Override
    public int getItemCount() {
        // The row count is fixed because the adapter holds no data list.
        return 2;
    }

    public class Help_AdapterHolder extends RecyclerView.ViewHolder {
        public Help_AdapterHolder(View itemView) {
            super(itemView);
        }
        void showHelp_AdapterHolder(){
            // Set on each bind; the activity is started from the row view's own context.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Help_Detail_Activity.class));
                }
            });

        }
    }
}
