/*
 * Binds a list of group beans, given at construction, to rows with a rounded image, title, place,
 * time and a head count followed by 人. Every row's tap calls the same RecycleListener.onclick with
 * no position, so the call alone does not tell which row was tapped.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.GroupBean;
import dovk.skill.www.listener.RecycleListener;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Group dates of GroupBureauFragment; every row reports a tap to the same RecycleListener.
 */
public class GroupBureauAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RecycleListener recycleListener;
    /**
     * Final reference to the caller's list. With no setter, changes must be made in that list and
     * followed by a notify from the caller.
     */
    private final List<GroupBean.Data> data;

    public GroupBureauAdapter(List<GroupBean.Data> data) {
        this.data = data;
    }

    public void setRecycleListener(RecycleListener recycleListener) {
        this.recycleListener = recycleListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupBureauAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.groupbureauadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GroupBureauAdapterHolder) holder).showGroupBureauAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class GroupBureauAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv;
        TextView place_tv;
        TextView time_tv;
        TextView per_num_tv;

        public GroupBureauAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            place_tv = itemView.findViewById(R.id.place_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            per_num_tv = itemView.findViewById(R.id.per_num_tv);
        }

        void showGroupBureauAdapterHolder(int position) {
            // Uses corner radius 20, larger than the 6 used for post pictures.
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), data.get(position).getImg(), head_iv, 20);
            name_tv.setText(data.get(position).getTitle());
            place_tv.setText(data.get(position).getPlace());
            time_tv.setText(data.get(position).getTime());
            // A count of 5 shows as 5人.
            per_num_tv.setText(data.get(position).getNums() + "人");
            // Set on every bind, which replaces the listener of a recycled row. recycleListener
            // must be set before the first tap.
            itemView.setOnClickListener(view -> recycleListener.onclick());
        }
    }
}
