/*
 * Shows tag chips whose selected state is not kept in the adapter. It lives in the static list
 * LabelActivity.labelboolean, indexed by the same position as data. Binding reads that flag to
 * pick the highlighted or plain style. A tap flips the flag, rebinds only that chip, and then
 * tells the LabelInterFace. So labelboolean must have at least as many entries as data before
 * setData redraws.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.msg.LabelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag chips of LabelActivity; a tap flips that tag's flag in LabelActivity.labelboolean.
 */
public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData copies into this list, so the chips change only through setData, not through the
     * caller's list.
     */
    private List<String> data = new ArrayList<>();
    LabelInterFace labelInterFace;

    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setLabeladapter(LabelInterFace labelInterFace) {
        this.labelInterFace = labelInterFace;
    }

    public interface LabelInterFace {
        void Onclick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LabelAdapterHolder) holder).showLabelAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class LabelAdapterHolder extends RecyclerView.ViewHolder {
        TextView label_tv;

        public LabelAdapterHolder(View itemView) {
            super(itemView);
            label_tv = itemView.findViewById(R.id.label_tv);
        }

        void showLabelAdapterHolder(int position) {
            label_tv.setText(data.get(position));
            // A set flag gives dark text #333333 on the blue-bordered background. A clear flag
            // gives #666666 on the plain background. Both branches set colour and background, so
            // recycled chips are always restyled.
            if (LabelActivity.labelboolean.get(position)) {
                label_tv.setTextColor(Color.parseColor("#333333"));
                label_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all__13_blue));
            } else {
                label_tv.setTextColor(Color.parseColor("#666666"));
                label_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all__13));
            }
            itemView.setOnClickListener(view -> {
                // The flag is flipped before notifyItemChanged so that the rebind reads the new
                // value. The listener is called last, so it already sees the updated state.
                LabelActivity.labelboolean.set(position, !LabelActivity.labelboolean.get(position));
                notifyItemChanged(position);
                labelInterFace.Onclick(position);
            });
        }
    }
}
