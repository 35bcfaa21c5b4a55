/*
 * Lists SquareBean.DataBean entries as rows that show an avatar, nickname, level, signature, skill
 * name and minimum price. setData replaces the whole list and redraws it. onBindViewHolder passes
 * the row position to the holder, which reads that entry from the shared data list and wires three
 * click targets to the WalkListener. Row taps and the yue_iv image both report Onclickk, while
 * yuyin_tv reports voice_iv with the row's position, so setWalkListener has to be called before
 * any row is clicked.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class Walk_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the row index passed to setPositiont, and is -1 until then.
     */
    private int positiont = -1;
    WalkListener walkListener;
    private String time = "";
    private List<SquareBean.DataBean> data = new ArrayList<>();

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list,
     * so later changes to the caller's list show only after another setData call.
     */
    public void setData(List<SquareBean.DataBean> dataBeans) {
        this.data.clear();
        this.data.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Stores the index and time, then rebinds only that one row instead of the whole list.
     */
    public void setPositiont(int positiont, String time) {
        this.positiont = positiont;
        this.time = time;
        notifyItemChanged(positiont);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Walk_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.walk_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Walk_AdapterHolder) holder).showWalk_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Walk_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView walk_iv,yue_iv;
        TextView name_tv, vip_tv, content_tv, style_tv,price_tv;
        TextView  yuyin_tv;

        public Walk_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            walk_iv = itemView.findViewById(R.id.walk_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            vip_tv = itemView.findViewById(R.id.vip_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            style_tv = itemView.findViewById(R.id.style_tv);
            yue_iv = itemView.findViewById(R.id.yue_iv);
            yuyin_tv = itemView.findViewById(R.id.yuyin_tv);
            price_tv = itemView.findViewById(R.id.price_tv);

        }

        void showWalk_AdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(data.get(position).getHeader_img()).into(walk_iv);
            name_tv.setText(data.get(position).getNick_name());
            vip_tv.setText(data.get(position).getLevel());

            // Prefers the custom signature: an entry with an empty custom_sign and a set sign
            // shows sign, and one with both set shows custom_sign.
            if (Tools.isEmpty(data.get(position).getCustom_sign())){
                content_tv.setText(data.get(position).getSign());

            }else {
                content_tv.setText(data.get(position).getCustom_sign());

            }

            style_tv.setText(data.get(position).getSkill_name());
            // Concatenation turns a mini_price of 30 into "30" followed by the suffix.
            price_tv.setText(data.get(position).getMini_price()+"元");
            yue_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        walkListener.Onclickk();
                }
            });
            yuyin_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // The position passed here is the one captured at this bind, and each rebind
                     // of the holder replaces the listener.
                     walkListener.voice_iv(position);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     walkListener.Onclickk();
                }
            });
        }


    }
     public void setWalkListener(WalkListener walkListener)
    {
        this.walkListener =walkListener;

    }
    public interface  WalkListener
    {
        void Onclickk();
        void voice_iv(int position);
    }
}
