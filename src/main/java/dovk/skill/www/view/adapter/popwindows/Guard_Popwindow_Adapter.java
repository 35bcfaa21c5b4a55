/*
 * Shows three fixed guard tiers, each row with a tier image, a label, a price in diamonds per unit
 * and an optional avatar. The caller supplies the price bean through setGuardBeanBaseBean, which
 * must happen before rows bind because every row reads it. setUrl sets the avatar, and
 * setOnClockItem marks the highlighted tier. A tap reports the row position to the listener from
 * setOnitemCheck, which must be set first.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GuardBean;
import dovk.skill.www.utils.Tools;

import java.util.List;

public class Guard_Popwindow_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnitemCheck onitemCheck;
    GuardBean guardBeanBaseBean;
    List<Integer> data;
    String url;
    /**
     * Position of the highlighted tier; starting at 0 shows the first tier as selected before any
     * tap.
     */
    private int onClockItem=0;
    public void setOnitemCheck(OnitemCheck onitemCheck) {
        this.onitemCheck = onitemCheck;
    }
    public void setGuardBeanBaseBean(GuardBean guardBeanBaseBean, List<Integer> data) {
        this.guardBeanBaseBean = guardBeanBaseBean;
        this.data=data;
        notifyDataSetChanged();
    }
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Redraws every row so the old highlight disappears and the new one appears.
     */
    public void setOnClockItem(int onClockItem) {
        this.onClockItem = onClockItem;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Guard_Popwindow_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.guard_popwindow_adapter,parent,false));
    }
    public interface  OnitemCheck{
        void itemCheck(int position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Guard_Popwindow_AdapterHolder) holder).showGuard_Popwindow_AdapterHolder(position);
    }
    @Override
    public int getItemCount() {
        // The count is fixed at three because each position has its own image pair, label and
        // price getter in the bind method; the data list plays no part.
        return 3;
    }
    public class Guard_Popwindow_AdapterHolder extends RecyclerView.ViewHolder{
        ImageView guard_iv;
        ImageView guard_iv1;
        ImageView online_image;
        TextView name_tv;
        TextView price_tv;
        public Guard_Popwindow_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            guard_iv=(ImageView)itemView.findViewById(R.id.guard_iv);
            guard_iv1=(ImageView)itemView.findViewById(R.id.guard_iv1);
            online_image=(ImageView)itemView.findViewById(R.id.online_image);
            name_tv=(TextView)itemView.findViewById(R.id.name_tv);
            price_tv=(TextView)itemView.findViewById(R.id.price_tv);
        }
        /**
         * guard_iv receives the tier's selected image and guard_iv1 its plain image; exactly one
         * of them ends up visible.
         */
        void showGuard_Popwindow_AdapterHolder(int position){
            guard_iv.setVisibility(View.GONE);
            guard_iv1.setVisibility(View.VISIBLE);

            switch (position){
                case 0:
                    guard_iv.setImageResource(R.mipmap.xmx_selected);
                    guard_iv1.setImageResource(R.mipmap.xmx);
                    break;
                case 1:
                    guard_iv.setImageResource(R.mipmap.xtx_selected);
                    guard_iv1.setImageResource(R.mipmap.xtx);
                    break;
                case 2:
                    guard_iv.setImageResource(R.mipmap.cp_selected);
                    guard_iv1.setImageResource(R.mipmap.cp);
                    break;
            }
            // Both views are reset before the highlight test, so a recycled holder never keeps the
            // previous row's selected look.
            guard_iv.setVisibility(View.GONE);
            guard_iv1.setVisibility(View.VISIBLE);
            // Example: with onClockItem 2, rows 0 and 1 show their plain images and row 2 shows
            // cp_selected.
            if (position==onClockItem){
                guard_iv.setVisibility(View.VISIBLE);
                guard_iv1.setVisibility(View.GONE);
            }
            if (position==0){
                name_tv.setText("小萌新");
                // The price joins the tier's getter with the unit. For example, getGuard_1() of 10
                // gives "10钻/" followed by getUnit().
                price_tv.setText(guardBeanBaseBean.getGuard_1()+"钻/"+guardBeanBaseBean.getUnit());
            }else if (position==1){
                name_tv.setText("小甜心");
                price_tv.setText(guardBeanBaseBean.getGuard_2()+"钻/"+guardBeanBaseBean.getUnit());
            }else if (position==2){
                name_tv.setText("CP");
                price_tv.setText(guardBeanBaseBean.getGuard_3()+"钻/"+guardBeanBaseBean.getUnit());
            }
            // The avatar loads only when a url has been set, and the same image goes into all
            // three rows.
            if(!Tools.isEmpty(url)){
                Glide.with(itemView.getContext()).load(url).into(online_image);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemCheck.itemCheck(position);
                }
            });
        }

    }
}
