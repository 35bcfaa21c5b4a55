/*
 * Robolectric tests for voice rooms: creating one, seat requests and the host's queue, passwords,
 * gifts and boxes, room music, holding a member onto a seat, the management tabs, and blocking.
 * Server state is set up through post, which calls the stub server's API directly with a user's
 * token, and through the store's setters. The app is then driven by clicks, and each next started
 * activity is built by hand from its recorded intent. Messages that one user's action sends to
 * another are checked by pulling that user's inbox in relayed. The static helpers member, room,
 * main, pick, enter, item, text and popup are also used by the other job tests.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.DownloadService;
import dovk.skill.www.view.activity.home.ChangeMusicActivity;
import dovk.skill.www.view.activity.home.MicrophoneActivity;
import dovk.skill.www.view.activity.home.OnLine_Activity;
import dovk.skill.www.view.activity.home.Room_Manage_Activity;
import dovk.skill.www.view.activity.user.Member_Activity;
import dovk.skill.www.view.activity.msg.Create_Room_Class_Activity;
import dovk.skill.www.view.fragment.main.Fragment_ChatRoom;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest extends Support {

    @Test
    public void roomJob() {
        User host = member("房主阿伟");
        User guest = member("访客小林");
        User other = newUser("访客小丁");
        MainActivity main = main(host);
        click(hall(main).findViewById(R.id.create_room_tv));
        Activity create = Robolectric.buildActivity(Create_Room_Class_Activity.class, nextStarted(main)).setup().get();
        RecyclerView cates = create.findViewById(R.id.room_cate_rv);
        // Category creation waits for all three categories, and tapping the one at index 1 creates
        // a room and opens it.
        waitFor("categories", () -> cates.getAdapter().getItemCount() == 3);
        click(item(cates, 1));
        // Room creation answers asynchronously, so the test polls until the create screen has
        // started the next activity.
        waitFor("the new room", () -> shadowOf(create).peekNextStartedActivity() != null);
        Intent opened = nextStarted(create);
        // The new room's id comes from the opening intent and is reused for the share and relay
        // checks.
        String roomId = opened.getStringExtra("room_id");
        MicrophoneActivity own = enter(opened);
        assertEquals("房主阿伟的房间", text(own, R.id.room_name_tv));
        assertEquals("房主阿伟", text(own, R.id.host_name_tv));
        click(own.findViewById(R.id.share_tv));
        click(popup().findViewById(R.id.share_wx_tv));
        // The share is a chooser, and the actual share intent is its EXTRA_INTENT, whose text ends
        // in room/ and the id.
        Intent share = nextStarted(own).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("房主阿伟的房间", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("room/" + roomId));

        MicrophoneActivity seen = enter(guest, "房主阿伟的房间");
        // The guest taps the third seat, index 2, which sends a seat request to the host.
        click(item(seen.findViewById(R.id.wheat_rv), 2));
        waitFor("the request", () -> "已申请上麦，请等待房主同意".equals(lastToast()));
        click(seen.findViewById(R.id.expression_tv));
        // Sending the expression at index 3 adds exactly one row to the guest's own room chat.
        click(item(popup().findViewById(R.id.gift_rv), 3));
        assertEquals(1, chat(seen));
        waitFor("the expression relayed to the host", () -> relayed(host, "TTChatroomExpression", guest, roomId));
        // A second user requests seat index 3, so the host's queue holds two requests.
        click(item(enter(other, "房主阿伟的房间").findViewById(R.id.wheat_rv), 3));
        waitFor("the request relayed to the host", () -> relayed(host, "TTChatroomWheat", other, roomId));

        // Each user's phone gets what the others sent while it signs in.
        login(host.phone);
        waitFor("the expression in the host's room chat", () -> chat(own) == 1);
        // Waiting until OkGo has no running calls and then draining the main looper lets the
        // room's reload after sign-in finish before the queue popup is opened.
        waitFor("the room reloaded", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(own.findViewById(R.id.line_tv));
        RecyclerView line = popup().findViewById(R.id.theme_rv);
        // The queue lists both requesters, and the first row is accepted.
        assertEquals(2, line.getAdapter().getItemCount());
        click(item(line, 0).findViewById(R.id.yes_iv));
        waitFor("the change relayed to the guest", () -> relayed(guest, "TTChatroomWheat", host, roomId));
        // The guest's screen still shows the seat empty, because it only picks up the change at
        // the guest's next sign-in below.
        assertEquals("", text(item(seen.findViewById(R.id.wheat_rv), 2), R.id.name_tv));
        // The host refuses the other queued user (✗); the reopened queue no longer lists him.
        waitFor("the room reloaded after the accept", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        click(own.findViewById(R.id.line_tv));
        RecyclerView left = popup().findViewById(R.id.theme_rv);
        assertEquals("访客小丁", text(item(left, 0), R.id.name_tv));
        click(item(left, 0).findViewById(R.id.no_iv));
        // The queue popup must have closed and every OkGo call must be done before the queue is
        // reopened. Otherwise the reopened list could still show the refused user.
        waitFor("the refusal and the reload", () -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()
                && OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        click(own.findViewById(R.id.line_tv));
        assertEquals(0, ((RecyclerView) popup().findViewById(R.id.theme_rv)).getAdapter().getItemCount());

        login(guest.phone);
        waitFor("the guest on seat 3, seen by the guest", () -> "访客小林".equals(text(item(seen.findViewById(R.id.wheat_rv), 2), R.id.name_tv)));
        click(seen.findViewById(R.id.close_iv));
        click(popup().findViewById(R.id.login_tv));
        // Confirming the leave finishes the room screen at once, before anything is relayed.
        assertTrue(seen.isFinishing());
        waitFor("the leave relayed to the host", () -> relayed(host, "TTChatroomWheat", guest, roomId));
        login(host.phone);
        waitFor("the seat freed, seen by the host", () -> text(item(own.findViewById(R.id.wheat_rv), 2), R.id.name_tv).isEmpty());
    }

    /** The rows of a room's chat. */
    static int chat(MicrophoneActivity room) {
        return ((RecyclerView) room.findViewById(R.id.chat_rv)).getAdapter().getItemCount();
    }

    /** Whether the last message relayed to user, as their phone's IM pulls it (im/pull), is a message of the room from sender. */
    static boolean relayed(User user, String type, User sender, String roomId) {
        // The whole inbox is pulled from position 0 each time, and only its last message is
        // compared.
        JsonArray box = JsonParser.parseString(post("im/pull", "token=" + user.rToken + "&from=0")).getAsJsonObject().getAsJsonArray("data");
        JsonObject m = box.get(box.size() - 1).getAsJsonObject();
        // The four fields are joined and compared with one string. For example, room 12, sender id
        // 5 and type TTChatroomWheat must give DISCUSSION125TTChatroomWheat.
        return (m.get("type").getAsString() + m.get("targetId").getAsString() + m.get("senderUserId").getAsString() + m.get("objectName").getAsString())
                .equals("DISCUSSION" + roomId + sender.id + type);
    }

    @Test
    public void lockedRoomAsksForItsPassword() {
        MainActivity main = main(newUser("访客阿花"));
        // The locked room opens a password popup before its intent is started.
        pick(main, "小雨的交友房");
        ((EditText) popup().findViewById(R.id.password_edt)).setText("1111");
        // The room hands the password to the server, which refuses a wrong one.
        MicrophoneActivity refused = Robolectric.buildActivity(MicrophoneActivity.class, nextStarted(main)).setup().get();
        waitFor("the refusal", refused::isFinishing);
        assertEquals("房间密码错误", lastToast());
        pick(main, "小雨的交友房");
        ((EditText) popup().findViewById(R.id.password_edt)).setText("1234");
        MicrophoneActivity room = enter(nextStarted(main));
        assertEquals("小雨的交友房", text(room, R.id.room_name_tv));
        click(room.findViewById(R.id.affiche_tv));
        assertEquals("欢迎来到小雨的房间，文明聊天", text(popup(), R.id.affiche_edt));
    }

    @Test
    public void giftsAndBoxesSpendDiamonds() {
        User fan = newUser("粉丝小牛");
        room(member("房主小马"), "2");
        MicrophoneActivity room = enter(fan, "房主小马的房间");
        // The first pass at balance 0 must be refused, and the second pass at 30 must succeed.
        for (int balance : new int[]{0, 30}) {
            store().setBalance(fan.id, balance);
            click(room.findViewById(R.id.gift_tv));
            View gifts = popup();
            click(item(gifts.findViewById(R.id.head_rv), 0));
            click(gifts.findViewById(R.id.gift_reward_tv));
            waitFor("the gift answered", () -> (balance == 0 ? "钻石余额不足，请先充值" : "赠送成功").equals(lastToast()));
        }
        click(room.findViewById(R.id.box_tv));
        click(popup().findViewById(R.id.open_one_tv));
        // The result list appears in a new popup, so the test polls until the latest popup
        // contains open_rv.
        waitFor("the box opened", () -> popup().findViewById(R.id.open_rv) != null);
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.open_rv)).getAdapter().getItemCount());
        click(room.findViewById(R.id.box_tv));
        View box = popup();
        // Two taps on add raise the count from one to three boxes, and the fan's remaining
        // diamonds do not cover that.
        click(box.findViewById(R.id.add_tv));
        click(box.findViewById(R.id.add_tv));
        click(box.findViewById(R.id.open_more_tv));
        waitFor("three boxes refused", () -> "钻石余额不足，请先充值".equals(lastToast()));
    }

    @Test
    public void roomMusicPlaysADownloadedSong() {
        User host = member("房主听歌");
        room(host, "2");
        MicrophoneActivity room = enter(host, "房主听歌的房间");
        // The room's bindService for DownloadService is answered with the binder of a real
        // DownloadService instance, so the download actually runs in the test.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                room, DownloadService.class), Robolectric.setupService(DownloadService.class).onBind(null));
        click(room.findViewById(R.id.music_tv));
        Intent pick = nextStarted(room);
        ChangeMusicActivity music = Robolectric.buildActivity(ChangeMusicActivity.class, pick).setup().get();
        RecyclerView songs = music.findViewById(R.id.music_rv);
        // The song list is expected to hold two songs, and the first is downloaded by tapping it.
        waitFor("the songs", () -> songs.getAdapter().getItemCount() == 2);
        assertEquals("晚风", text(item(songs, 0), R.id.music_tv));
        click(item(songs, 0));
        waitFor("the download", () -> "下载完成".equals(lastToast()));
        ((SmartRefreshLayout) music.findViewById(R.id.refresh_find)).autoRefresh();
        waitFor("the song on file", () -> shadowOf(((ImageView) item(songs, 0).findViewById(R.id.state_iv)).getDrawable())
                .getCreatedFromResId() == R.mipmap.ic_play);
        click(item(songs, 0));
        // Picking a downloaded song finishes the picker with result code 11112 and the file path
        // in the music extra.
        assertEquals(11112, shadowOf(music).getResultCode());
        Intent song = shadowOf(music).getResultIntent();
        // ShadowMediaPlayer can only prepare a data source it has media info for. Here that is
        // 1000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(room, Uri.fromFile(new File(song.getStringExtra("music")))),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The picker's result is handed to the room by hand, because the two activities were built
        // separately.
        shadowOf(room).receiveResult(pick, 11112, song);
        click(room.findViewById(R.id.music_tv));
        PopupWindow playing = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(playing.getContentView().findViewById(R.id.confirm_tv));
        assertTrue(!playing.isShowing());
    }

    @Test
    public void holdingAMemberNeedsTheSeatsGuard() {
        User host = member("房主抱麦");
        User guest = newUser("想上麦的");
        String roomId = room(host, "1");
        // The guest joins through JOINROOM so that they appear in the host's online list.
        post("JOINROOM", "room_id=" + roomId, guest);
        MicrophoneActivity room = enter(host, "房主抱麦的房间");
        click(item(room.findViewById(R.id.wheat_rv), 1));
        Intent pick = nextStarted(room);
        Activity online = Robolectric.buildActivity(OnLine_Activity.class, pick).setup().get();
        RecyclerView members = online.findViewById(R.id.online_rv);
        waitFor("the members", () -> members.getAdapter().getItemCount() == 2);
        store().setBalance(guest.id, 129);
        // The first tap is refused because the guest has no guard, so a type-1 guard is bought.
        // The second tap is refused because a silver guard is required, so a type-2 guard is
        // bought. The third tap below is accepted.
        for (String refusal : new String[]{"对方没有开通守护，不可抱上麦", "对方没有开通白银守护，不可抱上麦"}) {
            click(item(members, 1));
            waitFor(refusal, () -> refusal.equals(lastToast()));
            post("GUARDUSER", "type=" + (refusal.contains("白银") ? 2 : 1) + "&guard_user=" + host.id, guest);
        }
        click(item(members, 1));
        waitFor("the pick", () -> online.isFinishing());
        // The pick is delivered to the room by hand, using the result the online screen finished
        // with.
        shadowOf(room).receiveResult(pick, shadowOf(online).getResultCode(), shadowOf(online).getResultIntent());
        waitFor("the guest on seat 2", () -> "想上麦的".equals(text(item(room.findViewById(R.id.wheat_rv), 1), R.id.name_tv)));
    }

    @Test
    public void manageJob() {
        User host = member("房主老周");
        User guest = newUser("成员小吴");
        String roomId = room(host, "1");
        store().setBalance(guest.id, 10);
        post("JOINROOM", "room_id=" + roomId, guest);
        post("SENDGIFT", "room_id=" + roomId + "&user_id=" + host.id + "&gift_id=2&num=1", guest);
        // The host's REQUEST with type 2 and wheat_id 1 puts the guest on the first seat, which is
        // index 0 in the list.
        post("REQUEST", "room_id=" + roomId + "&type=2&wheat_id=1&user_id=" + guest.id, host);
        MicrophoneActivity seen = enter(guest, "房主老周的房间");
        assertEquals("成员小吴", text(item(seen.findViewById(R.id.wheat_rv), 0), R.id.name_tv));
        Room_Manage_Activity manage = manage(host);
        RecyclerView online = list(manage, 0);
        waitFor("the members online", () -> online.getAdapter().getItemCount() == 2);
        click(item(online, 1));
        click(popup().findViewById(R.id.shutup_tv));
        // The mute duration is taken from row 3 of the time list.
        click(item(popup().findViewById(R.id.time_rv), 3));
        waitFor("the mute", () -> "禁言成功".equals(lastToast()));
        waitFor("the mute relayed to the muted member", () -> relayed(guest, "TTChatroomWheat", host, roomId));
        click(item(online, 1));
        click(popup().findViewById(R.id.manage_tv));
        waitFor("the new manager", () -> "设置成功".equals(lastToast()));

        View reward = item(list(manage, 1), 0);
        // The rewards tab lists the giver, the receiver, and the gift's 10 diamonds.
        assertEquals("成员小吴 房主老周 10钻", text(reward, R.id.name_tv) + " " + text(reward, R.id.named_tv) + " " + text(reward, R.id.price_tv));
        RecyclerView managers = list(manage, 2);
        // The managers tab lists two rows, the host and the new manager, before the dismissal
        // brings it to one.
        waitFor("the managers", () -> managers.getAdapter().getItemCount() == 2);
        assertEquals("管理员", text(item(managers, 1), R.id.status_tv));
        click(item(managers, 1));
        click(popup().findViewById(R.id.cancel_manage_tv));
        waitFor("the manager dismissed", () -> managers.getAdapter().getItemCount() == 1);
        assertEquals("成员小吴", text(item(list(manage, 3), 0), R.id.online_image_tv));
        // Tab 5 holds the management log, and its first row is the dismissal just made.
        View log = item(list(manage, 5), 0);
        assertEquals("房主老周将成员小吴取消房管", text(log, R.id.manage_user_name_tv) + text(log, R.id.do_tv)
                + text(log, R.id.user_name_tv) + text(log, R.id.kick_tv));
        login(guest.phone);
        // The muted member's seat is seen as empty only after they sign in again.
        waitFor("the muted member off the seat, seen by them", () -> text(item(seen.findViewById(R.id.wheat_rv), 0), R.id.name_tv).isEmpty());
    }

    @Test
    public void blockedMemberStaysOut() {
        User host = member("房主大刘");
        User guest = newUser("捣乱的人");
        String roomId = room(host, "3");
        post("JOINROOM", "room_id=" + roomId, guest);
        Room_Manage_Activity manage = manage(host);
        RecyclerView online = list(manage, 0);
        waitFor("the members online", () -> online.getAdapter().getItemCount() == 2);
        click(item(online, 1));
        click(popup().findViewById(R.id.black_tv));
        waitFor("the block", () -> "拉黑成功".equals(lastToast()));
        View blocked = item(list(manage, 4), 0);
        // The block shows in tab 4 with a 60-minute duration.
        assertEquals("捣乱的人 60分钟", text(blocked, R.id.online_image_tv) + " " + text(blocked, R.id.time_tv));
        MainActivity main = main(guest);
        pick(main, "房主大刘的房间");
        MicrophoneActivity room = Robolectric.buildActivity(MicrophoneActivity.class, nextStarted(main)).setup().get();
        waitFor("the refusal", () -> room.isFinishing());
        assertEquals("你已被房间拉黑，暂时不能进入", lastToast());
        login(host.phone);
        click(blocked);
        click(popup().findViewById(R.id.relieve_tv));
        waitFor("the block lifted", () -> "已移出黑名单".equals(lastToast()));
        // After the block is lifted, the guest can enter, and the room shows its number as ID:
        // followed by the id.
        assertEquals("ID:" + roomId, text(enter(guest, "房主大刘的房间"), R.id.room_num_tv));
    }

    @Test
    public void creatingARoomNeedsMembership() {
        MainActivity main = main(newUser("普通用户"));
        click(hall(main).findViewById(R.id.create_room_tv));
        Activity create = Robolectric.buildActivity(Create_Room_Class_Activity.class, nextStarted(main)).setup().get();
        RecyclerView cates = create.findViewById(R.id.room_cate_rv);
        waitFor("categories", () -> cates.getAdapter().getItemCount() == 3);
        // The agreement popup shown on opening is kept, so that a different latest popup signals
        // the refusal.
        PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(item(cates, 0));
        waitFor("the refusal", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != agreement);
        assertEquals("开通会员后才能创建房间", text(popup(), R.id.create_tv));
        click(popup().findViewById(R.id.commit_tv));
        assertEquals(Member_Activity.class.getName(), nextStarted(create).getComponent().getClassName());
    }

    /** The room's management screen as its owner opens it from the room. */
    static Room_Manage_Activity manage(User host) {
        // The room is found by its title, which is the host's nick_name followed by the room
        // suffix that room creation gives it.
        MicrophoneActivity room = enter(host, host.str("nick_name") + "的房间");
        click(room.findViewById(R.id.online_tv));
        return Robolectric.buildActivity(Room_Manage_Activity.class, nextStarted(room)).setup().get();
    }

    /** The list of the management screen's tab. */
    static RecyclerView list(Room_Manage_Activity manage, int tab) {
        ViewPager pager = manage.findViewById(R.id.crun_vp);
        pager.setCurrentItem(tab);
        // Idling the main looper lets the selected tab's fragment create its view before getView
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.online_rv);
        waitFor("the list of tab " + tab, () -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** A room created by a member through CREATEROOM, the category given. */
    static String room(User host, String cate) {
        // CREATEROOM answers with JSON whose data field is the new room's id as a string.
        return JsonParser.parseString(post("CREATEROOM", "cate_id=" + cate, host)).getAsJsonObject().get("data").getAsString();
    }

    /** The main screen of a user who has signed in, on 首页's page 聊天室. */
    static MainActivity main(User user) {
        login(user.phone);
        MainActivity main = Screens.main(0);
        Screens.tab(main.findViewById(R.id.fragment_slide_tl), -1);
        return main;
    }

    static View hall(MainActivity main) {
        return Screens.fragment(main.getSupportFragmentManager(), Fragment_ChatRoom.class, null).getView();
    }

    /** A click on the room so named in the hall's list of all rooms. */
    static void pick(MainActivity main, String name) {
        RecyclerView rooms = hall(main).findViewById(R.id.room_rv);
        waitFor("the rooms", () -> rooms.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            // Rows are searched in order, and the first one whose title matches is clicked. If
            // none matches, an AssertionError is thrown.
            if (name.equals(text(Screens.row(rooms, i), R.id.title_tv))) {
                click(Screens.row(rooms, i));
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** The room as a user enters it from the hall. */
    static MicrophoneActivity enter(User user, String name) {
        MainActivity main = main(user);
        pick(main, name);
        return enter(nextStarted(main));
    }

    /** The room screen built with the intent that opened it. */
    static MicrophoneActivity enter(Intent intent) {
        MicrophoneActivity room = Robolectric.buildActivity(MicrophoneActivity.class, intent).setup().get();
        // The room screen fills its name asynchronously, so it is returned only once the name is
        // non-empty.
        waitFor("the room shown", () -> text(room, R.id.room_name_tv).length() > 0);
        return room;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The view of a list's row, the list laid out first. */
    static View item(RecyclerView rv, int position) {
        // Measuring and laying the list out in a 1080 by 5000 area makes RecyclerView bind view
        // holders. A row laid out beyond that area has no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A member (may create rooms). */
    static User member(String nick) {
        User u = newUser(nick);
        // Membership expiry is in epoch seconds, set one day ahead: the current time divided by
        // 1000, plus 86400.
        store().setMemberTime(u.id, System.currentTimeMillis() / 1000 + 86400);
        return u;
    }

    /** A new account through the server's own calls, named nick. */
    static User newUser(String nick) {
        return newAccount(nick, 0);
    }

    static String post(String name, String form) {
        return post(name, form, null);
    }

    /** A call to the server as user (none when null), outside the app. */
    static String post(String name, String form, User user) {
        try {
            // The base URL comes from the dovk.base.url property when set. The token header is
            // empty without a user, and otherwise comes from store().login(user). The form is sent
            // as given, so callers must encode its values.
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                            System.getProperty("dovk.base.url", "http://localhost:8095/") + "api/" + name))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("token", user == null ? "" : store().login(user))
                    .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            // Any failure to send or read, including an interruption, becomes an AssertionError
            // and fails the test.
            throw new AssertionError(e);
        }
    }

    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup must still be showing, otherwise the test fails here.
        assertTrue(p.isShowing());
        return p.getContentView();
    }
}
