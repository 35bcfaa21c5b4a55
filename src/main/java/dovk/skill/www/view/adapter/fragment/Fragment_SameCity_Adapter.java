/*
 * Shows ten placeholder rows that have no backing data. The row at position 1 shows the class
 * label and hides the right-hand image, and every other row does the opposite. Tapping any row
 * opens Server_Detail_Activity, with no extras telling it which row was chosen.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.home.Server_Detail_Activity;

public class Fragment_SameCity_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fragment_samecity, parent, false);
        Fragment_SameCity_AdapterHolder holder = new Fragment_SameCity_AdapterHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_SameCity_AdapterHolder) holder).showFragment_SameCity_AdapterHolder(position);
    }


    @Override
    public int getItemCount() {
        // The count is fixed, so the list always has exactly ten rows, positions 0 to 9.
        return 10;
    }

    public class Fragment_SameCity_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView right_iv;
        TextView class_tv;

        public Fragment_SameCity_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            right_iv = itemView.findViewById(R.id.right_iv);
            class_tv = itemView.findViewById(R.id.class_tv);
        }

        /**
         * Each branch sets the visibility of both views because recycled rows keep their last
         * state. For example, position 1 sets right_iv GONE and class_tv VISIBLE, and position 2
         * reverses this. Setting only one view would leave stale visibility when a view is reused.
         */
        void showFragment_SameCity_AdapterHolder(int position) {
            if (position == 1) {
                right_iv.setVisibility(View.GONE);
                class_tv.setVisibility(View.VISIBLE);
            } else {
                right_iv.setVisibility(View.VISIBLE);
                class_tv.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The activity is started from the row's own context, and the intent carries
                    // no extras.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Server_Detail_Activity.class));

                }
            });
        }


    }
}
