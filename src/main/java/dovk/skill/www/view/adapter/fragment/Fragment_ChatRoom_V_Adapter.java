/*
 * Shows hot chat rooms in a RecyclerView and turns a tap on a row into a request to enter that
 * room. setData replaces the list and redraws it, and each bind fills the row from the item at its
 * position. A tap is ignored when it comes too fast after the last one or when the login check
 * fails. Otherwise the tap reaches the listener given through setRoomListener, after a password
 * prompt for locked rooms that need one. The list and the listener are shared by every holder, so
 * setRoomListener must be called before any row is tapped.
 */
package dovk.skill.www.view.adapter.fragment;

import android.text.TextUtils;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.ChatRoomHotBean;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.utils.ButtonUtils;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ChatRoom_V_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list, so the caller's list is copied in rather than kept.
     */
    private List<ChatRoomHotBean.DataBean> data = new ArrayList<>();

    /**
     * Clears before adding, so passing the same list twice does not double the rows.
     */
    public void setData(List<ChatRoomHotBean.DataBean> s) {
        data.clear();
        data.addAll(s);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Fragment_ChatRoom_V_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_chatroom_b_dapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_ChatRoom_V_AdapterHolder) holder).showFragment_ChatRoom_V_AdapterHolder(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, not static, so each holder reads the adapter's data and roomListener directly.
     */
    public class Fragment_ChatRoom_V_AdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chat_room_v_iv)
        ImageView chatRoomVIv;
        @BindView(R.id.room_name_tv)
        TextView roomNameTv;
        @BindView(R.id.hot_num_tv)
        TextView hotNumTv;
        @BindView(R.id.lock_iv)
        ImageView lock_iv;
        @BindView(R.id.cha_room_class_tv)
        TextView chaRoomClassTv;
        @BindView(R.id.first_child_top_right_iv)
        ImageView firstChildTopRightIv;


        public Fragment_ChatRoom_V_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showFragment_ChatRoom_V_AdapterHolder(int position) {
            // The same fixed animated image goes into the corner view on every bind.
            Glide.with(itemView.getContext()).load("http://files.example/x3.gif").into(firstChildTopRightIv);

            // The corner radius of 10 is in pixels, as Glide's RoundedCorners takes it.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(itemView.getContext()).load(data.get(position).getImg()).apply(options).into(chatRoomVIv);
            roomNameTv.setText(data.get(position).getRoom_name());
            // Single line, selected and focusable are all needed for a TextView marquee to scroll,
            // so a long room name moves instead of being cut off.
            roomNameTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            roomNameTv.setSingleLine(true);
            roomNameTv.setSelected(true);
            roomNameTv.setFocusable(true);
            roomNameTv.setFocusableInTouchMode(true);
            hotNumTv.setText(data.get(position).getHot());
            // Only the value 1 shows the lock icon; any other value hides it and takes no layout
            // space.
            if (data.get(position).getIs_lock() == 1) {
                lock_iv.setVisibility(View.VISIBLE);
            } else {
                lock_iv.setVisibility(View.GONE);
            }
            chaRoomClassTv.setText(data.get(position).getType());
            // The click handler keeps the position from this bind, so it stays right only because
            // setData triggers a fresh bind of every row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The debounce key is the image view id, so it is shared by all rows: a quick
                    // tap on a second row is dropped as well.
                    if (!ButtonUtils.isFastDoubleClick(R.id.chat_room_v_iv)) {
                        if (Login_Activity.checkLogin(itemView.getContext())) {

                            // A locked room with power 4 opens the password prompt, and the entry
                            // request is sent from the prompt's callback. A locked room with any
                            // other power is entered with an empty password.
                            if (data.get(position).getIs_lock() == 1) {

                                if (data.get(position).getPower() == 4) {
                                    Micriopone_Password_Popwindows password_popwindows = new Micriopone_Password_Popwindows(itemView.getContext(), itemView);
                                    password_popwindows.setPasswordListener(new Micriopone_Password_Popwindows.PasswordListener() {
                                        @Override
                                        public void Onclick(String s) {
                                            // The room checks the password with the server when it is entered.
                                            roomListener.jinRoom(data.get(position).getRoom_id() + "", s);
                                            password_popwindows.dismiss();
                                        }
                                    });
                                } else {
                                    // An empty string is passed where no password is asked for.
                                    roomListener.jinRoom(data.get(position).getRoom_id() + "", "");
                                }
                            } else {

                                roomListener.jinRoom(data.get(position).getRoom_id() + "", "");
                            }
                        }
                    }
                }
            });
        }

    }

    /**
     * Null until setRoomListener is called.
     */
    RoomListener roomListener;

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }
}
