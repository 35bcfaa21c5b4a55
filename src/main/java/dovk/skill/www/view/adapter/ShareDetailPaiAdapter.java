/*
 * Shows a ranked list of related users. Rows 0 to 2 get the share_1 to share_3 backgrounds instead
 * of a number, and later rows show their one-based rank as text. Each row shows a circular avatar,
 * the nickname, a sex label, and either the amount or the total depending on type. Tapping the
 * avatar opens the user's profile with the related user's user_id. setList replaces the list
 * without notifying, so the caller must refresh the adapter.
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
import dovk.skill.www.bean.GPHBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.List;

public class ShareDetailPaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GPHBean.DataDTO> list;
    /**
     * Set by the constructor. A value of 1 shows getAmount, and any other value shows getTotal.
     */
    private int type = 0;

    public void setList(List<GPHBean.DataDTO> list) {
        this.list = list;
    }

    public ShareDetailPaiAdapter(List<GPHBean.DataDTO> list, int type) {
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareRegisterPaiAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shareregisterpaiadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShareRegisterPaiAdapterHolder) holder).showShareRegisterPaiAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ShareRegisterPaiAdapterHolder extends RecyclerView.ViewHolder {
        TextView num_iv;
        ImageView head_iv;
        TextView name_tv;
        TextView num_tv;
        TextView money_tv;

        public ShareRegisterPaiAdapterHolder(@NonNull View itemView) {
            super(itemView);
            num_iv = itemView.findViewById(R.id.num_iv);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            num_tv = itemView.findViewById(R.id.num_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
        }

        void showShareRegisterPaiAdapterHolder(final int position) {
            // The text is cleared first because a recycled holder that once showed a rank number
            // would otherwise keep that number over a top-three background.
            num_iv.setText("");
            switch (position) {
                case 0:
                    num_iv.setBackgroundResource(R.mipmap.share_1);
                    break;
                case 1:
                    num_iv.setBackgroundResource(R.mipmap.share_2);
                    break;
                case 2:
                    num_iv.setBackgroundResource(R.mipmap.share_3);
                    break;
                default:
                    // Resource 0 removes any background left over from a top-three row that used
                    // this holder before.
                    num_iv.setBackgroundResource(0);
                    // The rank is one-based, so position 3 shows "4".
                    num_iv.setText(position + 1 + "");
                    break;
            }
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), list.get(position).getRelation_user().getHeader_img(), head_iv);
            // The nickname goes into num_tv and the sex label goes into name_tv, which is the
            // reverse of how ShareRegisterPaiAdapter uses these two views.
            num_tv.setText(list.get(position).getRelation_user().getNick_name());
            // Only the value 1 maps to 男. Every other value, including 0, maps to 女.
            name_tv.setText(list.get(position).getRelation_user().getSex() == 1 ? "男" : "女");
            if (type == 1) {
                money_tv.setText(list.get(position).getAmount() + "");
            } else {
                money_tv.setText(list.get(position).getTotal() + "");
            }
            // The list is read when the tap happens, using the position that was bound.
            head_iv.setOnClickListener(view -> itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", list.get(position).getRelation_user().getUser_id())));
        }
    }
}
