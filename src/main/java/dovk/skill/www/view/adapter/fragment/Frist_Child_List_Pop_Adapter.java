/*
 * Displays a popup list of grade strings with a checked or unchecked background per row. The
 * checked flags are not kept here; they live in the static
 * Frist_Child_List_Activity.classStatic_beans list, indexed by the same position as grade, so that
 * list needs at least as many entries as grade. A click toggles the flag in that list and then
 * calls onclickItem. The row's background changes only when the row is bound again, for example
 * after setGrade or setItem.
 */
package dovk.skill.www.view.adapter.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;

import java.util.ArrayList;
import java.util.List;

public class Frist_Child_List_Pop_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; it sets the row count and the text of each row.
     */
    private List<String> grade = new ArrayList<>();
    /**
     * Starts at -1; setItem replaces it and redraws every row.
     */
    private int item = -1;

    /**
     * Clears, then copies the given strings, so the rows match the latest call.
     */
    public void setGrade(List<String> grade) {
        this.grade.clear();
        this.grade.addAll(grade);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frist_child_lst_pop_adapter, parent, false);
        return new Frist_Child_List_Pop_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Frist_Child_List_Pop_AdapterHolder) holder).showFrist_Child_List_Pop_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return grade.size();
    }

    public class Frist_Child_List_Pop_AdapterHolder extends RecyclerView.ViewHolder {
        TextView child_list_tv;
        LinearLayout linearLayout;

        public Frist_Child_List_Pop_AdapterHolder(View view) {
            super(view);
            child_list_tv = view.findViewById(R.id.child_list_tv);
            linearLayout = view.findViewById(R.id.linearLayout);
        }

        @SuppressLint("SetTextI18n")
        void showFrist_Child_List_Pop_AdapterHolder(final int position) {
            // Checked rows get serach_sex_icon and unchecked rows refund_icon; the flag is read
            // from the shared static list at this position.
            if(Frist_Child_List_Activity.classStatic_beans.get(position).isCheck()){
                linearLayout.setBackground(itemView.getResources().getDrawable(R.mipmap.serach_sex_icon));
            }else {
                linearLayout.setBackground(itemView.getResources().getDrawable(R.mipmap.refund_icon));
            }
            child_list_tv.setText(grade.get(position));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before the callback runs, so onclickItem already sees
                    // the new state. onclickItem must be set before a click.
                    Frist_Child_List_Activity.classStatic_beans.get(position).setCheck(!Frist_Child_List_Activity.classStatic_beans.get(position).isCheck());

                    onclickItem.onclick(position);
                }
            });
        }
    }

    OnclickItem onclickItem;

    public void setOnclickItem(OnclickItem onclickItem) {
        this.onclickItem = onclickItem;
    }

    public interface OnclickItem {
        void onclick(int position);

    }

    /**
     * Stores the value and calls notifyDataSetChanged, which rebinds every row so its background
     * is redrawn from the current static flags.
     */
    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }
}
