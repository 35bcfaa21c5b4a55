// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrollable row of clickable titles tied to a ViewPager of fragments; under each title sits a hidden indicator (getTab_iv) that callers show or hide.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    /**
     * The attributes go only to the scroll view, so no tl_ styling attribute is read and text and
     * indicator colours stay fixed, unlike FlycoTabLayout, which styles its tabs from those
     * attributes.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        setViewPager(vp, titles, activity.getSupportFragmentManager(), fragments);
    }

    /**
     * No argument is checked here: an empty titles array just leaves the row empty and a null
     * pager fails on first use, whereas FlycoTabLayout throws IllegalStateException for a null
     * pager or empty titles.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public long getItemId(int position) {
                // A new fragment list on the same pager gets new tags, so old fragments are not reused.
                return System.identityHashCode(fragments.get(position));
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        if (viewPager != vp) {
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showSelected(position);
                }
            });
            viewPager = vp;
        }
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i]);
        }
        showSelected(vp.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public ImageView getTab_iv(int position) {
        return (ImageView) ((LinearLayout) tabs.getChildAt(position)).getChildAt(1);
    }

    private void addTab(int position, String title) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(text);
        ImageView indicator = new ImageView(getContext());
        indicator.setImageDrawable(new ColorDrawable(SELECTED_COLOR));
        indicator.setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (16 * dp), (int) (3 * dp));
        lp.topMargin = (int) (4 * dp);
        tab.addView(indicator, lp);
        tab.setOnClickListener(v -> {
            if (viewPager.getCurrentItem() != position) {
                viewPager.setCurrentItem(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else if (listener != null) {
                listener.onTabReselect(position);
            }
        });
        tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    private void showSelected(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = (TextView) ((LinearLayout) tabs.getChildAt(i)).getChildAt(0);
            text.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            text.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft(), 0);
        }
    }
}
