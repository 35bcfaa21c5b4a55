/*
 * Lists purchase tiers of a limited-time offer. Each tier shows its name, its price in "钻" and an
 * editable quantity, and one tier is highlighted. The quantities live in nums, parallel to config,
 * so typed values survive scrolling and recycling. Typing reports through imtemCheck and tapping a
 * tier reports through check, each with the position and the current quantity. setItem moves the
 * highlight and redraws.
 */
package dovk.skill.www.view.adapter.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.LImit_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时活动的档位：每格一个购买数量，item 为选中的一格
 */
public class LimitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this copy of the tiers. Its size sets the row count.
     */
    private List<LImit_Bean.ConfigBean> config = new ArrayList<>();
    /**
     * Holds one string per tier at the same index. Values are kept exactly as typed, so an entry
     * may be empty or not a number.
     */
    private List<String> nums = new ArrayList<>();
    /**
     * Starts at 0, so the first tier is highlighted until setItem is called. A position outside
     * the list highlights none.
     */
    private int item = 0;
    LimitCheckListener limitCheckListener;

    public void setConfig(List<LImit_Bean.ConfigBean> config) {
        this.config.clear();
        this.config.addAll(config);
        nums.clear();
        // Every tier's quantity is reset to "1" on each setConfig. Example: 3 tiers give nums
        // ["1","1","1"], and earlier typed values are lost.
        for (int i = 0; i < config.size(); i++) {
            nums.add("1");
        }
        notifyDataSetChanged();
    }

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setLimitCheckListener(LimitCheckListener limitCheckListener) {
        this.limitCheckListener = limitCheckListener;
    }

    public interface LimitCheckListener {
        /**
         * 点了一格
         */
        void check(int position, String num);

        /**
         * 改了一格的购买数量
         */
        void imtemCheck(int position, String num);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LimitAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.limit_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LimitAdapterHolder) holder).showLimitAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return config.size();
    }

    public class LimitAdapterHolder extends RecyclerView.ViewHolder {
        TextView name_tv, price_tv;
        EditText num_edt;

        public LimitAdapterHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            num_edt = itemView.findViewById(R.id.num_edt);
            // Only typing reports a count: text set while binding comes with no focus.
            num_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read now, not captured at bind time, because this watcher is
                    // added once per holder and the holder is reused for other rows. NO_POSITION
                    // is skipped, which happens while the row is not attached to a position.
                    int position = getAdapterPosition();
                    if (num_edt.hasFocus() && position != RecyclerView.NO_POSITION) {
                        // The value is stored before the listener is told, so a later tap on the
                        // tier sends the same value through check.
                        nums.set(position, s.toString());
                        limitCheckListener.imtemCheck(position, s.toString());
                    }
                }
            });
        }

        void showLimitAdapterHolder(int position) {
            name_tv.setText(config.get(position).getName());
            price_tv.setText(config.get(position).getPrice() + "钻");
            // Restores the quantity stored for this tier, so a recycled field never shows another
            // tier's number.
            num_edt.setText(nums.get(position));
            itemView.setBackgroundResource(position == item ? R.drawable.boder_all_circular_yellpw_10 : R.drawable.boder_all_line_circle);
            // nums is read at tap time, not at bind time, so check receives a quantity typed after
            // the row was bound.
            itemView.setOnClickListener(v -> limitCheckListener.check(position, nums.get(position)));
        }
    }
}
