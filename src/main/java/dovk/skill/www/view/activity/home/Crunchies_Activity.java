/*
 * Shows a tab strip over a view pager with one ranking tab per title added in initData, each page
 * a Crunchies_Fragment built from that title and the room_id taken from the intent. Titles must be
 * filled before initTab runs, since it sizes both the tabs and the fragments from them. The back
 * icon and the back key both finish the activity.
 */
package dovk.skill.www.view.activity.home;

import android.view.KeyEvent;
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
import dovk.skill.www.view.fragment.main.chatchild.Crunchies_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description 名人堂
 */
public class Crunchies_Activity extends BaseActivity {

    /**
     * Tab titles; their order sets the order of both tabs and fragments.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.chat_room_tl)
    SlidingTabLayout chatRoomTl;
    @BindView(R.id.chat_room_layout)
    RelativeLayout chatRoomLayout;
    @BindView(R.id.line_v)
    View lineV;
    @BindView(R.id.crun_vp)
    CustomViewPager crunVp;
    /**
     * Room id from the "room_id" extra, passed unchanged to every fragment; null when the extra is
     * absent.
     */
    private String room_id;

    @Override
    public int addContentView() {
        return R.layout.crunchies_activity;
    }

    @Override
    public void initData() {
        room_id = getIntent().getStringExtra("room_id");
        darkImmerseFontColor();
        names.add("钻石榜");
        names.add("魅力榜");
        // Must come after names is filled, because initTab reads its size.
        initTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTab() {
        // Copies the titles and turns them into the array form the tab strip takes.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            list.add(names.get(i));
        }
        String[] objects = Crunchies_Activity.getArr(list);
        // One fragment per title, so the fragment at index i sits under tab i.
        for (int i = 0; i < names.size(); i++) {
            if (i == 0) {
                mFragments.add(Crunchies_Fragment.newInstance(names.get(i), room_id));
            }  else {
                mFragments.add(Crunchies_Fragment.newInstance(names.get(i), room_id));
            }
        }
        // The title array and fragment list must be the same length; the activity is passed so the
        // tab strip can build the pager's adapter.
        chatRoomTl.setViewPager(crunVp, objects, this, mFragments);
        chatRoomTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {


            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        crunVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });

    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and the activity finished; any other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Copies the list into an array of the same size, keeping order; an empty list gives an empty
     * array.
     */
    public static String[] getArr(List<String> sets) {
        String[] arrs = new String[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            arrs[i] = (String) sets.get(i);
        }
        return arrs;
    }
}
