/*
 * Displays a list of CateBean.Underline entries, each row showing a name, a "人在玩" count, a
 * circular image and a hot_tv badge. setData copies entries into the adapter's own list, and each
 * holder binds by reading that list and the type field by position. The badge is reset to the
 * layout's inflated state on every bind, then shown for rows 0 and 1 and turned into a yellow
 * "NEW" tag on row 2 when type is "0". Row clicks are passed, with their position, to
 * warmListener.
 */
package dovk.skill.www.view.adapter.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Warm_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and replaced only by setData, so later edits to the caller's list do
     * not appear until setData is called again.
     */
    private List<CateBean.Underline> data = new ArrayList<>();
    /**
     * Only compared with "0" in the bind; the default "1" means no NEW tag. setType does not
     * refresh, so a new value reaches only rows bound after the call.
     */
    private String type = "1";

    /**
     * Clears before adding, so the list is replaced rather than appended; an empty list leaves
     * zero rows.
     */
    public void setData(List<CateBean.Underline> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    Fragment activity;
    /**
     * 根据类型确定是否显示new
     */
    public void setType(String type) {
        this.type = type;
    }

    public Fragment_Warm_Adapter(final Fragment activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragement_about_item, parent, false);
        return new Fragment_Warm_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Warm_AdapterHolder) holder).showFragment_Warm_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Warm_AdapterHolder extends RecyclerView.ViewHolder {
        TextView about_play_tv, num_tv;
        TextView hot_tv;
        ImageView about_play_image;
        /**
         * Badge state as inflated from the layout, captured once per holder so every bind can
         * start from it.
         */
        private final int hotVisibility;
        private final CharSequence hotText;
        private final Drawable hotBackground;

        public Fragment_Warm_AdapterHolder(View view) {
            super(view);
            about_play_tv = view.findViewById(R.id.about_play_tv);
            num_tv = view.findViewById(R.id.num_tv);
            hot_tv = view.findViewById(R.id.hot_tv);
            about_play_image = view.findViewById(R.id.about_play_image);
            hotVisibility = hot_tv.getVisibility();
            hotText = hot_tv.getText();
            hotBackground = hot_tv.getBackground();
        }

        void showFragment_Warm_AdapterHolder(final int position) {
            // Holders are recycled, so without this reset a holder that last showed row 2's "NEW"
            // text and yellow background would carry them into another row.
            hot_tv.setVisibility(hotVisibility);
            hot_tv.setText(hotText);
            hot_tv.setBackground(hotBackground);
            if (position == 0 || position == 1) {
                hot_tv.setVisibility(View.VISIBLE);
            }
            //new
            if (position == 2 && type.equals("0")) {
                hot_tv.setVisibility(View.VISIBLE);
                hot_tv.setText("NEW");
                hot_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_yell_2));
            }
            num_tv.setText(data.get(position).getScore() + "人在玩");
            about_play_tv.setText(data.get(position).getSkill_name());
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getImg(), about_play_image);
            // warmListener is read when the click happens, so setWarmListener must be called
            // before any row is tapped.
            itemView.setOnClickListener(v -> warmListener.Onclick(position));
        }
    }

    WarmListener warmListener;

    public void setWarmListener(WarmListener warmListener) {
        this.warmListener = warmListener;
    }

    public interface WarmListener {
        void Onclick(int position);
    }
}
