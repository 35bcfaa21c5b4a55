/*
 * Full-screen filter panel with time, class, style, sex and label choices, bound to its views both
 * by ButterKnife and by explicit lookups in init. Unlike most popups in this package, the
 * constructor only builds the content; the caller must show the window itself and feed data
 * through setTags, setGrade, setClassname, setTimetext and setStyle, which write straight into
 * views that init creates. Taps on the time, style and call rows, and each sex choice, go to the
 * showPopwindows listener, while grid item taps only move the selection inside their adapters.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.view.adapter.fragment.Frist_Child_List_Pop_Adapter;
import dovk.skill.www.view.adapter.popwindows.LightningLableAdapter;

import java.util.List;

public class Lightning_PopWindows extends PopupWindow {
    @BindView(R.id.close_iv)
    ImageView close_iv;
    @BindView(R.id.time_tv)
  TextView time_tv;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.lightining_rv)
    RecyclerView lightining_rv;
    @BindView(R.id.lightining_lable_rv)
    RecyclerView lightining_lable_rv;
    @BindView(R.id.time_layout)
  RelativeLayout time_layout;
    @BindView(R.id.server_layout)
  RelativeLayout server_layout;
    @BindView(R.id.call_tv)
    TextView call_tv;
    @BindView(R.id.all_sex_tv)
    TextView all_sex_tv;
    @BindView(R.id.man_tv)
    TextView man_tv;
    @BindView(R.id.woman_tv)
    TextView woman_tv;
    @BindView(R.id.style_layout)
    RelativeLayout style_layout;
  showPopwindows showPopwindows;
    private String timetext    = "";
    private String classname   = "";
    /**
     * Starts at "0", so the all tab is the implied choice until the user taps one.
     */
    private String       sex   = "0";//0:全部，1：男,2:女
    private List<String> grade;//班级

    public void setClassname(String classname) {
        this.classname = classname;
        class_tv.setText(classname);
    }

    public void setTimetext(String timetext) {
        this.timetext = timetext;
        time_tv.setText(timetext);
    }

    private List<CateDetailBean.TagsBean> tags;//标签

    /**
     * Needs labadapter, which init creates, so it only works after construction; the adapter is
     * set on the grid again after it receives the list, so the grid draws the new tags.
     */
    public void setTags(List<CateDetailBean.TagsBean> tags) {
        this.tags = tags;
        labadapter.setTags(tags);
        lightining_lable_rv.setAdapter(labadapter);
    }


    Frist_Child_List_Pop_Adapter adapter;
    LightningLableAdapter labadapter;
    /**
     * Also relies on init having created adapter. An empty list hides the class heading, and a
     * later non-empty list does not show it again, because nothing in this class resets its
     * visibility.
     */
    public void setGrade(List<String> grade) {
        this.grade = grade;
        adapter.setGrade(grade);
        if(grade.size()<=0){
            class_name_tv.setVisibility(View.GONE);
        }
        lightining_rv.setAdapter(adapter);
    }
    @BindView(R.id.class_name_tv)
    TextView       class_name_tv;
    public void setShowPopwindows(Lightning_PopWindows.showPopwindows showPopwindows) {
        this.showPopwindows = showPopwindows;
    }
    /**
     * Builds the content through init but does not show it; the caller shows the window
     * afterwards.
     */
    public Lightning_PopWindows(Context content, View parent) {
        super(content);
            init(content, parent);
    }
        @BindView(R.id.style_tv)
    TextView style_tv;
        /**
         * Concatenating with an empty string turns the value into text, so a null argument is
         * displayed as the word null instead of throwing.
         */
        public void setStyle(String style){
            style_tv.setText(""+style);
        }
    void init(Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.popwindows_lightning, null);
        // Binds the annotated fields; the findViewById calls below assign the same ids again, so
        // either way every field points into this inflated layout.
        ButterKnife.bind(this,view);
        view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置窗口是否可点击
        this.setFocusable(true);
        //设置窗口是否点击外边消失
        this.setOutsideTouchable(true);
        //设置弹出的窗体可视
        this.setContentView(view);

        close_iv = view.findViewById(R.id.close_iv);
        time_tv = view.findViewById(R.id.time_tv);
        class_tv = view.findViewById(R.id.class_tv);
        lightining_rv = view.findViewById(R.id.lightining_rv);
        lightining_lable_rv = view.findViewById(R.id.lightining_lable_rv);
        time_layout = view.findViewById(R.id.time_layout);
        server_layout = view.findViewById(R.id.server_layout);
        call_tv = view.findViewById(R.id.call_tv);
        all_sex_tv = view.findViewById(R.id.all_sex_tv);
        man_tv = view.findViewById(R.id.man_tv);
        woman_tv = view.findViewById(R.id.woman_tv);
        style_layout = view.findViewById(R.id.style_layout);
        class_name_tv = view.findViewById(R.id.class_name_tv);
        style_tv = view.findViewById(R.id.style_tv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Swallow clicks on the content area
        server_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // All three sex tabs follow the same pattern: store the tab's code, give that tab the
        // selected background and the other two the unselected one, then report the code. Example:
        // tapping man_tv sets sex to "1", highlights only man_tv, and calls showSex("1").
        all_sex_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "0";
                // Context.getDrawable requires API level 21 or later.
                all_sex_tv.setBackground(mContext.getDrawable(R.mipmap.serach_sex_icon));
                man_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                woman_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                showPopwindows.showSex(sex);
            }
        });
        man_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "1";
                all_sex_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                man_tv.setBackground(mContext.getDrawable(R.mipmap.serach_sex_icon));
                woman_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                showPopwindows.showSex(sex);
            }
        });
        woman_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "2";
                woman_tv.setBackground(mContext.getDrawable(R.mipmap.serach_sex_icon));
                man_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                all_sex_tv.setBackground(mContext.getDrawable(R.mipmap.refund_icon));
                showPopwindows.showSex(sex);
            }
        });
        // The style, time and call rows only delegate to the listener, so the caller decides what
        // each one opens; none of them dismisses the panel.
        style_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindows.startStyle();

            }
        });
        time_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindows.show();
            }
        });
        // Both grids lay out their items three per row.
        lightining_rv.setLayoutManager(new GridLayoutManager(mContext,3));
        lightining_lable_rv.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new Frist_Child_List_Pop_Adapter();
        // Item taps only update the adapter's selected index; this class reports no grade or label
        // selection to the listener.
        adapter.setOnclickItem(new Frist_Child_List_Pop_Adapter.OnclickItem() {
            @Override
            public void onclick(int i) {
                adapter.setItem(i);
            }
        });
        labadapter = new LightningLableAdapter();
        labadapter.setLightningLableListener(new LightningLableAdapter.LightningLableListener() {
            @Override
            public void Onclick(int position) {
                        labadapter.setItem(position);
            }
        });


        call_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        showPopwindows.startNewActivity();
            }
        });
    }
/**
 * Callbacks the owner implements; setShowPopwindows must be called before any row or sex tab is
 * tapped, because the handlers invoke it directly.
 */
public interface showPopwindows{
        void show();
        void showSex(String sex);
        void startNewActivity();
        void startStyle();
}
}
