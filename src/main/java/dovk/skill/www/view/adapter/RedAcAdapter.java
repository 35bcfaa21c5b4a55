/*
 * Lists red-packet records, each card showing two users side by side with their avatars and
 * nicknames, an amount and a time. The left side is the record's own user and the right side is
 * the user on its red packet. The constructor's priceMode decides whether the amount comes from
 * money or from amount. Tapping either avatar opens UserInfoActivity for that user, unless that
 * user is the one signed in.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.List;

public class RedAcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A value of 1 shows getMoney; any other value, including the default 0, shows getAmount.
     */
    int  priceMode=0;
    /**
     * Held by reference, not copied, so changes to the caller's list appear at the next bind; it
     * must be non-null because getItemCount reads its size.
     */
    private List<RedBean.DataDTO> data;
    /**
     * Only swaps the list; the caller must notify the adapter before the screen changes.
     */
    public void setData(List<RedBean.DataDTO> list) {
        this.data=list;
    }
    public RedAcAdapter(List<RedBean.DataDTO> list, int priceMode) {
        this.data=list;
        this.priceMode=priceMode;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView= (LayoutInflater.from(parent.getContext())).inflate(R.layout.redacadapter,parent,false);
        RedAcAdapter.RedAcAdapterHolder mcDetailHolder=new RedAcAdapter.RedAcAdapterHolder(mView);
        return mcDetailHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedAcAdapter.RedAcAdapterHolder mRedAcAdapterHolder=(RedAcAdapter.RedAcAdapterHolder) holder;
        mRedAcAdapterHolder.showRedAcAdapterHolder( position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RedAcAdapterHolder extends RecyclerView.ViewHolder {
        ImageView   left_iv;
        ImageView   right_iv;
        TextView  left_name_tv;
        TextView  right_name_tv;
        TextView  name1_tv;
        TextView  name2_tv;
        TextView  price_tv;
        TextView  time_tv;
        TextView  red_tv;

        public RedAcAdapterHolder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused whenever the row is recycled.
            left_iv=(ImageView)itemView. findViewById(R.id.left_iv);
            right_iv=(ImageView)itemView.findViewById(R.id. right_iv);
            left_name_tv=(TextView)itemView.findViewById(R.id.left_name_tv);
            right_name_tv=(TextView)itemView.findViewById(R.id. right_name_tv);
            name1_tv=(TextView)itemView.findViewById(R.id.name1_tv);
            name2_tv=(TextView)itemView.findViewById(R.id. name2_tv);
            price_tv=(TextView)itemView.findViewById(R.id.price_tv);
            time_tv=(TextView) itemView.findViewById(R.id.time_tv);
            red_tv=(TextView) itemView.findViewById(R.id.red_tv);
        }
        void showRedAcAdapterHolder(final int index){

            // A null user, red packet or red-packet user makes these chained calls throw.
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(index).getUser().getHeader_img(), left_iv);
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(index).getRed_packet().getUser().getHeader_img(), right_iv);
            left_name_tv.setText(data.get(index).getUser().getNick_name());
            name1_tv.setText(data.get(index).getUser().getNick_name());
            right_name_tv.setText(data.get(index).getRed_packet().getUser().getNick_name());
            name2_tv.setText(data.get(index).getRed_packet().getUser().getNick_name());
            // The label is fixed, so it is the same on every card.
            red_tv.setText("开通会员赠送的红包");
            if(priceMode==1) {
                price_tv.setText(data.get(index).getMoney()+"元");
            }else {
                price_tv.setText(data.get(index).getAmount()+"元");
            }
            time_tv.setText(data.get(index).getUpdate_time());
            left_iv.setOnClickListener(v -> {

                // The signed-in user's id is taken as the first 8 characters of the stored token,
                // so "abcdefgh42" gives "abcdefgh"; a token shorter than 8 characters throws here.
                String user_id=Tools.getSharedPreferencesValues(AppContext.applicationContext,"token").substring(0,8);
                // Tapping your own avatar does nothing; for any other user, that user's id is
                // passed as the user_id extra.
                if(!data.get(index).getUser().getUser_id().equals(user_id)){
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",data.get(index).getUser().getUser_id()+""));

                }

            });
            // Applies the same rule as the left avatar, this time to the red packet's user.
            right_iv.setOnClickListener(v -> {
                String user_id=Tools.getSharedPreferencesValues(AppContext.applicationContext,"token").substring(0,8);
                if(!data.get(index).getRed_packet().getUser().getUser_id().equals(user_id)){

                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",data.get(index).getRed_packet().getUser().getUser_id()+""));
                }
            });
        }
    }
}
