/*
 * Lists the people who liked the user's posts. Each row shows the liker's round avatar, a "liked
 * your post" line with their nickname, the post's title and the time. Tapping a row opens
 * TagsList2DetailActivity for that post. The adapter shares its list with the caller by reference,
 * so the caller changes the contents and then notifies the adapter.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.TagsBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.msg.TagsList2DetailActivity;

import java.util.List;

/**
 * Likes on the user's posts (TagsListFragment1): who liked which post, and when. A tap opens the
 * post.
 */
public class TagsListAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size directly, so it must be non-null
     * from construction on.
     */
    private List<TagsBean.DataDTO> data;

    public TagsListAdapter1(List<TagsBean.DataDTO> data) {
        this.data = data;
    }

    public void setData(List<TagsBean.DataDTO> data) {
        // This only swaps the reference and does not call notifyDataSetChanged. The caller must
        // notify the adapter afterwards, or rows keep showing the old list.
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagsListAdapter1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tagslistadapter1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TagsListAdapter1Holder) holder).showTagsListAdapter1Holder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TagsListAdapter1Holder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, content_tv, create_time_tv;

        public TagsListAdapter1Holder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            create_time_tv = itemView.findViewById(R.id.create_time_tv);
        }

        void showTagsListAdapter1Holder(int position) {
            TagsBean.DataDTO bean = data.get(position);
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getHeader_img(), head_iv);
            // Example: nickname "A" shows "A 赞了你的动态".
            name_tv.setText(bean.getNick_name() + " 赞了你的动态");
            content_tv.setText(bean.getTitle());
            create_time_tv.setText(bean.getCreate_time());
            // The post's id is passed under the extra key "id". The bean is captured per bind, so
            // a recycled row opens the post it currently shows.
            itemView.setOnClickListener(v -> itemView.getContext().startActivity(new Intent(itemView.getContext(), TagsList2DetailActivity.class).putExtra("id", bean.getId())));
        }
    }
}
