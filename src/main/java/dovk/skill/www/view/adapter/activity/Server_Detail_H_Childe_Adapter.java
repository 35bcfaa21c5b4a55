/*
 * Shows a list of tag strings as chips, each a text view with the tag_type image as its
 * background. setTags replaces the adapter's own copy of the list and redraws, and each holder
 * reads that shared list by position.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class Server_Detail_H_Childe_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> tags = new ArrayList<>();

    public void setTags(List<String> tags) {
        this.tags.clear();
        // Clearing first means the new tags replace the old ones; an empty list leaves no chips.
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Server_Detail_H_Childe_Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_server_detail_commit_h, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Server_Detail_H_Childe_Holder)holder).showServer_Detail_H_Childe_Holder(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class Server_Detail_H_Childe_Holder extends RecyclerView.ViewHolder {
        TextView commit_tv;
        public Server_Detail_H_Childe_Holder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only has to set the background and text.
            commit_tv = itemView.findViewById(R.id.commit_tv);
        }
        void showServer_Detail_H_Childe_Holder(int position){
            commit_tv.setBackground(itemView.getResources().getDrawable(R.mipmap.tag_type));
            // A null tag shows as the text "null" because of the empty-string concatenation.
            commit_tv.setText(""+tags.get(position));
        }
    }
}
