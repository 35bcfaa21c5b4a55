/*
 * Shows a ranked list of user pairs in a RecyclerView. Each row has a rank badge, a title chosen
 * by noble_id, a level, a rounded total, two names and two avatars. setData copies the caller's
 * list into the adapter's own list and triggers a full rebind. RecyclerView then inflates rows
 * through onCreateViewHolder and calls onBindViewHolder, which hands the position to the holder's
 * show method. That method reads the item at that position from the shared data list and fills the
 * views. It also installs click handlers on both avatars that, after a login check, open either a
 * profile or the settings screen.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.Guard_ListBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.user.UserSetting_activity;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Guard_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list that backs every count and bind. Only setData replaces its contents, so it never
     * aliases the caller's list.
     */
    private List<Guard_ListBean.DataBean> data = new ArrayList<>();

    public void setData(List<Guard_ListBean.DataBean> data) {
        // Clearing and then calling addAll keeps the same list instance; the argument must not be
        // null. notifyDataSetChanged makes every visible row rebind against the new contents.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder created here is a Fragment_Guard_AdapterHolder. The
        // row is inflated with attachToRoot false because RecyclerView attaches rows itself.
        return new Fragment_Guard_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_guard_adapter, parent, false));
    }

    /**
     * The cast depends on onCreateViewHolder producing only Fragment_Guard_AdapterHolder
     * instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Guard_AdapterHolder) holder).showFragment_Guard_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so positions handed to the show method index into
        // data.
        return data.size();
    }

    /**
     * This is an inner, non-static class so its show method can read the outer adapter's data list
     * directly.
     */
    public class Fragment_Guard_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ranking_iv)
        ImageView rankingIv;
        @BindView(R.id.ranking_tv)
        TextView rankingTv;
        @BindView(R.id.ranking_layout)
        RelativeLayout rankingLayout;
        @BindView(R.id.chat_true_love_left_image)
        RoundImageView chatTrueLoveLeftImage;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.vip_level_tv)
        TextView vipLevelTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.gift_num_tv)
        TextView giftNumTv;
        @BindView(R.id.chat_true_love_right_image)
        RoundImageView chatTrueLoveRightImage;
        @BindView(R.id.love_tv)
        TextView loveTv;
        @BindView(R.id.gift_name_tv)
        TextView giftNameTv;
        @BindView(R.id.love_room_name_tv)
        TextView loveRoomNameTv;

        public Fragment_Guard_AdapterHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching ViewBinding class; it
            // must run before any show call.
            ButterKnife.bind(this, itemView);
        }


        void showFragment_Guard_AdapterHolder(final int position) {

            // Positions 0 to 2 get a medal image and hide the number text. From position 3 on, the
            // image is hidden and the text shows the 1-based rank: position 3 gives 3 + 1 + "" =
            // "4", because the int sum is computed before the string concatenation. Every branch
            // sets both visibilities because a recycled row keeps whatever its previous bind left.
            if (position == 0) {
                rankingIv.setVisibility(View.VISIBLE);
                rankingTv.setVisibility(View.GONE);
                rankingIv.setImageResource(R.mipmap.img_first);
            } else if (position == 1) {
                rankingIv.setVisibility(View.VISIBLE);
                rankingTv.setVisibility(View.GONE);
                rankingIv.setImageResource(R.mipmap.img_second);
            } else if (position == 2) {
                rankingIv.setVisibility(View.VISIBLE);
                rankingTv.setVisibility(View.GONE);
                rankingIv.setImageResource(R.mipmap.img_third);
            } else {
                rankingIv.setVisibility(View.GONE);
                rankingTv.setVisibility(View.VISIBLE);
                rankingTv.setText(position + 1 + "");
            }

            // noble_id values 1 to 5 each map to a fixed title. Any other value, including 0 or a
            // negative number, falls through to the default label.
            if (data.get(position).getNoble_id() == 1) {
                levelTv.setText("藩王");
            } else if (data.get(position).getNoble_id() == 2) {
                levelTv.setText("郡王");
            } else if (data.get(position).getNoble_id() == 3) {
                levelTv.setText("亲王");
            } else if (data.get(position).getNoble_id() == 4) {
                levelTv.setText("皇帝");
            } else if (data.get(position).getNoble_id() == 5) {
                levelTv.setText("上神");
            } else {
                levelTv.setText("暂无");
            }
            vipLevelTv.setText(data.get(position).getLevel() + "");
            // "%.0f" rounds the total half-up to a whole number with no decimals before the fixed
            // suffix is appended. For example, 1234.6 becomes "1235" and 2.5 becomes "3".
            String gift_num = String.format("%.0f", data.get(position).getTotal());
            giftNumTv.setText(gift_num + "钻");
            nameTv.setText(data.get(position).getNick_name());
            giftNameTv.setText(data.get(position).getTo_nick_name());
            // This view is always hidden in this adapter, whatever the item holds.
            loveRoomNameTv.setVisibility(View.GONE);
            // Glide loads both avatars asynchronously into the RoundImageViews, using the row
            // view's context.
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(chatTrueLoveLeftImage);
            Glide.with(itemView.getContext()).load(data.get(position).getTo_header_img()).into(chatTrueLoveRightImage);
            // The listener captures the position given to this bind. Each bind installs a fresh
            // listener, so a rebind after setData replaces it with one for the current position.
            chatTrueLoveRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates only when checkLogin returns true. If the first eight characters
                    // of the stored "token" preference equal the id from getTo_user, the settings
                    // screen opens instead of a profile.
                    if (Login_Activity.checkLogin(itemView.getContext())) {
                        String user_id = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                        if (user_id.substring(0,8).equals("" + data.get(position).getTo_user())) {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                        } else {
                            // The profile id is passed as a String extra under "user_id", built by
                            // concatenating getTo_user with an empty string.
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", "" + data.get(position).getTo_user()));
                        }
                    }
                }
            });
            // Applies the same login gate and token-prefix test as the right avatar, but compares
            // against getUser_id and opens that user's profile when they differ.
            chatTrueLoveLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Login_Activity.checkLogin(itemView.getContext())) {
                        String user_id = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                        if (user_id.substring(0,8).equals(data.get(position).getUser_id())) {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                        } else {
                            itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", "" + data.get(position).getUser_id()));
                        }
                    }
                }
            });
        }
    }
}
