/*
 * Lists the jobs of one category. setItems copies them and redraws. A tap reports the job's name
 * and its id as a string through RightInterface. Holders only keep the label view; binding sets
 * the text and listener directly in onBindViewHolder.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ProfessionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs of the chosen category in Profession_Activity; a tap reports the job's name and id.
 */
public class Profession_Right_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this copy. Calling setItems with another category's jobs replaces every
     * row.
     */
    private List<ProfessionBean.DataBean.ItemsBean> items = new ArrayList<>();
    RightInterface rightInterface;

    public void setItems(List<ProfessionBean.DataBean.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setRightInterface(RightInterface rightInterface) {
        this.rightInterface = rightInterface;
    }

    public interface RightInterface {
        void onclick(String classname, String id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This reuses the label_adapter layout, like the category list.
        return new Profession_Right_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfessionBean.DataBean.ItemsBean bean = items.get(position);
        ((Profession_Right_AdapterHolder) holder).label_tv.setText(bean.getName());
        // The id is turned into a string by adding "". Example: id 12 is reported as "12". The
        // bean is captured at bind time, so the tap reports the job that row shows.
        holder.itemView.setOnClickListener(v -> rightInterface.onclick(bean.getName(), bean.getId() + ""));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Profession_Right_AdapterHolder extends RecyclerView.ViewHolder {
        TextView label_tv;

        public Profession_Right_AdapterHolder(View itemView) {
            super(itemView);
            label_tv = itemView.findViewById(R.id.label_tv);
        }
    }
}
