/*
 * Shows pairs of users in rows. Each row has the left user's avatar and name, the guard user's
 * avatar and name, an end time and a type icon. setData replaces the adapter's list and redraws
 * all rows. Binding hands the position to the holder, which reads each field from that list.
 * Tapping either avatar first passes a login gate. It then opens the settings screen when the
 * stored token's first eight characters equal that side's user id, and otherwise opens the profile
 * screen for that id.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Intent;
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
import dovk.skill.www.bean.fragment.CPbean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.user.UserSetting_activity;

import java.util.ArrayList;
import java.util.List;

public class Fragment_CP_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The adapter's own list. setData clears and refills it, so an empty argument leaves no rows.
     */
    private List<CPbean.DataBean> data=new ArrayList<>();

    public void setData(List<CPbean.DataBean> dataBean) {
        data.clear();
        data.addAll(dataBean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cp_adapter, parent, false);
        Fragment_CP_AdapterHolder holder=new Fragment_CP_AdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Fragment_CP_AdapterHolder attentionAdapterHolder= (Fragment_CP_AdapterHolder) holder;
        // Only the position is passed; the holder and both click listeners read the list with it.
        attentionAdapterHolder.showFragment_CP_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public class Fragment_CP_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cp_left_image)
        RoundImageView cpLeftImage;
        @BindView(R.id.left_name_tv)
        TextView leftNameTv;
        @BindView(R.id.cp_right_image)
        RoundImageView cpRightImage;
        @BindView(R.id.right_name_tv)
        TextView rightNameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.cp_iv)
        ImageView cp_iv;

        public Fragment_CP_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Both avatar listeners capture this position at bind time and look the entry up again
         * when tapped.
         */
        void showFragment_CP_AdapterHolder(final int position){
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(cpLeftImage);
            leftNameTv.setText(data.get(position).getNick_name());
            Glide.with(itemView.getContext()).load(data.get(position).getGuard_header_img()).into(cpRightImage);
            rightNameTv.setText(data.get(position).getGuard_nick_name());
            timeTv.setText(data.get(position).getEnd_time());
            // Types 1 to 3 pick the icon. Any other type clears it.
            switch (data.get(position).getType()){
                case 1:
                    cp_iv.setImageResource(R.mipmap.meng_icon);
                    break;
                case 2:
                    cp_iv.setImageResource(R.mipmap.tx_icon);
                    break;
                case 3:
                    cp_iv.setImageResource(R.mipmap.cp_icon);
                    break;
                default:
                    // Clearing matters because holders are recycled. Without it, a row of an
                    // unlisted type would keep the icon of the entry bound before.
                    cp_iv.setImageDrawable(null);
                    break;
            }
            cpLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation happens only when Login_Activity.checkLogin returns true.
                    if(Login_Activity.checkLogin(itemView.getContext())){
                        String token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                        // The stored token must be at least eight characters, since substring(0,
                        // 8) throws otherwise. For example, a token starting "10023456" matched
                        // against user id "10023456" opens the settings screen instead of a
                        // profile.
                        if(token.substring(0, 8).equals(data.get(position).getUser_id())){
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                        }else {
                            // The id is passed as a string extra under "user_id" via the +""
                            // concatenation.
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                                    .putExtra("user_id",data.get(position).getUser_id()+""));
                        }
                    }
                }
            });
            // The right avatar follows the same rule as the left one, but uses the guard user's id
            // and gates on Login_Activity.isLogin.
            cpRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(Login_Activity.isLogin(itemView.getContext())){
                        String token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                        // Same eight-character token prefix comparison, here against the guard
                        // user's id.
                        if(token.substring(0, 8).equals(data.get(position).getGuard_user())){
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                        }else {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                                    .putExtra("user_id",data.get(position).getGuard_user()+""));
                        }
                    }
                }
            });
        }
    }
}
