/*
 * Renders recharge options from HeartBRechBean items. Each row shows the item's price, a
 * crossed-out higher price derived from it, a duration label and optional badges. setItems
 * replaces the list and picks one of two badge schemes through show_price. setItem stores which
 * row is drawn with the orange highlight the next time it is bound. Badge images and the lifetime
 * label are tied to fixed positions (0 to 3, or the last row), so the layout depends on the order
 * the caller supplies. Taps only forward the position to the HearListener.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.HeartBRechBean;

import java.util.ArrayList;
import java.util.List;

public class HeartBRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * No position equals -1, so no row is highlighted until setItem stores a real index.
     */
    private int item = -1;
    /**
     * Selects which of the two fixed per-position badge schemes showHeartBRechargeAdapterHolder
     * applies.
     */
    private boolean show_price = false;
    private List<HeartBRechBean.ItemsBean> items = new ArrayList<>();

    public void setItems(List<HeartBRechBean.ItemsBean> items, boolean show_price) {
        this.items.clear();
        this.items.addAll(items);
        this.show_price = show_price;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeartBRechargeAdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.heartbrechargeadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeartBRechargeAdapterHolder) holder).showHeartBRechargeAdapterHolder(position);
    }

    public void setItem(int item) {
        this.item = item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void setHearListener(HearListener hearListener){
        this.hearListener=hearListener;

    }
   HearListener hearListener;
    public interface HearListener{
       public void Onclick(int position);
    }

    public class HeartBRechargeAdapterHolder extends RecyclerView.ViewHolder {
        TextView pay_price_tv, content_tv, pay_1tv,dw_tv,svip_tv;
        LinearLayout hear_card;
        View card_v;
        ImageView heart_iv;

        public HeartBRechargeAdapterHolder(View itemView) {
            super(itemView);
            pay_price_tv = itemView.findViewById(R.id.pay_price_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            hear_card = itemView.findViewById(R.id.hear_layout);
            pay_1tv = itemView.findViewById(R.id.pay_1tv);
            dw_tv=itemView.findViewById(R.id.dw_tv);
            card_v=itemView.findViewById(R.id.card_v);
            heart_iv=itemView.findViewById(R.id.heart_iv);
            svip_tv=itemView.findViewById(R.id.svip_tv);
        }

        void showHeartBRechargeAdapterHolder(int position) {
            // The price string must parse as a number, or Double.valueOf throws
            // NumberFormatException.
            Double aDouble = Double.valueOf(items.get(position).getPrice());
            // The crossed-out price is price / 0.9, shown with no decimals: a price of "90" gives
            // 100, and "30" gives 33.33, which is shown as 33.
            Double bDouble=aDouble*10/9;
            content_tv.setText("￥" + String.format("%.0f", bDouble));
            content_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
            pay_price_tv.setText(items.get(position).getPrice());
            // Only the first row shows card_v.
            if (position==0){
                card_v.setVisibility(View.VISIBLE);
            }else {
                card_v.setVisibility(View.GONE);
            }

            // A give value of exactly 0.5 gets the half-month text. Any other value is cast to int
            // before the month suffix, so "1.5" shows as 1 and "0.3" as 0.
            if (Float.parseFloat(items.get(position).getGive())==0.5){
                dw_tv.setText("半个月");
            }else {
                dw_tv.setText((int)Float.parseFloat(items.get(position).getGive())+"个月");
            }

            // With show_price set, row 2 hides heart_iv and rows 0, 1 and 3 each get their own
            // image. Row 0 also replaces the duration text just set above with the lifetime text
            // and shows svip_tv.
            if (show_price==true){
                if (position==2){
                    heart_iv.setVisibility(View.GONE);
                }else {
                    heart_iv.setVisibility(View.VISIBLE);
                }
                svip_tv.setVisibility(View.GONE);
                if (position==0){
                    dw_tv.setText("终身有效");
                    svip_tv.setVisibility(View.VISIBLE);
                    heart_iv.setImageResource(R.mipmap.xlsh);
                }else if (position==1){
                    heart_iv.setImageResource(R.mipmap.fsshf);
                }else  if (position==3){
                    heart_iv.setImageResource(R.mipmap.rm);
                }
            }else {
                // Without show_price the images move: row 1 hides heart_iv, and rows 0, 2 and 3
                // get the images. The lifetime text and svip_tv go to the last row, whatever its
                // index.
                if (position==1){
                    heart_iv.setVisibility(View.GONE);
                }else {
                    heart_iv.setVisibility(View.VISIBLE);
                }
                if (position==0){
                    heart_iv.setImageResource(R.mipmap.rm);
                }else if(position==2){
                    heart_iv.setImageResource(R.mipmap.fsshf);
                }else  if (position==3){
                    heart_iv.setImageResource(R.mipmap.xlsh);
                }
                if (position==items.size()-1){
                    dw_tv.setText("终身有效");
                    svip_tv.setVisibility(View.VISIBLE);
                }else {
                    svip_tv.setVisibility(View.GONE);
                }
            }




            // The stored index gets the orange text and the bgd_heart_line background; all other
            // rows get grey text and bgd_heart_line1.
            if (item == position) {
                dw_tv.setTextColor(Color.parseColor("#FF7C08"));
                content_tv.setTextColor(Color.parseColor("#FF7C08"));
                hear_card.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bgd_heart_line));
            } else {
                dw_tv.setTextColor(Color.parseColor("#999999"));
                content_tv.setTextColor(Color.parseColor("#999999"));
                hear_card.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bgd_heart_line1));
            }
            // Replaced on each bind, so the lambda reports the position captured at bind time.
            itemView.setOnClickListener(v-> hearListener.Onclick(position));

        }
    }


    private static long lastClickTime;
    public static final int DELAY = 5000;
}
