/*
 * Shows user search results in a RecyclerView, each row with a nickname, an avatar and a follow
 * label. setList copies new results into the adapter's own list and redraws. The holder finds its
 * views once by id, then fills them from the entry at the bound position. Tapping a row opens
 * UserInfoActivity for that user. The follow label only reflects is_follow; no click handler is
 * set on it here.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Add_Friennd_Bean;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Search_Add_Friend_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created at declaration and never reassigned; setList refills it in place.
     */
    private List<Add_Friennd_Bean.DataBean> list = new ArrayList<>();

    /**
     * Clears before adding, so old results never mix with a new search.
     */
    public void setList(List<Add_Friennd_Bean.DataBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public class Search_Add_Friend_AdapterHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView gz_tv;
        ImageView same_city_image;

        public Search_Add_Friend_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Found once per holder, because a recycled holder keeps the same views across binds.
            name_tv = itemView.findViewById(R.id.name_tv);
            gz_tv = itemView.findViewById(R.id.gz_tv);
            same_city_image = itemView.findViewById(R.id.same_city_image);
        }

        void showSearch_Add_Friend_AdapterHolder(int position) {
            name_tv.setText(list.get(position).getNick_name());
            Glide.with(itemView.getContext()).load(list.get(position).getHeader_img()).into(same_city_image);
            // Only is_follow 1 shows the unfollow text; any other value, such as 0, shows "+关注".
            if (list.get(position).getIs_follow() == 1) {
                gz_tv.setText("取消关注");
            }else {
                gz_tv.setText("+关注");
            }



            // Captures the position from bind time; the user id is sent as text under the extra
            // "user_id".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",list.get(position).getUser_id()+""));
                }
            });

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_add_friend_adapter, parent, false);
        return new Search_Add_Friend_AdapterHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Search_Add_Friend_AdapterHolder) holder).showSearch_Add_Friend_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
