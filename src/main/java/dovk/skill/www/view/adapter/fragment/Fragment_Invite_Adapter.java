/*
 * Lists invitations. Each row shows the other user's round avatar and nickname, the skill, the
 * price in "钻" and the creation time. setData swaps in the caller's list and redraws. Rows have no
 * click handling.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.InviteDetailBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀约列表：对方头像昵称、技能、价格、时间
 */
public class Fragment_Invite_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the list shows nothing before setData. After setData it is the caller's own
     * list, not a copy.
     */
    private List<InviteDetailBean> data = new ArrayList<>();

    public void setData(List<InviteDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Fragment_Invite_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_invite_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Invite_AdapterHolder) holder).showFragment_Invite_AdapterHolder(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Invite_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, skill_tv, price_tv, time_tv;

        public Fragment_Invite_AdapterHolder(View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            skill_tv = itemView.findViewById(R.id.skill_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
        }

        /**
         * Takes the bean rather than a position. getUserInfo and getSkill are dereferenced
         * directly, so every bean needs both.
         */
        void showFragment_Invite_AdapterHolder(InviteDetailBean bean) {
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getUserInfo().getHeader_img(), head_iv);
            name_tv.setText(bean.getUserInfo().getNick_name());
            skill_tv.setText(bean.getSkill().getSkill_name());
            // Example: price 30 shows "30钻".
            price_tv.setText(bean.getPrice() + "钻");
            time_tv.setText(bean.getCreate_time());
        }
    }
}
