/*
 * Binds a list of seat entries to RecyclerView cells, skipping the list's first entry so adapter
 * position p shows wheat entry p + 1. Each bind in MicrophoneAdapterHolder resets the cell's
 * views, then adds the talk wave, a countdown, an expression animation or the lz_layout icons, a
 * rank badge, a score, a name and avatar, and finally the seal image when the entry's st is not 1.
 * The countdown and expression paths post OpenEvent objects on the default EventBus and call the
 * updateTime listener. Delayed threads hop back to the UI thread and check boundPosition, so they
 * only touch a cell that is still bound to the same position. The updateTime listener must be set
 * before any bind shows a positive countdown while showTime is true, and changeHead must be set
 * before a cell is tapped.
 */
package dovk.skill.www.view.adapter.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.utils.HttpUtils;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OpenEvent;
import dovk.skill.www.bean.home.JoinRoomBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.utils.DateUtil;
import dovk.skill.www.common.widget.WhewView;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.PulicVoid;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.utils.WaveCircleView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter over a shared seat list. roomType chooses between two arrangements of badges and lz
 * icons (1 versus anything else), and showTime controls the countdown callback for every cell, not
 * just one.
 */
public class MicrophoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Room layout mode. The bind code checks the values 1, 2, 3 and 4, and 1 is the default until
     * setRoomType is called.
     */
    private int roomType = 1;
    /**
     * Adapter-wide flag read at bind time. When it is false, binds that have a live countdown skip
     * the updateTime callback.
     */
    private boolean showTime = true;
    /**
     * Seat entries. Index 0 is never shown, because each cell reads the entry one past its adapter
     * position.
     */
    private List<JoinRoomBean.WheatBean> wheat = new ArrayList<>();
    /**
     * Head image views collected by binds. setWheat empties this list, and the end of each bind
     * either appends to it or, once it holds eight entries, replaces the entry at the bound
     * position.
     */
    public List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Takes effect on the next bind only; nothing is redrawn here.
     */
    public void setRoomType(int type){
        roomType = type;
    }
    /**
     * Replaces the list by reference and redraws every cell. imageViewList is cleared first so the
     * rebinds refill it from empty.
     */
    public void setWheat(List<JoinRoomBean.WheatBean> list) {
        imageViewList.clear();
        wheat = list;
        notifyDataSetChanged();
    }

    /**
     * Sets showTime for the whole adapter and then redraws one cell, so the flag stays in force
     * for later binds of any cell until it is changed again. Example: notifyPosition(2, false)
     * rebinds cell 2 without the updateTime callback, and cell 5 bound afterwards also skips it.
     */
    public void notifyPosition(int position,boolean action){
        showTime = action;
        notifyItemChanged(position);
    }
    /**
     * Every cell uses the same layout and holder type; viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.microphoneadapter, parent, false);
        return new MicrophoneAdapterHolder(view);
    }

    /**
     * Delegates all drawing to the holder, which reads wheat at position + 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MicrophoneAdapterHolder) holder).showMicrophoneAdapterHolder(position);
    }
    /**
     * Click listener. Each cell's click handler calls it without a null check, so it must be set
     * before a cell is tapped.
     */
    ChangeHead changeHead;
    public void setChangeHead(ChangeHead changeHead) {
        this.changeHead = changeHead;
    }

    /**
     * Receives the wheat index of the tapped seat, which is the adapter position + 1.
     */
    public interface ChangeHead {
        void onclick(int posit);
    }

    /**
     * One less than the list size because entry 0 is skipped. A list of 9 entries gives 8 cells at
     * positions 0 to 7.
     */
    @Override
    public int getItemCount() {
        return wheat.size()-1;
    }

    /**
     * Holds one cell's views plus per-holder state that survives recycling. count and
     * boundPosition may therefore carry over from whatever position this holder showed last.
     */
    public class MicrophoneAdapterHolder extends RecyclerView.ViewHolder {
        ImageView microp_circle_iv;
        WaveCircleView text_waveView;
        ImageView room_vip_head_image,back_iv;
        TextView name_tv,t_tv,time_tv;
        WhewView whew_view;
        ImageView mic_iv;
        /**
         * Last countdown value computed by this holder, starting at 0. It is compared with the new
         * value to decide whether to post an OpenEvent.
         */
        private int count = 0;
        /**
         * Position of the most recent bind, or -1 before the first one. Delayed UI runnables
         * compare it with the position they captured and do nothing once the holder has been
         * rebound elsewhere.
         */
        private int boundPosition = -1;
        /**
         * Parallel lists refilled from PulicVoid on each bind where showex is set. The loop reads
         * imgName with the same index it uses for imgInt.
         */
        private List<Integer> imgInt = new ArrayList<>();
        private List<String> imgName = new ArrayList<>();
        ImageView layout_alignRight,lz_top_iv,lz_bottom_right_iv,lz_bottom_left_iv;
        RelativeLayout lz_layout;
        RelativeLayout lz_layout1;
        ImageView lz_top_iv1,lz_bottom_right_iv1,lz_bottom_left_iv1;

        /**
         * Looks up every child view once. The ids come from the microphoneadapter layout inflated
         * in onCreateViewHolder.
         */
        public MicrophoneAdapterHolder(View view) {
            super(view);
            microp_circle_iv = view.findViewById(R.id.microp_circle_iv);
            text_waveView = view.findViewById(R.id.text_waveView);
            room_vip_head_image = view.findViewById(R.id.room_vip_head_image);

            name_tv = view.findViewById(R.id.name_tv);

            back_iv = view.findViewById(R.id.back_iv);

            whew_view = view.findViewById(R.id.whew_view);

            mic_iv = view.findViewById(R.id.mic_iv);
            t_tv = view.findViewById(R.id.t_tv);
            time_tv = view.findViewById(R.id.time_tv);
            // Named layout_alignRight but bound to the fengjing_iv view. It is shown only while
            // the entry's is_close is 1.
            layout_alignRight = view.findViewById(R.id.fengjing_iv);

            lz_layout = view.findViewById(R.id.lz_layout);
            lz_top_iv = view.findViewById(R.id.lz_top_iv);
            lz_bottom_right_iv = view.findViewById(R.id.lz_bottom_right_iv);
            lz_bottom_left_iv = view.findViewById(R.id.lz_bottom_left_iv);

            lz_layout1 = view.findViewById(R.id.lz_layout1);
            lz_top_iv1 = view.findViewById(R.id.lz_top_iv1);
            lz_bottom_right_iv1 = view.findViewById(R.id.lz_bottom_right_iv1);
            lz_bottom_left_iv1 = view.findViewById(R.id.lz_bottom_left_iv1);
        }

        /**
         * Redraws the cell for this adapter position from wheat entry position + 1, in a fixed
         * order: reset, talk wave, is_close overlay, countdown, expression or lz icons, badge and
         * role images, score, name and avatar, seal, click handler, then imageViewList. Later
         * synchronous steps overwrite images set by earlier ones, so the seal check near the end
         * replaces any head image chosen before it.
         */
        void showMicrophoneAdapterHolder(int position) {
            // Recorded first so that runnables started by an earlier bind of this holder see the
            // change and skip their work. The resets that follow clear state left over from the
            // previous seat.
            boundPosition = position;
            //麦位初始默认图片
            room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
            //麦位播放时麦的图片
            mic_iv.setVisibility(View.GONE);
            //麦位序位金银铜
            back_iv.setVisibility(View.GONE);
            //隐藏龙珠
            lz_layout.setVisibility(View.GONE);
            lz_layout1.setVisibility(View.GONE);
            //隐藏麦圈
            microp_circle_iv.setVisibility(View.GONE);
            //隐藏波浪界面
            text_waveView.setVisibility(View.GONE);
            //设置波浪
            if (!wheat.get(position+1).getUser_id().equals("0")){
                // Occupied seats animate the wave only while isTalk is true. A user id of "0"
                // marks an empty seat, which only stops the wave.
                if (wheat.get(position+1).isTalk()) {
                    text_waveView.setVisibility(View.VISIBLE);
                    text_waveView.setColor(R.color.login_bc_tv);
                    text_waveView.start();
                } else {
                    text_waveView.stop();
                    text_waveView.setVisibility(View.GONE);
                }
            }else {
                text_waveView.stop();
            }
            //风景
            if (wheat.get(position+1).getIs_close() == 1){
                layout_alignRight.setVisibility(View.VISIBLE);
            }else {
                layout_alignRight.setVisibility(View.GONE);
            }
            room_vip_head_image.setScaleType(ImageView.ScaleType.CENTER);
            // Time left until the entry's down value. The current time is formatted to whole
            // seconds, turned back into a timestamp by DateUtil, and divided by 1000 before the
            // subtraction. Example: a down of 1000 and a current value of 990 give 10.
            int moreThanSecond = (int) (wheat.get(position + 1).getDown() - (DateUtil.dateToTimeStamp(getCurrentSystemTime()) / 1000));
            // The new countdown is moreThanSecond minus PulicVoid.time. An event carrying it is
            // posted only when the new value is no more than 2 below the holder's previous count,
            // or is above it. Example: PulicVoid.time 3 and moreThanSecond 10 give 7; from count
            // 0, 0 - 7 = -7, so it posts. A second later 7 - 6 = 1, so it posts again. A jump from
            // 7 to 3 gives 4, so 3 is only stored.
            if ((count - (moreThanSecond - PulicVoid.time)) <= 2) {
                count = moreThanSecond - PulicVoid.time;
                OpenEvent openEvent = new OpenEvent();
                openEvent.setTime(count);
                EventBus.getDefault().post(openEvent);
            } else {
                count = moreThanSecond - PulicVoid.time;
            }
            // A positive count shows the number. Zero or a negative value hides the label and
            // skips the callback.
            if (count > 0) {
                time_tv.setVisibility(View.VISIBLE);
                time_tv.setText("" + count);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) time_tv.getLayoutParams();
                // The label size scales with screen width on a 375-unit base. On a 1080-pixel
                // screen this gives 181 by 63 pixels after integer division, or 144 by 51 for
                // roomType 1, which also sets fixed pixel margins.
                layoutParams.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 22 / 375;
                layoutParams.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 63 / 375;
                if (roomType == 1){
                    layoutParams.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 18 / 375;
                    layoutParams.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 50 / 375;
                    layoutParams.setMargins(35,0,28,15);
                    time_tv.setLayoutParams(layoutParams);
                }
                time_tv.setLayoutParams(layoutParams);

                // updateTime is called without a null check, so it must be set when this runs. It
                // receives the adapter position, not the wheat index.
                if (showTime){
                    updateTime.upDate(position,count);
                }
            } else {
                time_tv.setVisibility(View.GONE);
            }
            // A non-empty showex picks what to play. The loop compares it with each name in
            // imgName: the lz name branch breaks after its first match, and any other match starts
            // an animation load. A showex that matches no name adds nothing.
            if (!Tools.isEmpty(wheat.get(position + 1).getShowex())) {
                // Both lists are handed back to PulicVoid with -1 and replaced by what it returns.
                // The loop requires imgName to be at least as long as imgInt.
                imgInt = PulicVoid.getImagInt(imgInt, -1);
                imgName = PulicVoid.getImageName(imgName, -1);
                for (int i = 0; i < imgInt.size(); i++) {
                    if (wheat.get(position + 1).getShowex().equals(imgName.get(i))) {
                        // This name drives the lz_layout icons instead of an animation. roomType 1
                        // uses the lz_layout1 set of views, and other room types use lz_layout.
                        if (imgName.get(i).equals("伴心龙珠")) {
                            String token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
                            // Compares the seat's user id with the first eight characters of the
                            // stored token, so the stored token must have at least eight
                            // characters. For a matching seat, an extra of "0" hides both icon
                            // layouts, and anything else draws the rand_imgName icons.
                            if (wheat.get(position + 1).getUser_id().equals(token.substring(0,8))){
                                if (!Tools.isEmpty(wheat.get(position + 1).getExtra()) && wheat.get(position + 1).getExtra().equals("0")) {
                                    lz_layout.setVisibility(View.GONE);
                                    lz_layout1.setVisibility(View.GONE);
                                    break;
                                } else if (roomType == 1){
                                    showLz(wheat.get(position + 1).getRand_imgName(),lz_layout1,lz_top_iv1,lz_bottom_left_iv1,lz_bottom_right_iv1);
                                    break;
                                }else {
                                    showLz(wheat.get(position + 1).getRand_imgName(),lz_layout,lz_top_iv,lz_bottom_left_iv,lz_bottom_right_iv);
                                    break;
                                }
                            }else {
                                // For other seats, extra selects the display. "0" hides the icons,
                                // "1" shows the lz_icon_show image in all three spots, "2" draws
                                // the rand_imgName icons, and an empty or other value hides them.
                                if (!Tools.isEmpty(wheat.get(position+1).getExtra()) && wheat.get(position+1).getExtra().equals("0")) {
                                    lz_layout.setVisibility(View.GONE);
                                    lz_layout1.setVisibility(View.GONE);
                                    break;
                                }else if (!Tools.isEmpty(wheat.get(position+1).getExtra()) && wheat.get(position+1).getExtra().equals("1")){
                                    if (roomType == 1){
                                        lz_layout1.setVisibility(View.VISIBLE);
                                        lz_top_iv1.setImageResource(R.mipmap.lz_icon_show);
                                        lz_bottom_right_iv1.setImageResource(R.mipmap.lz_icon_show);
                                        lz_bottom_left_iv1.setImageResource(R.mipmap.lz_icon_show);
                                    }else {
                                        lz_layout.setVisibility(View.VISIBLE);
                                        lz_top_iv.setImageResource(R.mipmap.lz_icon_show);
                                        lz_bottom_right_iv.setImageResource(R.mipmap.lz_icon_show);
                                        lz_bottom_left_iv.setImageResource(R.mipmap.lz_icon_show);
                                    }
                                    break;
                                }else if (!Tools.isEmpty(wheat.get(position+1).getExtra()) && wheat.get(position+1).getExtra().equals("2")){
                                    if (roomType == 1){
                                        showLz(wheat.get(position + 1).getRand_imgName(),lz_layout1,lz_top_iv1,lz_bottom_left_iv1,lz_bottom_right_iv1);
                                    }else {
                                        showLz(wheat.get(position + 1).getRand_imgName(),lz_layout,lz_top_iv,lz_bottom_left_iv,lz_bottom_right_iv);
                                    }
                                    break;
                                }else {
                                    lz_layout.setVisibility(View.GONE);
                                    lz_layout1.setVisibility(View.GONE);
                                    break;
                                }
                            }
                        } else {
                            // Any other matched name plays an animation in mic_iv, loaded from a
                            // URL built from the name.
                            mic_iv.setVisibility(View.VISIBLE);
                            // Renames the entry in imgName itself, so both the URL and the later
                            // checks in the delayed runnable use the renamed value.
                            if (imgName.get(i).equals("伴心亮灯")){
                                imgName.set(i, "伴心亮灯5");
                            }
                            // Effectively final copy of the loop index, needed by the anonymous
                            // classes below.
                            int finalI = i;

                            Glide.with(itemView.getContext()).load("http://file.example/" + imgName.get(i) + ".gif").listener(new RequestListener<Drawable>() {
                                // Both callbacks return false, so Glide still finishes the request
                                // into mic_iv as usual. onResourceReady only schedules the
                                // follow-up steps.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Waits two seconds off the UI thread so the animation can
                                    // play, then posts the result step back to the UI thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(2000);
                                                HttpUtils.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Skips the result step when this holder has been
                                                        // bound to another position during the wait.
                                                        if (itemView.getContext().getClass() == null || boundPosition != position) {
                                                            return;
                                                        }
                                                        // Names containing one of these three literals
                                                        // reveal an outcome image chosen by rand_imgName,
                                                        // hide mic_iv one second later, and post two events.
                                                        // Any other name posts one event and hides mic_iv at
                                                        // once.
                                                        if (imgName.get(finalI).contains("猜拳") || imgName.get(finalI).contains("抽签") || imgName.get(finalI).contains("硬币")) {
                                                            if (imgName.get(finalI).contains("猜拳")) {
                                                                if (!Tools.isEmpty(wheat.get(position + 1).getRand_imgName())) {
                                                                    // Draws only on the main thread. A rand_imgName that
                                                                    // matches no case leaves the animation in place.
                                                                    if (!Tools.isMainThread()) {
                                                                        return;
                                                                    }
                                                                    // Each rand_imgName literal maps to one fixed image
                                                                    // resource loaded into mic_iv over the animation.
                                                                    switch (wheat.get(position + 1).getRand_imgName()) {
                                                                        case "划拳-剪刀":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.scissor).into(mic_iv);
                                                                            break;
                                                                        case "划拳-拳头":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.stone).into(mic_iv);
                                                                            break;
                                                                        case "划拳-布":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.cloth).into(mic_iv);
                                                                            break;
                                                                    }
                                                                }
                                                            } else if (imgName.get(finalI).contains("抽签")) {
                                                                if (!Tools.isEmpty(wheat.get(position + 1).getRand_imgName())) {
                                                                    if (!Tools.isMainThread()) {
                                                                        return;
                                                                    }
                                                                    switch (wheat.get(position + 1).getRand_imgName()) {
                                                                        case "抽签-1":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_1).into(mic_iv);
                                                                            break;
                                                                        case "抽签-2":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_2).into(mic_iv);
                                                                            break;
                                                                        case "抽签-3":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_3).into(mic_iv);
                                                                            break;
                                                                        case "抽签-4":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_4).into(mic_iv);
                                                                            break;
                                                                        case "抽签-5":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_5).into(mic_iv);
                                                                            break;
                                                                        case "抽签-6":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_6).into(mic_iv);
                                                                            break;
                                                                        case "抽签-7":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_7).into(mic_iv);
                                                                            break;
                                                                        case "抽签-8":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_8).into(mic_iv);
                                                                            break;
                                                                        case "抽签-9":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.a_9).into(mic_iv);
                                                                            break;
                                                                    }

                                                                }

                                                            } else if (imgName.get(finalI).contains("硬币")) {
                                                                if (!Tools.isEmpty(wheat.get(position + 1).getRand_imgName())) {
                                                                    if (!Tools.isMainThread()) {
                                                                        return;
                                                                    }
                                                                    switch (wheat.get(position + 1).getRand_imgName()) {
                                                                        case "硬币-笑":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.smile).into(mic_iv);
                                                                            break;
                                                                        case "硬币-哭":
                                                                            Glide.with(itemView.getContext()).load(R.mipmap.weep).into(mic_iv);
                                                                            break;
                                                                    }
                                                                }
                                                            }

                                                            // Second delay: after one more second, mic_iv is
                                                            // hidden only if the holder still shows the same
                                                            // position.
                                                            new Thread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    try {
                                                                        Thread.sleep(1000);
                                                                        HttpUtils.runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                if (boundPosition == position) {
                                                                                    mic_iv.setVisibility(View.GONE);
                                                                                }
                                                                            }
                                                                        });
                                                                    } catch (InterruptedException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }).start();
                                                            // Posted right after the outcome is drawn, without
                                                            // waiting for the one-second hide. The first event
                                                            // carries expression 1, and the second carries
                                                            // expression 2 and the seat's showex name.
                                                            OpenEvent openEvent = new OpenEvent();
                                                            openEvent.setExpression(1);
                                                            EventBus.getDefault().post(openEvent);

                                                            OpenEvent openEvent2 = new OpenEvent();
                                                            openEvent2.setExpression(2);
                                                            openEvent2.setExpressionname(wheat.get(position + 1).getShowex());
                                                            EventBus.getDefault().post(openEvent2);
                                                        } else {
                                                            // Other animations end here with one expression 2
                                                            // event carrying the showex name, and then mic_iv is
                                                            // hidden.
                                                            OpenEvent openEvent = new OpenEvent();
                                                            openEvent.setExpression(2);
                                                            openEvent.setExpressionname(wheat.get(position + 1).getShowex());
                                                            EventBus.getDefault().post(openEvent);
                                                            mic_iv.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    return false;
                                }
                            }).into(mic_iv);
                        }
                    }
                }
            }
            // Rank badge. For roomType 1, position 0 gets the gold image, position 1 the argentum
            // image, and every other position the cuprum image. Other room types use one round
            // background for every seat.
            back_iv.setVisibility(View.VISIBLE);
            if (roomType == 1){
                if (position == 0) {
                    back_iv.setImageResource(R.mipmap.gold);
                } else if (position == 1) {
                    back_iv.setImageResource(R.mipmap.argentum);
                } else {
                    back_iv.setImageResource(R.mipmap.cuprum);
                }
            }else {
                back_iv.setImageResource(R.drawable.round_bc_yellow_1);
                if (position == wheat.size()-1){
                    if ((roomType == 2 || roomType == 4) && wheat.get(position+1).getIs_show() != 1){
                        room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                    }else {
                        room_vip_head_image.setImageResource(R.mipmap.icon_room_boss);
                        name_tv.setText("");
                    }

                }
                room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                room_vip_head_image.setScaleType(ImageView.ScaleType.CENTER);
                // whew_view is shown only while the entry's show is 1.
                if (wheat.get(position+1).getShow() == 1){
                    whew_view.setVisibility(View.VISIBLE);
                }else{
                    whew_view.setVisibility(View.GONE);
                }
                // Position 0 shows the reception image unless the room type is 2 or 4 with is_show
                // not 1, or the room type is 3. In those cases it keeps the default head image.
                // The name is cleared either way.
                if (position == 0) {
                    if ((roomType == 2 || roomType == 4) && wheat.get(position+1).getIs_show() != 1){
                        room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                    }else {
                        if (roomType == 3){
                            room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                        }else {
                            room_vip_head_image.setImageResource(R.mipmap.reception);
                        }
                    }
                    name_tv.setText("");
                }
            }
            //设置分数
            if (wheat.get(position+1).getStatus() != 0){
                // A non-zero status shows the entry's count as the score; status 0 hides it.
                t_tv.setVisibility(View.VISIBLE);
                t_tv.setText(""+wheat.get(position+1).getCount());
            }else {
                t_tv.setVisibility(View.GONE);
            }

            //设置名字和头像
            if (wheat.get(position+1).getUser_id().equals("0")){
                // Empty seat (user id "0"): default image, no name, and a top margin scaled to
                // screen width. The cast needs the head image's layout params to support margins.
                room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                room_vip_head_image.setScaleType(ImageView.ScaleType.CENTER);
                name_tv.setText("");
                if (roomType == 1){
                    if (room_vip_head_image.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                        ViewGroup.MarginLayoutParams klp = (ViewGroup.MarginLayoutParams) room_vip_head_image.getLayoutParams();
                        // On a 1080-pixel-wide screen, 1080 * 17 / 375 gives a 48-pixel top
                        // margin.
                        klp.setMargins(0, ScreenUtil.getScreenWidthPix(itemView.getContext()) * 17 / 375, 0, 0);
                        room_vip_head_image.setLayoutParams(klp);
                    }
                }else {
                    if (room_vip_head_image.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                        ViewGroup.MarginLayoutParams klp = (ViewGroup.MarginLayoutParams) room_vip_head_image.getLayoutParams();
                        // Other room types use an 11/400 ratio instead, so 1080 pixels give 29
                        // after integer division.
                        klp.setMargins(0, ScreenUtil.getScreenWidthPix(itemView.getContext()) * 11 / 400, 0, 0);
                        room_vip_head_image.setLayoutParams(klp);
                    }
                    // The last cell (wheat index size - 1) shows the boss image unless the room
                    // type is 2 or 4 with is_show not 1.
                    if (position == wheat.size()-2){
                        if ((roomType == 2 || roomType == 4) && wheat.get(position+1).getIs_show() != 1){
                            room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                        }else {
                            room_vip_head_image.setImageResource(R.mipmap.icon_room_boss);
                        }
                        name_tv.setText("");
                    }
                    if (position == 0) {
                        if ((roomType == 2 || roomType == 4) && wheat.get(position+1).getIs_show() != 1){
                            room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                        }else {
                            if (roomType == 3){
                                room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                            }else {
                                room_vip_head_image.setImageResource(R.mipmap.reception);
                            }
                        }
                        name_tv.setText("");
                    }
                }
            }else {
                // Occupied seat: the name and avatar come from the entry, and the name is set
                // again at the end of this branch.
                name_tv.setText(wheat.get(position+1).getNick_name());
                // An empty header_img keeps the default image instead of loading one.
                if (Tools.isEmpty(wheat.get(position+1).getHeader_img())){
                    room_vip_head_image.setScaleType(ImageView.ScaleType.CENTER);
                    room_vip_head_image.setImageResource(R.mipmap.icon_room_m);
                }else {
                    // For roomType 1, the avatar is sized to 48/375 by 51/375 of the screen width,
                    // which is 138 by 146 pixels on a 1080-pixel screen, and gets an 18/375 top
                    // margin (51 pixels). Other room types keep their size and get a 10/375 top
                    // margin (28 pixels).
                    ViewGroup.LayoutParams layoutParams = room_vip_head_image.getLayoutParams();
                    if (roomType == 1){
                        layoutParams.height = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 51 / 375;
                        layoutParams.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) * 48 / 375;
                        room_vip_head_image.setLayoutParams(layoutParams);
                    }

                    if (roomType == 1){
                        if (room_vip_head_image.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                            ViewGroup.MarginLayoutParams klp = (ViewGroup.MarginLayoutParams) room_vip_head_image.getLayoutParams();
                            klp.setMargins(0, ScreenUtil.getScreenWidthPix(itemView.getContext()) * 18 / 375, 0, 0);
                            room_vip_head_image.setLayoutParams(klp);
                        }
                    }else {
                        if (room_vip_head_image.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                            ViewGroup.MarginLayoutParams klp = (ViewGroup.MarginLayoutParams) room_vip_head_image.getLayoutParams();
                            klp.setMargins(0, ScreenUtil.getScreenWidthPix(itemView.getContext()) * 10 / 375, 0, 0);
                            room_vip_head_image.setLayoutParams(klp);
                        }
                    }

                    // The avatar is loaded only when nick_name is also non-empty. CENTER_CROP
                    // fills the view with the loaded image.
                    if (!Tools.isEmpty(wheat.get(position + 1).getNick_name())) {
                        room_vip_head_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(itemView.getContext()).load(wheat.get(position + 1).getHeader_img()).into(room_vip_head_image);
                    }
                    Log.v("this",position+"====="+room_vip_head_image.getTag());
                }
                if (roomType == 2 || roomType == 4){
                    if (position == 0) {
                        name_tv.setText("");
                    }
                }
                // The last cell's name gets the "老板-" prefix; every other cell shows the nickname
                // as it is.
                if (position == wheat.size()-2){
                    name_tv.setText("老板-" + wheat.get(position+1).getNick_name());
                }else {
                    name_tv.setText(wheat.get(position+1).getNick_name());
                }
            }
            // Applied after all the other synchronous image choices, so the seal replaces any head
            // image chosen above for a seat whose st is not 1.
            if (wheat.get(position+1).getSt() != 1){
                room_vip_head_image.setImageResource(R.mipmap.seal);
            }
            // Rebuilt on every bind so the captured position matches the current seat. The
            // listener is passed the wheat index, not the adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeHead.onclick(position+1);
                }
            });

            // After setWheat empties the list, binds append in the order they happen, which need
            // not be position order. Once eight views are held, each bind replaces the entry at
            // its own position.
            if (imageViewList.size() == 8){
                imageViewList.set(position,room_vip_head_image);
            }else {
                imageViewList.add(room_vip_head_image);
            }
        }
    }

    /**
     * Draws three lz icons from a string of numbers joined by "、": the first part goes to view,
     * the second to view1, the third to view2, and the layout is made visible. Example: "3、7、12"
     * gives lz_icon3, lz_icon7 and lz_icon12. Callers pass the top, bottom-left and bottom-right
     * views in that order. A null string or one without the separator changes nothing.
     */
    private void showLz(String rand_imgName,RelativeLayout relativeLayout,ImageView view,ImageView view1,ImageView view2){
        if (rand_imgName != null && rand_imgName.contains("、")) {
            String[] split = rand_imgName.split("、");
            if (split.length > 0) {
                relativeLayout.setVisibility(View.VISIBLE);
                // Each of the first three parts must exist and parse as an integer. A number
                // outside 1 to 13 leaves that view's previous image.
                switch (Integer.valueOf(split[0])) {
                    case 1:
                        view.setImageResource(R.mipmap.lz_icon1);
                        break;
                    case 2:
                        view.setImageResource(R.mipmap.lz_icon2);
                        break;
                    case 3:
                        view.setImageResource(R.mipmap.lz_icon3);
                        break;
                    case 4:
                        view.setImageResource(R.mipmap.lz_icon4);
                        break;
                    case 5:
                        view.setImageResource(R.mipmap.lz_icon5);
                        break;
                    case 6:
                        view.setImageResource(R.mipmap.lz_icon6);
                        break;
                    case 7:
                        view.setImageResource(R.mipmap.lz_icon7);
                        break;
                    case 8:
                        view.setImageResource(R.mipmap.lz_icon8);
                        break;
                    case 9:
                        view.setImageResource(R.mipmap.lz_icon9);
                        break;
                    case 10:
                        view.setImageResource(R.mipmap.lz_icon10);
                        break;
                    case 11:
                        view.setImageResource(R.mipmap.lz_icon11);
                        break;
                    case 12:
                        view.setImageResource(R.mipmap.lz_icon12);
                        break;
                    case 13:
                        view.setImageResource(R.mipmap.lz_icon13);
                        break;
                }
                switch (Integer.valueOf(split[1])) {
                    case 1:
                        view1.setImageResource(R.mipmap.lz_icon1);
                        break;
                    case 2:
                        view1.setImageResource(R.mipmap.lz_icon2);
                        break;
                    case 3:
                        view1.setImageResource(R.mipmap.lz_icon3);
                        break;
                    case 4:
                        view1.setImageResource(R.mipmap.lz_icon4);
                        break;
                    case 5:
                        view1.setImageResource(R.mipmap.lz_icon5);
                        break;
                    case 6:
                        view1.setImageResource(R.mipmap.lz_icon6);
                        break;
                    case 7:
                        view1.setImageResource(R.mipmap.lz_icon7);
                        break;
                    case 8:
                        view1.setImageResource(R.mipmap.lz_icon8);
                        break;
                    case 9:
                        view1.setImageResource(R.mipmap.lz_icon9);
                        break;
                    case 10:
                        view1.setImageResource(R.mipmap.lz_icon10);
                        break;
                    case 11:
                        view1.setImageResource(R.mipmap.lz_icon11);
                        break;
                    case 12:
                        view1.setImageResource(R.mipmap.lz_icon12);
                        break;
                    case 13:
                        view1.setImageResource(R.mipmap.lz_icon13);
                        break;
                }
                switch (Integer.valueOf(split[2])) {
                    case 1:
                        view2.setImageResource(R.mipmap.lz_icon1);
                        break;
                    case 2:
                        view2.setImageResource(R.mipmap.lz_icon2);
                        break;
                    case 3:
                        view2.setImageResource(R.mipmap.lz_icon3);
                        break;
                    case 4:
                        view2.setImageResource(R.mipmap.lz_icon4);
                        break;
                    case 5:
                        view2.setImageResource(R.mipmap.lz_icon5);
                        break;
                    case 6:
                        view2.setImageResource(R.mipmap.lz_icon6);
                        break;
                    case 7:
                        view2.setImageResource(R.mipmap.lz_icon7);
                        break;
                    case 8:
                        view2.setImageResource(R.mipmap.lz_icon8);
                        break;
                    case 9:
                        view2.setImageResource(R.mipmap.lz_icon9);
                        break;
                    case 10:
                        view2.setImageResource(R.mipmap.lz_icon10);
                        break;
                    case 11:
                        view2.setImageResource(R.mipmap.lz_icon11);
                        break;
                    case 12:
                        view2.setImageResource(R.mipmap.lz_icon12);
                        break;
                    case 13:
                        view2.setImageResource(R.mipmap.lz_icon13);
                        break;
                }
            }
        }
    }

    /**
     * Returns the live list, so callers see the changes made by later binds.
     */
    public List<ImageView> getImageViewList() {
        return imageViewList;
    }

    /**
     * Must be set before any cell binds with a positive countdown while showTime is true.
     */
    public void setUpdateTime(updateTime updateTime1) {
        updateTime = updateTime1;
    }

    updateTime updateTime;
    /**
     * Receives the adapter position and the countdown value computed in the bind.
     */
    public interface updateTime{
        void upDate(int position,int time);
    }

    /**
     * Current local time as text with whole-second precision in the default locale. It is used
     * only as DateUtil's input in the countdown step.
     */
    private String getCurrentSystemTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDT = sdf.format(new Date());
        return currentDT;
    }

}
