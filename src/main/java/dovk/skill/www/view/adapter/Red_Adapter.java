/*
 * Shows a grid of red-packet amounts with one cell marked as chosen. setBase copies the amounts
 * and redraws. A tap only reports the cell's position to ItemOnclick. The marked cell moves only
 * when the caller passes that position to setItem_int, which redraws the whole grid.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.SendRedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包金额格子，item_int 为选中的一格（-1 不选）
 */
public class Red_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SendRedBean.ItemBean> base = new ArrayList<>();
    /**
     * Starts at 0, so the first cell is marked before any choice is made. A value outside
     * 0..size-1, such as -1, matches no position, so no cell is marked.
     */
    int item_int = 0;
    ItemOnclick itemOnclick;

    public void setBase(List<SendRedBean.ItemBean> base) {
        this.base.clear();
        this.base.addAll(base);
        notifyDataSetChanged();
    }

    public void setItem_int(int item_int) {
        this.item_int = item_int;
        notifyDataSetChanged();
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public interface ItemOnclick {
        void Onclick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.red_adapter, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The root of the red_adapter layout is cast straight to TextView, so that layout's root
        // must stay a TextView.
        TextView price_tv = (TextView) holder.itemView;
        // Example: give_amount 5 shows "5元".
        price_tv.setText(base.get(position).getGive_amount() + "元");
        // Exactly one cell gets the yellow border and the rest get the outline. Every cell's
        // background is set on every bind, so a recycled cell never keeps an old highlight.
        price_tv.setBackgroundResource(position == item_int ? R.drawable.boder_all_circular_yellpw_10 : R.drawable.boder_all_line_circle);
        price_tv.setOnClickListener(v -> itemOnclick.Onclick(position));
    }

    @Override
    public int getItemCount() {
        return base.size();
    }
}
