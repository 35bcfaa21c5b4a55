/*
 * Hosts the home page's five tab pages in a CustomViewPager driven by a SlidingTabLayout.
 * initAllMembersView builds one page per name, in the same order as the names, and records every
 * page change in the static FristNum. onResume switches the tabs back to FristNum, so the last
 * page, or whatever page FristNum was set to, is shown again.
 */
package dovk.skill.www.view.fragment.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.view.fragment.main.fristchild.Fragement_About_Play;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_Frist_Child;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_SameCity;
import dovk.skill.www.view.fragment.main.fristchild.Fragment_city;

import java.util.ArrayList;

/**
 * 首页: 推荐、约玩、同城、城市、聊天室; FristNum is the page shown when the tab resumes.
 */
public class Fragment_First extends BaseFragment {
    /**
     * Static, so it outlives this fragment instance and can be set by any code before the next
     * onResume to choose the page.
     */
    public static int FristNum = 0;

    @BindView(R.id.fragment_slide_tl)
    SlidingTabLayout fragmentSlideTl;
    @BindView(R.id.first_vp)
    CustomViewPager firstVp;

    public static Fragment_First newInstance(String from) {
        Fragment_First fragment = new Fragment_First();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_first;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Each name both labels a tab and is passed to its page's newInstance; the array order
        // must match mFragments.
        String[] names = {"推荐", "约玩", "同城", "城市", "聊天室"};
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(Fragment_Frist_Child.newInstance(names[0]));
        mFragments.add(Fragement_About_Play.newInstance(names[1]));
        mFragments.add(Fragment_SameCity.newInstance(names[2]));
        mFragments.add(Fragment_city.newInstance(names[3]));
        mFragments.add(Fragment_ChatRoom.newInstance(names[4]));
        fragmentSlideTl.setViewPager(firstVp, names, getChildFragmentManager(), mFragments);
        // The limit equals the page count, five, so every page is kept alive once built and is not
        // rebuilt on swiping back.
        firstVp.setOffscreenPageLimit(mFragments.size());
        firstVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FristNum = position;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the recorded page each time the fragment resumes.
        fragmentSlideTl.setCurrentTab(FristNum);
    }
}
