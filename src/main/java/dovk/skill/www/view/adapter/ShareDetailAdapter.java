/*
 * Shows income records as one text line each: the related user's nickname, the record title, a
 * fixed label, and the amount. The list is held by reference. setDataDTOS swaps it without
 * notifying the adapter, so the caller must trigger a refresh.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.IncomsBean;

import java.util.List;

public class ShareDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the constructor and by setDataDTOS. If it is null, getItemCount throws.
     */
    private List<IncomsBean.DataDTO> dataDTOS;

    public void setDataDTOS(List<IncomsBean.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }

    public ShareDetailAdapter(List<IncomsBean.DataDTO> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareDetailAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sharedetailadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShareDetailAdapterHolder)holder).showShareDetailAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return dataDTOS.size();
    }

    public class ShareDetailAdapterHolder extends RecyclerView.ViewHolder {
        TextView detail_tv;
        public ShareDetailAdapterHolder(@NonNull View itemView) {
            super(itemView);
            detail_tv=itemView.findViewById(R.id.detail_tv);
        }
        void showShareDetailAdapterHolder(final int position){
            // The parts are joined with no separator except the fixed label. For example, nickname
            // "Ann", title "X" and amount 2.5 give "AnnX,返现2.5".
            detail_tv.setText(dataDTOS.get(position).getRelation_user().getNick_name()+dataDTOS.get(position).getTitle()+",返现"+dataDTOS.get(position).getAmount());
        }
    }
}
