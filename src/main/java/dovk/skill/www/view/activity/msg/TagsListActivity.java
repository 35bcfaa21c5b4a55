/*
 * Shows two tabbed pages backed by TagsListFragment1 and TagsListFragment2, with a back image that
 * closes the screen. initData fills names with the two tab titles, then calls initTab. initTab
 * builds the fragments, connects the tab strip to the pager and keeps exactly one tab's getTab_iv
 * view visible. Tab taps and page swipes run the same show-one-hide-rest loop, so the marker
 * follows either kind of change.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment1;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment2;

import java.util.ArrayList;
import java.util.List;

public class TagsListActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activity_title_include_left_iv;
    @BindView(R.id.order_vp)
    CustomViewPager firstVp;
    @BindView(R.id._slide_tl)
    SlidingTabLayout fragmentSlideTl;
    @BindView(R.id.order_parent_layout)
    RelativeLayout order_parent_layout;
    /**
     * Tab titles, where index i labels the fragment at the same index in mFragments.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int addContentView() {
        return R.layout.tagslistactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        names.add("TA赞了我");
        names.add("我赞了TA");
        // initTab reads names.get(0) and names.get(1), so both adds must come before it.
        initTab();
    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        finish();
    }

    private void initTab() {
        // The tab strip takes a String array, and getArr copies the titles into one.
        String[] strings = getArr(new ArrayList<>(names));
        mFragments.add(TagsListFragment1.newInstance(names.get(0)));
        mFragments.add(TagsListFragment2.newInstance(names.get(1)));
        fragmentSlideTl.setViewPager(firstVp, strings, getSupportFragmentManager(), mFragments);
        fragmentSlideTl.setCurrentTab(0);
        // The select listener is attached only further down, so tab 0's marker is shown here by
        // hand.
        fragmentSlideTl.getTab_iv(0).setVisibility(View.VISIBLE);
        // A limit of 5 exceeds the two pages, so neither fragment is dropped while the other is on
        // screen.
        firstVp.setOffscreenPageLimit(5);
        fragmentSlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows the marker of the chosen tab and hides the others. With two tabs,
                // selecting 1 leaves tab 0 GONE and tab 1 VISIBLE.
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

        firstVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeats the tab loop for swipes, so the marker also moves when the page changes
                // without a tab tap.
                for (int i = 0; i < names.size(); i++) {
                    if (i == position) {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.VISIBLE);
                    } else {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns a new array of the same length in list order. An empty list gives an empty array.
     */
    public static String[] getArr(List<String> listName) {
        String[] names = new String[listName.size()];
        for (int i = 0; i < listName.size(); i++) {
            names[i] = listName.get(i);
        }
        return names;
    }
}
