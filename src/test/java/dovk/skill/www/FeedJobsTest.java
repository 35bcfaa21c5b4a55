/*
 * Exercises the first-page feed, category browsing, other users' profiles and a skill's detail
 * screen, each by driving the real activities under Robolectric against the stub server's store.
 * The static helpers at the top are shared paths into those screens. square works out which users
 * the feed and strip should show. addFriend, profileOpened and profile chain 我的 → 通讯录 → 添加好友 → a
 * nickname search into a ready profile screen. Every test signs in first, then taps through
 * screens, then checks both the widgets and the store's state. Activities never start on their own
 * here, so each started Intent is taken with nextStarted, opened or open and built by hand.
 */
package dovk.skill.www;

import static dovk.skill.www.NewModeJobsTest.open;
import static dovk.skill.www.NewModeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.view.activity.home.Activiity_AllClassify;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.Big_vidoe_Activity;
import dovk.skill.www.view.activity.home.Condition_Serach_Activity;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;
import dovk.skill.www.view.activity.home.Report_Activity;
import dovk.skill.www.view.activity.home.Server_Detail_Activity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.home.VideoPlay_Activity;
import dovk.skill.www.view.activity.msg.Contacts_Activity;
import dovk.skill.www.view.activity.msg.ConversationActivity;
import dovk.skill.www.view.activity.msg.Search_Add_Friend_Activity;
import dovk.skill.www.view.fragment.main.order.DtFragment;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

