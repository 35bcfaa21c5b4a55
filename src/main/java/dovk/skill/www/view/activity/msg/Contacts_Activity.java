/*
 * Shows five contact lists in a swipeable pager under a tab strip. The title's right text opens
 * the friend search screen, and the create button opens Change_Friend_Actiivty. initData builds
 * the fragments in the same order as the tab titles, so the tab at each index shows the fragment
 * at that index.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.view.fragment.main.LikeTwoFragment;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Attention;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Blacklist;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Family;
import dovk.skill.www.view.fragment.main.usermanagement.LikeFragment;

import java.util.ArrayList;

/**
 * The contacts: followed users, the blacklist, the families and who likes whom, with adding
 * friends and creating a family.
 */
public class Contacts_Activity extends BaseActivity {
    @BindView(R.id.contacts_tab)
    SlidingTabLayout contactsTab;
    @BindView(R.id.contacts_vp)
    ViewPager contactsVp;

    @Override
    public int addContentView() {
        return R.layout.activity_contacts;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // Each fragment receives its tab title as its argument. The order of this list must match
        // the titles array passed to setViewPager below, or tabs would label the wrong list.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(Fragment_Attention.newInstance("关注"));
        fragments.add(Fragment_Blacklist.newInstance("黑名单"));
        fragments.add(Fragment_Family.newInstance("家族"));
        fragments.add(LikeFragment.newInstance("喜欢我"));
        fragments.add(LikeTwoFragment.newInstance("我喜欢"));
        // SlidingTabLayout builds the pager's fragment adapter from this activity and the list,
        // then labels the tabs from the array: 5 titles for 5 fragments.
        contactsTab.setViewPager(contactsVp, new String[]{"关注", "黑名单", "家族", "喜欢我", "我喜欢"}, this, fragments);
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.create_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // The search screen starts with no extras.
                startActivity(new Intent(this, Search_Add_Friend_Activity.class));
                break;
            case R.id.create_tv:
                // Only the create button starts Change_Friend_Actiivty, with the extra group set
                // to the same text.
                startActivity(new Intent(this, Change_Friend_Actiivty.class).putExtra("group", "group"));
                break;
        }
    }
}
