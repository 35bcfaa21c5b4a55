/*
 * Shows a list of strings, one per row, in the pay_text_tv of the mainthreeadapter layout. The
 * list is given at construction and never replaced.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.List;

/**
 * One text row per line of an explanation popup.
 */
public class MinePopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list; its size sets the row count.
     */
    private final List<String> data;

    public MinePopAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MinePopAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mainthreeadapter, parent, false));
    }

    /**
     * Only the text is set and no listeners are attached, so the rows react to no taps here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MinePopAdapterHolder) holder).pay_text_tv.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MinePopAdapterHolder extends RecyclerView.ViewHolder {
        TextView pay_text_tv;

        public MinePopAdapterHolder(@NonNull View itemView) {
            super(itemView);
            pay_text_tv = itemView.findViewById(R.id.pay_text_tv);
        }
    }
}
