/*
 * Lists job categories, with one row marked as chosen. setData copies the categories and setItem
 * moves the mark; both redraw every row. A tap only reports the position through ItemOnclick. The
 * mark does not move until the caller calls setItem.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ProfessionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Job categories of Profession_Activity; the row at item is highlighted.
 */
public class Profession_Left_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ProfessionBean.DataBean> data = new ArrayList<>();
    /**
     * Defaults to 0, so the first category is marked until setItem is called.
     */
    private int item;
    ItemOnclick itemOnclick;

    public void setData(List<ProfessionBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick {
        void onCLick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reuses the label_adapter layout, and only its label_tv is looked up.
        return new Profession_Left_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView label_tv = ((Profession_Left_AdapterHolder) holder).label_tv;
        label_tv.setText(data.get(position).getName());
        // The chosen row is marked only by text colour: #333333 for the chosen row and #999999 for
        // the others. Nothing here changes the background.
        label_tv.setTextColor(Color.parseColor(position == item ? "#333333" : "#999999"));
        // Reports the position, not the category. The caller reads the category from its own copy
        // of the list.
        holder.itemView.setOnClickListener(v -> itemOnclick.onCLick(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Profession_Left_AdapterHolder extends RecyclerView.ViewHolder {
        TextView label_tv;

        public Profession_Left_AdapterHolder(View itemView) {
            super(itemView);
            label_tv = itemView.findViewById(R.id.label_tv);
        }
    }
}
