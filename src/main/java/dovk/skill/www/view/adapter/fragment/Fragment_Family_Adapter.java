/*
 * Lists groups with an image and a name, and opens a RongIM group chat when a row is tapped.
 * setData replaces the list and redraws it. Each bind shows the first image of the group at that
 * position, or clears the image view when the group has none.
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
import dovk.skill.www.bean.fragment.RoomListBean;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Family_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RoomListBean.DataBean> data = new ArrayList<>();

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * rows.
     */
    public void setData(List<RoomListBean.DataBean> s) {
        data.clear();
        data.addAll(s);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_room_adapter, parent, false);
        return new Fragment_Room_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Room_AdapterHolder) holder).showFragment_Room_AdapterHolder(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder looks up its views once, when it is created; time_tv and title_tv are never
     * filled in this code.
     */
    public class Fragment_Room_AdapterHolder extends RecyclerView.ViewHolder {

        TextView name_tv;
        TextView title_tv;
        TextView time_tv;

        ImageView attention_image;

        public Fragment_Room_AdapterHolder(View view) {
            super(view);
            name_tv = view.findViewById(R.id.name_tv);
            title_tv = view.findViewById(R.id.title_tv);
            time_tv = view.findViewById(R.id.time_tv);
            attention_image = view.findViewById(R.id.attention_image);
        }

        void showFragment_Room_AdapterHolder(int position) {
            // Only the first image of the list is shown.
            if (data.get(position).getImg().size() > 0) {
                Glide.with(itemView.getContext()).load(data.get(position).getImg().get(0)).into(attention_image);
            } else {
                // The request is cleared and the drawable set to null so a recycled row does not
                // keep the previous group's image.
                Glide.with(itemView.getContext()).clear(attention_image);
                attention_image.setImageDrawable(null);
            }
            name_tv.setText(data.get(position).getGroup_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group id is turned into a string, and the group name is passed as the
                    // chat title.
                    RongIM.getInstance().startGroupChat(itemView.getContext(), data.get(position).getGroup_id() + "", data.get(position).getGroup_name());

                }
            });
        }
    }

}
