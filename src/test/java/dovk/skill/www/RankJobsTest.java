/*
 * Robolectric tests that drive the app's ranking, star-show list, guard and decoration-store
 * screens against the stub server. Each test first builds its state with direct API calls through
 * post and the store's setters, such as balances, gifts, guards and nobility. It then opens
 * screens by clicking and building the next started activity, and waits for lists to fill before
 * asserting on row text. The helpers page, list and find turn a ViewPager page or a RecyclerView
 * row into a view to read, and they rely on RoomJobsTest.item laying a list out so its rows exist.
 */
package dovk.skill.www;

import static dovk.skill.www.MeJobsTest.fromMine;
import static dovk.skill.www.RoomJobsTest.enter;
import static dovk.skill.www.RoomJobsTest.item;
import static dovk.skill.www.RoomJobsTest.main;
import static dovk.skill.www.RoomJobsTest.member;
import static dovk.skill.www.RoomJobsTest.newUser;
import static dovk.skill.www.RoomJobsTest.popup;
import static dovk.skill.www.RoomJobsTest.post;
import static dovk.skill.www.RoomJobsTest.room;
import static dovk.skill.www.RoomJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.view.activity.Grad_Activity;
import dovk.skill.www.view.activity.home.Cp_ListActivity;
import dovk.skill.www.view.activity.home.Crunchies_Activity;
import dovk.skill.www.view.activity.home.LuckList_Activity;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.activity.user.StoreActivitty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class RankJobsTest extends Support {

    @Test
    public void rankingsJob() {
        User host = member("榜单房主");
        User big = newUser("大哥");
        User small = newUser("小弟");
        String roomId = room(host, "2");
        // Each give call sets the giver's balance to 520 first, replacing rather than adding to
        // any earlier balance, so both gifts are paid whatever the users held before.
        give(big, host, roomId, "3");
        give(small, host, roomId, "2");
        // The small fan gets ten diamonds and opens one box through OPEN_BOX. The opening later
        // shows in the room's box notice and in the luck list.
        store().setBalance(small.id, 10);
        post("OPEN_BOX", "type=4&num=1", small);
        MicrophoneActivity room = enter(small, "榜单房主的房间");
        click(room.findViewById(R.id.crun_tv));
        // The hall is built from the intent the click recorded, because Robolectric records
        // started activities but does not launch them.
        Crunchies_Activity hall = Robolectric.buildActivity(Crunchies_Activity.class, nextStarted(room)).setup().get();
        View diamonds = page(hall, R.id.crun_vp, 0);
        // The diamond page loads asynchronously, so the test polls for the first-place name before
        // reading the rest of the page.
        waitFor("钻石榜", () -> "大哥".equals(text(diamonds, R.id.name_tv1)));
        assertEquals("钻石 520 | 小弟", text(diamonds, R.id.m_mun_tv1) + " | " + text(diamonds, R.id.name_tv));
        View charm = page(hall, R.id.crun_vp, 1);
        waitFor("魅力榜", () -> "榜单房主".equals(text(charm, R.id.name_tv1)));
        assertEquals("魅力值 530", text(charm, R.id.m_mun_tv1));

        click(room.findViewById(R.id.box_tv));
        // Only the text up to the first space is compared, so whatever the notice appends after it
        // is ignored.
        assertEquals("小弟开启了1个铜宝箱", text(popup(), R.id.content_tv).split(" ")[0]);
        click(popup().findViewById(R.id.more_tv));
        Activity luck = Robolectric.buildActivity(LuckList_Activity.class, nextStarted(room)).setup().get();
        RecyclerView winners = luck.findViewById(R.id.family_msg_rv);
        waitFor("手气榜", () -> winners.getAdapter().getItemCount() > 0);
        // find throws an AssertionError if no row of the luck list carries the small fan's name.
        find(winners, R.id.name_tv, "小弟");
    }

    @Test
    public void starShowListsJob() {
        User host = member("星光房主");
        User fan = newUser("星光粉丝");
        String roomId = room(host, "1");
        give(fan, host, roomId, "2");
        // 99 diamonds pay for the type-2 guard, which the guard page below reports as 99. The
        // balance is then reset to 100 for the nobility purchase.
        store().setBalance(fan.id, 99);
        post("GUARDUSER", "type=2&guard_user=" + host.id, fan);
        store().setBalance(fan.id, 100);
        post("NOBLEACT", "id=1&num=1", fan);
        MainActivity a = main(fan);
        View love = item(list(a, 0, R.id.true_love_rv), 0);
        assertEquals("星光粉丝 星光房主 星光房主的房间", text(love, R.id.name_tv) + " " + text(love, R.id.gift_name_tv)
                + " " + text(love, R.id.love_room_name_tv));
        click(love);
        // Tapping the first true-love row must open the room where the gift was given, identified
        // by the room_id extra.
        Intent enter = shadowOf(a).getNextStartedActivity();
        assertEquals(roomId, enter.getStringExtra("room_id"));
        View guard = find(list(a, 1, R.id.guard_rv), R.id.name_tv, "星光粉丝");
        assertEquals("99钻", text(guard, R.id.gift_num_tv));
        View cp = item(list(a, 2, R.id.cp_rv), 0);
        assertEquals("星光粉丝 星光房主 30天", text(cp, R.id.left_name_tv) + " " + text(cp, R.id.right_name_tv)
                + " " + text(cp, R.id.time_tv));
        View noble = find(list(a, 3, R.id.nobility_rv), R.id.nobility_name_tv, "星光粉丝");
        assertEquals("藩王", text(noble, R.id.v_class_tv));
        Activity grad = fromMine(Grad_Activity.class, R.id.grad_layout);
        assertEquals(7, ((RecyclerView) grad.findViewById(R.id.dy_rv)).getAdapter().getItemCount());
    }

    @Test
    public void guardJob() {
        User host = newUser("被守护的人");
        User fan = newUser("守护者");
        login(fan.phone);
        Activity chat = ChatJobsTest.chatWith(host.phone);
        click(chat.findViewById(R.id.guard_tv));
        Cp_ListActivity guards = Robolectric.buildActivity(Cp_ListActivity.class, nextStarted(chat)).setup().get();
        // No view signals that the guard screen's opening requests are done, so the test waits one
        // wall-clock second for their replies.
        long loaded = System.currentTimeMillis() + 1000;
        waitFor("the screen's four replies", () -> System.currentTimeMillis() > loaded);
        // The first pass with no diamonds must be refused. The second pass with 520 must succeed,
        // which leaves exactly one guard for the list checked below.
        for (int balance : new int[]{0, 520}) {
            store().setBalance(fan.id, balance);
            click(guards.findViewById(R.id.activity_title_include_right_tv));
            View offer = popup();
            // Row 2 of the offer's list is chosen, and the popup's title and button text are
            // checked before buying.
            click(item(offer.findViewById(R.id.recycler), 2));
            assertEquals("成为被守护的人的CP 立即开通", text(offer, R.id.guard_title_tv) + " " + text(offer, R.id.open_tv));
            click(offer.findViewById(R.id.open_tv));
            waitFor("the purchase answered", () -> (balance == 0 ? "钻石余额不足，请先充值" : "守护开通成功").equals(lastToast()));
        }
        RecyclerView list = guards.findViewById(R.id.c_rv);
        ((SmartRefreshLayout) guards.findViewById(R.id.refresh_find)).autoRefresh();
        waitFor("the guard listed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("守护者 CP 剩余30天", text(item(list, 0), R.id.name1_tv) + " " + text(item(list, 0), R.id.name_tv)
                + " " + text(item(list, 0), R.id.time_tv));
    }

    @Test
    public void storeJob() {
        login(newUser("装扮者").phone);
        StoreActivitty store = fromMine(StoreActivitty.class, R.id.store_layout);
        TabLayout tabs = store.findViewById(R.id.contacts_tabHost);
        assertEquals("我的装扮 头饰 坐骑", text(store, R.id.activity_title_include_center_tv) + " "
                + tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        for (int i = 0; i < 2; i++) {
            // Each of the first two store pages must list three items.
            assertEquals(3, ((RecyclerView) page(store, R.id.contacts_viewpager, i).findViewById(R.id.invite_rv)).getAdapter().getItemCount());
        }
    }

    /** A gift (by id) from one user to another in a room, paid for with just enough diamonds. */
    static void give(User from, User to, String roomId, String giftId) {
        store().setBalance(from.id, 520);
        post("SENDGIFT", "room_id=" + roomId + "&user_id=" + to.id + "&gift_id=" + giftId + "&num=1", from);
    }

    /** The row of a list whose view id shows text. */
    static View find(RecyclerView rv, int id, String text) {
        // Rows are searched in adapter order and the first match is returned. item lays the list
        // out each time so that the row's view holder exists.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text.equals(text(item(rv, i), id))) return item(rv, i);
        }
        throw new AssertionError(text + " not listed");
    }

    /** The view of a pager's page, shown first. */
    static View page(Activity a, int pager, int index) {
        ViewPager vp = a.findViewById(pager);
        vp.setCurrentItem(index);
        // Idling the main looper lets the pager attach the selected page's fragment and create its
        // view before getView is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView();
    }

    /** The list of a star-show page once it has rows. */
    static RecyclerView list(Activity a, int index, int id) {
        RecyclerView rv = page(a, R.id.chat_room_vp, index).findViewById(id);
        // The star-show page fetches its rows asynchronously, so the list is returned only once it
        // has at least one row.
        waitFor("the list of page " + index, () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }
}
