/*
 * Lists gifts with thumbnail, name and price, outlines one selected row and reports selections to
 * a GiftOnclick callback. setGift supplies the gifts plus a comma-separated string of saved gift
 * ids, and setItem marks the selected position and redraws. While item stays -2, binding the row
 * whose gift_id equals the first saved id reports it with type 1 and outlines it; taps report type
 * -1. The callback must be set before rows bind with saved ids, since the preselect calls it
 * during binding.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class Qualification_Gift_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list filled only by setGift; its size is the row count.
     */
    private List<Add_Detail_Bean.SkillBean.FormsBean.GiftsBean> gift = new ArrayList<>();
    /**
     * Comma-separated saved ids; only the part before the first comma is compared below.
     */
    private String my_gift_id;
    /**
     * -2 marks the state before any selection is stored; no row position equals it, so only the
     * preselect path outlines a row then.
     */
    private int item = -2;

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    GiftOnclick giftOnclick;

    public void setGiftOnclick(GiftOnclick giftOnclick) {
        this.giftOnclick = giftOnclick;
    }

    /**
     * Replaces the gifts and saved ids together and redraws, which lets the preselect below run
     * again while item is still -2.
     */
    public void setGift(List<Add_Detail_Bean.SkillBean.FormsBean.GiftsBean> gift, String my_gift_id) {
        this.gift.clear();
        this.gift.addAll(gift);
        this.my_gift_id = my_gift_id;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Qualification_Gift_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qualification_gift_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Qualification_Gift_AdapterHolder) holder).showQualification_Gift_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return gift.size();
    }

    public interface GiftOnclick {
        void giftOnclick(int position, int type);
    }

    public class Qualification_Gift_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.gift_adapter_name_tv)
        TextView giftAdapterNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;


        public Qualification_Gift_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showQualification_Gift_AdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(gift.get(position).getThumbnail()).into(giftIv);
            giftAdapterNameTv.setText(gift.get(position).getGift_name() + "");
            // Price followed by a fixed unit text.
            giftNumTv.setText(gift.get(position).getPrice() + "钻");
            // Background is set or cleared on every bind so a recycled holder does not keep the
            // outline of the row it showed before.
            if (item == position) {
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
            } else {
                itemView.setBackground(null);
            }

            // While nothing has been picked yet, preselect the first previously saved gift
            if (!Tools.isEmpty(my_gift_id)) {
                // Only while no position has been stored through setItem; the report repeats each
                // time the matching row is bound until setItem changes item.
                if (item == -2) {
                    // Compares as text: saved ids 12,30 match only the gift whose id is 12, since
                    // gift_id is turned into a string with + "".
                    if (my_gift_id.split(",")[0].equals(gift.get(position).getGift_id() + "")) {
                        giftOnclick.giftOnclick(position, 1);
                        // Outlined here directly because item is still -2, so the check above has
                        // just cleared this row's background.
                        itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));

                    }
                }
            }
            // Attached again on each bind so the callback receives this bind's position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type -1 marks a user tap, as opposed to 1 from the preselect during binding.
                    giftOnclick.giftOnclick(position, -1);
                }
            });
        }
    }
}
