/*
 * Lists perks from Login_Pay_Bean.Power.Unlock entries, each row with a circular icon, a name and
 * a description. The item field picks the text mode: 1 shows each entry's extra text, and any
 * other value keeps its brief. In both modes the last row is overwritten with a fixed title, fixed
 * text and a bundled icon that differs by mode. setPower and setItem each rebind every row.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Login_Pay_Bean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartTAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list as given, not a copy.
     */
    private List<Login_Pay_Bean.Power.Unlock> lock = new ArrayList<>();
    private int item = 0;

    public void setPower(List<Login_Pay_Bean.Power.Unlock> lock, int item) {
        // Keeps a reference to the caller's list rather than copying it, so later changes to that
        // list show up in getItemCount and in binding.
        this.lock = lock;
        this.item = item;
        notifyDataSetChanged();
    }

    public void setItem(int item) {
        this.item = item;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeartTAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hearttadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeartTAdapterHolder) holder).showHeartTAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return lock.size();
    }

    public class HeartTAdapterHolder extends RecyclerView.ViewHolder {
        ImageView icon_iv;
        TextView title_tv, content_tv;

        public HeartTAdapterHolder(View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(R.id.icon_iv);
            title_tv = itemView.findViewById(R.id.title_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
        }

        void showHeartTAdapterHolder(int position) {
            // Loads the entry's own icon first; for the last row it is loaded again below with a
            // bundled resource.
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), lock.get(position).getIcon(), icon_iv);

            title_tv.setText(lock.get(position).getName());
            content_tv.setText(lock.get(position).getBrief());

            // Mode 1 swaps the brief for getExtra. In either mode the last-row branch then
            // replaces the name, the text and the icon, using a different fixed text and image per
            // mode.
            if (item == 1) {
                content_tv.setText(lock.get(position).getExtra());
                if (position == lock.size() - 1) {
                    title_tv.setText("专属图标");
                    content_tv.setText("尊享专属神豪标识");
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.czsh, icon_iv);
                }
            } else {
                if (position == lock.size() - 1) {
                    title_tv.setText("专属图标");
                    content_tv.setText("尊享专属超级标识");
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.czcjhy, icon_iv);
                }
            }
        }
    }
}
