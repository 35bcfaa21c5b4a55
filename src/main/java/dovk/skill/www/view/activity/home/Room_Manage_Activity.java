/*
 * Builds the room member screen's tabs from the intent extras. The online and gift tabs are always
 * shown, and four more tabs are added only when power is below 4. Titles and fragments are filled
 * as two parallel lists in the same order, and setViewPager pairs title i with fragment i. A new
 * tab must therefore go into both lists at the same place.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Banned;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Online;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Reward;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Shutup;
import dovk.skill.www.view.fragment.main.usermanagement.Frament_Log;
import dovk.skill.www.view.fragment.main.usermanagement.Framgent_Manage;

import java.util.ArrayList;
import java.util.List;

/**
 * A voice room's members, opened from the room with "room_id", "power" (the viewer's rank in the
 * room, 4 an ordinary member) and "roomType": who is online and the gifts given, and for the
 * room's managers its managers, mutes, blocks and log.
 */
public class Room_Manage_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.chat_room_tl)
    SlidingTabLayout chatRoomTl;
    @BindView(R.id.crun_vp)
    CustomViewPager crunVp;

    @Override
    public int addContentView() {
        return R.layout.crunchies_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        String room_id = getIntent().getStringExtra("room_id");
        // Without the extra, power defaults to 4, so a caller that omits it gets only the two
        // tabs. roomType defaults to 1.
        int power = getIntent().getIntExtra("power", 4);
        int roomType = getIntent().getIntExtra("roomType", 1);
        List<String> names = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        names.add("在线");
        fragments.add(Fragment_Online.newInstance(room_id, power, roomType));
        names.add("打赏");
        fragments.add(Fragment_Reward.newInstance(room_id));
        // For example, power 3 yields six tabs: 在线, 打赏, 房管, 禁言, 黑名单 and 日志. Power 4 or more yields
        // only the first two.
        if (power < 4) {
            names.add("房管");
            fragments.add(Framgent_Manage.newInstance(room_id, power, roomType));
            names.add("禁言");
            fragments.add(Fragment_Shutup.newInstance(room_id, roomType));
            names.add("黑名单");
            fragments.add(Fragment_Banned.newInstance(room_id, roomType));
            names.add("日志");
            fragments.add(Frament_Log.newInstance(room_id));
        }
        // toArray with an empty array gives a String[] sized to names, here two or six entries.
        chatRoomTl.setViewPager(crunVp, names.toArray(new String[0]), this, fragments);
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
