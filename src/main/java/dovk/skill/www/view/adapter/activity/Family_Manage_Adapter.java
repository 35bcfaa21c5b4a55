/*
 * Shows a group's members as avatar tiles, with two control tiles at the end of the list for
 * adding and removing members. setGroupid and setData feed the state the click handlers read: the
 * group id, and an is_shield flag that decides whether removal is allowed. Member tiles open
 * either the user's own settings or the tapped member's profile.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Family_Bean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.msg.Manage_Friend_Actiivty;
import dovk.skill.www.view.activity.user.UserSetting_activity;

import java.util.ArrayList;
import java.util.List;

public class Family_Manage_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Family_Bean.RowsBean> data = new ArrayList<>();
    /**
     * Passed unchanged as the "groupid" extra by both control tiles. It stays empty until
     * setGroupid is called.
     */
    private String groupid = "";
    /**
     * Stays -1 until setData runs. Only the value 1 lets the remove tile open the member screen.
     */
    int is_shield = -1;

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * The list must already end with two entries that stand for the control tiles. Their contents
     * are never read.
     */
    public void setData(List<Family_Bean.RowsBean> data, int is_shield) {
        this.data.clear();
        this.data.addAll(data);
        this.is_shield = is_shield;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Family_Manage_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_family_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Family_Manage_AdapterHolder holder1 = (Family_Manage_AdapterHolder) holder;
        holder1.showFamily_Manage_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Family_Manage_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView member_image;
        TextView member_tv;

        public Family_Manage_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            member_image = itemView.findViewById(R.id.member_image);
            member_tv = itemView.findViewById(R.id.member_tv);


        }

        void showFamily_Manage_AdapterHolder(int position1) {


            // The last two items are the "add member" and "remove member" buttons
            if (position1 == data.size() - 1) {
                // Every branch sets text, image and click listener, so a recycled holder never
                // keeps state from a different branch.
                member_tv.setText("");
                member_image.setImageResource(R.mipmap.add_image);
                member_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), Manage_Friend_Actiivty.class).putExtra("groupid", groupid));
                    }
                });
            } else if (position1 == data.size() - 2) {
                member_tv.setText("");
                member_image.setImageResource(R.mipmap.icon_minus);
                member_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_shield == 1) {
                            // Same screen the add tile opens, with an extra "delete" value added
                            // alongside the group id.
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), Manage_Friend_Actiivty.class).putExtra("delete", "delete").putExtra("groupid", groupid));
                        } else {
                            // Shown whenever is_shield is anything other than 1, including the
                            // initial -1.
                            Toast.makeText(itemView.getContext(), "没有管理权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {


                Glide.with(itemView.getContext()).load(data.get(position1).getHeader_img()).into(member_image);
                member_tv.setText(data.get(position1).getNick_name());
                member_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Compares the first eight characters of the stored "token" preference
                        // with the row's user id. A match opens the settings screen. Any other
                        // member opens UserInfoActivity with the id as a string extra.
                        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8).equals(data.get(position1).getUser_id())) {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                        } else {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", data.get(position1).getUser_id() + ""));
                        }
                    }
                });
            }
        }
    }
}
