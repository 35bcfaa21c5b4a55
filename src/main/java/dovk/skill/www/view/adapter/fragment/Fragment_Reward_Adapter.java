/*
 * Displays a list of gift records in a RecyclerView. setData copies the given list into the
 * adapter's own list and rebinds all rows. Each row shows the nick name, the to_user value, the
 * creation time and the rounded total with a fixed suffix. Rows have no click handling.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.GiftListBean;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Reward_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GiftListBean.DataBean> data = new ArrayList<>();

    /**
     * The same list instance is kept across calls; the argument must not be null.
     */
    public void setData(List<GiftListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so the cast in onBindViewHolder always holds.
        return new Fragment_Reward_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_reward_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Reward_AdapterHolder) holder).showFragment_Reward_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Reward_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.bdsz_tv)
        TextView bdszTv;
        @BindView(R.id.named_tv)
        TextView namedTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        public Fragment_Reward_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        void showFragment_Reward_AdapterHolder(final int position) {

            nameTv.setText(data.get(position).getNick_name());
            namedTv.setText(data.get(position).getTo_user());
            timeTv.setText(data.get(position).getCreate_time());
            // "%.0f" rounds half-up with no fraction digits; for example, a total of 99.5 shows as
            // "100" followed by the suffix.
            String gift_price = String.format("%.0f", data.get(position).getTotal());
            priceTv.setText(gift_price + "钻");

        }
    }
}
