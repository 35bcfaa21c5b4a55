/*
 * Shows selectable label chips from the strings passed to setData. The selected look of each chip
 * is read from the static list Change_UserInfo_expect_Popwindows.chenck at the same index. Taps
 * are reported by position to LabelInterface, which must be set through setLabel_adapter before
 * any tap.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.popwindows.Change_UserInfo_expect_Popwindows;

import java.util.ArrayList;
import java.util.List;

public class Expect_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> data = new ArrayList<>();
    public void setData( List<String> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Label_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.label_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         ((Label_AdapterHolder)holder).showLabel_AdapterHolder(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Label_AdapterHolder extends RecyclerView.ViewHolder {
        TextView label_tv;

        public Label_AdapterHolder(View itemView) {
            super(itemView);
            label_tv = itemView.findViewById(R.id.label_tv);


        }

        void showLabel_AdapterHolder(int position) {
            label_tv.setText(""+data.get(position));
            // chenck must hold at least as many entries as data, in the same order. True gives
            // darker text and the blue-bordered background, and false gives lighter text and the
            // plain border.
            if (Change_UserInfo_expect_Popwindows.chenck.get(position)){
                  label_tv.setTextColor(Color.parseColor("#333333"));
                  label_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all__13_blue));
            } else {
                  label_tv.setTextColor(Color.parseColor("#666666"));
                  label_tv.setBackground(itemView.getResources().getDrawable(R.drawable.boder_all__13));
            }
            // Only the index is passed, and the chip's look changes only when the row is bound
            // again.
            itemView.setOnClickListener(view -> {
                 labelInterface.Onclick(position);
            });
        }

    }

    LabelInterface labelInterface;

    public void setLabel_adapter(LabelInterface labelInterface) {
        this.labelInterface = labelInterface;
    }

    public interface LabelInterface{
         void Onclick(int Position);
    }
}
