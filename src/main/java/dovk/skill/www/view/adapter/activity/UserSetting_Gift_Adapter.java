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
import dovk.skill.www.bean.login.SettingUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserSetting_Gift_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Boolean isOffer = false;

    /**
     * Position of the highlighted row. The start value of -1 matches no position, so nothing is
     * highlighted until setItem is called.
     */
    private int item = -1;

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    /**
     * No refresh is requested here, so the new mode shows only in rows bound afterwards.
     */
    public void setOffer(Boolean offer) {
        isOffer = offer;
    }

    private List<SettingUserInfo.GiftListBean> gift_list = new ArrayList<>();

    public UserSetting_Gift_Adapter() {
    }

    UserSetting_Gift_Adapter.GiftOnclick giftOnclick;

    public void setGiftOnclick(UserSetting_Gift_Adapter.GiftOnclick giftOnclick) {
        this.giftOnclick = giftOnclick;
    }

    public interface GiftOnclick {
        void Onclick(String id, Double price, int pos);
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's. Later changes to the
     * passed list don't alter what is shown until this is called again. An empty list gives zero
     * rows.
     */
    public void setGift_list(List<SettingUserInfo.GiftListBean> gift_list) {
        this.gift_list.clear();
        this.gift_list.addAll(gift_list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserSetting_Gift_Adapter.UserSetting_Gift_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usersetting_gift_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((UserSetting_Gift_Adapter.UserSetting_Gift_AdapterHolder) holder).showUserSetting_Gift_AdapterHolder(gift_list.get(position), position);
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

        public UserSetting_Gift_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showUserSetting_Gift_AdapterHolder(SettingUserInfo.GiftListBean giftListBean, int pos) {
            Glide.with(itemView.getContext()).load(giftListBean.getThumbnail()).into(giftIv);
            giftAdapterNameTv.setText(giftListBean.getGift_name() + "");

            // When isOffer is set, the row shows the price with the diamond suffix; otherwise it
            // shows the count.
            if (isOffer) {
                giftNumTv.setText(giftListBean.getPrice() + "钻");
            } else {
                giftNumTv.setText(giftListBean.getNum() + "");
            }
            // Rows are recycled, so the other branch must clear the background; otherwise a reused
            // view would keep the highlight. Example: after setItem(2), only position 2 gets the
            // bordered drawable and every other bound row has none.
            if (item == pos)
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle_gray_4));
            else
                itemView.setBackground(null);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

        }

    }
}
