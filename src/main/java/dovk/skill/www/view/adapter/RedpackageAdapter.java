/*
 * Shows a list of plain text tips, one string per row. setCity_redpackage_tips copies the strings
 * and redraws.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城红包说明，一行一条
 */
public class RedpackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> tips = new ArrayList<>();

    public void setCity_redpackage_tips(List<String> tips) {
        this.tips.clear();
        this.tips.addAll(tips);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This uses the platform's simple_list_item_1 layout. Its root is a single TextView, which
        // is what lets onBindViewHolder cast itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tips.get(position));
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }
}
