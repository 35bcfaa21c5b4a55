/*
 * Lists the items of an opened pack, each row showing an image, the name with its price in
 * parentheses and a count. setList copies new entries in and redraws; onBindViewHolder passes the
 * entry itself to the holder, so the holder does not index the list. Rows have no click handling.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OpenPackBean;

import java.util.ArrayList;
import java.util.List;

public class Open_Pack_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list filled only by setList; its size is the row count.
     */
    List<OpenPackBean> list = new ArrayList<>();

    public void setList(List<OpenPackBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout and holder, so viewType is not read.
        return new Open_Pack_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.open_pack_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Open_Pack_AdapterHolder) holder).showOpen_Pack_AdapterHolder(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Open_Pack_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView gift_iv;
        TextView gift_name_tv;
        TextView num_tv;


        public Open_Pack_AdapterHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused on every bind.
            gift_iv = itemView.findViewById(R.id.gift_iv);
            gift_name_tv = itemView.findViewById(R.id.gift_name_tv);
            num_tv = itemView.findViewById(R.id.num_tv);
        }

        void showOpen_Pack_AdapterHolder(OpenPackBean bean) {
            // Image is loaded asynchronously through Glide from the entry's img value.
            Glide.with(itemView.getContext()).load(bean.getImg()).into(gift_iv);
            // Name followed by the price in parentheses: a name Rose with price 10 shows Rose(10).
            gift_name_tv.setText(bean.getName()+"("+bean.getPrice()+")");
            // Count with an X prefix, so a num of 3 shows X3.
            num_tv.setText("X" + bean.getNum());
        }
    }
}
