/*
 * Shows the gifts of one offer form as selectable tiles. setGift_list copies the gifts and
 * redraws. Each tile shows a thumbnail, a name and a price rounded to a whole number, and gets a
 * gray bordered background when its position equals item. A tap passes the gift id as a string,
 * its price and its position to the GiftOnclick listener. The highlight moves only through
 * setItem.
 */
package dovk.skill.www.view.adapter.activity;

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
import dovk.skill.www.bean.home.OfferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：礼物
 */
public class Offer_Gtft_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by setOffer, which does not redraw; it is not read when rows are bound.
     */
    private Boolean isOffer = false;

    /**
     * -1 matches no position, so no tile is highlighted until setItem is called.
     */
    private int item = -1;

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setOffer(Boolean offer) {
        isOffer = offer;
    }

    GiftOnclick giftOnclick;

    public void setGiftOnclick(GiftOnclick giftOnclick) {
        this.giftOnclick = giftOnclick;
    }

    private List<OfferBean.RowsBean.FormsBean.GiftsBean> gift_list = new ArrayList<>();

    public void setGift_list(List<OfferBean.RowsBean.FormsBean.GiftsBean> gift_list) {
        this.gift_list.clear();
        this.gift_list.addAll(gift_list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserSetting_Gift_AdapterHolder holder = new UserSetting_Gift_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_gtft_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSetting_Gift_AdapterHolder) holder).showUserSetting_Gift_AdapterHolder(gift_list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return gift_list.size();
    }

    public class UserSetting_Gift_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.gift_adapter_name_tv)
        TextView giftAdapterNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;

        public UserSetting_Gift_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showUserSetting_Gift_AdapterHolder(OfferBean.RowsBean.FormsBean.GiftsBean gift, int position) {
            Glide.with(itemView.getContext() ).load( gift.getThumbnail()).into( giftIv );

            giftAdapterNameTv.setText( "" + gift.getGift_name() );

            // %.0f rounds half up to a whole number with no decimals; for example, 12.5 becomes
            // "13" and 12.4 becomes "12".
            String prices = String.format( "%.0f", gift.getPrice().doubleValue() );

            giftNumTv.setText( prices );

            if (item == position){
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
            }else {
                // Clearing the background matters because a recycled tile may still carry the
                // highlight from another position.
                itemView.setBackground(null);
            }

            itemView.setOnClickListener( view -> {
                // The gift id becomes a string by concatenation; a listener must be registered
                // with setGiftOnclick before a tile is tapped.
                giftOnclick.Onclick( "" + gift.getGift_id(), gift.getPrice(),position );
            } );


        }
    }
    public interface GiftOnclick{
        void Onclick(String id,Double price,int item);
    }
}
