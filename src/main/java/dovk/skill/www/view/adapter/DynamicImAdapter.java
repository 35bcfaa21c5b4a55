/*
 * Shows a post's picture URLs as rounded images with corner radius 6, each with a play mark when
 * the type is 2. setImgs replaces the list and the type together and redraws. A tap on a cell
 * passes its position to DyListener.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of a post; type 2 marks a video post, whose pictures carry a play mark. A tap reports
 * the picture's position to DyListener.
 */
public class DynamicImAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> imgs = new ArrayList<>();
    /**
     * 1 hides the play mark; only 2 shows it.
     */
    private int type = 1;
    private DyListener dyListener;

    public void setImgs(List<String> imgs, int type) {
        // The list is held as given. It must not be null, because getItemCount reads its size.
        this.imgs = imgs;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setDyListener(DyListener dyListener) {
        this.dyListener = dyListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicImAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamicimadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DynamicImAdapterHolder) holder).showDynamicImAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public class DynamicImAdapterHolder extends RecyclerView.ViewHolder {
        ImageView im_iv, play_iv;

        public DynamicImAdapterHolder(@NonNull View itemView) {
            super(itemView);
            im_iv = itemView.findViewById(R.id.im_iv);
            play_iv = itemView.findViewById(R.id.play_iv);
        }

        void showDynamicImAdapterHolder(int position) {
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), imgs.get(position), im_iv, 6);
            play_iv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            // The listener is called without a check, so setDyListener must run before the first
            // tap.
            itemView.setOnClickListener(v -> dyListener.Onclick(position));
        }
    }

    public interface DyListener {
        void Onclick(int position);
    }
}
