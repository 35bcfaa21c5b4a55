/*
 * Lists FrendBean.DataBean entries as contact rows with an avatar, a nickname, an optional tag, a
 * status text and an optional spinning room image. setData copies the entries and redraws, and
 * onBindViewHolder passes both the position and its entry to the holder. Tapping the room image
 * asks the RoomListener to enter that user's room when the room id is not 0. Tapping the row opens
 * a private RongIM conversation with the user. setRoomListener must be called before a room image
 * can be tapped.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.FrendBean;
import dovk.skill.www.listener.RoomListener;
import dovk.skill.www.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Attention_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FrendBean.DataBean> data = new ArrayList<>();

    public void setData(List<FrendBean.DataBean> dataBeans) {
        this.data.clear();
        this.data.addAll(dataBeans);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Fragment_Attention_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_attention_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Attention_AdapterHolder) holder).showFragment_Attention_AdapterHolder(position,data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Attention_AdapterHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        ImageView attention_image;
        TextView time_tv, name_tv;
        ImageView attention_right_image;

        public Fragment_Attention_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            attention_right_image = itemView.findViewById(R.id.attention_right_image);
            title_tv = itemView.findViewById(R.id.title_tv);
            attention_image = itemView.findViewById(R.id.attention_image);
            time_tv = itemView.findViewById(R.id.time_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }

        void showFragment_Attention_AdapterHolder(int position,FrendBean.DataBean dataBean) {
            // Reset to visible first, because a recycled holder may have been hidden by an earlier
            // bind whose entry had no img.
            attention_right_image.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext()).load(dataBean.getHeader_img()).into(attention_image);
            attention_right_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list at click time with the position captured at bind, and passes
                    // the room id as a string plus an empty second argument.
                    if (data.get(position).getRoom_id()!= 0){
                        roomListener.jinRoom(data.get(position).getRoom_id()+"","");
                    }
                }
            });
            if (!Tools.isEmpty(dataBean.getImg())) {
                Glide.with(itemView.getContext()).load(dataBean.getImg()).into(attention_right_image);
                // Posting defers starting the rotation until the view's message queue runs it,
                // after this bind returns, and the animation is loaded anew from image_rotate_360
                // each time.
                attention_right_image.post(new Runnable() {
                    @Override
                    public void run() {
                        Animation rotaAnimation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.image_rotate_360);
                        LinearInterpolator linearInterpolator = new LinearInterpolator();
                        // A linear interpolator keeps the rotation speed constant instead of
                        // easing in and out.
                        rotaAnimation.setInterpolator(linearInterpolator);
                        attention_right_image.startAnimation(rotaAnimation);

                    }
                });
            }else {
                // With no img the image is hidden, but the click listener set above stays
                // attached.
                attention_right_image.setVisibility(View.GONE);
            }
            name_tv.setText(dataBean.getNick_name());
            // An empty tag hides title_tv and a non-empty one shows it and sets its text, so both
            // branches reset state left behind by recycling.
            if (Tools.isEmpty(dataBean.getTag())) {
                title_tv.setVisibility(View.GONE);
            } else {
                title_tv.setVisibility(View.VISIBLE);
                title_tv.setText(dataBean.getTag());

            }
            time_tv.setText(dataBean.getStatus());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user id names the conversation target and the nickname is passed as the
                    // conversation title.
                    RongIM.getInstance().startConversation(itemView.getContext(), Conversation.ConversationType.PRIVATE,
                            dataBean.getUser_id(), dataBean.getNick_name());
                }
            });
        }


    }

    RoomListener roomListener;

    public void setRoomListener(RoomListener roomListener) {
        this.roomListener = roomListener;
    }
}
