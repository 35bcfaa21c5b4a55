/*
 * Shows the items won from an opened egg, each as an image, a name and a count. setOpenedBeanList
 * copies the given beans and redraws. Each row loads the bean's image with Glide, sets the name,
 * and shows the count only when it is non-zero. The holder finds its views by id in its
 * constructor, so binding needs no extra lookup.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OpenedBean;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class Mic_Open_Egg_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OpenedBean> openedBeanList = new ArrayList<>();

    public void setOpenedBeanList(List<OpenedBean> openedBeanList) {
        this.openedBeanList.clear();
        this.openedBeanList.addAll(openedBeanList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Mic_Open_Egg_AdapterHolder holder = new Mic_Open_Egg_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mic_open_egg_adapter, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((Mic_Open_Egg_AdapterHolder) holder).showMic_Open_Egg_AdapterHolder(openedBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return openedBeanList.size();
    }

    public class Mic_Open_Egg_AdapterHolder extends RecyclerView.ViewHolder {
        TextView gift_name_tv, gift_num_tv;
        ImageView gift_iv;

        public Mic_Open_Egg_AdapterHolder(View itemView) {
            super(itemView);
            gift_name_tv = itemView.findViewById(R.id.gift_name_tv);
            gift_num_tv = itemView.findViewById(R.id.gift_num_tv);
            gift_iv = itemView.findViewById(R.id.gift_iv);
        }

        void showMic_Open_Egg_AdapterHolder(OpenedBean bean) {
            // Binding is skipped entirely when Tools.isMainThread() reports false, leaving the
            // row's previous contents in place.
            if (!Tools.isMainThread()) {
                return;
            }
            Glide.with(itemView.getContext()).load(bean.getImg()).into(gift_iv);
            gift_name_tv.setText(bean.getName());
            // A count of 0 hides the count view with GONE so it takes no space; a count of 3 shows
            // the view with the text "3".
            if (bean.getNum() != 0){
                gift_num_tv.setVisibility(View.VISIBLE);
                gift_num_tv.setText(bean.getNum() + "");
            }else {
                gift_num_tv.setVisibility(View.GONE);
            }
        }
    }
}
