/*
 * Shows a list of image strings as cover tiles. An empty entry shows the upload placeholder with
 * no close button, and any other entry loads a rounded image with a close button. Taps go to a
 * single listener with the position and a code: 1 for the tile and 2 for its close button. The
 * adapter keeps the caller's list rather than a copy, so the caller edits the same list it passed
 * in.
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
import dovk.skill.www.utils.Tools;

import java.util.List;

public class Add_Cover_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> imgs;


    /**
     * Stores the reference as given, so any later change to that list needs another setImgs or
     * notify call before the tiles match it.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null, because getItemCount calls size on it with no check.
     */
    public Add_Cover_Adapter(List<String> imgs) {
        this.imgs = imgs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Add_Cover_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_cover_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Add_Cover_AdapterHolder) holder).showAdd_Cover_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }


    public class Add_Cover_AdapterHolder extends RecyclerView.ViewHolder {

        ImageView close_1_iv;
        ImageView cover_1_iv;

        public Add_Cover_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            cover_1_iv = itemView.findViewById(R.id.cover_1_iv);
            close_1_iv = itemView.findViewById(R.id.close_1_iv);
        }

        void showAdd_Cover_AdapterHolder(int i) {
            // Tools.isEmpty picks the placeholder case, and the close button is hidden so an empty
            // slot offers no removal.
            if (Tools.isEmpty(imgs.get(i))) {
                cover_1_iv.setImageResource(R.mipmap.shangchuanzhaopian);
                close_1_iv.setVisibility(View.GONE);
            } else {
                // The last argument 6 is the corner rounding passed to loadRoundImage.
                ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), imgs.get(i), cover_1_iv, 6);
                close_1_iv.setVisibility(View.VISIBLE);
            }
            // Both handlers call the listener without a null check and pass the position captured
            // at bind time, with code 2 for close and 1 for the tile.
            close_1_iv.setOnClickListener(view -> {
                add_cover_adapterListener.onclick(i, 2);
            });
            itemView.setOnClickListener(view -> {
                add_cover_adapterListener.onclick(i, 1);
            });

        }
    }

    public interface Add_Cover_AdapterListener {
        void onclick(int i, int type);
    }

    Add_Cover_AdapterListener add_cover_adapterListener;


    public void setAdd_cover_adapterListener(Add_Cover_AdapterListener add_cover_adapterListener) {
        this.add_cover_adapterListener = add_cover_adapterListener;
    }


}
