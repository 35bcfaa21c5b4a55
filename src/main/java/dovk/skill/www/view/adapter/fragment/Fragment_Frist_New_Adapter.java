/*
 * Lists the latest published needs. Each row shows the publisher's round avatar, nickname,
 * explanation, wanted skill and publish time, plus a sign-up button. The list is shared with the
 * caller by reference, and setData swaps it and redraws. A tap on the sign-up button hands the
 * row's position to InviteSign, so the caller looks the need up in the same list.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.FristNewBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Latest needs of NewNeedFragment; the sign-up button reports its row to InviteSign.
 */
public class Fragment_Frist_New_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size directly, so the list must be
     * non-null from construction on.
     */
    private List<FristNewBean.DataBean> data;
    private InviteSign inviteSign;

    /**
     * The constructor does not notify, because no rows are drawn yet when the adapter is created.
     */
    public Fragment_Frist_New_Adapter(List<FristNewBean.DataBean> data) {
        this.data = data;
    }

    public void setData(List<FristNewBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setInviteSign(InviteSign inviteSign) {
        this.inviteSign = inviteSign;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This reuses the nationwidefragmentadapter layout. The holder depends on that layout's
        // view ids.
        return new Fragment_Frist_New_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nationwidefragmentadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Frist_New_AdapterHolder) holder).showFragment_Frist_New_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Frist_New_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, qm_tv, start_tv, refresh_time_tv, sign_tv;

        public Fragment_Frist_New_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            qm_tv = itemView.findViewById(R.id.qm_tv);
            start_tv = itemView.findViewById(R.id.start_tv);
            refresh_time_tv = itemView.findViewById(R.id.refresh_time_tv);
            sign_tv = itemView.findViewById(R.id.sign_tv);
        }

        void showFragment_Frist_New_AdapterHolder(int position) {
            FristNewBean.DataBean bean = data.get(position);
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getHeader_img(), head_iv);
            name_tv.setText(bean.getNick_name());
            qm_tv.setText(bean.getExplain());
            // Example: skill "S" shows "他想找人：S".
            start_tv.setText("他想找人：" + bean.getSkill_name());
            refresh_time_tv.setText(bean.getPublish_time());
            // Only the sign-up button is clickable, not the whole row. The position captured here
            // stays valid because setData redraws every row.
            sign_tv.setOnClickListener(v -> inviteSign.voice_iv(position));
        }
    }

    /**
     * The method is called voice_iv, but its one argument is the tapped row's position.
     */
    public interface InviteSign {
        void voice_iv(int position);
    }
}
