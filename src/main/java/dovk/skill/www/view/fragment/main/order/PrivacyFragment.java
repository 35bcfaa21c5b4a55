/*
 * Hosts two tabs of PrivacyChildFragment, one per title in names, in a CustomViewPager driven by a
 * SlidingTabLayout. initAllMembersView fills names and calls initTab. initTab builds one child per
 * title, passes that title as the child's "from" argument, and links the tabs, the pager and the
 * child fragment manager. Selecting a tab, or clicking layout or sort_tv, runs the same checks on
 * the is_pay, cityUnline and is_member shared preferences to choose a popup. The pager listener
 * records the current page in position.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.RedState_Popwindows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrivacyFragment extends BaseFragment {

    @BindView(R.id.send_vp)
    CustomViewPager orderVp;
    @BindView(R.id.send_slide_tl)
    SlidingTabLayout SlideTl;
    @BindView(R.id.order_parent_layout)
    LinearLayout order_parent_layout;
    @BindView(R.id.layout)
    RelativeLayout layout;

    Activity activity;
    private int position = 0;
    /**
     * Tab titles in order; index 0 and index 1 become the two children's "from" values.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Pages handed to SlidingTabLayout, in the same order as names.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static PrivacyFragment newInstance(String param1) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        //tab按键
        names.add("全国圈子");
        names.add("附近圈子");

        initTab();
    }

    /**
     * 初始化 tab布局
     */
    private void initTab() {

        // getArr turns a copy of names into the title array; for example, two names give an array
        // of length 2.
        String[] arr = PrivacyFragment.getArr(new ArrayList<String>(names));
        // Cleared first so that rebuilding the tabs does not keep fragments from an earlier call.
        mFragments.clear();

        PrivacyChildFragment privacyChildFragment0 = PrivacyChildFragment.newInstance(names.get(0));
        PrivacyChildFragment privacyChildFragment1 = PrivacyChildFragment.newInstance(names.get(1));

        mFragments.add(privacyChildFragment0);
        mFragments.add(privacyChildFragment1);

        // The child fragment manager is used because the pages are nested inside this fragment.
        SlideTl.setViewPager(orderVp, arr, getChildFragmentManager(), mFragments);
        SlideTl.setCurrentTab(0);
        SlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // With is_pay at 0, the WalkPopWiondow listener moves the tabs back to the first
                // one. The position it checks is onTabSelect's parameter, not the field. A result
                // of 2 also opens Login_Pay_Activity.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    WalkPopWiondow wp = new WalkPopWiondow(activity, order_parent_layout);
                    wp.setTg_listener(i -> {
                        if (position != 0) {
                            SlideTl.setCurrentTab(0);
                        }
                        if (i == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                } else {
                    // A user with cityUnline or is_member equal to "1" falls through to
                    // RedState_Popwindows. Anyone else gets CategoryPopWiondow and returns early,
                    // and a result of 1 opens HeartBRechargeActivity.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")
                            || Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                    } else {
                        CategoryPopWiondow cp = new CategoryPopWiondow(activity, order_parent_layout, 1);
                        cp.setTg_listener(i -> {
                            if (i == 1) {
                                startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));
                            }
                        });
                        return;
                    }
                    RedState_Popwindows rp = new RedState_Popwindows(activity, order_parent_layout, "11");
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        orderVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Qualified with PrivacyFragment.this because the parameter shadows the field.
                PrivacyFragment.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Copies the list element by element into an array of the same size; an empty list gives an
     * empty array.
     */
    public static String[] getArr(List<String> list) {
        String[] allTitles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            allTitles[i] = list.get(i);
        }
        return allTitles;
    }

    @Override
    public int getContentViewId() {
        return R.layout.privacyfragment;
    }

    /**
     * Both clicks share one branch with the same popups as onTabSelect, but the tab stays
     * unchanged when the unpaid popup reports back.
     */
    @OnClick({R.id.layout, R.id.sort_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout:
            case R.id.sort_tv:
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    WalkPopWiondow wp = new WalkPopWiondow(activity, order_parent_layout);
                    wp.setTg_listener(i -> {
                        if (i == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                    return;
                } else {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")
                            || Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                    } else {
                        CategoryPopWiondow cp = new CategoryPopWiondow(activity, order_parent_layout, 1);
                        cp.setTg_listener(i -> {
                            if (i == 1) {
                                startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));
                            }
                        });
                        return;
                    }
                    RedState_Popwindows rp = new RedState_Popwindows(activity, order_parent_layout, "11");
                }
                break;
        }
    }
}
