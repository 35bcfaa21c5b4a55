/*
 * Shows a choice of top-up amounts. setRows fills the options, setItme marks one position as
 * chosen, and every bind draws the chosen row with one border and every other row with another.
 * Taps only report the position to ItemListener; the selection changes only when the caller passes
 * a position to setItme.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Top_UoingBean;

import java.util.ArrayList;
import java.util.List;

public class Top_Uping_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Top_UoingBean.RowsBean> rows = new ArrayList<>();
    /**
     * Selected position. Since -1 matches no row, every row uses the unselected border until
     * setItme is called.
     */
    private int itme = -1;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it directly.
     */
    ItemListener itemListener;

    public interface ItemListener {
        void Onclick(int Position);
    }

    public void setRows(List<Top_UoingBean.RowsBean> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows, since both the old and the new selected rows need their borders changed.
     */
    public void setItme(int itme) {
        this.itme = itme;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Top_Uping_AdapterHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.top_uping_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Top_Uping_AdapterHolder) viewHolder).showTop_Uping_AdapterHolder(rows.get(i), i);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class Top_Uping_AdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_up_tv)
        TextView topUpTv;
        @BindView(R.id.hot_iv)
        ImageView hot_iv;
        @BindView(R.id.price_tv)
        TextView price_tv;

        public Top_Uping_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showTop_Uping_AdapterHolder(Top_UoingBean.RowsBean rowsBean, int position) {

            // Setting the border in both cases keeps a recycled view from showing the previous
            // row's selection.
            if (itme == position)
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_top_up_18));
            else
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_red_18));

            // Only the first option shows the hot icon; it is hidden everywhere else so a recycled
            // view does not keep it.
            if (position == 0)
                hot_iv.setVisibility(View.VISIBLE);
            else
                hot_iv.setVisibility(View.GONE);

            topUpTv.setText(rowsBean.getMoney());
            price_tv.setText("¥" + rowsBean.getPrice());
            // The position is the one given at bind time; the full redraws after setRows or
            // setItme rebind it, so it matches the current list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemListener.Onclick(position);
                }
            });
        }


    }
}
