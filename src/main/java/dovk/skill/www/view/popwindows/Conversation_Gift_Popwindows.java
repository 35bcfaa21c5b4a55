/*
 * Shows a gift picker in a full-screen popup: a five-column grid of gifts, a quantity stepper, a
 * price label, a top-up link and a send button. setData copies the gift list and hands it to the
 * adapter. Tapping a grid item stores its index in po and highlights it. The stepper keeps the
 * count at 1 or more. Send passes the selected gift and the parsed count to
 * sendGiftListener.gifOnclick. The adapter is created in init, so setData only works after
 * construction, and the listener must be set before send is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;
import dovk.skill.www.view.adapter.popwindows.Conversation_Gift_Popwindows_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Conversation_Gift_Popwindows extends PopupWindow {
    RecyclerView gift_rv;
    RelativeLayout pop_gift_layout;
    Conversation_Gift_Popwindows_Adapter adapter;
    TextView gift_pay_tv;
    TextView gift_price_tv;
    TextView gitf_minus_tv;
    TextView gitf_num_tv;
    TextView gitf_add_tv;
    TextView gift_reward_tv;
    sendGiftListener sendGiftListener;
    /**
     * po is the index into data of the selected gift and starts at 0. Sending without tapping any
     * item sends the first gift, so data must not be empty by then.
     */
    private int po=0;
    /**
     * Holds the text last given to setPrice.
     */
    private String price="0";
    /**
     * This is the popup's own copy, which setData clears and refills. The adapter gets the
     * caller's list, while send reads this copy. The same index picks the same gift only while
     * both lists keep the same order.
     */
    private List<GiftListBean.DataBean> data=new ArrayList<>();


    public Conversation_Gift_Popwindows(Context mContext, View parent){
        super(mContext);
        init(mContext,parent);
    }

    public void setData(List<GiftListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.setSetCover(true);
        gift_rv.setAdapter(adapter);
        adapter.setData(data);
    }

    public void setPrice(String price) {
        this.price = price;
        gift_price_tv.setText(price);
    }

    public void setSendGiftListener(Conversation_Gift_Popwindows.sendGiftListener listener){
        sendGiftListener=listener;
    }

    void init(Context mContext,View parent){


        View view= View.inflate(mContext,R.layout.conversation_gift_ppwindows,null);
        ButterKnife.bind(this,view);
        Animation animation= AnimationUtils.loadAnimation(mContext,R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);

        gift_rv=view.findViewById(R.id.gift_rv);
        pop_gift_layout=view.findViewById(R.id.pop_gift_layout);
        gift_pay_tv=view.findViewById(R.id.gift_pay_tv);
        gift_price_tv=view.findViewById(R.id.gift_price_tv);
        gitf_minus_tv=view.findViewById(R.id.gitf_minus_tv);
        gitf_num_tv=view.findViewById(R.id.gitf_num_tv);
        gitf_add_tv=view.findViewById(R.id.gitf_add_tv);
        gift_reward_tv=view.findViewById(R.id.gift_reward_tv);

        gift_reward_tv.setOnClickListener(v -> {
            // The count is parsed back from the label text. For example, if the label reads 1, two
            // taps on plus make it 3 and send reports 3.
            int gif_num=Integer.parseInt(gitf_num_tv.getText().toString());
            // The num field of the chosen bean is emptied before it is handed over. The receiver
            // gets the quantity separately as sumNum.
            data.get(po).setNum("");
            sendGiftListener.gifOnclick(data.get(po),gif_num);
            dismiss();
        });


        gift_pay_tv.setOnClickListener(v -> {
            // Opens Top_Uping_Activity with the popup's context and closes the popup without any
            // callback.
            mContext.startActivity(new Intent(mContext, Top_Uping_Activity.class));
            dismiss();
        });

        gift_rv.setLayoutManager(new GridLayoutManager(mContext,5));
        adapter=new Conversation_Gift_Popwindows_Adapter();
        // A grid tap only records the index and asks the adapter to mark that item. Nothing is
        // sent until gift_reward_tv is tapped.
        adapter.setGiftOnclickListener(position -> {
            po=position;
            adapter.setItem(position);
        });
        gitf_add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound and always adds exactly one to the parsed label.
                int gitfNum=Integer.parseInt(gitf_num_tv.getText().toString());
                gitfNum++;
                gitf_num_tv.setText(""+gitfNum);
                if (gitfNum==1){
                    gitf_minus_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.jian1));
                }else {
                    gitf_minus_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.jian1));
                }
            }
        });

        gitf_minus_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int gitfNum=Integer.parseInt(gitf_num_tv.getText().toString());
                // The count stops at 1. At 1 the label is rewritten as "1" and never reaches 0, so
                // from 3 the taps go 3, 2, 1, 1.
                if (gitfNum==1){
                    gitf_num_tv.setText("1");
                }else {
                    gitfNum--;
                    gitf_num_tv.setText(""+gitfNum);
                    if (gitfNum==1){
                        gitf_minus_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.jian1));
                    }
                }

            }
        });




        pop_gift_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * gifOnclick receives the chosen bean, with num cleared, and the stepper count.
     */
    public interface sendGiftListener{
        void gifOnclick(GiftListBean.DataBean gift, int sumNum);
        void pay(int num, String phone, String remark);
    }
}
