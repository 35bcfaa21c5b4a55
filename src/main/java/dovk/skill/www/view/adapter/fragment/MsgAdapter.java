/*
 * Shows a fixed six-row message menu in which each position has its own view type and so its own
 * layout. Row 4 uses a holder that shows an image and spins it. Every other row gets a click
 * listener: row 2 opens a RongIM customer-service chat, and the rest open a RongIM private
 * conversation. Because the view type equals the position, a holder is reused only at its own
 * position, which is what lets onBindViewHolder choose the holder class from the position.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;

public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Layouts by type: 0 system, 1 and 4 chat, 2 and 3 server, 5 order. The count of 6 keeps
        // viewType within 0–5, so view is always assigned.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_system_adapter, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_chat_adapter, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_server_adapter, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_server_adapter, parent, false);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_chat_adapter, parent, false);
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_item_order_adapter, parent, false);
                break;
        }
        // Only type 4 gets the animated chat holder, even though types 1 and 4 share the same
        // layout.
        return viewType == 4 ? new MsgAdapterChatHolder(view) : new MsgAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because position 4 always has view type 4 and therefore a
        // MsgAdapterChatHolder.
        if (position == 4) {
            ((MsgAdapterChatHolder) holder).showMsgAdapterHolder();
        } else {
            ((MsgAdapterHolder) holder).showMsgAdapterHolder(position);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at six rows, matching the six cases in the switch.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, which keeps recycled holders tied to a single row.
        return position;
    }

    public class MsgAdapterHolder extends RecyclerView.ViewHolder {
        public MsgAdapterHolder(View view) {
            super(view);
        }

        void showMsgAdapterHolder(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 2 builds a customer-service info object with the given nickname and
                    // starts a service chat; rows 0, 1, 3 and 5 start a PRIVATE conversation. Both
                    // calls pass the literal id and title strings shown.
                    if (position == 2) {
                        //客服
                        CSCustomServiceInfo csInfo =
                                new CSCustomServiceInfo.Builder()
                                        .nickName("融云")
                                        .build();
                        RongIM.getInstance().startCustomerServiceChat(itemView.getContext(), "id", "在线客服", csInfo);


                    } else {
                        RongIM.getInstance().startConversation(itemView.getContext(), Conversation.ConversationType.PRIVATE, "id", "昵称");
                    }
                }
            });
        }
    }

    public class MsgAdapterChatHolder extends RecyclerView.ViewHolder {
        ImageView item_msg_chat_image;

        public MsgAdapterChatHolder(View view) {
            super(view);
            item_msg_chat_image = view.findViewById(R.id.item_msg_chat_image);
        }

        void showMsgAdapterHolder() {
            item_msg_chat_image.setVisibility(View.VISIBLE);
            // Reloads the rotation animation on every bind. The linear interpolator keeps the spin
            // at a constant speed, with no easing at the start or end.
            Animation operatingAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.image_rotate_360);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            item_msg_chat_image.startAnimation(operatingAnim);
        }
    }
}
