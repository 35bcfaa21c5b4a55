/*
 * Lists evaluation tags as toggleable chips. The text comes from the adapter's own tag list, while
 * the checked state is kept in Evaluate_Popwindows.tagsBeanList, a static list shared with that
 * class. A tap flips the shared flag at that index and then notifies the listener. A row's
 * appearance changes only when that row is bound again.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.WaitBean;
import dovk.skill.www.view.popwindows.Evaluate_Popwindows;

import java.util.ArrayList;
import java.util.List;

public class Evaluate_Popwindows_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int item=0;
    EvaluteListener evaluteListener;
    /**
     * Copied in by setTags. Its size sets the row count, so tagsBeanList must hold at least as
     * many entries, in the same order.
     */
    private List<WaitBean.DataDTO.TagsDTO> tags=new ArrayList<>();


    public void setEvaluteListener(EvaluteListener evaluteListener) {
        this.evaluteListener = evaluteListener;
    }

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }

    public void setTags(List<WaitBean.DataDTO.TagsDTO> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Evaluate_Popwindows_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.evaluate_popwindows_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Evaluate_Popwindows_AdapterHolder)holder).showEvaluate_Popwindows_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class Evaluate_Popwindows_AdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.eva_pop_adapter_tv)
        TextView evaPopAdapterTv;

        public Evaluate_Popwindows_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills evaPopAdapterTv through the matching ViewBinding class; this must run before
            // the holder is shown.
            ButterKnife.bind(this, itemView);
        }

        void showEvaluate_Popwindows_AdapterHolder(int position){
            // A checked tag gets the blue border and an unchecked one the grey border, read from
            // the shared list by the same index as the text.
            if (Evaluate_Popwindows.tagsBeanList.get(position).isChencked()){
                evaPopAdapterTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all_blue_10));
            } else {
                evaPopAdapterTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all_gray_10));
            }
            evaPopAdapterTv.setText(tags.get(position).getTag_name());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the shared flag, for example from false to true, and then calls the
                    // listener, which must already be set. Nothing here refreshes the list, so the
                    // border changes only on a rebind such as one caused by setItem or setTags.
                    Evaluate_Popwindows.tagsBeanList.get(position).setChencked(!Evaluate_Popwindows.tagsBeanList.get(position).isChencked());
                    evaluteListener.Onclicl(position);

                }
            });
        }
    }
    public interface EvaluteListener{
        void Onclicl(int position);
    }
}
