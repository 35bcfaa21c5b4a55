/*
 * Displays room members as rows with an avatar, a nickname, a level, an age drawn on a sex icon
 * and a role label taken from the status code. The room type is fixed when the adapter is built
 * and is consulted only for status 2. setData replaces the list and redraws, and row clicks are
 * passed by position to manageItemOncilck.
 */
package dovk.skill.www.view.adapter.fragment;

import android.annotation.SuppressLint;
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
import dovk.skill.www.bean.fragment.ManageListBean;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Framgent_Manage_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ManageListBean.DataBean> data;
    /**
     * Read at click time, so it must be set before any row is tapped.
     */
    ManageItemOncilck manageItemOncilck;
    /**
     * Set once in the constructor and never changed; the bind reads it only for status 2.
     */
    private int roomType;

    public void setManageItemOncilck(ManageItemOncilck manageItemOncilck) {
        this.manageItemOncilck = manageItemOncilck;
    }

    /**
     * Clears, then copies the given entries; an empty list leaves zero rows.
     */
    public void setData(List<ManageListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public Framgent_Manage_Adapter(int roomType) {
        this.roomType = roomType;
        // The list is created here, so setData and getItemCount can run right after construction.
        data = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.framgent_manage_adapter, parent, false);
        return new Framgent_Manage_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Framgent_Manage_AdapterHolder) holder).showFramgent_Manage_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Framgent_Manage_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.online_image)
        RoundImageView onlineImage;
        @BindView(R.id.online_image_tv)
        TextView onlineImageTv;
        @BindView(R.id.vip_num_tv)
        TextView vipNumTv;
        @BindView(R.id.ag_tv)
        TextView agTv;
        @BindView(R.id.status_tv)
        TextView statusTv;

        public Framgent_Manage_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        void showFramgent_Manage_AdapterHolder(final int position) {
            // Sex 1 shows the boy icon behind agTv; every other value, including 0, shows the girl
            // icon.
            if (data.get(position).getSex() == 1) {
                agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_boy));
            } else {
                agTv.setBackground(itemView.getResources().getDrawable(R.mipmap.icon_sex_girl));
            }
            // Glide loads the header image into onlineImage off the main thread, tied to the item
            // view's context.
            Glide.with(itemView.getContext())
                    .load(data.get(position).getHeader_img()).into(onlineImage);
            vipNumTv.setText(data.get(position).getLevel() + "");
            agTv.setText(data.get(position).getAge() + "");
            //1 2 3 4
            if (data.get(position).getStatus() == 1) {
                statusTv.setText("房主");
            } else if (data.get(position).getStatus() == 2) {
                if (roomType == 2 || roomType == 4) {
                    statusTv.setText("接待");
                } else {
                    statusTv.setText("接待");
                }

            } else if (data.get(position).getStatus() == 3) {
                statusTv.setText("管理员");
            } else {
                statusTv.setText("普通成员");
            }

            onlineImageTv.setText(data.get(position).getNick_name());
            // A new listener is set on each bind, capturing this bind's position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manageItemOncilck.Onclick(position);
                }
            });
        }


    }

    public interface ManageItemOncilck {
        void Onclick(int position);
    }
}
