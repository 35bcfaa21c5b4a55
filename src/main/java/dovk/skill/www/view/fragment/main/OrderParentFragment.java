/*
 * Builds a swipeable tab bar of two or four pages, depending on the is_mkf preference, keeping
 * titles in names and pages in mFragments at matching indexes. initAllMembersView fills the
 * titles, then initTab creates the fragments in the same order and hands both to the
 * SlidingTabLayout together with the ViewPager. Selecting tab 0 or tab 2, by tap or by swipe,
 * refreshes that page for a logged-in user whose is_pay preference is non-zero. Otherwise it opens
 * WalkPopWiondow, whose click jumps to tab 1 and, for type 2, opens Login_Pay_Activity.
 */
package dovk.skill.www.view.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.fragment.main.order.NewRegisterFragment;
import dovk.skill.www.view.fragment.main.order.NewSkillFragment;
import dovk.skill.www.view.fragment.main.order.SendOrderFragment;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host. The "最新注册" tab and the orders ("订单", last) are always present, and the two other
 * tabs appear only when the is_mkf preference is non-zero.
 */
public class OrderParentFragment extends BaseFragment {


    @BindView(R.id._slide_tl)
    SlidingTabLayout fragmentSlideTl;
    @BindView(R.id.order_vp)
    CustomViewPager firstVp;
    /**
     * Tab titles; index i names the fragment at index i of mFragments.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();


    Activity activity;
    @BindView(R.id.order_parent_layout)
    LinearLayout order_parent_layout;

    /**
     * Read from preferences with default 2; value 2 picks the first of the two middle-tab titles.
     */
    int sex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static OrderParentFragment newInstance(String param1) {
        OrderParentFragment fragment = new OrderParentFragment();
        Bundle args = new Bundle();
        args.putString("from", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        names.add("最新注册");

         sex = Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 2);
        // Example: is_mkf 1 and sex 1 give titles 最新注册, 寻人大厅, 最新技能, 订单; is_mkf 0 gives only 最新注册
        // and 订单.
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
            if (sex == 2) {
                names.add("接单大厅");
            } else {
                names.add("寻人大厅");
            }
            names.add("最新技能");
        }
        names.add("订单");
        // initTab needs the titles complete, since it reads names by index and takes the last one
        // for the orders page.
        initTab();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initTab() {
        final String[] stringArray_title = getArr(new ArrayList<String>(names));
        mFragments.add(NewRegisterFragment.newInstance(names.get(0)));
        // Reads is_mkf again and has to agree with initAllMembersView, so that mFragments and
        // names keep the same length and order.
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
            mFragments.add(SendOrderFragment.newInstance(names.get(1)));
            mFragments.add(NewSkillFragment.newInstance(names.get(2)));
        }
        // The orders page always goes last with the last title, so it sits at index 1 or 3.
        mFragments.add(Fragment_Order.newInstance(names.get(names.size() - 1)));
        fragmentSlideTl.setViewPager(firstVp, stringArray_title, getActivity(), mFragments);
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
            // With the is_mkf tabs the middle tab opens first and shows its indicator image. Index 1
            // exists only when is_mkf is set.
            fragmentSlideTl.setCurrentTab(1);
            fragmentSlideTl.getTab_iv(1).setVisibility(View.VISIBLE);
        }
        // The casts below depend on the fixed order: index 0 is always NewRegisterFragment, and
        // index 2 is NewSkillFragment whenever it exists, which is only with the is_mkf tabs.
        fragmentSlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0 && Login_Activity.isLogin(activity)) {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                        ((NewRegisterFragment) mFragments.get(position)).Refresh();
                    } else {
                        //冲金币
                        new WalkPopWiondow(activity, order_parent_layout).setTg_listener(new WalkPopWiondow.Tg_Listener() {
                            @Override
                            public void Onclick(int type) {
                                // Tab 1 is the middle tab when is_mkf is set and the orders tab
                                // when it is not.
                                fragmentSlideTl.setCurrentTab(1);
                                if (type==2){
                                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                                }
                            }
                        });
                    }
                } else if (position == 2 && Login_Activity.isLogin(activity)) {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                        ((NewSkillFragment) mFragments.get(position)).Refresh();
                    } else {
                        //冲金币
                        new WalkPopWiondow(activity, order_parent_layout).setTg_listener(new WalkPopWiondow.Tg_Listener() {
                            @Override
                            public void Onclick(int type) {
                                fragmentSlideTl.setCurrentTab(1);
                                if (type==2){
                                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                                }
                            }
                        });
                    }
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        firstVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the indicator image only for the selected tab and hides it on all the
                // others, so one stays visible after each page change.
                for (int x = 0; x < names.size(); x++) {
                    if (x == position) {
                        fragmentSlideTl.getTab_iv(x).setVisibility(View.VISIBLE);
                    } else {
                        fragmentSlideTl.getTab_iv(x).setVisibility(View.GONE);
                    }
                }


                // Repeats the tab-tap check so that swiping to a page has the same effect as
                // tapping its tab.
                if (position == 0 && Login_Activity.isLogin(activity)) {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                        ((NewRegisterFragment) mFragments.get(position)).Refresh();
                    } else {
                        //冲金币
                        new WalkPopWiondow(activity, order_parent_layout).setTg_listener(new WalkPopWiondow.Tg_Listener() {
                            @Override
                            public void Onclick(int type) {
                                fragmentSlideTl.setCurrentTab(1);
                                if (type==2){
                                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                                }
                            }
                        });
                    }
                } else if (position == 2 && Login_Activity.isLogin(activity)) {
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                        ((NewSkillFragment) mFragments.get(position)).Refresh();
                    } else {
                        //冲金币
                        new WalkPopWiondow(activity, order_parent_layout).setTg_listener(new WalkPopWiondow.Tg_Listener() {
                            @Override
                            public void Onclick(int type) {
                                fragmentSlideTl.setCurrentTab(1);
                                if (type==2){
                                    startActivity(new Intent(activity, Login_Pay_Activity.class));
                                }
                            }
                        });
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Copies the list into a new array of the same size, in order; an empty list gives an empty
     * array.
     */
    public static String[] getArr(List<String> list) {
        String[] array = new String[list.size()] ;
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    @Override
    public int getContentViewId() {
        return R.layout.orderparentfragment;
    }
}
