/*
 * Shows membership tiers as a selectable list. setRows copies the given list into the adapter's
 * own list and redraws. Each row picks a tier icon from the row's noble id, prints its price and
 * bonus amount, and gets a highlighted background when its position equals h_int_click. A tap on a
 * row reports the noble id and position to the registered ItemOnclick. The adapter never changes
 * h_int_click on its own, so the highlight moves only through setH_int_click.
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
import dovk.skill.www.bean.usercenter.MemberNonle_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：会员
 */
public class Member_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ItemOnclick itemOnclick;
    /**
     * Position of the highlighted row; starting at 0 means the first row is highlighted until a
     * caller sets another value.
     */
    private int h_int_click=0;
    private List<MemberNonle_Bean.RowsBean> rows = new ArrayList<>();

    /**
     * Redraws every row so that both the previously highlighted row and the new one repaint their
     * backgrounds.
     */
    public void setH_int_click(int h_int_click) {
        this.h_int_click = h_int_click;
        notifyDataSetChanged();
    }

    public void setItemOnclick(ItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    public void setRows(List<MemberNonle_Bean.RowsBean> rows) {
        // Copies the entries instead of keeping the caller's list, so later changes to that list
        // show only after setRows is called again.
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Member_H_AdapterHolder holder = new Member_H_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_h_adapterholder, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((Member_H_AdapterHolder) holder).showMember_H_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class Member_H_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vip_iv)
        ImageView vipIv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        public Member_H_AdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showMember_H_AdapterHolder(final int position) {
            // Noble ids 1 to 5 each select a distinct icon; any other id loads no image here.
            if (rows.get(position).getNoble_id() == 1) {
                Glide.with(itemView.getContext()).load(R.mipmap.img_pw).into(vipIv);
            } else if (rows.get(position).getNoble_id() == 2) {
                Glide.with(itemView.getContext()).load(R.mipmap.img_jw).into(vipIv);
            } else if (rows.get(position).getNoble_id() == 3) {
                Glide.with(itemView.getContext()).load(R.mipmap.img_qw).into(vipIv);
            } else if (rows.get(position).getNoble_id() == 4) {
                Glide.with(itemView.getContext()).load(R.mipmap.img_hd).into(vipIv);
            } else if (rows.get(position).getNoble_id() == 5) {
                Glide.with(itemView.getContext()).load(R.mipmap.img_god).into(vipIv);
            }
            // Either branch sets a background, which matters because a recycled row may still
            // carry the highlight from another position.
            if (position == h_int_click) {
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_circular_yellpw_10));
            } else {
                itemView.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_line_circle));
            }
            // Both numbers are shown with the same fixed suffix; for example, price 100 and give
            // 20 produce "100" plus the suffix and a bonus text containing 20.
            priceTv.setText(rows.get(position).getPrice() + "钻");
            contentTv.setText("赠送金额" + rows.get(position).getGive() + "钻");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the row's noble id and position; a listener must be set with
                    // setItemOnclick before any row is tapped.
                    itemOnclick.Onclick(rows.get(position).getNoble_id(), position);

                }
            });
        }
    }

    //定义一个接口
    public interface ItemOnclick {
        void Onclick(int noble_id, int item);
    }
}
