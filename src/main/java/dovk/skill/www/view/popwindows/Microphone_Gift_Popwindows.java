/*
 * The constructor builds and shows the gift picker. The static checklist gets one false flag per
 * seat in wheat, and taps on the horizontal seat list flip the flag at that position, while taps
 * on the gift grid record the index in po and highlight it. The plus and minus controls rewrite
 * the count text. Sending gathers the flagged seats' user ids, checks that a target and a gift
 * exist, dismisses, and passes the ids, the gift at po and the parsed count to sendGiftListener.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.bean.home.JoinRoomBean;
import dovk.skill.www.view.adapter.popwindows.Conversation_Gift_Popwindows_Adapter;
import dovk.skill.www.view.adapter.popwindows.Microphone_Gift_H_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice room's gift picker, shown at the bottom of parent on construction: the users on the
 * seats to give to (checklist marks the chosen ones, by seat), a 5-column gift grid and the count
 * (at least 1). Sending reports the chosen users' ids, joined with ",".
 */
public class Microphone_Gift_Popwindows extends PopupWindow {
    /**
     * Static, so every instance shares it; each construction clears and refills it, which leaves
     * only the newest picker's flags.
     */
    public static List<Boolean> checklist = new ArrayList<>();
    SendGiftListener sendGiftListener;
    /**
     * Index into gifts of the chosen gift; it stays 0 until a gift is tapped, so sending without a
     * tap uses the first gift.
     */
    private int po = 0;

    public Microphone_Gift_Popwindows(Context mContext, View parent, List<JoinRoomBean.WheatBean> wheat, List<GiftListBean.DataBean> gifts) {
        super(mContext);
        init(mContext, parent, wheat, gifts);
    }

    public void setSendGiftListener(SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    void init(Context mContext, View parent, List<JoinRoomBean.WheatBean> wheat, List<GiftListBean.DataBean> gifts) {
        View view = View.inflate(mContext, R.layout.popwindows_microphone_gift, null);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Filled before the seat adapter gets its data, so every position the seat listener
        // reports has a flag to flip.
        checklist.clear();
        for (int i = 0; i < wheat.size(); i++) {
            checklist.add(false);
        }
        RecyclerView head_rv = view.findViewById(R.id.head_rv);
        Microphone_Gift_H_Adapter headAdapter = new Microphone_Gift_H_Adapter();
        head_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        head_rv.setAdapter(headAdapter);
        headAdapter.setWheat(wheat);
        headAdapter.setGiftHListener(position -> {
            checklist.set(position, !checklist.get(position));
            headAdapter.notifyDataSetChanged();
        });
        RecyclerView gift_rv = view.findViewById(R.id.gift_rv);
        Conversation_Gift_Popwindows_Adapter giftAdapter = new Conversation_Gift_Popwindows_Adapter();
        gift_rv.setLayoutManager(new GridLayoutManager(mContext, 5));
        gift_rv.setAdapter(giftAdapter);
        giftAdapter.setData(gifts);
        giftAdapter.setGiftOnclickListener(position -> {
            po = position;
            giftAdapter.setItem(position);
        });
        TextView gitf_num_tv = view.findViewById(R.id.gitf_num_tv);
        view.findViewById(R.id.gitf_add_tv).setOnClickListener(v ->
                gitf_num_tv.setText("" + (Integer.parseInt(gitf_num_tv.getText().toString()) + 1)));
        view.findViewById(R.id.gitf_minus_tv).setOnClickListener(v ->
                gitf_num_tv.setText("" + Math.max(1, Integer.parseInt(gitf_num_tv.getText().toString()) - 1)));
        view.findViewById(R.id.gift_reward_tv).setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < wheat.size(); i++) {
                if (checklist.get(i)) {
                    ids.add(wheat.get(i).getUser_id());
                }
            }
            // With no seat flagged or an empty gift list, only a toast shows and the window stays
            // open.
            if (ids.isEmpty() || gifts.isEmpty()) {
                Toast.makeText(mContext, "请选择赠送对象", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            // With seats holding ids 12, 15 and 20 and the first and third flagged, user_id is
            // "12,20", because seat order decides the order, not tap order; sendGiftListener must
            // be set by now.
            sendGiftListener.send(TextUtils.join(",", ids), gifts.get(po), Integer.parseInt(gitf_num_tv.getText().toString()));
        });
        view.findViewById(R.id.pop_gift_layout).setOnClickListener(v -> dismiss());
    }

    public interface SendGiftListener {
        void send(String user_id, GiftListBean.DataBean gift, int num);
    }
}
