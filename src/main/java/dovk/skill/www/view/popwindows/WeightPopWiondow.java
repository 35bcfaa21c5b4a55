/*
 * Full-screen bottom popup with a wheel picker for choosing a weight range. It reuses the birthday
 * popup layout and replaces its title. The wheel shows a fixed list of labels, and each selection
 * it reports is stored in minute. The confirm button passes that stored label to Tg_Listener and
 * then closes the popup. Tapping the root layout or the cancel label closes it without a callback.
 * The popup is shown from init during construction, so setTg_listener must be called before the
 * user confirms.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import dovk.skill.www.R;

import java.util.ArrayList;
import java.util.List;

public class WeightPopWiondow extends PopupWindow {

    RelativeLayout pop_layout;
    WheelView minit_view;
    TextView cancle_tv,title_tv,ok_tv;
    /**
     * Holds the last label reported by the wheel's selection listener, and stays null until that
     * listener has fired at least once.
     */
    String minute;
    List<String> minitstrings;
    Tg_Listener tg_listener;
    public void setTg_listener(Tg_Listener tg_listener) {
        this.tg_listener = tg_listener;
    }


    public interface Tg_Listener {
        void Onclick(String s);
    }


    public WeightPopWiondow(Context context, View parent) {
        super(context);
        init(context, parent);
    }


    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.birthdaypopwiondow, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        pop_layout = view.findViewById(R.id.pop_layout);
        cancle_tv = view.findViewById(R.id.cancle_tv);
        title_tv = view.findViewById(R.id.title_tv);
        ok_tv = view.findViewById(R.id.ok_tv);

        minit_view = view.findViewById(R.id.daty_view);
        title_tv.setText("请选择体重");
        pop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter and style are applied before the data. Rows get a white background, and the
        // selected label is drawn in orange at 1.5 times normal size.
        minit_view.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        minit_view.setSkin(WheelView.Skin.None);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.parseColor("#ffffff");
        style.selectedTextColor = Color.parseColor("#FF9727");
        style.selectedTextZoom = 1.5f;
        minit_view.setStyle(style);
        // The list holds 27 labels: an open-ended lower bound, 41kg through 65kg in 1 kg steps,
        // and an open-ended upper bound. Wheel positions map directly to list indices, so position
        // 0 is "40kg以下" and position 26 is "65kg以上".
        minitstrings = new ArrayList<>();
        minitstrings.add("40kg以下");
        minitstrings.add("41kg");
        minitstrings.add("42kg");
        minitstrings.add("43kg");
        minitstrings.add("44kg");
        minitstrings.add("45kg");
        minitstrings.add("46kg");
        minitstrings.add("47kg");
        minitstrings.add("48kg");
        minitstrings.add("49kg");
        minitstrings.add("50kg");
        minitstrings.add("51kg");
        minitstrings.add("52kg");
        minitstrings.add("53kg");
        minitstrings.add("54kg");
        minitstrings.add("55kg");
        minitstrings.add("56kg");
        minitstrings.add("57kg");
        minitstrings.add("58kg");
        minitstrings.add("59kg");
        minitstrings.add("60kg");
        minitstrings.add("61kg");
        minitstrings.add("62kg");
        minitstrings.add("63kg");
        minitstrings.add("64kg");
        minitstrings.add("65kg");
        minitstrings.add("65kg以上");
        minit_view.setWheelData(minitstrings);
        // Five rows are visible at a time. The initial selection is index 5, which is "45kg",
        // since index 0 is "40kg以下" and the 1 kg steps start at index 1 with "41kg".
        minit_view.setWheelSize(5);
        minit_view.setSelection(5);
        minit_view.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // position indexes minitstrings directly because the same list was passed to
                // setWheelData.
                minute = minitstrings.get(position);
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever minute holds at the moment of the tap, then closes the popup.
                tg_listener.Onclick(minute);
                dismiss();
            }
        });

        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
