/*
 * Lists blacklisted users, one row each, with avatar, nickname, status, tag and a remove control.
 * setData copies the given entries into the adapter's list and redraws all rows. Each bind hands
 * the row's bean to the holder. The holder resets the name style, recolors it by coin_sort, shows
 * a girl icon only for sex 2, and wires the remove control. That control reports the row's user id
 * through RemoverInter.
 */
package dovk.skill.www.view.adapter.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.BlackBean;
import dovk.skill.www.utils.SvgaUtils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Blacklist_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Owned by the adapter. setData refills it instead of keeping the caller's list.
     */
    private List<BlackBean.DataBean> data=new ArrayList<>();
    RemoverInter removerInter;

    public void setRemoverInter(RemoverInter removerInter) {
        this.removerInter = removerInter;
    }

    public void setData(List<BlackBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_blacklist_adapter, parent, false);
        Fragment_Blacklist_AdapterHolder holder=new Fragment_Blacklist_AdapterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Fragment_Blacklist_AdapterHolder attentionAdapterHolder= (Fragment_Blacklist_AdapterHolder) holder;
        // The bean is passed rather than the position, so the remove listener captures this
        // entry's user id directly.
        attentionAdapterHolder.showFragment_Blacklist_AdapterHolder(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Fragment_Blacklist_AdapterHolder extends RecyclerView.ViewHolder{

        ImageView attention_image;
        TextView name_tv;
        SVGAImageView head_iv1;
        TextView time_tv,title_tv,remove_tv;//拉黑的情况
        /**
         * Views are looked up by id once per holder and then reused across every bind of a
         * recycled row.
         */
        public Fragment_Blacklist_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            attention_image=itemView.findViewById(R.id.attention_image);
            name_tv=itemView.findViewById(R.id.name_tv);
            time_tv=itemView.findViewById(R.id.time_tv);
            title_tv=itemView.findViewById(R.id.title_tv);
            remove_tv=itemView.findViewById(R.id.remove_tv);
            head_iv1=itemView.findViewById(R.id.head_iv1);
        }

        void showFragment_Blacklist_AdapterHolder(final BlackBean.DataBean dataBean){
            Glide.with(itemView.getContext()).load(dataBean.getHeader_img()).into(attention_image);
            name_tv.setText(dataBean.getNick_name());
            time_tv.setText(dataBean.getStatus());
            title_tv.setText(dataBean.getTag());
            // Visibility, color and typeface are reset before the conditional styling below.
            // Otherwise a recycled row could keep a hidden icon or a bold colored name from the
            // entry it showed before.
            head_iv1.setVisibility(View.VISIBLE);
            name_tv.setTextColor(Color.parseColor("#333333"));
            name_tv.setTypeface(Typeface.DEFAULT);
            // A new SvgaUtils wrapping head_iv1 is built and initialised on every bind.
            SvgaUtils svgaUtils=new SvgaUtils(itemView.getContext(),head_iv1);
            svgaUtils.initAnimator();
            // coin_sort 3 or 4 gives a bold orange name and 5 a bold magenta one. Any other value
            // keeps the plain dark-grey default set above.
            if(dataBean.getCoin_sort()==4||dataBean.getCoin_sort()==3){
                name_tv.setTextColor(Color.parseColor("#FF8C00"));
                name_tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }else if(dataBean.getCoin_sort()==5){
                name_tv.setTextColor(Color.parseColor("#C71585"));
                name_tv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }
            // Only sex 2 loads girl_icon into head_iv1. Every other value hides it, which is why
            // the VISIBLE reset above is needed.
            if (dataBean.getSex() == 2){
                Glide.with(itemView.getContext()).load(R.drawable.girl_icon).into(head_iv1);
            }else {
                head_iv1.setVisibility(View.GONE);
            }
            // setRemoverInter must have been called before the remove control is tapped. The tap
            // passes the captured user id, not a position.
            remove_tv.setOnClickListener((v)->{
                removerInter.removerOnclick(dataBean.getUser_id());
            });
        }
    }

    /**
     * Callback that receives the user id of the row whose remove control was tapped.
     */
    public interface RemoverInter{
        void removerOnclick(String user_id);
    }
}
