/*
 * Binds days of users the current user liked, like LikeAdapter but with its own inner grid
 * adapter. Each row shows the date, a three-column grid of that day's users, and an all link that
 * opens AllLikeActivity with type 1 and the day bean. The inner UserAdapter knows its day's row
 * position, so its taps reach the outer LikeListener directly. The avatar gives the user id, and
 * the rest of the cell gives the day and the index. Both adapters read the outer likeListener
 * field when a tap happens.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.MeLikeBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.msg.AllLikeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users I liked, one row per day: the day, a grid of its users and a link to all of them in
 * AllLikeActivity.
 */
public class LikeTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MeLikeBean.DataDTO> rows = new ArrayList<>();
    LikeListener likeListener;

    public void setRows(List<MeLikeBean.DataDTO> rows) {
        // Held as given; the caller notifies.
        this.rows = rows;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as LikeAdapter.
        return new LikeTwoAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.likeadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LikeTwoAdapterHolder) holder).showLikeTwoAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class LikeTwoAdapterHolder extends RecyclerView.ViewHolder {
        TextView like_tv, all_tv;
        RecyclerView like_rv;

        public LikeTwoAdapterHolder(@NonNull View itemView) {
            super(itemView);
            like_tv = itemView.findViewById(R.id.like_tv);
            all_tv = itemView.findViewById(R.id.all_tv);
            like_rv = itemView.findViewById(R.id.like_rv);
        }

        void showLikeTwoAdapterHolder(int position) {
            MeLikeBean.DataDTO day = rows.get(position);
            like_tv.setText(day.getDate());
            like_rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            // A new UserAdapter on every bind carries this row's position into the taps of every
            // cell.
            like_rv.setAdapter(new UserAdapter(position, day.getRows()));
            all_tv.setOnClickListener(v -> itemView.getContext().startActivity(
                    new Intent(itemView.getContext(), AllLikeActivity.class).putExtra("type", 1).putExtra("data", day)));
        }
    }

    /**
     * One day's users: a tap on the avatar or the cell opens the user.
     */
    class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The outer row position this grid belongs to, fixed at construction.
         */
        final int position;
        final List<MeLikeBean.DataDTO.RowsDTO> users;

        UserAdapter(int position, List<MeLikeBean.DataDTO.RowsDTO> users) {
            this.position = position;
            this.users = users;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous holder, so the views are looked up again on each bind instead of being
            // cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alllikeadapter, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            View itemView = holder.itemView;
            ImageView head_iv = itemView.findViewById(R.id.head_iv);
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), users.get(i).getHeader_img(), head_iv, 6);
            ((TextView) itemView.findViewById(R.id.name_tv)).setText(users.get(i).getNick_name());
            ((TextView) itemView.findViewById(R.id.age_tv)).setText(users.get(i).getAge() + "");
            // The avatar has its own click listener and consumes the tap, so a tap on it goes only
            // to StartOnclick and not to the cell's listener.
            head_iv.setOnClickListener(v -> likeListener.StartOnclick(users.get(i).getUser_id()));
            // position is the day row and i is the user within it; the second user of the first
            // day gives (0, 1).
            itemView.setOnClickListener(v -> likeListener.Onclick(position, i));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }

    /**
     * Onclick gets the day's row and the user's index in it, StartOnclick the user's id.
     */
    public interface LikeListener {
        void Onclick(int position, int positions);

        void StartOnclick(String uid);
    }
}
