/*
 * Shows category tags as toggle chips, with at most three selected. Tag names come from setTags.
 * The checked state of each position lives in the static list
 * Frist_Child_List_Activity.lightingLableBeans, which must have at least as many entries as there
 * are tags. A tap counts the checked entries, flips the tapped one when allowed and reports the
 * position to the listener, which must be set first. The tap handler calls no notify method
 * itself, so a row's background changes only when something redraws the list.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;

import java.util.ArrayList;
import java.util.List;

public class LightningLableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CateDetailBean.TagsBean> tags = new ArrayList<>();
    private int item = -1;
    LightningLableListener lightningLableListener;

    public void setTags(List<CateDetailBean.TagsBean> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    public void setLightningLableListener(LightningLableListener lightningLableListener) {
        this.lightningLableListener = lightningLableListener;
    }

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LightningLableAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frist_child_lst_pop_adapter, parent, false));
    }

    public interface LightningLableListener {
        void Onclick(int postion);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LightningLableAdapterHolder) holder).showLightningLableAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class LightningLableAdapterHolder extends RecyclerView.ViewHolder {
        TextView child_list_tv;
        LinearLayout linearLayout;

        public LightningLableAdapterHolder(@NonNull View itemView) {
            super(itemView);
            child_list_tv = (TextView) itemView.findViewById(R.id.child_list_tv);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }

        void showLightningLableAdapterHolder(int position) {
            // The background follows the shared check state, one drawable for checked and another
            // for unchecked. It is set on every bind so recycled rows never keep a stale look.
            if (Frist_Child_List_Activity.lightingLableBeans.get(position).isCheck()) {
                linearLayout.setBackground(itemView.getResources().getDrawable(R.mipmap.serach_sex_icon));
            } else {
                linearLayout.setBackground(itemView.getResources().getDrawable(R.mipmap.refund_icon));
            }
            child_list_tv.setText(tags.get(position).getTag_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Counts checked entries across the whole shared list, not only the rows on
                    // screen.
                    int checkedCount = 0;
                    for (int i = 0; i < Frist_Child_List_Activity.lightingLableBeans.size(); i++) {
                        if (Frist_Child_List_Activity.lightingLableBeans.get(i).isCheck()) {
                            checkedCount = checkedCount + 1;
                        }
                    }

                    // At most three tags may be selected; a selected tag can always be unselected
                    if (checkedCount < 3) {
                        // Example: with two tags checked, tapping an unchecked tag checks it,
                        // making three, and notifies the listener; tapping a checked one unchecks
                        // it.
                        Frist_Child_List_Activity.lightingLableBeans.get(position).setCheck(!Frist_Child_List_Activity.lightingLableBeans.get(position).isCheck());
                        lightningLableListener.Onclick(position);
                    } else {
                        // With three already checked, only a checked tag reacts: tapping one of
                        // them leaves two checked. Tapping a fourth shows the limit toast, changes
                        // nothing and does not notify the listener.
                        if (Frist_Child_List_Activity.lightingLableBeans.get(position).isCheck()) {
                            Frist_Child_List_Activity.lightingLableBeans.get(position).setCheck(!Frist_Child_List_Activity.lightingLableBeans.get(position).isCheck());
                            lightningLableListener.Onclick(position);
                        } else {
                            Toast.makeText(itemView.getContext(), "最多选择三个标签", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }
}
