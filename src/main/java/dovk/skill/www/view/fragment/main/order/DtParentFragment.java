/*
 * Holds two DtFragment pages in a CustomViewPager, where index 0 is the "全国" feed and index 1 is
 * the "附近" feed, under a top bar of filter labels. A click on all_layout opens a city popup whose
 * choice selects page 0, darkens its labels and passes a sex filter to that page's refresh. A
 * click on near_layout checks login and stored payment and membership flags before it shows either
 * the same kind of filter popup for page 1 or a popup that prompts payment. A click on sort_tv
 * applies similar checks before it opens DynamicActivity. The position field and the pager's
 * current item track which feed is selected.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.user.DynamicActivity;
import dovk.skill.www.view.adapter.MyPagerAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.Dt_City_PopupWindows;
import dovk.skill.www.view.popwindows.Dt_Near_PopupWindows;
import dovk.skill.www.view.popwindows.TrueRePopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DtParentFragment extends BaseFragment {
    @BindView(R.id.send_vp)
    CustomViewPager orderVp;
    @BindView(R.id.sort_tv)
    TextView sort_tv;
    @BindView(R.id.top_layout)
    RelativeLayout top_layout;
    @BindView(R.id.all_tv1)
    TextView all_tv1;
    @BindView(R.id.all_tv)
    TextView all_tv;

    @BindView(R.id.all_tv2)
    TextView all_tv2;
    @BindView(R.id.near_tv)
    TextView near_tv;
    @BindView(R.id.order_parent_layout)
    RelativeLayout orderParentLayout;
    @BindView(R.id.all_layout)
    LinearLayout all_layout;
    @BindView(R.id.near_layout)
    LinearLayout near_layout;
    private List<String> names = new ArrayList<>();
    /**
     * Index 0 and index 1 are cast to DtFragment in the click handlers, so this list must hold
     * only DtFragment instances in names order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    Activity activity;
    Dt_Near_PopupWindows dt_near_popupWindows;
    Dt_City_PopupWindows dt_city_popupWindows;
    WalkPopWiondow walkPopWiondow;
    CategoryPopWiondow categoryPopWiondow;
    /**
     * Read from preferences with default 2 at setup; only the sort_tv branch uses it.
     */
    private int sex = 1;
    /**
     * The selected page index, 0 or 1; it also serves as the position argument to
     * DtFragment.refresh.
     */
    private int position = 0;

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        activity = (Activity) mContext;
    }

    public static DtParentFragment newInstance(String name) {
        DtParentFragment fragment = new DtParentFragment();
        Bundle args = new Bundle();
        args.putString("from", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Order matters: index 0 and index 1 here become the "from" argument of the first and
        // second pages.
        names.add("全国");
        names.add("附近");
        sex = Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 2);
        initTab();

    }


    public int getContentViewId() {
        return R.layout.dtparenfragment;
    }

    @OnClick({R.id.all_layout, R.id.near_layout, R.id.sort_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_layout:
                // The popup is assigned and shown in one step so that its callback can dismiss it
                // through the field.
                showAsDropDown(dt_city_popupWindows = new Dt_City_PopupWindows(activity), top_layout, 0, 0);

                dt_city_popupWindows.setPopOnClick(new Dt_City_PopupWindows.PopOnClick() {
                    @Override
                    public void Onclick(int position1) {
                        dt_city_popupWindows.dismiss();
                        position = 0;
                        orderVp.setCurrentItem(position);
                        // The active group is drawn #333333 and the inactive group #666666.
                        all_tv1.setTextColor(Color.parseColor("#333333"));
                        all_tv.setTextColor(Color.parseColor("#333333"));

                        all_tv2.setTextColor(Color.parseColor("#666666"));
                        near_tv.setTextColor(Color.parseColor("#666666"));
                        ((DtFragment) mFragments.get(position)).refresh(position,
                                (String) (position1 == 1 ? "all" : position1 == 2 ? "man" : "woman"));

                        // Choice 1 maps to "all" and label "(全部)", 2 to "man" and "(男生)", and any
                        // other value to "woman" and "(女生)".
                        all_tv.setText(position1 == 1 ? "(全部)" : position1 == 2 ? "(男生)" : "(女生)");

                    }
                });
                break;
            case R.id.near_layout:
                // Set before the checks; later branches put it back to 0 when access is refused.
                position = 1;
                if (Login_Activity.isLogin(activity)) {

                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                        // Guards against stacking a second copy while one is already on screen.
                        if (walkPopWiondow != null && walkPopWiondow.isShowing()) {
                            return;
                        }
                        walkPopWiondow = new WalkPopWiondow(activity, orderParentLayout);
                        walkPopWiondow.setTg_listener(type -> {
                            // Either choice in this popup returns to page 0; choice 2 also opens
                            // the payment screen.
                            position = 0;
                            orderVp.setCurrentItem(position);
                            if (type == 2) {
                                startActivity(new Intent(activity, Login_Pay_Activity.class));
                            }
                        });
                    } else if ((Tools.getSharedPreferencesValues(AppContext.applicationContext, "cityUnline").equals("1")
                            || !Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "0"))
                            || Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 2) {
                        // Reached when is_pay is not 0 and cityUnline is "1", is_member is
                        // anything but "0", or the stored sex is 2. Objects.equals is null-safe,
                        // so a null is_member also passes.
                        showAsDropDown(dt_near_popupWindows = new Dt_Near_PopupWindows(activity), top_layout, 0, 0);
                        dt_near_popupWindows.setPopOnClick(new Dt_Near_PopupWindows.PopOnClick() {
                            @Override
                            public void Onclick(int position1) {
                                dt_near_popupWindows.dismiss();
                                position = 1;
                                orderVp.setCurrentItem(position);
                                all_tv1.setTextColor(Color.parseColor("#666666"));
                                all_tv.setTextColor(Color.parseColor("#666666"));

                                all_tv2.setTextColor(Color.parseColor("#333333"));
                                near_tv.setTextColor(Color.parseColor("#333333"));
                                ((DtFragment) mFragments.get(position)).refresh(position,
                                        (String) (position1 == 1 ? "all" : position1 == 2 ? "man" : "woman"));
                                // Same choice mapping as the city popup, written to near_tv.
                                near_tv.setText(position1 == 1 ? "(全部)" : position1 == 2 ? "(男生)" : "(女生)");

                            }
                        });
                    } else {
                        // Users who fail those checks stay on page 0 and get a popup offering to
                        // recharge.
                        position = 0;
                        if (categoryPopWiondow != null && categoryPopWiondow.isShowing()) {
                            return;
                        }

                        categoryPopWiondow = new CategoryPopWiondow(activity, orderParentLayout, 2);
                        categoryPopWiondow.setTg_listener(type -> {
                            orderVp.setCurrentItem(0);
                            if (type == 1) {
                                startActivity(new Intent(activity, HeartBRechargeActivity.class).putExtra("type", "type"));

                            }

                        });

                    }
                }

                // Runs after every branch except the two early returns, so the near labels darken
                // even when a gate popup is shown or isLogin is false.
                near_tv.setTextColor(Color.parseColor("#333333"));
                all_tv2.setTextColor(Color.parseColor("#333333"));

                all_tv1.setTextColor(Color.parseColor("#666666"));
                all_tv.setTextColor(Color.parseColor("#666666"));
                break;

            case R.id.sort_tv:
                // Unlike near_layout, this branch has no duplicate-popup guard and does not change
                // the page.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(activity, orderParentLayout).setTg_listener(type -> {
                        if (type == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                } else {


                    // Only users with stored sex 2 who are not verified (is_real not 1) are
                    // stopped here; everyone else reaches DynamicActivity.
                    if (sex == 2) {
                        if (Tools.getSharedPreferencesValues(activity, "is_real", 0) != 1) {
                            new TrueRePopWiondow(activity, orderParentLayout, Tools.getSharedPreferencesValues(activity, "is_real", 0)
                                    , "发布动态").setTg_listener(type1 -> {
                                if(Tools.getSharedPreferencesValues(activity, "open_auto_check").equals("1")){
                                    startActivity(new Intent(activity, GirlTrueActivity.class));
                                }else{
                                    startActivity(new Intent(activity, TwoTrueActivity.class));
                                }
                            });
                            return;
                        }

                    }
                    startActivity(new Intent(activity, DynamicActivity.class));
                }

                break;
        }
    }

    /**
     * On API 24 and higher, the popup height is set to the space between the anchor's visible
     * bottom and the screen bottom: with a 2000 px screen and an anchor bottom at 300, the height
     * is 1700. Older versions keep the popup's own height.
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }


    private void initTab() {
        mFragments.add(DtFragment.newInstance(names.get(0)));
        mFragments.add(DtFragment.newInstance(names.get(1)));

        // Child fragment manager, so the pages belong to this fragment and not to the activity.
        MyPagerAdapter viewpageradapter = new MyPagerAdapter(getChildFragmentManager());
        viewpageradapter.setFragments(mFragments);
        orderVp.setOffscreenPageLimit(mFragments.size());
        orderVp.setAdapter(viewpageradapter);

        // Paging is turned off on the custom pager; the click handlers switch pages with
        // setCurrentItem.
        orderVp.setPagingEnabled(false);

        // This later value replaces the limit set above, and with two pages it keeps both loaded.
        orderVp.setOffscreenPageLimit(7);
    }

    /**
     * Copies the list into an array in the same order; an empty list gives an empty array.
     */
    public static String[] getArr(List<String> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }
}
