/*
 * Lists users with their nobility rank in a RecyclerView. setData replaces the adapter's own list
 * and triggers a full rebind. Each bound row shows the avatar, nick name, status and sign, then
 * picks a title text and a badge image from noble_id. Tapping anywhere on a row opens that user's
 * profile once the login check passes.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Intent;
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
import dovk.skill.www.bean.fragment.NobilityBean;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Activity;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Nobility_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sole backing list for the count and for binding. Only setData replaces it, and it is never
     * shared with the caller's list.
     */
    private List<NobilityBean.DataBean> data = new ArrayList<>();

    /**
     * Clearing and then calling addAll keeps the same instance; the argument must not be null.
     */
    public void setData(List<NobilityBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout and one holder type serve every row, which the cast in onBindViewHolder
        // relies on.
        return new Fragment_Nobility_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_nobility_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Nobility_AdapterHolder) holder).showFragment_Nobility_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Nobility_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nobility_image)
        RoundImageView nobilityImage;
        @BindView(R.id.nobility_name_tv)
        TextView nobilityNameTv;
        @BindView(R.id.v_class_tv)
        TextView levelTv;
        @BindView(R.id.sign_tv)
        TextView signTv;
        @BindView(R.id.online_tv)
        TextView onlineTv;
        @BindView(R.id.member_rv_image)
        ImageView memberRvImage;

        public Fragment_Nobility_AdapterHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which the show method needs.
            ButterKnife.bind(this, itemView);
        }


        void showFragment_Nobility_AdapterHolder(final int position) {
            // Glide loads the avatar asynchronously into the round image view.
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(nobilityImage);
            nobilityNameTv.setText(data.get(position).getNick_name());
            onlineTv.setText(data.get(position).getStatus());
            signTv.setText(data.get(position).getSign());
            // noble_id values 1 to 5 each choose a matching title and badge drawable; for example,
            // 3 sets the third title and img_qw. Any other value gets the default title and
            // img_zw, so a recycled row never keeps a stale badge.
            if (data.get(position).getNoble_id() == 1) {
                levelTv.setText("藩王");
                Glide.with(itemView.getContext()).load(R.mipmap.img_pw).into(memberRvImage);
            } else if (data.get(position).getNoble_id() == 2) {
                levelTv.setText("郡王");
                Glide.with(itemView.getContext()).load(R.mipmap.img_jw).into(memberRvImage);
            } else if (data.get(position).getNoble_id() == 3) {
                levelTv.setText("亲王");
                Glide.with(itemView.getContext()).load(R.mipmap.img_qw).into(memberRvImage);
            } else if (data.get(position).getNoble_id() == 4) {
                levelTv.setText("皇帝");
                Glide.with(itemView.getContext()).load(R.mipmap.img_hd).into(memberRvImage);
            } else if (data.get(position).getNoble_id() == 5) {
                levelTv.setText("上神");
                Glide.with(itemView.getContext()).load(R.mipmap.img_god).into(memberRvImage);
            } else {
                levelTv.setText("暂无");
                Glide.with(itemView.getContext()).load(R.mipmap.img_zw).into(memberRvImage);
            }
            // The listener is replaced on each bind and captures this bind's position. It reads
            // data at click time, so it depends on the list still holding that index.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Login_Activity.checkLogin(itemView.getContext())) {
                        // The id is sent as a String extra under "user_id" by concatenating
                        // getUser_id with an empty string.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", data.get(position).getUser_id() + ""));
                    }
                }
            });
        }
    }
}
