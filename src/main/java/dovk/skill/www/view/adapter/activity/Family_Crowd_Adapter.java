/*
 * Lists group chats as rows with a picture and a group name. Tapping a row opens the RongIM group
 * conversation for that row's group id. setData replaces the whole list and redraws, and each row
 * reads its bean by position.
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
import dovk.skill.www.bean.fragment.RoomListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class Family_Crowd_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the rows. setData clears it and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<RoomListBean.DataBean> data = new ArrayList<>();

    public void setData(List<RoomListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_crowd, parent, false);
        return new Family_Crowd_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Family_Crowd_AdapterHolder holder1 = (Family_Crowd_AdapterHolder) holder;
        holder1.showFamily_Crowd_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Family_Crowd_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView crowd_image;
        TextView crowd_name_tv;
        TextView crowd_content_tv;
        TextView time_tv;

        public Family_Crowd_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            crowd_image = itemView.findViewById(R.id.crowd_image);
            crowd_name_tv = itemView.findViewById(R.id.crowd_name_tv);
            crowd_content_tv = itemView.findViewById(R.id.crowd_content_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
        }

        void showFamily_Crowd_AdapterHolder(int position1) {

            // Only the first URL in the row's image list is shown.
            if (data.get(position1).getImg().size() > 0) {
                Glide.with(itemView.getContext()).load(data.get(position1).getImg().get(0)).into(crowd_image);
            } else {
                // Clearing both the Glide request and the drawable stops a recycled holder from
                // showing the previous row's picture. It also stops that row's image from loading
                // in late.
                Glide.with(itemView.getContext()).clear(crowd_image);
                crowd_image.setImageDrawable(null);
            }
            crowd_name_tv.setText(data.get(position1).getGroup_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric group id becomes a string by concatenation with an empty string.
                    // The group name is passed as the conversation title.
                    RongIM.getInstance().startConversation(itemView.getContext(), Conversation.ConversationType.GROUP, "" + data.get(position1).getGroup_id(), data.get(position1).getGroup_name());
                }
            });

        }
    }
}
