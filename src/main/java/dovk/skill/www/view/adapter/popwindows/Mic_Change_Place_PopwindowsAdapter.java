/*
 * Shows a list of users in a RecyclerView, each row with an avatar, nickname, numeric level, an
 * optional title label and two tappable images. setList copies new entries into the adapter's own
 * list and redraws, and each holder reads that shared list by position whenever it is bound. A tap
 * on either image is passed to the registered PlaceListener with the row position and a type code.
 * That listener must be set before the first tap because the click handlers call it directly.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MicPlaceBean;
import dovk.skill.www.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class Mic_Change_Place_PopwindowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only through setList, which copies the entries, so later changes to the caller's list
     * do not reach the adapter.
     */
    private List<MicPlaceBean> list = new ArrayList<>();

    /**
     * Replaces the whole content and redraws every row; an empty list leaves no rows.
     */
    public void setList(List<MicPlaceBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, so viewType is not read.
        return new Mic_Change_Place_PopwindowsAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mic_change_place_popwindowsadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Mic_Change_Place_PopwindowsAdapterHolder) holder).showMic_Change_Place_PopwindowsAdapterHolder(position);
    }

    PlaceListener placeListener;

    public void setPlaceListener(PlaceListener placeListener) {
        this.placeListener = placeListener;
    }

    public interface PlaceListener {
        /**
         * type is 1 when the no image is tapped and 2 when the yes image is tapped, as set in the
         * holder below.
         */
        void Onclick(int position, int type);
    }

    public class Mic_Change_Place_PopwindowsAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        RoundImageView headImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.vip_tv)
        TextView vipTv;
        @BindView(R.id.no_iv)
        ImageView noIv;
        @BindView(R.id.yes_iv)
        ImageView yesIv;


        public Mic_Change_Place_PopwindowsAdapterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the entry at position from the adapter's list on every bind, so position must be
         * below the current list size.
         */
        void showMic_Change_Place_PopwindowsAdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(list.get(position).getHeader_img()).into(headImage);
            nameTv.setText(list.get(position).getNick_name());
            // The numeric level goes into vipTv; levelTv holds the title text chosen below.
            vipTv.setText(list.get(position).getLevel() + "");
            // Reset to visible first because holders are recycled, and a row hidden by the else
            // branch would otherwise stay hidden for the next entry.
            levelTv.setVisibility(View.VISIBLE);
            // noble_id values 1 to 5 each select a fixed title text; any other value, such as 0 or
            // 6, hides the label.
            if (list.get(position).getNoble_id() == 1) {
                levelTv.setText("藩王");
            } else if (list.get(position).getNoble_id() == 2) {
                levelTv.setText("郡王");
            } else if (list.get(position).getNoble_id() == 3) {
                levelTv.setText("亲王");
            } else if (list.get(position).getNoble_id() == 4) {
                levelTv.setText("皇帝");
            }else if (list.get(position).getNoble_id() == 5) {
                levelTv.setText("上神");
            } else {
                levelTv.setVisibility(View.GONE);
            }
            // Listeners are attached again on each bind so they carry this bind's position and
            // replace those left from the holder's previous row.
            noIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    placeListener.Onclick(position, 1);
                }
            });
            yesIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    placeListener.Onclick(position, 2);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the copied list, so it changes only through setList.
        return list.size();
    }
}
