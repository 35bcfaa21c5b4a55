/*
 * Shows chat room categories, one row each, with an image and a class name. One position, item,
 * counts as selected: its image is held at 1.2 times size and its label is 16 instead of 13.
 * setItem moves the selection and redraws every row. A tap on a row reports its position to
 * ChatRoomItemOnclick. setRoom_hotBeansList swaps in a new list without any redraw, so a later
 * setItem or notify call is needed for it to show.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.Chat_Room_HotBean;

import java.util.ArrayList;
import java.util.List;

public class Fragment_ChatRoom_Hot_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Unlike the adapters that copy entries, this field is replaced by the caller's own list
     * reference.
     */
    private List<Chat_Room_HotBean> room_hotBeansList =new ArrayList<>();
    ChatRoomItemOnclick chatRoomItemOnclick;
    /**
     * The selected position. It starts at 0, so the first row is selected. A value outside the
     * list's range selects no row.
     */
    private int item=0;

    public void setItem(int item) {
        this.item = item;
        // Every row is redrawn because both the previously selected row and the new one must
        // rebind.
        notifyDataSetChanged();
    }

    public void setChatRoomItemOnclick(ChatRoomItemOnclick chatRoomItemOnclick) {
        this.chatRoomItemOnclick = chatRoomItemOnclick;
    }

    public void setRoom_hotBeansList(List<Chat_Room_HotBean> room_hotBeansList) {
        // No notify call is made here, and the caller's list is kept, so later changes to it
        // appear on the next redraw.
        this.room_hotBeansList = room_hotBeansList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_chatroom_hot_h_adapter, parent, false);
        Fragment_ChatRoom_Hot_H_AdapterHolder holder=new Fragment_ChatRoom_Hot_H_AdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Fragment_ChatRoom_Hot_H_AdapterHolder room_adapterHolder= (Fragment_ChatRoom_Hot_H_AdapterHolder) holder;
        room_adapterHolder.showFragment_ChatRoom_Hot_H_Adapter(room_hotBeansList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return room_hotBeansList.size();
    }

    public class Fragment_ChatRoom_Hot_H_AdapterHolder extends RecyclerView.ViewHolder{
        ImageView chat_room_h_image;
        TextView chat_room_h;
        public Fragment_ChatRoom_Hot_H_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            chat_room_h_image=itemView.findViewById(R.id.chat_room_h_image);
            chat_room_h=itemView.findViewById(R.id.chat_room_h);
        }

        void showFragment_ChatRoom_Hot_H_Adapter(final Chat_Room_HotBean hotBean, final int position){
            // The selected row is enlarged and every other row is reset, which keeps recycled
            // holders consistent.
            if(item==position){
                AnimationSet set = new AnimationSet(true);
                // Start and end scales are both 1.2, so the image jumps to 1.2 times size rather
                // than growing. The scale pivots on its own centre at 0.5, 0.5.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.2f, 1.2f, 1.2f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(250);//设置动画持续时间
                // fillAfter on both the scale and the set keeps the image at 1.2 after the 250 ms
                // run.
                scaleAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                set.addAnimation(scaleAnimation);
                set.setFillAfter(true);
                // Any running or held animation is cleared before restarting, so a rebind starts
                // from a clean state.
                chat_room_h_image.clearAnimation();
                chat_room_h_image.startAnimation(set);
                chat_room_h.setTextSize(16);
            }else{
                // Clearing drops the held 1.2 scale that fillAfter kept, returning an unselected
                // row to normal size.
                chat_room_h_image.clearAnimation();
                // TextView.setTextSize(float) uses sp units, so labels are 16sp when selected and
                // 13sp otherwise.
                chat_room_h.setTextSize(13);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setChatRoomItemOnclick must have been called before any row is tapped; the
                    // listener receives the bound position.
                    chatRoomItemOnclick.Onclick(position);
                }
            });

            // Concatenating with "" turns a null class name into the text "null" instead of an
            // empty label.
            chat_room_h.setText(""+hotBean.getClassName());
            Glide.with(itemView.getContext()).load(hotBean.getImage()).into(chat_room_h_image);
        }
    }

    public interface ChatRoomItemOnclick{
        void Onclick(int position);
    }

}
