/*
 * Lists forms as rows, each with a title, a checkbox and a horizontal list of that form's gifts
 * shown by NeedStyleChildAdapter. Selection state lives in two static lists on NeedStyle_Activity,
 * indexed by row position: rowsBeanbl holds each row's checked flag and gitlist holds each row's
 * chosen gift index, with -1 for none. Both must hold at least forms.size() entries before rows
 * are bound. Tapping a gift or checking a box marks that row and clears every other row.
 * notifyDataSetChanged then rebinds all rows, so the checkboxes and gift outlines follow the
 * shared lists.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.activity.home.NeedStyle_Activity;

import java.util.ArrayList;
import java.util.List;

public class NeedStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Add_Detail_Bean.SkillBean.FormsBean> forms;

    public NeedStyleAdapter() {
        this.forms = new ArrayList<>();
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list do not
     * show until setForm runs again; a null argument throws from addAll.
     */
    public void setForm(List<Add_Detail_Bean.SkillBean.FormsBean> forms) {
        this.forms.clear();
        this.forms.addAll(forms);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Qualification_Style_Child_AdapterHoldler(LayoutInflater.from(parent.getContext()).inflate(R.layout.qualification_style_child_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Qualification_Style_Child_AdapterHoldler)holder).showQualification_Style_Child_AdapterHoldler(position);
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }
    public class Qualification_Style_Child_AdapterHoldler extends RecyclerView.ViewHolder {
        @BindView(R.id.qualification_child_title_ctv)
        TextView qualificationChildTitleCtv;
        @BindView(R.id.check_bok)
        CheckBox check_bok;
        @BindView(R.id.gift_rv)
        RecyclerView gift_rv;
        NeedStyleChildAdapter adapter;
        boolean isFirst=true;

        public Qualification_Style_Child_AdapterHoldler(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showQualification_Style_Child_AdapterHoldler(int position){
            qualificationChildTitleCtv.setText(forms.get(position).getForm_name()+"");
            // A new layout manager and child adapter are built on every bind, so the gift list is
            // rebuilt whenever notifyDataSetChanged rebinds this row.
            gift_rv.setLayoutManager(new MyLinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false));
            adapter=new NeedStyleChildAdapter();
            // The row position is passed as the child's item, which the child uses to read this
            // row's chosen gift index from gitlist.
            adapter.setGift(forms.get(position).getGifts(),forms.get(position).getMy_gift_id(),position);
            gift_rv.setAdapter(adapter);
            adapter.setGiftOnclick(new NeedStyleChildAdapter.GiftOnclick() {
                @Override
                public void giftOnclick(int index, int status) {
                        // For example, with three forms, tapping gift 2 in row 1 leaves rowsBeanbl
                        // as false, true, false and gitlist as -1, 2, -1.
                        NeedStyle_Activity.rowsBeanbl.set(position,true);
                        NeedStyle_Activity.gitlist.set(position,index);
                        check_bok.setChecked(true);
                        for (int k=0;k<forms.size();k++){
                            if(k!=position){
                                NeedStyle_Activity.rowsBeanbl.set(k,false);
                                NeedStyle_Activity.gitlist.set(k,-1);
                            }
                        }
                        notifyDataSetChanged();
                }
            });
            // The listener from an earlier bind is still attached here; its isPressed check stops
            // this programmatic change from touching the shared lists.
            check_bok.setChecked(NeedStyle_Activity.rowsBeanbl.get(position));
            check_bok.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only user taps pass, since setChecked calls made while binding or after a
                    // gift tap leave the box unpressed.
                    if(buttonView.isPressed()){
                        isFirst=false;
                        if(!isChecked){
                            // Unchecking drops this row's gift choice; the row's own flag is
                            // cleared below.
                            NeedStyle_Activity.gitlist.set(position,-1);
                        }else{
                            for (int k=0;k<forms.size();k++){
                                if(k!=position){
                                    NeedStyle_Activity.rowsBeanbl.set(k,false);
                                    NeedStyle_Activity.gitlist.set(k,-1);
                                }
                            }
                            notifyDataSetChanged();
                        }
                        NeedStyle_Activity.rowsBeanbl.set(position,isChecked);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
