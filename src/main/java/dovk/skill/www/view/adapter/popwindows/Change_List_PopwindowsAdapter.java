/*
 * Builds a checkbox list whose length and checked states come from a list of booleans. Each row is
 * labelled with its 1-based number followed by a shared suffix string. A tap on a checkbox reports
 * the row index to a listener. The adapter never writes to the boolean list itself, so a new
 * stored state appears only after setBooleanList is called again.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class Change_List_PopwindowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The suffix appended after each count, empty by default. setPopString does not refresh the
     * list, so it shows on rows that already exist only after a later setBooleanList.
     */
    private String popString="";
    ChangeListOnclick changeListOnclick;
    private List<Boolean> booleanList=new ArrayList<>();

    /**
     * Copies into the adapter's own list, so later edits to the caller's list do not show until
     * this method is called again.
     */
    public void setBooleanList(List<Boolean> booleanList) {
        this.booleanList.clear();
        this.booleanList.addAll(booleanList);
        notifyDataSetChanged();
    }

    public void setChangeListOnclick(ChangeListOnclick changeListOnclick) {
        this.changeListOnclick = changeListOnclick;
    }

    public void setPopString(String popString) {
        this.popString = popString;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Change_List_PopwindowsAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.change_list_popwindowsadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Change_List_PopwindowsAdapterHolder)holder).showChange_List_PopwindowsAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return booleanList.size();
    }

    public class Change_List_PopwindowsAdapterHolder extends RecyclerView.ViewHolder{
        private  TextView change_tv;
        private CheckBox time_check;
        public Change_List_PopwindowsAdapterHolder(@NonNull View itemView) {
            super(itemView);
            change_tv=itemView.findViewById(R.id.change_tv);
            time_check=itemView.findViewById(R.id.time_check);
        }

        void showChange_List_PopwindowsAdapterHolder(int position){
            // For example, position 0 with popString "X" produces the label "1次  X".
            change_tv.setText((position+1)  +  "次  " +popString);
            time_check.setChecked(booleanList.get(position));
            // The listener is replaced only after setChecked, so setChecked may fire the listener
            // left from this holder's earlier binding. The isPressed check below keeps that case
            // from being reported. changeListOnclick must be set before the first user tap.
            time_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only react to user taps, not to programmatic changes while binding
                    if (buttonView.isPressed()) {
                        changeListOnclick.Onclick(position);
                    }
                }
            });
        }
    }

    public interface ChangeListOnclick{
        void Onclick(int position);
    }
}
