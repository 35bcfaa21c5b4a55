/*
 * Lists CateBean.Underline entries as rows that show a skill image, a skill name and a player
 * count, with a badge on the first two rows. setData copies the entries and redraws the list.
 * onBindViewHolder passes only the position, and the holder reads the entry from the adapter's
 * shared data list. A row tap reports its position through WarmListener, so setWarmListener must
 * be called before the user can tap.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class Fragement_About_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Fragment activity;
    private String type ="1";
  private List<CateBean.Underline> data=new ArrayList<CateBean.Underline>();
    /**
     * Keeps the given Fragment reference for as long as the adapter lives.
     */
    public Fragement_About_Adapter(Fragment activity) {
        this.activity =activity;
    }
    /**
     * Only stores the value and does not trigger a redraw.
     */
    public void setType(String type)
    {
        this.type =type;
    }
    public void setData(List<CateBean.Underline> dataBeans)
    {
        this.data.clear();
        this.data.addAll(dataBeans);
        notifyDataSetChanged();

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Fragement_About_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragement_about_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragement_About_AdapterHolder) holder).showFragement_About_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragement_About_AdapterHolder extends RecyclerView.ViewHolder {
        TextView num_tv,hot_tv,about_play_tv;
        ImageView about_play_image;
        public Fragement_About_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            num_tv=itemView.findViewById(R.id.num_tv);
            hot_tv=itemView.findViewById(R.id.hot_tv);
            about_play_tv=itemView.findViewById(R.id.about_play_tv);
            about_play_image=itemView.findViewById(R.id.about_play_image);
        }
        void showFragement_About_AdapterHolder(int position)
    {
        // Positions 0 and 1 make hot_tv visible. Every other position hides it.
        if (position==0||position==1){
            hot_tv.setVisibility(View.VISIBLE);

        } else {
            // Hiding the badge explicitly matters because a recycled holder last bound at position
            // 0 or 1 would otherwise keep it visible.
            hot_tv.setVisibility(View.GONE);
        }
        // A score of 12 shows as "12" followed by the suffix text.
        num_tv.setText(data.get(position).getScore()+"人在玩");
        ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),data.get(position).getImg(),about_play_image);
        about_play_tv.setText(data.get(position).getSkill_name());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when the row was last bound.
                warmListener.Onclick(position);
            }
        });
    }
    }
WarmListener warmListener;
    public void setWarmListener(WarmListener warmListener)
    {
        this.warmListener =warmListener;

    }
    public interface  WarmListener
    {
        void Onclick(int position);
    }
}
