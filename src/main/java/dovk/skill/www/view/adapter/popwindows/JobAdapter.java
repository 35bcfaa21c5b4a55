/*
 * Lists job tags as tappable text rows. setData replaces the list and redraws it, and each row
 * shows its job text. A tap sends the row position to the listener given to setLabel_adapter,
 * which must be set before any tap.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.TagBean;

import java.util.ArrayList;
import java.util.List;

public class JobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LabelInterface labelInterface;
    private List<TagBean.JobsDTO> data = new ArrayList<>();
    /**
     * Copies the entries into the adapter's own list, replacing what was there; a null list makes
     * addAll throw.
     */
    public void setData(List<TagBean.JobsDTO> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setLabel_adapter(LabelInterface labelInterface) {
        this.labelInterface = labelInterface;
    }

    public interface LabelInterface {
        void Onclick(int postion);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((JobAdapterHolder) holder).showJobAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public class JobAdapterHolder extends RecyclerView.ViewHolder {
        TextView label_tv;

        public JobAdapterHolder(@NonNull View itemView) {
            super(itemView);
            label_tv = (TextView) itemView.findViewById(R.id.label_tv);
        }

        void showJobAdapterHolder(int position) {
            // Appending "" always gives setText a string; a null job value appears as the text
            // "null".
            label_tv.setText(data.get(position).getJob() + "");
            // The lambda keeps the position from bind time. It stays correct because setData
            // rebinds all rows.
            itemView.setOnClickListener(v -> labelInterface.Onclick(position));
        }
    }
}
