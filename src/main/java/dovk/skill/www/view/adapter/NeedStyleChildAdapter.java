/*
 * Shows one form's gifts as tiles with a Glide-loaded thumbnail, a name and a price, and reports
 * taps through GiftOnclick. setGift copies the gift list, stores the user's gift ids and the
 * parent row index item, then rebinds. A tile is outlined when item is 0 or more and
 * NeedStyle_Activity.gitlist holds that tile's position at index item. While item is still -2 and
 * my_gift_id is set, a matching tile is outlined and reported with status 1. The listener must be
 * set before binding or tapping, since both call it without a null check.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.NeedStyle_Activity;

import java.util.ArrayList;
import java.util.List;

public class NeedStyleChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Add_Detail_Bean.SkillBean.FormsBean.GiftsBean> gift;
    private String my_gift_id;
    /**
     * -2 marks that no parent row was given; the preselect branch runs only in that state.
     */
    private int item=-2;

    public NeedStyleChildAdapter() {
        this.gift=new ArrayList<>();
    }

    public void setGiftOnclick(GiftOnclick giftOnclick) {
        this.giftOnclick = giftOnclick;
    }

    GiftOnclick giftOnclick;
    /**
     * Copies the gifts; item is the parent row index used to look up this row's choice in gitlist.
     */
    public void setGift(List<Add_Detail_Bean.SkillBean.FormsBean.GiftsBean> gift,String my_gift, int item) {
        this.gift.clear();
        this.gift.addAll(gift);
        this.my_gift_id =my_gift;
        this.item=item;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Qualification_Gift_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qualification_gift_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Qualification_Gift_AdapterHolder)holder).showQualification_Gift_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return gift.size();
    }
    public interface GiftOnclick{
        void giftOnclick(int index,int status);
    }
    public class Qualification_Gift_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_iv)
        ImageView giftIv;
        @BindView(R.id.gift_adapter_name_tv)
        TextView giftAdapterNameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        public Qualification_Gift_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showQualification_Gift_AdapterHolder(int position){
            Glide.with(itemView.getContext()).load(gift.get(position).getThumbnail()).into(giftIv);
            giftAdapterNameTv.setText(gift.get(position).getGift_name()+"");
            // The price gets a literal suffix, so a price of 10 shows as "10钻".
            giftNumTv.setText(gift.get(position).getPrice()+"钻");
            // Highlight the gift currently selected for this form
            if (item>=0&&NeedStyle_Activity.gitlist.get(item)==position)
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
            else
                itemView.setBackground(null);
            // Preselect the gift the user already chose
            if(!Tools.isEmpty(my_gift_id)&&item==-2){
                // Only the first comma-separated id counts: with my_gift_id "12,30", only the gift
                // whose id is 12 matches.
                if(my_gift_id.split(",")[0].equals(gift.get(position).getGift_id()+"")){
                    // The listener runs in the middle of binding, before the click handler below
                    // is set.
                    giftOnclick.giftOnclick(position,1);
                    itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
                }
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bind-time position with status -1 to mark a user tap.
                    giftOnclick.giftOnclick(position,-1);
                }
            });
        }

    }
}
