/*
 * Shows a list of rooms in a RecyclerView. setData replaces the rows and redraws them, and each
 * row shows the room's image, name, type and popularity count. Tapping a row asks the listener
 * passed to setRoomListener to enter that room. A locked room with power 4 first opens a password
 * popup and passes on the typed text; every other room is entered with an empty password. The
 * listener is called directly from clicks, so it has to be set before rows can be tapped.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.RoomBean;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Room_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list. setData copies entries into it instead of keeping the
     * caller's list, so later edits to the caller's list only show after another setData call.
     */
    private List<RoomBean.DataBean> data = new ArrayList<>();
    /**
     * Receives every room-entry request made by tapping a row. It is filled in by setRoomListener.
     */
    RoomListener roomListener;

    /**
     * Clears the list, copies every entry of the argument, then forces a full rebind. An empty
     * list empties the view. A null argument throws in addAll after the old rows have already been
     * cleared.
     */
    public void setData(List<RoomBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself; passing true would
        // make inflate return the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_room_adapter, parent, false);
        Fragment_Room_AdapterHolder holder = new Fragment_Room_AdapterHolder(view);
        return holder;
    }


    /**
     * The cast holds because onCreateViewHolder only ever builds Fragment_Room_AdapterHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Room_AdapterHolder) holder).showFragment_Room_AdapterHolder(position);
    }


    @Override
    public int getItemCount() {
        // The count follows the list, which changes only through setData, and setData notifies the
        // adapter.
        return data.size();
    }

    /**
     * Declared as an inner, non-static class so it can read the adapter's data list and
     * roomListener.
     */
    public class Fragment_Room_AdapterHolder extends RecyclerView.ViewHolder {
        TextView name_tv, title_tv, time_tv;
        ImageView attention_image;

        public Fragment_Room_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            attention_image = itemView.findViewById(R.id.attention_image);

        }

        /**
         * Reads the row's fields from data at each bind and sets a new click listener, which
         * replaces the one left by the previous use of this recycled view. Popularity gets a fixed
         * suffix, so hot 120 shows as "120人气".
         */
        void showFragment_Room_AdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(data.get(position).getImg()).into(attention_image);
            title_tv.setText(data.get(position).getRoom_name());
            name_tv.setText(data.get(position).getType());
            time_tv.setText(data.get(position).getHot() + "人气");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There are three outcomes: is_lock 1 with power 4 opens the popup; is_lock 1
                    // with any other power enters with ""; any other is_lock also enters with "".
                    if (data.get(position).getIs_lock() == 1) {
                        if (data.get(position).getPower() == 4) {
                            // The popup is anchored to the row view. Entry waits for the popup's
                            // callback and does not happen on the tap itself.
                            Micriopone_Password_Popwindows password_popwindows = new Micriopone_Password_Popwindows(itemView.getContext(), itemView);
                            password_popwindows.setPasswordListener(new Micriopone_Password_Popwindows.PasswordListener() {
                                @Override
                                public void Onclick(String s) {
                                    // The room checks the password with the server when it is entered.
                                    roomListener.jinRoom(data.get(position).getRoom_id() + "", s);
                                    // The popup closes only after the password has gone to the
                                    // listener.
                                    password_popwindows.dismiss();
                                }
                            });

                        } else {
                            roomListener.jinRoom(data.get(position).getRoom_id() + "", "");

                        }

                    } else {
                        roomListener.jinRoom(data.get(position).getRoom_id() + "", "");

                    }
                }
            });

        }


    }

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }
}
