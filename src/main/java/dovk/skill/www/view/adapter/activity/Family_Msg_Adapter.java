/*
 * Lists requests from users, each as a row showing avatar, name, age badge and rank. Each row has
 * ignore and consent buttons. setData replaces the rows, and binding hands each holder its bean
 * directly. Tapping the row opens the user's profile. The two buttons report an action type and
 * the user id to the listener set through setItemOnclickListener.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MsgBean;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Family_Msg_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the requests, cleared and refilled by setData.
     */
    private List<MsgBean.DataBean> data = new ArrayList<>();

    public void setData(List<MsgBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Family_Msg_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.family_msg_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Family_Msg_AdapterHolder holder1 = (Family_Msg_AdapterHolder) holder;
        // Passes the bean rather than the position, so every click listener below keeps the bean
        // that was current when the row was bound.
        holder1.showFamily_Msg_AdapterHolder(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Family_Msg_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attention_image)
        RoundImageView attentionImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.neglect_tv)
        TextView neglectTv;
        @BindView(R.id.consent_tv)
        TextView consentTv;
        @BindView(R.id.age_tv)
        TextView age_tv;
        @BindView(R.id.level_tv)
        TextView levelTv;

        public Family_Msg_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the matching _ViewBinding class,
            // which is why these fields are not private.
            ButterKnife.bind(this, itemView);
        }

        void showFamily_Msg_AdapterHolder(MsgBean.DataBean dataBean) {

            Glide.with(itemView.getContext()).load(dataBean.getHeader_img()).into(attentionImage);
            nameTv.setText(dataBean.getNick_name());
            // The age becomes text through concatenation. Passing the int alone would be read as a
            // string resource id.
            age_tv.setText(dataBean.getAge() + "");
            // Sex 1 picks the boy icon. Any other value, 0 or unknown, picks the girl icon, which
            // is set as the age label's background.
            if (dataBean.getSex() == 1) {
                Drawable drawable = itemView.getContext().getResources().getDrawable(R.mipmap.ic_boy);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getMinimumHeight());
                age_tv.setBackground(drawable);

            } else {
                Drawable drawable = itemView.getContext().getResources().getDrawable(R.mipmap.ic_girl);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getMinimumHeight());
                age_tv.setBackground(drawable);
            }

            // Noble ids 1 to 5 each map to a fixed title string. Any other id shows the numeric
            // level, so noble id 0 with level 12 shows "12".
            if (dataBean.getNoble_id() == 1) {
                levelTv.setText("藩王");
            } else if (dataBean.getNoble_id() == 2) {
                levelTv.setText("郡王");
            } else if (dataBean.getNoble_id() == 3) {
                levelTv.setText("亲王");
            } else if (dataBean.getNoble_id() == 4) {
                levelTv.setText("皇帝");
            } else if (dataBean.getNoble_id() == 5) {
                levelTv.setText("上神");
            } else {
                levelTv.setText(dataBean.getLevel() + "");
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id is appended to an empty string and passed as the "user_id"
                    // extra.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", dataBean.getUser_id() + ""));
                }
            });
            neglectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignore reports type 2 and consent reports type 1, each with the requester's
                    // user id.
                    itemOnclickListener.itenOnclick(2,dataBean.getUser_id());
                }
            });
            consentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemOnclickListener.itenOnclick(1,dataBean.getUser_id());
                }
            });
        }
    }

    public interface ItemOnclickListener {
        void itenOnclick(int type, String  user_id);

    }

    /**
     * Set through setItemOnclickListener. Both buttons call it with no null check, so set it
     * before rows are tapped.
     */
    ItemOnclickListener itemOnclickListener;


    public void setItemOnclickListener(ItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }
}
