/*
 * Shows a row of text tabs from a list of strings and marks one index as selected. The caller
 * supplies labels through setStringList and the selected index through setItem, and each of these
 * rebinds every row. A tap only reports the tapped position to the registered FristInterface. The
 * adapter never changes the selection itself, so the caller must call setItem to move the
 * highlight.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.textpic.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

//水平的
public class Frist_Child_List_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
       /**
        * Compared with each bound position, so a value outside 0..size-1 leaves no row
        * highlighted.
        */
       private int item=0;//默认第一个
       private List<String> stringList=new ArrayList<>();
        public void setItem(int item){
           this.item=item;
           notifyDataSetChanged();
        }
        public void setStringList(List<String> strings){
            // Copies the strings into the adapter's own list instead of keeping the caller's
            // reference, so later edits to the caller's list only appear after another call.
            stringList.clear();
            stringList.addAll(strings);
            notifyDataSetChanged();
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Frist_Child_List_H_AdapterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frist_child_kist_h_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Frist_Child_List_H_AdapterHolder)holder).showFrist_Child_List_H_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    public class Frist_Child_List_H_AdapterHolder extends RecyclerView.ViewHolder {
        TextView h_tv;
        View h_v;
        RelativeLayout item_layout;
        public Frist_Child_List_H_AdapterHolder(View itemView) {
            super(itemView);
            h_tv=itemView.findViewById(R.id.h_tv);
            h_v=itemView.findViewById(R.id.h_v);
            item_layout=itemView.findViewById(R.id.item_layout);
        }
        void showFrist_Child_List_H_AdapterHolder(int position){
            // Each cell is a fifth of the screen width wide and 40/375 of it high; for example, on
            // a 1080-pixel-wide screen it is 216 by 115 pixels (1080*40 = 43200, then 43200/375 =
            // 115 by integer division).
            item_layout.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidthPix(itemView.getContext())/5,ScreenUtil.getScreenWidthPix(itemView.getContext())*40/375));
            h_tv.setText(stringList.get(position));
            // The selected row gets size 17 text, the darker color and a visible h_v; every other
            // row gets size 15, the lighter color, and h_v set to GONE so it takes no space.
            if (item==position){
                h_tv.setTextSize(17);
                h_tv.setTextColor(Color.parseColor("#202020"));
                h_v.setVisibility(View.VISIBLE);
            }else {
                h_tv.setTextSize(15);
                h_tv.setTextColor(Color.parseColor("#999999"));
                h_v.setVisibility(View.GONE);
            }
            // Replaced on every bind because holders are recycled; the click reports the position
            // captured at bind time, and setFristInterface must have been called before any row is
            // tapped.
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fristInterface.Onclick(position);
                }
            });
        }
    }
/**
 * Receives tapped positions; assigned through setFristInterface.
 */
FristInterface fristInterface;

    public void setFristInterface(FristInterface fristInterface) {
        this.fristInterface = fristInterface;
    }

    public interface FristInterface{
        void Onclick(int item);
    }
}
