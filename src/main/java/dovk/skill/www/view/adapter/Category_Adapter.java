/*
 * Displays OfferBean.RowsBean entries as tiles with a Glide-loaded image and the skill name, and
 * reports a tapped tile's position to a CategoryOnclik listener. setRows copies the entries into a
 * list owned by the adapter and refreshes. The listener receives only the position, so the
 * receiver must look it up in the same data it last passed to setRows.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.OfferBean;

import java.util.ArrayList;
import java.util.List;

public class Category_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OfferBean.RowsBean> rows = new ArrayList<>();

    /**
     * Clears and refills the owned list instead of keeping the caller's reference; a null argument
     * throws from addAll.
     */
    public void setRows(List<OfferBean.RowsBean> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Category_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragement_about_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Category_AdapterHolder) holder).showCategory_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }


    public class Category_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView about_play_image;
        TextView about_play_tv;

        public Category_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            about_play_image = itemView.findViewById(R.id.about_play_image);
            about_play_tv = itemView.findViewById(R.id.about_play_tv);
        }

        void showCategory_AdapterHolder(int i) {
            about_play_image.setVisibility(View.VISIBLE);
            // Glide loads each row's image into the recycled view, replacing whatever an earlier
            // bind loaded there.
            Glide.with(itemView.getContext()).load(rows.get(i).getImg()).into(about_play_image);
            about_play_tv.setText(rows.get(i).getSkill_name());
            // The handler captures the bound position and calls categoryOnclik without a null
            // check, so setCategoryOnclik must run before tiles can be tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    categoryOnclik.Onclick(i);
                }
            });
        }
    }

    public interface CategoryOnclik {
        void Onclick(int i);
    }

    /**
     * Package-private and set only through setCategoryOnclik; it stays null until then.
     */
    CategoryOnclik categoryOnclik;

    public void setCategoryOnclik(CategoryOnclik categoryOnclik) {
        this.categoryOnclik = categoryOnclik;
    }
}
