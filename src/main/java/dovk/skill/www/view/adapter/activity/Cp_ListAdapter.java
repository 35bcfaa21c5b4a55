/*
 * Shows a list of paired users in a RecyclerView, one row per entry passed to setData. setData
 * replaces the adapter's own list and rebinds every row, onCreateViewHolder inflates the row
 * layout, and onBindViewHolder hands the position to the holder. The holder reads that entry for
 * the avatar, a label and icon chosen by type, the remaining time and the nickname. Tapping a row
 * opens UserInfoActivity with the entry's user id as a string extra.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.CPbean;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Cp_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setData copies entries into it, so later changes to the caller's list
     * do not reach the rows until setData is called again.
     */
    private List<CPbean.DataBean> data = new ArrayList<>();

    public void setData(List<CPbean.DataBean> creat_data) {
        // Clearing first makes each call a full replacement rather than an append; an empty list
        // leaves zero rows.
        this.data.clear();

        data.addAll(creat_data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CPViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_listadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CPViewHolder) holder).showCPViewHolder(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class CPViewHolder extends RecyclerView.ViewHolder {
        ImageView online_image;
        TextView name1_tv, name_tv, time_tv;
        ImageView guard_iv;

        public CPViewHolder(View itemView) {
            super(itemView);
            online_image = itemView.findViewById(R.id.online_image);
            name1_tv = itemView.findViewById(R.id.name1_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            guard_iv = itemView.findViewById(R.id.guard_iv);


        }

        /**
         * The position is used for drawing and is also captured by the click listener; every
         * setData rebinds all rows, so the listener is replaced with one holding the current
         * position.
         */
        void showCPViewHolder(final int position) {
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(online_image);
            int type = data.get(position).getType();
            // Only types 1, 2 and 3 set the label and icon; any other type leaves both views as a
            // recycled holder last showed them.
            switch (type) {
                case 1:
                    name_tv.setText("小萌新");
                    guard_iv.setImageResource(R.mipmap.xmx_selected);
                    break;
                case 2:
                    name_tv.setText("小甜心");
                    guard_iv.setImageResource(R.mipmap.xtx_selected);
                    break;
                case 3:
                    name_tv.setText("CP");
                    guard_iv.setImageResource(R.mipmap.cp_selected);
                    break;
            }
            time_tv.setText("剩余" + data.get(position).getEnd_time());
            name1_tv.setText(data.get(position).getNick_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Concatenating with "" sends the id as a String extra, so an id of 42 arrives
                    // as "42".
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                            .putExtra("user_id", data.get(position).getUser_id() + ""));
                }
            });
        }
    }
}
