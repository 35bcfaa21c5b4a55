/*
 * Displays the names from a list of WaitBean.DataDTO entries as tappable labels and draws one of
 * them with a blue border, chosen by the index in chick. setTags and setChick each rebind every
 * row. A tap only reports the row position to EvaluateListener and does not move the highlight
 * itself, so the listener's owner has to call setChick to change it.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.WaitBean;

import java.util.ArrayList;
import java.util.List;

public class Evaluate_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the highlighted row; 0 highlights the first item before any setChick call, and a
     * value outside 0..size-1 (such as -1) leaves every row grey.
     */
    private int chick = 0;
    private List<WaitBean.DataDTO> data = new ArrayList<>();

    /**
     * Clears and refills the adapter's own list, so later changes to the caller's list are not
     * seen until setTags is called again.
     */
    public void setTags(List<WaitBean.DataDTO> tags) {
        data.clear();
        data.addAll(tags);
        notifyDataSetChanged();
    }

    public void setChick(int chick) {
        this.chick = chick;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Evaluate_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.evaluate_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Evaluate_AdapterHolder) holder).showEvaluate_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Evaluate_AdapterHolder extends RecyclerView.ViewHolder {
        TextView type_1;

        public Evaluate_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            type_1 = itemView.findViewById(R.id.type_1);
        }

        void showEvaluate_AdapterHolder(int pos) {
            type_1.setText(data.get(pos).getName());

            // With chick = 2, only the row at position 2 gets the blue drawable; every other row
            // is explicitly reset to grey, because recycled rows keep their previous background.
            if (pos == chick) {
                type_1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all_blue_10));
            } else {
                type_1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all_gray_10));
            }
            // The position is captured when the row is bound, so a tap reports the index from the
            // last bind.
            itemView.setOnClickListener(v -> {
                evaluateListener.Onclick(pos);
            });
        }
    }

    /**
     * Set this before rows can be tapped, since the click handler calls it directly.
     */
    EvaluateListener evaluateListener;

    public void setEvaluateListener(EvaluateListener evaluateListener) {
        this.evaluateListener = evaluateListener;
    }

    public interface EvaluateListener {
        void Onclick(int type);
    }
}
