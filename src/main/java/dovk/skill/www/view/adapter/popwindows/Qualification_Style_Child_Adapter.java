/*
 * Shows a skill's forms as a single row with a title, a check box and a horizontal gift list, and
 * writes the user's choice into the static lists Style_Activity.rowsBeanbl and gitlist at the
 * row's position. setForm copies the forms and refreshes. Binding builds a fresh
 * Qualification_Gift_Adapter for the row. A gift tap marks the row chosen and stores the gift's
 * position, and a user tap on the check box switches the row on or off, clearing the gift when it
 * is unchecked.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.user.Style_Activity;

import java.util.ArrayList;
import java.util.List;

// 类用途   技能详情里面的  查看一级菜单
public class Qualification_Style_Child_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Add_Detail_Bean.SkillBean.FormsBean> forms = new ArrayList<>();

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen until
     * setForm is called again.
     */
    public void setForm(List<Add_Detail_Bean.SkillBean.FormsBean> forms) {
        this.forms.clear();
        this.forms.addAll(forms);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qualification_style_child_adapter, parent, false);
        return new Qualification_Style_Child_AdapterHoldler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Qualification_Style_Child_AdapterHoldler vh = (Qualification_Style_Child_AdapterHoldler) holder;
        vh.showQualification_Style_Child_AdapterHoldler(position);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at one: three forms still give one row, and an empty list gives none.
        return Math.min(forms.size(), 1);
    }

    public class Qualification_Style_Child_AdapterHoldler extends RecyclerView.ViewHolder {
        @BindView(R.id.qualification_child_title_ctv)
        TextView qualificationChildTitleCtv;
        @BindView(R.id.check_bok)
        CheckBox check_bok;
        @BindView(R.id.gift_rv)
        RecyclerView gift_rv;
        Qualification_Gift_Adapter adapter;
        /**
         * Stays true until the user presses the check box. After that, a stored my_gift_id no
         * longer re-checks the row on bind, and gift taps only count when the tapped gift reports
         * -1.
         */
        boolean isFirst = true;

        public Qualification_Style_Child_AdapterHoldler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void showQualification_Style_Child_AdapterHoldler(final int position) {
            qualificationChildTitleCtv.setText("" + forms.get(position).getForm_name());
            gift_rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new Qualification_Gift_Adapter();
            adapter.setGift(forms.get(position).getGifts(), forms.get(position).getMy_gift_id());
            gift_rv.setAdapter(adapter);
            adapter.setGiftOnclick(new Qualification_Gift_Adapter.GiftOnclick() {
                @Override
                public void giftOnclick(int pos, int my_gift_id) {
                    // A -1 id selects the tapped gift in the gift adapter; any other id skips that
                    // and records the choice only while isFirst is still true.
                    if (my_gift_id == -1){
                        adapter.setItem(pos);
                    } else if (!isFirst) {
                        return;
                    }
                 Style_Activity.rowsBeanbl.set(position, true);
                 Style_Activity.gitlist.set(position, pos);
                 check_bok.setChecked(true);
                }
            });
            // Pre-checks the row when the form already has a gift id, but only before the user has
            // touched the check box.
            if (!Tools.isEmpty(forms.get(position).getMy_gift_id()) && isFirst) {
                Style_Activity.rowsBeanbl.set(position, true);
                check_bok.setChecked(true);
            }
            check_bok.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isPressed lets only user taps through, so the setChecked calls above, or a
                    // listener left from an earlier bind, do not clear the selection.
                    if (buttonView.isPressed()) {
                        isFirst = false;
                        if (!isChecked) {
                            adapter.setItem(-1);
                            Style_Activity.gitlist.set(position, -1);
                        }
                        Style_Activity.rowsBeanbl.set(position, isChecked);
                    }
                }
            });
        }
    }
}
