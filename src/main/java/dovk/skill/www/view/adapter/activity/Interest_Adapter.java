/*
 * Shows each string of the given array as a row prefixed with "#", in array order.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class Interest_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied; the array must be non-null, since its length sets the row
     * count.
     */
    String[] tag;
    public Interest_Adapter(String[] tag){
        this.tag=tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Interest_AdapterHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.interest_adapter,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Interest_AdapterHolder) viewHolder).showInterest_AdapterHolder(i);
    }

    @Override
    public int getItemCount() {
        return tag.length;
    }

    public class Interest_AdapterHolder extends RecyclerView.ViewHolder{
        TextView interest_tv;
        public Interest_AdapterHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused across binds.
            interest_tv=itemView.findViewById(R.id.interest_tv);
        }

        void showInterest_AdapterHolder(int i){
            // For example, a tag "music" at index 0 shows as "#music".
            interest_tv.setText("#"+tag[i]);
        }
    }
}
