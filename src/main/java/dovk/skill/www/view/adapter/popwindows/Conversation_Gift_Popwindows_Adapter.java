/*
 * Lists gifts with a thumbnail, name and price, and outlines one selected row. The selection is an
 * index set from outside through setItem. Tapping a row only reports its index to the listener and
 * does not move the outline itself. Gifts are copied in by setData and bound by position.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class Conversation_Gift_Popwindows_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GiftListBean.DataBean> data=new ArrayList<>();
    /**
     * Starts at 0, so the first gift is outlined until setItem selects another one; an index past
     * the end of the list outlines no row.
     */
    int item=0;
    public boolean setCover=false;
    GiftOnclickListener giftOnclickListener;

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setSetCover(boolean setCover) {
        this.setCover = setCover;
    }

    public void setGiftOnclickListener(GiftOnclickListener giftOnclickListener) {
        this.giftOnclickListener = giftOnclickListener;
    }

    public void setData(List<GiftListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_gift_popwindows_adapter,parent,false);
        return new Conversation_Gift_Popwindows_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Conversation_Gift_Popwindows_AdapterHolder)holder).showConversation_Gift_Popwindows_AdapterHolder(data.get(position),position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Conversation_Gift_Popwindows_AdapterHolder extends RecyclerView.ViewHolder{
        ImageView gift_iv;
        RelativeLayout gift_adapter_layout;
        TextView gift_name_tv,gift_price_tv,back_num_tv;
        public Conversation_Gift_Popwindows_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            gift_adapter_layout=itemView.findViewById(R.id.gift_adapter_layout);
            gift_iv=itemView.findViewById(R.id.gift_iv);
            gift_name_tv=itemView.findViewById(R.id.gift_name_tv);
            gift_price_tv=itemView.findViewById(R.id.gift_price_tv);
            back_num_tv=itemView.findViewById(R.id.back_num_tv);
        }

        void showConversation_Gift_Popwindows_AdapterHolder(GiftListBean.DataBean dataBean,int position){
            // The thumbnail is requested through Glide only when binding runs on the main thread;
            // otherwise no image load is started for this row.
            if (Tools.isMainThread()){
                Glide.with(itemView.getContext()).load(dataBean.getThumbnail()).into(gift_iv);
            }
            // The price is concatenated as is, so a price of 50 shows as "50钻".
            gift_price_tv.setText(dataBean.getPrice()+"钻");
            gift_name_tv.setText(dataBean.getGift_name());
            if (position==item){
                // The outline drawable marks the chosen gift. Every other row clears its
                // background so that a recycled view does not keep an old outline.
                gift_adapter_layout.setBackground(itemView.getResources().getDrawable(R.drawable.round_bc_all_line_yellow_4));
            }else {
                gift_adapter_layout.setBackground(null);
            }

            // setGiftOnclickListener must be called before any row is tapped.
            itemView.setOnClickListener(v -> giftOnclickListener.giftOnclick(position));
        }
    }

    /**
     * Receives the tapped row's index into the list given to setData.
     */
    public interface GiftOnclickListener{
        void giftOnclick(int position);
    }
}
