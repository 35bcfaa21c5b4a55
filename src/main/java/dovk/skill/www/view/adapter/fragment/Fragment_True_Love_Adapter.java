/*
 * Lists gift records that each pair a sender with a receiver. Each row shows both avatars, the
 * gift thumbnail, a level, both nicknames, the room name, the formatted time and a noble title
 * taken from noble_id. setData replaces the rows, and ButterKnife fills the holder's views when
 * the holder is created. Tapping an avatar opens UserInfoActivity for that user. Tapping the row
 * enters the record's room through RoomListener, and locked rooms with power 4 first show a
 * password popup. None of the three taps does anything unless Login_Activity.checkLogin returns
 * true.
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
import dovk.skill.www.bean.fragment.True_Love_Bean;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;

import java.util.ArrayList;
import java.util.List;

/*

  真爱适配器
 */
public class Fragment_True_Love_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy of the records. setData copies entries in, so the caller's list is
     * not kept.
     */
    private List<True_Love_Bean.DataBean> data = new ArrayList<>();
    /**
     * Set through setRoomListener and called when a row tap enters a room.
     */
    RoomListener roomListener;

    /**
     * Replaces all records and forces a full rebind. A null argument throws after the old rows are
     * cleared.
     */
    public void setData(List<True_Love_Bean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_true_love_adapter, parent, false);
        Fragment_True_Love_AdapterHolder holder = new Fragment_True_Love_AdapterHolder(view);
        return holder;
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds Fragment_True_Love_AdapterHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_True_Love_AdapterHolder) holder).showFragment_True_Love_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }

    /**
     * An inner class, so its click handlers can read data and roomListener. ButterKnife fills the
     * annotated fields below.
     */
    public class Fragment_True_Love_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_true_love_right_image)
        RoundImageView chatTrueLoveRightImage;
        @BindView(R.id.chat_true_love_left_image)
        RoundImageView chatTrueLoveLeftImage;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.vip_level_tv)
        TextView vipLevelTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.love_gift_iv)
        ImageView loveGiftIv;
        @BindView(R.id.send_gift_time_tv)
        TextView sendGiftTimeTv;
        @BindView(R.id.love_tv)
        TextView loveTv;
        @BindView(R.id.gift_name_tv)
        TextView giftNameTv;
        @BindView(R.id.love_room_name_tv)
        TextView loveRoomNameTv;

        public Fragment_True_Love_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the row view through the matching binding class. A
            // missing id or wrong view type throws here, when the holder is created, and not later
            // during bind.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads each field from data at bind time and replaces all three click listeners, so a
         * recycled row never keeps handlers from its previous position.
         */
        void showFragment_True_Love_AdapterHolder(int position) {
            // The left image shows the sender's header_img and the right image shows the
            // receiver's to_header_img; the avatar taps below follow this same pairing.
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(chatTrueLoveLeftImage);
            Glide.with(itemView.getContext()).load(data.get(position).getTo_header_img()).into(chatTrueLoveRightImage);
            Glide.with(itemView.getContext()).load(data.get(position).getThumbnail()).into(loveGiftIv);
            // The +"" gives setText text instead of an int, which TextView would treat as a
            // resource id.
            vipLevelTv.setText(data.get(position).getLevel() + "");
            nameTv.setText(data.get(position).getNick_name());
            // giftNameTv receives the receiver's nickname, to_nick_name, not a gift name.
            giftNameTv.setText(data.get(position).getTo_nick_name());
            loveRoomNameTv.setText(data.get(position).getRoom_name());
            sendGiftTimeTv.setText(data.get(position).getFormatTime());
            // noble_id values 1 to 5 each map to a fixed title, so noble_id 3 shows the third
            // title. Any other value, including 0 or a negative number, falls through to the
            // default label.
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
            // The right avatar opens the receiver's profile using to_user. Both ids are converted
            // to strings and sent under the "user_id" key.
            chatTrueLoveRightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If checkLogin returns false, the tap does nothing further here.
                    if (Login_Activity.checkLogin(itemView.getContext())) {


                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", data.get(position).getTo_user() + ""));
                    }
                }
            });
            chatTrueLoveLeftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Login_Activity.checkLogin(itemView.getContext())) {

                        // The left avatar opens the sender's profile using user_id.
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", data.get(position).getUser_id() + ""));
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same login check guards entering a room. Past it, is_lock 1 with power 4
                    // shows the popup, and every other case enters with an empty password.
                    if (Login_Activity.checkLogin(itemView.getContext())) {
                        //是否上锁
                        if (data.get(position).getIs_lock() == 1) {
                            //查看密码权限
                            if (data.get(position).getPower() == 4) {
                                // The popup is anchored to the row view. Entry waits for the
                                // password callback.
                                Micriopone_Password_Popwindows password_popwindows = new Micriopone_Password_Popwindows(itemView.getContext(), itemView);
                                password_popwindows.setPasswordListener(new Micriopone_Password_Popwindows.PasswordListener() {
                                    @Override
                                    public void Onclick(String s) {
                                        // The room checks the password with the server when it is entered.
                                        roomListener.jinRoom(data.get(position).getRoom_id() + "", s);
                                        // The popup closes only after the typed password has gone
                                        // to roomListener.
                                        password_popwindows.dismiss();
                                    }
                                });

                            } else {
                                roomListener.jinRoom(data.get(position).getRoom_id() + "", "");

                            }
                            //未上锁，直接进入
                        } else {
                            roomListener.jinRoom(data.get(position).getRoom_id() + "", "");

                        }

                    }
                }
            });

        }
    }
}
