/*
 * Shows the user's detail records in four tabs, one Income_Detail_Fragment per tab, created with
 * indices 0 to 3, and lets the user pick a year and month to refresh the tab in view. initData
 * fills the tab titles, then initTab builds the fragments and attaches them to the sliding tab
 * layout, and initTimePicker builds a bottom-anchored picker dialog. Selecting a tab stores its
 * index in position1 and shows only that tab's indicator image. A picked date is formatted as
 * yyyy-MM and passed to the fragment at position1. The right title image opens the picker, so
 * initTimePicker must have run before that click.
 */
package dovk.skill.www.view.activity.user;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.view.fragment.main.usermanagement.Income_Detail_Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Income_Detail_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    ImageView activityTitleIncludeRightTv;
    @BindView(R.id.fragment_slide_tl)
    SlidingTabLayout fragmentSlideTl;
    @BindView(R.id.first_vp)
    CustomViewPager firstVp;
    @BindView(R.id.income_detail_layout)
    LinearLayout income_detail_layout;
    /**
     * Built in initTimePicker and null until then, so the right title click depends on initData
     * having finished.
     */
    TimePickerView pvTime;
    /**
     * Tab titles in the same order as the fragment indices in initTab. The tab-select loop also
     * uses its size as the tab count.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String time;
    /**
     * Index of the selected tab. It starts at 0 to match the first indicator shown in initTab, and
     * it picks which fragment a date refresh goes to.
     */
    public int position1 = 0;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("我的明细");
        // Order matters: title i labels the fragment created with index i.
        names.add("流水明细");
        names.add("支出明细");
        names.add("充值明细");
        names.add("提现明细");
        // initTab reads names, so the adds above must come first. The picker is built last.
        initTab();
        initTimePicker();
    }

    /**
     * Copies the list into a new array of equal size, in order. An empty list gives an empty
     * array.
     */
    public static String[] getArr(List<String> strings) {
        String[] strArray = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            strArray[i] = strings.get(i);
        }
        return strArray;
    }

    private void initTab() {
        // The local array named names shadows the field for the rest of this method.
        ArrayList<String> names1 = new ArrayList<>(names);
        String[] names = getArr(names1);
        // Cleared so that a repeat call does not append a second set of four fragments.
        mFragments.clear();
        mFragments.add(Income_Detail_Fragment.newInstance(0));
        mFragments.add(Income_Detail_Fragment.newInstance(1));
        mFragments.add(Income_Detail_Fragment.newInstance(2));
        mFragments.add(Income_Detail_Fragment.newInstance(3));
        // Attaches the titles and fragments to the pager, with the activity hosting the fragment
        // pages.
        fragmentSlideTl.setViewPager(firstVp, names, this, mFragments);
        // Only tab 0's indicator is shown at first, matching position1's starting value of 0.
        fragmentSlideTl.getTab_iv(0).setVisibility(View.VISIBLE);
        viewListener();
    }

    private void viewListener() {
        fragmentSlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                position1 = position;
                // Loops over every tab using the size of names. For example, selecting 2 shows
                // image 2 and hides images 0, 1 and 3.
                for (int i = 0; i < names.size(); i++) {
                    if (i == position) {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.VISIBLE);
                    } else {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int addContentView() {
        return R.layout.activity_income_detail;
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // Opens the picker in the dialog mode set up in initTimePicker.
                pvTime.show(income_detail_layout);
                break;
        }
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // The select callback fires on confirm. The date becomes a yyyy-MM string, and the
        // fragment for the current tab is told to reload with it. The chained setType shows only
        // the year and month columns.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time = getTime(date);
                // The cast holds because every entry added in initTab is an
                // Income_Detail_Fragment. position1 stays within 0 to 3 because it comes only from
                // tab selection.
                Income_Detail_Fragment incomeDetailFragment = (Income_Detail_Fragment) mFragments.get(position1);
                incomeDetailFragment.refresh(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .build();

        // getDialog returns non-null only in dialog mode, which isDialog(true) turns on. The check
        // skips the layout changes otherwise.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Makes the picker content span the full width and sit at the bottom of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // A dialog may not have a window yet. The null check skips the animation and gravity
            // settings in that case.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call, using the default locale. With only year and month
        // picked, the result holds a four-digit year and a two-digit month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
