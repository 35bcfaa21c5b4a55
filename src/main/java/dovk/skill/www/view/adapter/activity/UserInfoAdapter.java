/*
 * Shows a user's interest tags as text rows, one per tag, reusing a holder class and layout named
 * for server detail comments. setTags replaces the adapter's own copy of the tags and redraws the
 * list.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OtherUserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OtherUserInfoBean.InterestTag> tags = new ArrayList<>();

    public void setTags(List<OtherUserInfoBean.InterestTag> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Server_Detail_Commit_H_AdapterHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_server_detail_commit_h, viewGroup, false));
    }

    /**
     * Passes only the position; the holder reads the tag from the adapter's list itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Server_Detail_Commit_H_AdapterHolder) viewHolder).showServer_Detail_Commit_H_AdapterHolder(i);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class Server_Detail_Commit_H_AdapterHolder extends RecyclerView.ViewHolder {

        TextView commit_tv;

        public Server_Detail_Commit_H_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            commit_tv = itemView.findViewById(R.id.commit_tv);
        }

        void showServer_Detail_Commit_H_AdapterHolder(int position) {
            // Adding an empty string turns the name into text, so a null name shows as the word
            // null.
            commit_tv.setText(tags.get(position).getSkill_name() + "");
        }
    }
}
