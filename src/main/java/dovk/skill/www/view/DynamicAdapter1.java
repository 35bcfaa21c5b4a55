/*
 * Shows a header row at position 0 and hands every other position to DynamicAdapter, which builds
 * and binds the post rows.
 */
package dovk.skill.www.view;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.DyBean;
import dovk.skill.www.view.activity.msg.TagsListActivity;
import dovk.skill.www.view.adapter.DynamicAdapter;

import java.util.List;

/**
 * The posts feed of DtFragment: entry 0 is a header leading to the likes of the user's posts
 * (TagsListActivity), the posts follow.
 */
public class DynamicAdapter1 extends DynamicAdapter<DyBean.DataEntity> {

    public DynamicAdapter1(Activity activity) {
        super(activity);
    }

    /**
     * The second argument is ignored; the list goes straight to the one-argument setData.
     */
    public void setData(List<DyBean.DataEntity> data, String from) {
        setData(data);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header; type 0 is passed on to the superclass in onCreateViewHolder.
        return position == 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamicadapter1_head, parent, false)) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The header binds no data, only a click that opens TagsListActivity; other positions
            // reach the superclass with their position unchanged.
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, TagsListActivity.class)));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
