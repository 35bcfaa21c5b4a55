/*
 * Lists room background images: setData copies the entries, each row loads its image with Glide
 * from getImg, and a tap on a row passes its position to the registered themeListener.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.BGBean;

import java.util.ArrayList;
import java.util.List;

// 类用途    切换房间背景
public class Room_Theme_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BGBean.DataBean> data = new ArrayList<>();
    public void setData(List<BGBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    themeListener themeListener;
    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * checking it.
     */
    public void setThemeListener(Room_Theme_Adapter.themeListener themeListener) {
        this.themeListener = themeListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_theme_adapter, parent, false);
        return new Room_Theme_AdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Room_Theme_AdapterHolder vh = (Room_Theme_AdapterHolder) holder;
        vh.showRoom_Theme_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Room_Theme_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView room_them_image;

        public Room_Theme_AdapterHolder(View itemView) {
            super(itemView);
            room_them_image = itemView.findViewById(R.id.room_them_image);
        }

        void showRoom_Theme_AdapterHolder(final int position) {
            // Glide is tied to the row's context, so the load follows that context's lifecycle.
            Glide.with(itemView.getContext()).load(data.get(position).getImg()).into(room_them_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, so the listener can use it to
                    // index the same list it passed to setData.
                    themeListener.Onclick(position);
                }
            });
        }
    }

    /**
     * Callback for row taps; Onclick gets the index of the tapped background in the list given to
     * setData.
     */
    public interface themeListener {
        void Onclick(int position);
    }
}
