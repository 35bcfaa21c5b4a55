/*
 * Shows one avatar per seat entry and marks each row as chosen or not. setWheat copies the entries
 * in and redraws; the chosen state is not kept in the entries but read by position from the static
 * checklist in Microphone_Gift_Popwindows. A tap on a row reports only its position to the
 * registered GiftHListener, which must be set before the first tap.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.JoinRoomBean;
import dovk.skill.www.view.popwindows.Microphone_Gift_Popwindows;

import java.util.ArrayList;
import java.util.List;

public class Microphone_Gift_H_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int checkItem = -1;

    /**
     * Stores the value and redraws every row.
     */
    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    GiftHListener giftHListener;

    public void setGiftHListener(GiftHListener giftHListener) {
        this.giftHListener = giftHListener;
    }

    /**
     * Replaces the entries and redraws; the popup's checklist must be sized to match before the
     * rows are bound.
     */
    public void setWheat(List<JoinRoomBean.WheatBean> wheat) {
        this.wheat.clear();
        this.wheat.addAll(wheat);
        notifyDataSetChanged();
    }

    /**
     * Owned list filled only by setWheat; its size is the row count.
     */
    List<JoinRoomBean.WheatBean> wheat = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Microphone_Gift_H_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.microphone_gift_h_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Microphone_Gift_H_AdapterHolder) holder).showMicrophone_Gift_H_AdapterHolder(position);

    }

    @Override
    public int getItemCount() {
        return wheat.size();
    }

    public interface GiftHListener {
        /**
         * Receives the tapped row's position, the same index used in checklist.
         */
        void Onclick(int position);
    }


    public class Microphone_Gift_H_AdapterHolder extends RecyclerView.ViewHolder {
        ImageView room_gift_head_image;
        ImageView gift_icon_iv;

        public Microphone_Gift_H_AdapterHolder(View itemView) {
            super(itemView);
            gift_icon_iv = itemView.findViewById(R.id.gift_icon_iv);
            room_gift_head_image = itemView.findViewById(R.id.room_gift_head_image);
        }

        /**
         * Loads the avatar of the entry at position, then shows or hides the mark from the shared
         * state.
         */
        void showMicrophone_Gift_H_AdapterHolder(int position) {
            Glide.with(itemView.getContext()).load(wheat.get(position).getHeader_img()).into(room_gift_head_image);
            // Chosen state comes from the popup's static list at the same index: row 3 reads
            // checklist.get(3), so that list needs at least as many entries as wheat.
            if (Microphone_Gift_Popwindows.checklist.get(position)) {
                // Both branches set visibility so a recycled holder never keeps the mark of its
                // previous row.
                gift_icon_iv.setVisibility(View.VISIBLE);
            } else {
                gift_icon_iv.setVisibility(View.GONE);
            }
            // Attached again on each bind so the listener receives this bind's position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    giftHListener.Onclick(position);
                }
            });
        }

    }
}
