/*
 * Shows group members as a row of avatar images. Tapping one opens that member's profile. setRows
 * replaces the list and redraws, and each holder reads its row by position.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Family_InfoBean;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class Family_Presentation_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the member rows, cleared and refilled by setRows.
     */
    private List<Family_InfoBean.DataBean.RowsBean> rows = new ArrayList<>();

    public void setRows(List<Family_InfoBean.DataBean.RowsBean> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_family_presentation_h, parent, false);
        return new Family_Presentation_H_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Family_Presentation_H_AdapterHolder holder1 = (Family_Presentation_H_AdapterHolder) holder;
        holder1.showFamily_Presentation_H_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class Family_Presentation_H_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_image;

        public Family_Presentation_H_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_image = itemView.findViewById(R.id.head_image);
        }

        void showFamily_Presentation_H_AdapterHolder(int position1) {
            // Glide loads the header image URL into the tile, replacing whatever image a recycled
            // holder showed before.
            Glide.with(itemView.getContext()).load(rows.get(position1).getHeader_img()).into(head_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, and setRows rebinds every row, so the
                    // click always matches the current list.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", rows.get(position1).getUser_id()));
                }
            });
        }
    }
}
