/*
 * Pages through a list of ready-made views in a ViewPager, keeping the caller's list as given.
 * instantiateItem adds the view at a position to the pager and returns that same view as the page
 * key. That is why isViewFromObject compares by identity. destroyItem removes the view again.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BigViewAdapter extends PagerAdapter {
    private List<View> datas;

    public BigViewAdapter(List<View> datas){
        this.datas=datas;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view==o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view=datas.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(datas.get(position));
    }
}
