/*
 * Binds days of users who liked the current user. Each row shows the date, a three-column grid fed
 * by a new AllLikeAdapter with that day's users, and an all link. Taps inside the grid come back
 * through AllLikeAdapter's listener and are passed to LikeListener either with the day position
 * added or as the tapped user's id. The all link starts AllLikeActivity with type 0 and the day
 * bean.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.LikeMeBean;
import dovk.skill.www.view.activity.msg.AllLikeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Users who liked me, one row per day: the day, a grid of its users (AllLikeAdapter) and a link
 * to all of them in AllLikeActivity.
 */
public class LikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LikeMeBean.DataDTO> rows = new ArrayList<>();
    LikeListener likeListener;

    public void setRows(List<LikeMeBean.DataDTO> rows) {
        // Held as given and without a notify, so the caller must notify after setting.
        this.rows = rows;
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.likeadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LikeAdapterHolder) holder).showLikeAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class LikeAdapterHolder extends RecyclerView.ViewHolder {
        TextView like_tv, all_tv;
        RecyclerView like_rv;

        public LikeAdapterHolder(@NonNull View itemView) {
            super(itemView);
            like_tv = itemView.findViewById(R.id.like_tv);
            all_tv = itemView.findViewById(R.id.all_tv);
            like_rv = itemView.findViewById(R.id.like_rv);
        }

        void showLikeAdapterHolder(int position) {
            LikeMeBean.DataDTO day = rows.get(position);
            like_tv.setText(day.getDate());
            // A new adapter is made on every bind, so a recycled row shows only this day's users.
            AllLikeAdapter adapter = new AllLikeAdapter(day.getRows(), 0, null);
            adapter.setAllListener(new AllLikeAdapter.AllListener() {
                @Override
                public void Onclick(int i) {
                    likeListener.Onclick(position, i);
                }

                @Override
                public void StartOnclick(int i) {
                    // The grid index is turned into the user id here, using the same day's rows
                    // the grid shows.
                    likeListener.StartOnclick(day.getRows().get(i).getUser_id());
                }
            });
            like_rv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            like_rv.setAdapter(adapter);
            // The whole day bean is put as an extra, so its type has to be one Intent accepts,
            // Serializable or Parcelable.
            all_tv.setOnClickListener(v -> itemView.getContext().startActivity(
                    new Intent(itemView.getContext(), AllLikeActivity.class).putExtra("type", 0).putExtra("data", day)));
        }
    }

    /**
     * Onclick gets the day's row and the user's index in it, StartOnclick the user's id.
     */
    public interface LikeListener {
        void Onclick(int position, int po);

        void StartOnclick(String user_id);
    }
}
