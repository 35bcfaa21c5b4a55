/*
 * Shows a ranked list of reward entries in the same row layout as ShareDetailPaiAdapter. Rows 0 to
 * 2 get the share_1 to share_3 backgrounds, and later rows show their one-based rank. Each row
 * shows the user's circular avatar, nickname, count and total, and tapping the avatar opens the
 * profile with the entry's own user_id. setList swaps the list without notifying, so the caller
 * must refresh the adapter.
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
import dovk.skill.www.bean.RewarBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.List;

public class ShareRegisterPaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. If it is null, getItemCount throws.
     */
    private List<RewarBean> list;

    public void setList(List<RewarBean> list) {
        this.list = list;
    }

    public ShareRegisterPaiAdapter(List<RewarBean> list) {
        this.list = list;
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
            // The text is cleared first so a recycled holder does not keep an old rank number over
            // a top-three background.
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
                    // Resource 0 removes a top-three background left on a recycled holder.
                    num_iv.setBackgroundResource(0);
                    // The rank is one-based, so position 4 shows "5".
                    num_iv.setText(position + 1 + "");
                    break;
            }
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), list.get(position).getUser().getHeader_img(), head_iv);
            // Here name_tv gets the nickname and num_tv gets the count.
            name_tv.setText(list.get(position).getUser().getNick_name());
            num_tv.setText(list.get(position).getNum() + "");
            money_tv.setText(list.get(position).getTotal() + "");
            // The user_id comes from the entry itself, not from its nested user object. The list
            // is read when the tap happens.
            head_iv.setOnClickListener(view -> itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", list.get(position).getUser_id())));
        }
    }
}
