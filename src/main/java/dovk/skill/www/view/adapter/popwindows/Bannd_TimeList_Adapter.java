/*
 * Shows a fixed list of five time choices, labelled one, two, three, five and thirty minutes, and
 * reports the tapped row to a listener. Only the 0-based index is reported, not the label or a
 * number of minutes.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class Bannd_TimeList_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once in the constructor and never changed afterwards, so the count is always 5 and
     * indices 0 to 4 follow the order the labels are added.
     */
    private List<String> list=new ArrayList<>();

    public void setTimeListener(Bannd_TimeList_Adapter.timeListener timeListener) {
        this.timeListener = timeListener;
    }

    timeListener timeListener;
    public Bannd_TimeList_Adapter(){
        list.add("一分钟");
        list.add("两分钟");
        list.add("三分钟");
        list.add("五分钟");
        list.add("30分钟");

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated from microphone_timelist_adapter, and the holder looks up
        // item_time_tv in it.
        return new Bannd_TimeList_Adapter.Microphone_TimeList_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.microphone_timelist_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Bannd_TimeList_Adapter.Microphone_TimeList_AdapterHolder)holder).showMicrophone_TimeList_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Microphone_TimeList_AdapterHolder extends RecyclerView.ViewHolder{
        TextView item_time_tv;
        public Microphone_TimeList_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            item_time_tv = itemView.findViewById(R.id.item_time_tv);
        }

        void showMicrophone_TimeList_AdapterHolder(int position){
            // Sets the label for this position; the listener is replaced on every bind, so a
            // recycled row reports its new position.
            item_time_tv.setText(list.get(position));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setTimeListener must be called before any row is tapped, because this call
                    // has no null check; position is the value captured when the row was bound.
                    timeListener.Onclick(position);
                }
            });
        }
    }

    /**
     * Receives the tapped row's 0-based index, which matches the order of the labels in the
     * constructor.
     */
    public interface timeListener{
        void Onclick(int position);
    }
}
