/*
 * Shows a form's pictures as tiles. An entry with an empty img shows the add_image placeholder and
 * is the only tappable tile; a tap hands its position to the PublishListener. An entry with a
 * picture shows it with rounded corners and ignores taps. setList keeps the caller's list by
 * reference and does not notify, so the caller edits the list and refreshes the adapter itself.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a publish form. An entry with an empty img is the add tile; a tap on it hands its
 * position to the PublishListener.
 */
public class PubushDynamicAadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before setList. After setList it is the caller's own list.
     */
    private List<ImgsBean> list = new ArrayList<>();
    private PublishListener publishListener;

    public void setList(List<ImgsBean> list) {
        this.list = list;
    }

    public void setPublishListener(PublishListener publishListener) {
        this.publishListener = publishListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PubushDynamicAadapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pubush_dynamic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PubushDynamicAadapterHolder) holder).showPubushDynamicAadapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class PubushDynamicAadapterHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public PubushDynamicAadapterHolder(@NonNull View itemView) {
            super(itemView);
            // The root of the pubush_dynamic_item layout must be the ImageView itself, since
            // itemView is cast directly.
            image = (ImageView) itemView;
        }

        void showPubushDynamicAadapterHolder(int position) {
            String img = list.get(position).getImg();
            if (Tools.isEmpty(img)) {
                image.setImageResource(R.mipmap.add_image);
                itemView.setOnClickListener(v -> publishListener.Onclick(position));
            } else {
                // The last argument, 6, is the rounding passed to ImageLoaderUtil.
                ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), img, image, 6);
                // The listener must be cleared because holders are recycled. A holder that was
                // last an add tile would otherwise keep reporting taps for a picture tile.
                itemView.setOnClickListener(null);
            }
        }
    }

    public interface PublishListener {
        void Onclick(int position);
    }
}
