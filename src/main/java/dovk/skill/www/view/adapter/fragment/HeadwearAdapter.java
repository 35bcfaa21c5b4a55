/*
 * Shows a fixed three rows, each an unmodified headwearadapter layout. The bind method sets
 * nothing, so every row looks exactly as the layout is inflated.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

public class HeadwearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.headwearadapter, parent, false);
        return new HeadwearAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HeadwearAdapterHolder) holder).showHeadwearAdapterHolder();
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, whatever data exists elsewhere.
        return 3;
    }

    public class HeadwearAdapterHolder extends RecyclerView.ViewHolder {
        public HeadwearAdapterHolder(View view) {
            super(view);
        }

        void showHeadwearAdapterHolder() {

        }
    }
}
