/*
 * Shows a group's single room as one row with picture, popularity count and name. Tapping the row
 * hands the room id and a password, possibly empty, to the RoomListener set through
 * setRoomListener. For a locked room with power 4, the password is first asked for in a popup.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Family_InfoBean;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;

public class Family_Presentation_V_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the constructor. Showing a different room means creating a new adapter.
     */
    private Family_InfoBean.DataBean.GroupRoomBean groupRoom;

    public Family_Presentation_V_Adapter(Family_InfoBean.DataBean.GroupRoomBean groupRoom) {
        this.groupRoom = groupRoom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_presentation_v_adapter, parent, false);
        return new Family_Presentation_V_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Family_Presentation_V_AdapterHolder holder1 = (Family_Presentation_V_AdapterHolder) holder;
        holder1.showViewHolder();


    }

    @Override
    public int getItemCount() {
        // Always one row, the group's room, whatever that room contains.
        return 1;
    }

    public class Family_Presentation_V_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_h_image;
        TextView num_tv;
        TextView room_name_tv;

        public Family_Presentation_V_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_h_image = itemView.findViewById(R.id.head_h_image);
            num_tv = itemView.findViewById(R.id.num_tv);
            room_name_tv = itemView.findViewById(R.id.room_name_tv);
        }

        void showViewHolder() {
            Glide.with(itemView.getContext()).load(groupRoom.getImg()).into(head_h_image);
            // The int becomes text through concatenation, so it is not taken as a string resource
            // id.
            num_tv.setText(groupRoom.getHot() + "");
            room_name_tv.setText(groupRoom.getRoom_name());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A locked room asks for its password only when the user's power is 4
                    if (groupRoom.getIs_lock() == 1) {
                        // A locked room with any other power value goes straight to jinRoom with
                        // an empty password, the same call an unlocked room makes.
                        if (groupRoom.getPower() == 4) {
                            // The popup gets the row view along with the context. Its listener is
                            // attached right after it is built.
                            Micriopone_Password_Popwindows password_popwindows = new Micriopone_Password_Popwindows(itemView.getContext(), itemView);
                            password_popwindows.setPasswordListener(new Micriopone_Password_Popwindows.PasswordListener() {
                                @Override
                                public void Onclick(String passWorld) {
                                    // The room checks the password with the server when it is entered.
                                    roomListener.jinRoom(groupRoom.getRoom_id() + "", passWorld);
                                    // Dismissed only after the password has been handed on.
                                    // Closing the popup another way makes no jinRoom call.
                                    password_popwindows.dismiss();

                                }
                            });
                        } else {
                            roomListener.jinRoom(groupRoom.getRoom_id() + "", "");
                        }
                    } else {
                        roomListener.jinRoom(groupRoom.getRoom_id() + "", "");
                    }
                }
            });
        }
    }

    /**
     * Set through setRoomListener. All three click paths call it with no null check, so set it
     * before the row can be tapped.
     */
    RoomListener roomListener;

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }
}
