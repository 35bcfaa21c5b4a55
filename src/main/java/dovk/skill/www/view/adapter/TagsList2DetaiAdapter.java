/*
 * Shows a strip of people tied to a tag. Position 0 uses a header layout that shows the first
 * entry's id as text, and every later position shows a circular avatar that opens the user's
 * profile when tapped. The row count equals the list size, so the first entry appears only through
 * the header and its avatar is never drawn. setUps swaps the list without notifying, so the caller
 * must refresh the adapter.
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
import dovk.skill.www.bean.TagsDetailBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class TagsList2DetaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so the adapter shows no rows until setUps is given a list with entries.
     */
    private List<TagsDetailBean.UpsDTO> ups = new ArrayList<>();

    public void setUps(List<TagsDetailBean.UpsDTO> ups) {
        this.ups = ups;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes only from position 0, as decided in getItemViewType.
        if (viewType == 1) {
            return new TagsList2DetaiAdapterHoulder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tagslist2detaiadapter1, parent, false));
        } else {
            return new TagsList2DetaiAdapterHoulder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.tagslist2detaiadapter2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check must match the mapping in onCreateViewHolder. A mismatch would cast the
        // holder to the wrong class and throw.
        if (getItemViewType(position) == 1) {
            ((TagsList2DetaiAdapterHoulder) holder).showTagsList2DetaiAdapterHoulder();
        } else {
            ((TagsList2DetaiAdapterHoulder1) holder).showTagsList2DetaiAdapterHoulder1(position);
        }
    }

    @Override
    public int getItemCount() {
        return ups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header, and every other row is an avatar row.
        if (position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public class TagsList2DetaiAdapterHoulder extends RecyclerView.ViewHolder {
        TextView dz_tv;

        public TagsList2DetaiAdapterHoulder(@NonNull View itemView) {
            super(itemView);
            dz_tv = itemView.findViewById(R.id.dz_tv);
        }

        void showTagsList2DetaiAdapterHoulder() {
            // The header always reads index 0, whatever position it is bound to.
            dz_tv.setText(ups.get(0).getId() + "");
        }
    }

    public class TagsList2DetaiAdapterHoulder1 extends RecyclerView.ViewHolder {
        ImageView head_iv;

        public TagsList2DetaiAdapterHoulder1(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
        }

        void showTagsList2DetaiAdapterHoulder1(final int position) {
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), ups.get(position).getHeader_img(), head_iv);
            // user_id is turned into a String by appending an empty string, so the receiving
            // screen gets a String extra here. The list is read when the tap happens.
            itemView.setOnClickListener(view -> itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", ups.get(position).getUser_id() + "")));
        }
    }
}
