/*
 * Builds one TopicListFragment per entry in titles, in the same order, so a tab index, a page
 * index and a titles index name the same topic. The start page comes from the "position" extra, or
 * 0 when it is absent. The commit button reads the current page index back to pick the title it
 * saves.
 */
package dovk.skill.www.view.activity.newActivity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;

/**
 * The topics as tabs, each a TopicListFragment; opens on the tile tapped at home ("position").
 * Joining keeps the shown topic under "jion_huati" and opens the publish form.
 */
public class TopicListActivity extends BaseActivity {
    @BindView(R.id.fragment_slide_tl)
    SlidingTabLayout fragmentSlideTl;
    @BindView(R.id.first_vp)
    CustomViewPager firstVp;

    /**
     * This order is the tab and page order; for example, index 3 saves "游戏开黑".
     */
    private final String[] titles = {"看电影", "健身", "蹦迪", "游戏开黑", "喝一杯", "美食"};

    @Override
    public int addContentView() {
        return R.layout.topiclistactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Each page gets its title twice and its index i.
            fragments.add(TopicListFragment.newInstance(titles[i], titles[i], i));
        }
        fragmentSlideTl.setViewPager(firstVp, titles, this, fragments);
        firstVp.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @OnClick(R.id.commit_tv)
    public void onViewClicked(View view) {
        // Overwrites any earlier saved topic. HuaTiActivity reads this key for any title other
        // than "发布的话题".
        Tools.setSharedPreferencesValues(this, "jion_huati", titles[firstVp.getCurrentItem()]);
        startActivity(new Intent(this, CreateActivity.class));
    }
}