/** Jobs D1–D4: the first-page feed, browsing by category, a user's profile, a skill's detail. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends FeedSupport {

    /** The named users the square shows to me, newest first. */
    static List<User> square(User me) {
        // Walks the store's users in order, putting each at the front, so the last user added
        // comes first. Users with an empty nickname and the very same User object as me are left
        // out.
        List<User> list = new ArrayList<>();
        for (User u : store().users()) {
            if (!u.str("nick_name").isEmpty() && u != me) list.add(0, u);
        }
        return list;
    }

    /** 添加好友 as the signed-in user opens it: 我的, 通讯录, its title's right button. */
    static Search_Add_Friend_Activity addFriend() {
        // Tab 3 is 我的, and blank_layout on it leads to 通讯录.
        click(home.findViewById(R.id.main_tab3));
        click(home.findViewById(R.id.blank_layout));
        Contacts_Activity contacts = opened(home, Contacts_Activity.class);
        click(contacts.findViewById(R.id.activity_title_include_right_tv));
        return opened(contacts, Search_Add_Friend_Activity.class);
    }

    /** That user's profile as the signed-in user finds it: 我的, 通讯录, 添加好友, a search of the nickname. */
    static UserInfoActivity profile(String phone) {
        // Builds the profile by hand from the search result's Intent, then waits until name_tv is
        // filled, which only happens once the server's profile reply has been shown.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, profileOpened(phone)).setup().get();
        waitFor("profile", () -> !text(info.getWindow().getDecorView(), R.id.name_tv).isEmpty());
        return info;
    }

    /** The Intent a tap on the search result of that user's nickname starts. */
    static Intent profileOpened(String phone) {
        // The user is looked up by phone, but the search is by nickname, so several rows may come
        // back.
        User u = store().userByPhone(phone);
        Search_Add_Friend_Activity search = addFriend();
        type(search, R.id.search_edt, u.str("nick_name"));
        click(search.findViewById(R.id.search_iv));
        RecyclerView rows = list(search.getWindow().getDecorView(), R.id.search_rv, 1);
        Intent next;
        int i = 0;
        // Taps rows from the top one at a time until the started Intent's user_id is this user's
        // id. With one match, the loop ends after the first tap.
        do {
            click(rows.getChildAt(i++));
            next = nextStarted(search);
        } while (!next.getStringExtra("user_id").equals(u.id + ""));
        return next;
    }

    @Test
    public void d1_feedAndStripOpenProfiles() {
        // A new, signed-in user, who is also kept out of the expected square.
        User me = freshUser("首页看客");
        MainActivity main = home;
        List<User> square = square(me);
        // Waits until the feed has at least five laid-out rows. Its first row must be the newest
        // named user.
        RecyclerView feed = list(main.findViewById(R.id.main_fl), R.id.first_child_rv, 5);
        assertEquals(square.get(0).str("nick_name"), text(feed.getChildAt(0), R.id.name_tv));
        RecyclerView strip = list(main.findViewById(R.id.main_fl), R.id.new_rv, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.new_layout).getVisibility());
        // The strip holds three fewer than the named users, capped at 20. For example, 25 named
        // users give 20 − 3 = 17 items, and 10 give 7.
        assertEquals(Math.min(square.size(), 20) - 3, strip.getAdapter().getItemCount());
        click(strip.getChildAt(0));
        Intent next = nextStarted(main);
        assertEquals(square.get(0).id + "", next.getStringExtra("user_id"));
        // The tapped strip entry's Intent must point at the newest user, and building it must show
        // that user's nickname.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        waitFor("profile", () -> square.get(0).str("nick_name").equals(text(info.getWindow().getDecorView(), R.id.name_tv)));
        // For this fresh user, a tap on a feed row shows a WalkPopWiondow popup.
        click(feed.getChildAt(0));
        assertTrue(popup() instanceof WalkPopWiondow && popup().isShowing());
    }

    @Test
    public void d2_categoryCountsClickAndListsItsUsers() {
        // This account is marked paid in the store before sign-in, so the sign-in sees it as paid.
        User me = newAccount("约玩者", 0);
        store().setPaid(me.id, true);
        login(me.phone);
        MainActivity main = home;
        JsonObject movies = store().seed.getAsJsonObject("categories").getAsJsonArray("underline").get(0).getAsJsonObject();
        // The seed's count before the tap, or 0 when the category has no click_num yet. The store
        // updates this same JsonObject, so the wait below sees the increment.
        int clicks = movies.has("click_num") ? movies.get("click_num").getAsInt() : 0;
        // The first of at least three categories on the home page is the seed's first underline
        // category, 看电影.
        click(list(main.findViewById(R.id.main_fl), R.id.about_play_rv, 3).getChildAt(0));
        Frist_Child_List_Activity users = open(Frist_Child_List_Activity.class, main);
        waitFor("click counted", () -> movies.has("click_num") && movies.get("click_num").getAsInt() == clicks + 1);
        View root = users.getWindow().getDecorView();
        assertEquals("看电影", text(root, R.id.activity_title_include_center_tv));
        assertEquals("线下见面", text(list(root, R.id.h_rv, 1).getChildAt(0), R.id.h_tv));
        View row = list(root, R.id.child_list_rv, 1).getChildAt(0);
        assertEquals("小鹿", text(row, R.id.name_tv));
        click(row);
        // The first holder shown, 小鹿, is the seeded user with phone 13800000003.
        assertEquals(store().userByPhone("13800000003").id + "", nextStarted(users).getStringExtra("user_id"));
        // Asking to call without picking a time is refused with the 请选择时间 toast.
        click(users.findViewById(R.id.lightning_tv));
        click(popup().getContentView().findViewById(R.id.call_tv));
        assertEquals("请选择时间", lastToast());
        click(main.findViewById(R.id.all_classify_tv));
        Activiity_AllClassify all = open(Activiity_AllClassify.class, main);
        // The all-categories screen lists the same first category name as the seed.
        assertEquals(movies.get("skill_name").getAsString(), text(list(all.getWindow().getDecorView(), R.id.classify_child_rv, 1).getChildAt(0), R.id.class_childe_name_tv));
        click(list(all.getWindow().getDecorView(), R.id.game_rv, 1).getChildAt(0));
        assertEquals("王者荣耀", text(open(Frist_Child_List_Activity.class, all).getWindow().getDecorView(), R.id.activity_title_include_center_tv));
        // 全部: the holders of every category, here of K歌 (晴天) and of 王者荣耀 (大白).
        assertEquals("全部", text(all.getWindow().getDecorView(), R.id.class_name_tv));
        // The 全部 image opens a list of all holders. Only rows laid out inside the 5000-pixel
        // height that list gives are collected, so the check uses contains rather than a full
        // count.
        click(all.findViewById(R.id.classify_image));
        View every = open(Frist_Child_List_Activity.class, all).getWindow().getDecorView();
        RecyclerView holders = list(every, R.id.child_list_rv, 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < holders.getChildCount(); i++) names.add(text(holders.getChildAt(i), R.id.name_tv));
        assertTrue(names.toString(), names.contains("晴天") && names.contains("大白"));
    }

    @Test
    public void d2_unpaidIsOfferedPaymentAndFilterFindsNobody() {
        // Unlike d2 above, this user is not marked paid, so the category tap below gives a popup
        // instead of a list.
        freshUser("未付费");
        MainActivity main = home;
        click(list(main.findViewById(R.id.main_fl), R.id.about_play_rv, 3).getChildAt(0));
        assertTrue(popup() instanceof WalkPopWiondow);
        Search_Add_Friend_Activity search = addFriend();
        type(search, R.id.search_edt, "小鹿");
        ((TextView) search.findViewById(R.id.search_edt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list(search.getWindow().getDecorView(), R.id.search_rv, 1);
        click(search.findViewById(R.id.search_layout));
        Condition_Serach_Activity filter = open(Condition_Serach_Activity.class, search);
        ((RadioButton) filter.findViewById(R.id.woman_rb)).setChecked(true);
        type(filter, R.id.city_edt, "广州");
        click(filter.findViewById(R.id.search_tv));
        View root = filter.getWindow().getDecorView();
        assertEquals("小鹿", text(list(root, R.id.search_rv, 1).getChildAt(0), R.id.name_tv));
        type(filter, R.id.city_edt, "北京");
        click(filter.findViewById(R.id.search_tv));
        waitFor("no match", () -> filter.findViewById(R.id.invite_no_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void d3_profileFollowLikeBlockReportShareContact() {
        freshUser("访客");
        // Opens user 13800000001 through the nickname search.
        UserInfoActivity info = profile("13800000001");
        View root = info.getWindow().getDecorView();
        assertEquals("小雨", text(root, R.id.name_tv));
        assertEquals("喜欢安静地听歌", text(root, R.id.sign_tv));
        // This profile shows two photos.
        assertEquals(2, list(root, R.id.phone_rv, 2).getAdapter().getItemCount());
        assertEquals("连麦聊天", text(list(root, R.id.skill_rv, 1).getChildAt(0), R.id.name_tv));
        click(info.findViewById(R.id.follow_tv));
        waitFor("followed", () -> "已关注".equals(text(root, R.id.follow_tv)));
        assertEquals("关注成功", lastToast());
        // The first post's like count goes from nothing to "1" after the tap, and the list is read
        // again in the wait because its rows may be rebound.
        View post = list(root, R.id.dynamic_rv, 1).getChildAt(0);
        click(post.findViewById(R.id.dz_tv));
        waitFor("liked", () -> "1".equals(text(list(root, R.id.dynamic_rv, 1).getChildAt(0), R.id.dz_tv)));
        assertEquals("点赞成功", lastToast());

        // The title's right button opens a menu popup whose block entry toggles between blocking
        // and unblocking.
        click(info.findViewById(R.id.activity_title_include_right_tv));
        click(popup().getContentView().findViewById(R.id.block_tv));
        waitFor("blocked", () -> "拉黑成功".equals(lastToast()));
        // Blocking reloads the profile behind a dialog. The test waits for that dialog to close
        // before opening the menu again, so the menu reflects the blocked state.
        Dialog reload = ShadowDialog.getLatestDialog();
        waitFor("profile reloaded", () -> !reload.isShowing());
        click(info.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("取消拉黑", text(popup().getContentView(), R.id.block_tv));
        click(popup().getContentView().findViewById(R.id.block_tv));
        waitFor("unblocked", () -> "已移出黑名单".equals(lastToast()));
        click(info.findViewById(R.id.activity_title_include_right_tv));
        click(popup().getContentView().findViewById(R.id.report_tv));
        Report_Activity report = open(Report_Activity.class, info);
        // Submitting without a reason is refused. Checking the group's first radio button is
        // enough to send the report.
        click(report.findViewById(R.id.commit_tv));
        assertEquals("请选择举报原因", lastToast());
        ((RadioButton) ((RadioGroup) report.findViewById(R.id.report_rg)).getChildAt(0)).setChecked(true);
        click(report.findViewById(R.id.commit_tv));
        waitFor("report sent", report::isFinishing);
        assertEquals("举报成功", lastToast());
        // After the report, the RongIM client's conversation list holds one with that target id.
        assertTrue(RongIMClient.getInstance().getConversationList().stream().anyMatch(c -> c.getTargetId().equals("wnkYa7eA")));

        click(info.findViewById(R.id.activity_title_include_right_tv));
        click(popup().getContentView().findViewById(R.id.my_share_tv));
        // Sharing starts a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(info).getAction());
        click(info.findViewById(R.id.lx_tv));
        // popup() returns only the latest popup, so the wait also requires price_tv to tell the
        // contact popup apart from the earlier menu.
        waitFor("contact popup", () -> popup() != null && popup().isShowing()
                && popup().getContentView().findViewById(R.id.price_tv) != null);
        // A new account's diamond balance reads 0.0.
        assertEquals("钻石余额：0.0", text(popup().getContentView(), R.id.tishi_tv));
    }

    @Test
    public void d3_refusals() throws Exception {
        freshUser("自己");
        // Adds a post straight through the server call for the signed-in user, so it appears in
        // the nationwide feed.
        Screens.call("ADDPOST", "title=我的动态&imgs=");
        click(home.findViewById(R.id.main_tab1));
        // The feed fragment shown under 全国 on tab 1. The wait below needs more than one item so
        // that row 1, the one tapped, exists.
        RecyclerView posts = Screens.fragment(home.getSupportFragmentManager(), DtFragment.class, "全国").getView().findViewById(R.id.dy_rv);
        waitFor("my post", () -> posts.getAdapter().getItemCount() > 1);
        click(Screens.row(posts, 1).findViewById(R.id.head_iv));
        UserInfoActivity self = opened(home, UserInfoActivity.class);
        waitFor("profile", () -> "自己".equals(text(self.getWindow().getDecorView(), R.id.name_tv)));
        // On their own profile, following is refused with a toast.
        click(self.findViewById(R.id.follow_tv));
        waitFor("refusal", () -> "不能关注自己".equals(lastToast()));
        click(home.findViewById(R.id.main_tab3));
        // Taps the help entry again on each poll until its popup shows, since a tap may land
        // before the page is ready.
        waitFor("customer service", () -> {
            click(home.findViewById(R.id.u_help_layout));
            return popup() != null && popup().isShowing();
        });
        click(list(popup().getContentView(), R.id.server_rv, 1).getChildAt(0));
        // The first customer-service entry starts a conversation. Its title's right button opens a
        // profile that the server answers with 用户不存在.
        ConversationActivity service = Robolectric.buildActivity(ConversationActivity.class, nextStarted(home)).setup().get();
        click(service.findViewById(R.id.activity_title_include_right_tv));
        opened(service, UserInfoActivity.class);
        waitFor("unknown user", () -> "用户不存在".equals(lastToast()));
        // A profile left before its reply arrives shows nothing.
        Robolectric.buildActivity(UserInfoActivity.class, profileOpened("13800000001")).create().destroy();
        waitFor("the profile's reply", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void d4_skillDetailAndViewers() {
        freshUser("看技能");
        // Reaches the skill detail through user 13800000001's profile and the 约 button of their
        // first skill.
        UserInfoActivity info = profile("13800000001");
        View skill = list(info.getWindow().getDecorView(), R.id.skill_rv, 1).getChildAt(0);
        click(skill.findViewById(R.id.yue_tv));
        Server_Detail_Activity detail = open(Server_Detail_Activity.class, info);
        View root = detail.getWindow().getDecorView();
        waitFor("detail", () -> "连麦聊天".equals(text(root, R.id.activity_title_include_center_tv)));
        assertEquals("声音甜美，陪你聊天解闷", text(root, R.id.explain_tv));
        assertEquals(2, list(root, R.id.tag_rv, 2).getAdapter().getItemCount());
        assertEquals("阿杰", text(list(root, R.id.comment_rv, 1).getChildAt(0), R.id.name_tv));
        // Media items: index 1 opens an image viewer and index 2 a video player. The video's URL
        // is files/clip.mp4 on the stub server's base.
        RecyclerView items = list(root, R.id.im_rv, 3);
        click(items.getChildAt(1));
        Big_Image_Activity image = open(Big_Image_Activity.class, detail);
        click(items.getChildAt(2));
        VideoPlay_Activity video = open(VideoPlay_Activity.class, detail);
        assertEquals(store().base + "files/clip.mp4", video.getIntent().getBundleExtra("video").getString("video"));
        // The profile's second video opens the full-screen pager.
        click(list(info.getWindow().getDecorView(), R.id.video_rv, 2).getChildAt(1));
        ViewPager videos = open(Big_vidoe_Activity.class, info).findViewById(R.id.big_pager);
        // The second video plays on while the user drags toward the first and lets go.
        IjkVideoView player = null;
        // The page on screen is the child whose left edge equals the pager's scroll offset. Its
        // player is the one tapped to play.
        for (int i = 0; i < videos.getChildCount(); i++) {
            if (videos.getChildAt(i).getLeft() == videos.getScrollX()) player = videos.getChildAt(i).findViewById(R.id.play_player);
        }
        click(player);
        // Drags the pager 100 pixels toward the first page and releases it. The visible player
        // must still be playing afterwards.
        videos.beginFakeDrag();
        videos.fakeDragBy(100);
        videos.endFakeDrag();
        assertTrue(player.isPlaying());
        // The image viewer was started with the tapped item as its ImgsBean extra.
        assertTrue(image.getIntent().hasExtra("ImgsBean"));
    }
}
