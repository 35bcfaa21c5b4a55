/*
 * Shows form names as tags with one highlighted, and reports taps with the form id and position
 * through CJListener. setForm copies the forms and setItem picks the highlighted index, and both
 * redraw every row. A tap doesn't move the highlight by itself; it changes only when setItem is
 * called.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CJ_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CateDetailBean.FormBean> form=new ArrayList<>();
    /**
     * Index of the highlighted form, 0 by default. A value outside the list highlights no row.
     */
    private int item=0;
    public void setItem(int item){
        this.item=item;
        notifyDataSetChanged();
    }

    public void setForm(List<CateDetailBean.FormBean> form){
        this.form.clear();
        this.form.addAll(form);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CJ_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cj_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CJ_AdapterHolder)holder).showCJ_Adapter(position);
    }

    @Override
    public int getItemCount() {
        return form.size();
    }

    public class CJ_AdapterHolder extends RecyclerView.ViewHolder{
        TextView offline_tv;
        public CJ_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            offline_tv=itemView.findViewById(R.id.offline_tv);
        }
        void showCJ_Adapter(int position){

            // The highlighted tag gets the white drawable with grey #999999 text, and every other
            // tag gets the yellow drawable with white text. Both branches set the background and
            // the colour, so a reused row never keeps its old style.
            if (item==position) {
                offline_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_circular_white_0));
                offline_tv.setTextColor(Color.parseColor("#999999"));
            } else{
                offline_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all_circular_yellpw_cj_0));
                offline_tv.setTextColor(Color.parseColor("#ffffff"));
            }
            offline_tv.setText(form.get(position).getForm_name());
            itemView.setOnClickListener(view -> {
                // form_id is read at tap time from the current list at the bound position.
                // cjListener must be set before any tap.
                cjListener.cjOnclick(form.get(position).getForm_id(),position);
            });
        }
    }
    private CJListener cjListener;



    public void setCjListener(CJListener cjListener){
        this.cjListener=cjListener;
    }

    public interface CJListener{
        void cjOnclick(int form_id,int item);
    }
}
