/*
 * Shows a full-screen popup for opening one kind of box. It displays the latest opener's avatar
 * and result, the possible gift for the box chosen by position, and a quantity counter. The
 * constructor inflates, shows and fills the window in one pass. The buttons then adjust num_tv,
 * open LuckList_Activity, or call getBox with position as the type and either 1 or the counter
 * value as num. On success getBox hands the returned rows to an Open_Pack_Popwindows anchored on
 * the stored parent view, then dismisses this window.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.BoxBean;
import dovk.skill.www.bean.activity.OpenPackBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.LuckList_Activity;

import java.lang.reflect.Type;

public class Pack_PopWindows extends PopupWindow {
    @BindView(R.id.u_head_image)
    ImageView u_head_image;
    @BindView(R.id.can_get_tv)
    TextView can_get_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.open_more_tv)
    TextView open_more_tv;
    @BindView(R.id.open_one_tv)
    TextView open_one_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.pack_pop_layout)
    RelativeLayout pack_pop_layout;
    @BindView(R.id.add_tv)
    ImageView add_tv;
    @BindView(R.id.minus_tv)
    ImageView minus_tv;
    @BindView(R.id.more_tv)
    TextView more_tv;
    @BindView(R.id.can_get_iv)
    ImageView can_get_iv;
    Context context;

    public void setTimeListListener(Pack_PopWindows.TimeListListener timeListListener) {
        this.timeListListener = timeListListener;
    }

    TimeListListener timeListListener;
    /**
     * The anchor view, kept so the result popup opened after a successful request appears over the
     * same view.
     */
    View parent;

    public Pack_PopWindows(Context context, View view, BoxBean boxBean, int position) {
        super(context);
        this.context = context;
        init(context, view, boxBean, position);
    }

    /**
     * Builds and shows the window immediately, then fills it from boxBean. position selects which
     * box (4, 5 or 6) is described, and it is later sent as the request type.
     */
    void init(Context context, View parent, BoxBean boxBean, int position) {
        this.parent = parent;
        View view = View.inflate(context, R.layout.pack_popwindows, null);

        ButterKnife.bind(this, view);


        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点back键和其他地方使其消失
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体的View
        this.setContentView(view);
        // The window is already visible before the views below are populated, so texts and images
        // fill in on the shown popup.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // These lookups reassign the fields already bound by ButterKnife, from the same inflated
        // view.
        can_get_iv = view.findViewById(R.id.can_get_iv);
        minus_tv = view.findViewById(R.id.minus_tv);
        add_tv = view.findViewById(R.id.add_tv);
        u_head_image = view.findViewById(R.id.u_head_image);
        can_get_tv = view.findViewById(R.id.can_get_tv);
        num_tv = view.findViewById(R.id.num_tv);
        open_more_tv = view.findViewById(R.id.open_more_tv);
        open_one_tv = view.findViewById(R.id.open_one_tv);
        content_tv = view.findViewById(R.id.content_tv);
        more_tv = view.findViewById(R.id.more_tv);
        pack_pop_layout = view.findViewById(R.id.pack_pop_layout);
        // boxBean.getLastInfo() must be non-null. It supplies the avatar here and the
        // latest-opening line and its time below.
        Glide.with(context).load(boxBean.getLastInfo().getHeader_img()).into(u_head_image);
        String typename = "";
        // Positions 4, 5 and 6 each pick the matching box's gift image, gift name and box label.
        // Any other position leaves the gift views untouched and typename empty, so the line below
        // is built with no box label.
        if (position == 4) {
            Glide.with(context).load(boxBean.getBox4().getGift().getImg()).into(can_get_iv);
            can_get_tv.setText("现在开箱即有机会获得: " + boxBean.getBox4().getGift().getName());
            typename = "铜宝箱";
        } else if (position == 5) {
            Glide.with(context).load(boxBean.getBox5().getGift().getImg()).into(can_get_iv);
            can_get_tv.setText("现在开箱即有机会获得: " + boxBean.getBox5().getGift().getName());
            typename = "银宝箱";

        } else if (position == 6) {
            Glide.with(context).load(boxBean.getBox6().getGift().getImg()).into(can_get_iv);
            can_get_tv.setText("现在开箱即有机会获得: " + boxBean.getBox6().getGift().getName());
            typename = "金宝箱";

        }
        content_tv.setText(boxBean.getLastInfo().getNick_name() + "开启了1个" + typename + " 获得" + boxBean.getLastInfo().getName());
        more_tv.setText(boxBean.getLastInfo().getCreate_time() + " | 手气榜>");
        // Tapping the root layout closes the popup, unless a child view consumes the tap.
        pack_pop_layout.setOnClickListener(v -> {
            dismiss();
        });
        add_tv.setOnClickListener(v -> {
            // num_tv must hold an integer string or Integer.valueOf throws. No upper bound is
            // applied to the count.
            int num = Integer.valueOf(num_tv.getText().toString());
            num++;
            num_tv.setText("" + num);
        });
        minus_tv.setOnClickListener(v -> {
            int num = Integer.valueOf(num_tv.getText().toString());
            // The count floors at 1: from 3 a tap shows 2, and from 1 it stays 1.
            if (num == 1) {
                num_tv.setText("1");
            } else {
                num--;
                num_tv.setText("" + num);
            }
        });

        more_tv.setOnClickListener(v -> {
            context.startActivity(new Intent(context, LuckList_Activity.class));
        });
        // Opening one always sends num 1, whatever the counter shows. The open-more button sends
        // the counter's current value, so a counter showing 5 sends num 5.
        open_one_tv.setOnClickListener(v -> {
            getBox(position, 1);
        });
        open_more_tv.setOnClickListener(v -> {
            getBox(position, Integer.valueOf(num_tv.getText().toString()));

        });
    }

    /**
     * Posts type and num to URLs.OPEN_BOX. On success it opens the result popup and closes this
     * one. On any failure it only shows a toast and leaves this popup open for another try.
     */
    public void getBox(int type, int num) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("num", num);
        // Tools.getSign is applied only after both values are put, so it receives the complete
        // parameter set.
        Tools.getSign(params);
        OkGo.<String>post(URLs.OPEN_BOX)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type jsonType = new TypeToken<BaseBean>() {
                        }.getType();
                        // The same body is parsed twice: first into BaseBean only to check the
                        // success flag and message, then into the typed list form to get the rows.
                        BaseBean base = GsonHelper.gson.fromJson(response.body(), jsonType);
                        if (!base.isSuccess()) {
                            UIhelper.ToastMessage(base.getMsg());
                            return;
                        }
                        jsonType = new TypeToken<BaseListBean<OpenPackBean>>() {
                        }.getType();
                        BaseListBean<OpenPackBean> user = GsonHelper.gson.fromJson(response.body(), jsonType);
                        if (user.isSuccess()) {
                            // The same anchor and type are passed on, and this popup is dismissed
                            // only after the next one has been created.
                            new Open_Pack_Popwindows(context, parent, user.getRows(), type);
                            dismiss();
                        } else {
                            UIhelper.ToastMessage(user.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and server errors end here with a fixed toast, and the popup
                        // stays open.
                        UIhelper.ToastMessage("开箱失败，请稍后重试");
                    }

                });
    }

    public interface TimeListListener {
        void onclick(int position);
    }
}
