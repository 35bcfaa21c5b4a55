/*
 * Shows a title bar over a two-page tab strip linked to a view pager, each page a HeadwearFragment
 * given its own label. initData sets the title and calls initViewPager, which fills the adapter,
 * links the tabs to the pages, labels them and then restyles the strip. changeTextColor sets the
 * indicator colour at once, while reflex is queued so it runs after layout and can size each tab
 * to its label.
 */
package dovk.skill.www.view.activity.user;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.view.adapter.MyPagerAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class StoreActivitty extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.contacts_tabHost)
    TabLayout contactsTabHost;
    @BindView(R.id.contacts_viewpager)
    ViewPager contactsViewpager;


    @Override
    public int addContentView() {
        return R.layout.storeactivitty;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("我的装扮");
        //tab的对齐等设置
        initViewPager();
    }

    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(HeadwearFragment.newInstance("头饰"));
        list.add(HeadwearFragment.newInstance("坐骑"));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(list);
        // fragment缓存数量
        contactsViewpager.setOffscreenPageLimit(list.size());
        contactsViewpager.setAdapter(adapter);

        contactsTabHost.addTab(contactsTabHost.newTab());
        contactsTabHost.addTab(contactsTabHost.newTab());
        // setupWithViewPager rebuilds the tab list from the adapter, so the two tabs added above
        // are replaced; that is why the labels are set after this call and not before.
        contactsTabHost.setupWithViewPager(contactsViewpager);

        // Indexes 0 and 1 exist only because the adapter holds two fragments.
        TabLayout.Tab taba = contactsTabHost.getTabAt(0);
        TabLayout.Tab tabb = contactsTabHost.getTabAt(1);
        taba.setText("头饰");
        tabb.setText("坐骑");
        changeTextColor(contactsTabHost);

        // 第一使用更改字体的样式

        contactsTabHost.post(new Runnable() {
            @Override
            public void run() {
                // reflex posts once more itself, so the resizing runs two queue passes later,
                // after the tab views have been laid out.
                reflex(contactsTabHost);

            }
        });
    }

    /**
     * Looks up a private TabLayout field and its method by name; if either is missing, the
     * exception is printed and the indicator keeps its default colour.
     */
    private void changeTextColor(TabLayout tab) {
        try {
            Field field = TabLayout.class.getDeclaredField("mTabStrip");
            field.setAccessible(true);
            Object mTabStrip = field.get(tab);
            Method setSelectedIndicatorColor = mTabStrip.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            setSelectedIndicatorColor.setAccessible(true);
            setSelectedIndicatorColor.invoke(mTabStrip, Color.parseColor("#FdF07a"));

        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Takes the TabLayout's first child as the strip of tab views; for each tab, it reads the
     * private text view, sets its text size to 15 and zeroes the tab padding.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    //拿到tabLayout的slidingTabIndicator属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    // Holds 60dp in pixels from the system display metrics, for example 180px at
                    // density 3, used as each tab's left and right margin.
                    int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());

                    for (int i = 0; i < mTabStrip.getChildCount(); i++)
                    {
                        View tabView = mTabStrip.getChildAt(i);

                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);

                        TextView mTextView2 = (TextView) mTextView.get(tabView);

                        //拿到tabView的mTextView属性
                        mTextView2.setTextSize(15);
                        tabView.setPadding(0, 0, 0, 0);

                        // 因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView2.getWidth();
                        // Before the first layout getWidth returns 0, so measuring with an
                        // unspecified spec gives the label's natural width instead.
                        if (width == 0)
                        {
                            mTextView2.measure(0, 0);
                            width = mTextView2.getMeasuredWidth();
                        }

                        //设置tab左右间距为60dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // A 90px label at density 3 gives a 90px tab with 180px margins on each
                        // side, 450px of strip in all.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e)
                {
                    e.printStackTrace();
                } catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
