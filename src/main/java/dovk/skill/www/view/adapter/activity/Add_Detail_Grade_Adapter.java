/*
 * Lists grade strings in a RecyclerView and reports taps by position. setGrade copies the caller's
 * list into the adapter's own list and redraws every row. Each bind writes the row's string and
 * installs a click listener that passes the row's position to the ItemOnclick set through
 * setItemOnclick.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class Add_Detail_Grade_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list belongs to the adapter, so clearing it in setGrade leaves the caller's list
     * untouched.
     */
    private List<String> grade=new ArrayList<>();
    public void setGrade(List<String> grade){
        this.grade.clear();
        this.grade.addAll(grade);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Add_Detail_Grade_Adapter.Add_Detail_Grade_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_detail_grade_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Add_Detail_Grade_AdapterHolder)holder).showAdd_Detail_Grade_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return grade.size();
    }

    public class Add_Detail_Grade_AdapterHolder extends RecyclerView.ViewHolder {
        TextView grade_tv;

        public Add_Detail_Grade_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            grade_tv=itemView.findViewById(R.id.grade_tv);
        }

        void showAdd_Detail_Grade_AdapterHolder(int position){
            // The empty-string prefix turns a null entry into the text "null" instead of throwing.
            grade_tv.setText(""+grade.get(position));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed on. The listener is called
                    // without a null check, so setItemOnclick must run before the first tap.
                    itemOnclick.Onclick(position);
                }
            });
        }
    }
    ItemOnclick itemOnclick;

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick{
        void Onclick(int position);
    }
}
