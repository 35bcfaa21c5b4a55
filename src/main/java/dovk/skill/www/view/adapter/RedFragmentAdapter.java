/*
 * Shows red packets waiting to be grabbed. setRows copies the given list into the adapter's own
 * rows and redraws every row. Each row shows the sender's round avatar, the nickname, a packet
 * label and a button. The button's text depends on the sex given to the constructor. A tap on the
 * button hands the row's position to the RedListener, so the listener must be set before rows are
 * shown, and it looks the row up by that index.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedListBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包专区列表：发红包的人、红包类型（3 为同城红包），点按钮抢
 */
public class RedFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life. Only the value 1 gives "抢红包"; every other value gives "领红包".
     */
    private final int sex;
    /**
     * The adapter owns this list. setRows replaces its contents, not the reference, so later edits
     * to the caller's list do not show until setRows is called again.
     */
    private List<RedListBean.DataBean.RowsBean> rows = new ArrayList<>();
    RedListener redListener;

    public RedFragmentAdapter(int sex) {
        this.sex = sex;
    }

    public void setRows(List<RedListBean.DataBean.RowsBean> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    public void setRedListener(RedListener redListener) {
        this.redListener = redListener;
    }

    public interface RedListener {
        void onclick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedFragmentAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.redfragment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RedFragmentAdapterHolder) holder).showRedFragmentAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class RedFragmentAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, type_tv, open_tv;

        public RedFragmentAdapterHolder(View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            open_tv = itemView.findViewById(R.id.open_tv);
        }

        void showRedFragmentAdapterHolder(int position) {
            RedListBean.DataBean.RowsBean row = rows.get(position);
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), row.getHeader_img(), head_iv);
            name_tv.setText(row.getNick_name());
            // Example: type 3 with city "C" gives "C同城红包". Any other type gives the plain label
            // "红包".
            type_tv.setText(row.getType() == 3 ? row.getCity() + "同城红包" : "红包");
            open_tv.setText(sex == 1 ? "抢红包" : "领红包");
            // The position is captured at bind time. This stays correct because setRows redraws
            // everything, and every row is then bound again with its new index.
            open_tv.setOnClickListener(v -> redListener.onclick(position));
        }
    }
}
