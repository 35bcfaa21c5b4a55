/*
 * Shows a row of images whose drawable resource ids come from Vip_bean entries and reports taps by
 * position to an OnitemCheck callback. setIntegerList copies the entries in and redraws. No
 * selection state is kept here; the callback receives only the position, and it must be set before
 * the first tap because the click handler calls it directly.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Vip_bean;

import java.util.ArrayList;
import java.util.List;

public class Open_Vip_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned list filled only by setIntegerList; its size is the row count.
     */
    List<Vip_bean> integerList = new ArrayList<>();

    public void setIntegerList(List<Vip_bean> integerList) {
        this.integerList.clear();
        this.integerList.addAll(integerList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Open_Vip_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.open_vip_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Open_Vip_AdapterHolder) holder).showOpen_Vip_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return integerList.size();
    }

    public class Open_Vip_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView vip_iv;


        public Open_Vip_AdapterHolder(View itemView) {
            super(itemView);
            vip_iv = itemView.findViewById(R.id.vip_iv);
        }

        void showOpen_Vip_AdapterHolder(int position) {
            // getImgid is passed as a drawable resource id, not loaded as an image address.
            vip_iv.setImageResource(integerList.get(position).getImgid());
            // Attached again on each bind so the callback receives this row's current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemCheck.itemCheck(position);
                }
            });
        }
    }

    OnitemCheck onitemCheck;

    public void setOnitemCheck(OnitemCheck onitemCheck) {
        this.onitemCheck = onitemCheck;
    }

    public interface OnitemCheck {
        /**
         * position indexes the adapter's copied list.
         */
        void itemCheck(int position);
    }


}
