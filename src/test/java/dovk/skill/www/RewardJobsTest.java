/*
 * Robolectric tests for daily sign-in and the phone-credit round, invitations and sharing, and red
 * packets, run against the stub server and its seeded users. Seeded users are reached through
 * seeded(n). Helpers send a template notice and follow its button, find the red-packet fragment
 * nested inside the hall fragment, and build invite records in the shape the store keeps them. The
 * tests change shared server state such as balances, paid flags, invites and locations, and the
 * grab test resets the paid flags it sets. Screens are opened by clicking and then building the
 * next started activity, and assertions wait on toasts, popups and list sizes.
 */
package dovk.skill.www;

import static dovk.skill.www.ChatJobsTest.newUser;
import static dovk.skill.www.ChatJobsTest.notice;
import static dovk.skill.www.ChatJobsTest.open;
import static dovk.skill.www.ChatJobsTest.popup;
import static dovk.skill.www.ChatJobsTest.popupText;
import static dovk.skill.www.ChatJobsTest.rowText;
import static dovk.skill.www.MeJobsTest.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.service.MyRed_Service;
import dovk.skill.www.view.activity.home.RedActivity;
import dovk.skill.www.view.activity.home.RedHistoryActivity;
import dovk.skill.www.view.activity.home.SendRedActivity;
import dovk.skill.www.view.activity.home.ShareRegisterActivity;
import dovk.skill.www.view.activity.login.ShareDetailActivity;
import dovk.skill.www.view.activity.msg.SysListActivity;
import dovk.skill.www.view.activity.user.Invite_Activity;
import dovk.skill.www.view.activity.user.SignInActivity;
import dovk.skill.www.view.activity.user.TaskCenterActivity;
import dovk.skill.www.view.fragment.main.order.RedFragment;
import dovk.skill.www.view.fragment.main.usermanagement.NoPayOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

/** K1 sign-in and tasks, K2 invites and sharing, K3 red packets. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest extends Support {

    /** A template notice whose button leads to btnUrl, tapped in the "system" notices (消息's 官方通知). */
    static Intent fromTemplate(int template, String btnUrl) {
        // The template number goes into msgTemplate.type and btnUrl into btn_url without escaping,
        // so btnUrl must not contain quotes or backslashes or the JSON breaks.
        notice("system", "", "{\"type\":\"text\",\"msgTemplate\":{\"type\":" + template + ",\"top\":\"通知\",\"content\":\"点击前往\","
                + "\"bottom\":\"\",\"btn\":\"前往\",\"img\":\"\",\"btn_url\":\"" + btnUrl + "\"}}");
        SysListActivity list = ChatJobsTest.systemNotices();
        RecyclerView rv = list.findViewById(R.id.order_msg_rv);
        waitFor("the notice", () -> rv.getAdapter().getItemCount() > 0);
        // The last row is tapped, where the newly sent notice is expected to follow any earlier
        // ones.
        click(rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView);
        // The result is the intent that the notice's button started, which is recorded by the
        // shadow activity.
        return nextStarted(list);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void k1_dailySignInFromTheTaskCenter() {
        newUser();
        TaskCenterActivity task = fromMine(TaskCenterActivity.class, R.id.task_layout);
        // A brand-new user starts the month at zero days. The poll waits for the task center's
        // request to fill in the count.
        waitFor("the progress", () -> text(task, R.id.days_tv).equals("本月已签到0天"));
        click(task.findViewById(R.id.sign_tv));
        // Signing in needs a second tap, on the confirm view inside the popup that the sign button
        // opens.
        click(popup().getContentView().findViewById(R.id.sig_in_tv));
        waitFor("the sign-in", () -> text(task, R.id.days_tv).equals("本月已签到1天"));
        // The reward text is read from the success popup after the count has moved to one.
        assertEquals("签到成功，获得10心币", popupText(R.id.price_tv));
        // Once a day.
        click(task.findViewById(R.id.sign_tv));
        click(popup().getContentView().findViewById(R.id.sig_in_tv));
        waitFor("the refusal", () -> "今日已签到".equals(lastToast()));
        // The phone-credit round signs in on opening; a claim needs the full round.
        click(task.findViewById(R.id.phone_tv));
        SignInActivity sign = open(SignInActivity.class, nextStarted(task));
        // After opening the round screen, the round counter reads 1, which is short of a full
        // round.
        waitFor("the round", () -> text(sign, R.id.days_tv2).equals("1"));
        click(sign.findViewById(R.id.sign_tv));
        // The refusal is asserted right after the click, with no waiting.
        assertEquals("签到次数不够，请继续努力！", lastToast());
    }

    @Test
    public void k1_aFullRoundClaimsPhoneCredit() {
        // Seeded user 1 holds a full round, so opening the screen shows the claim popup with a
        // phone field and the counter reads 7.
        login("13800000001");
        TaskCenterActivity task = fromMine(TaskCenterActivity.class, R.id.task_layout);
        click(task.findViewById(R.id.phone_tv));
        SignInActivity sign = open(SignInActivity.class, nextStarted(task));
        waitFor("the claim", () -> popup() != null && popup().getContentView().findViewById(R.id.phone_edt) != null);
        assertEquals("7", text(sign, R.id.days_tv2));
        TextView phone = popup().getContentView().findViewById(R.id.phone_edt);
        click(popup().getContentView().findViewById(R.id.sig_in_tv));
        // Phone validation runs in three steps: an empty field gets a prompt, seven digits get a
        // format refusal, and eleven digits are accepted and close the screen.
        assertEquals("请输入充值手机号", lastToast());
        phone.setText("1380000");
        click(popup().getContentView().findViewById(R.id.sig_in_tv));
        waitFor("the refusal", () -> "手机号格式不正确".equals(lastToast()));
        phone.setText("13912345678");
        click(popup().getContentView().findViewById(R.id.sig_in_tv));
        waitFor("the claim", sign::isFinishing);
        assertTrue(lastToast().startsWith("领取成功"));
        // The server's last stored claim must carry the phone number that was typed.
        assertEquals("13912345678", store().claims.get(store().claims.size() - 1).get("phone").getAsString());
    }

    /** The red-packet zone: the hall's last tab (is_mkf from VERSION). */
    static RedFragment redZone(MainActivity main) {
        click(main.findViewById(R.id.main_tab1));
        // The red zone is a child of the hall fragment, so each hall fragment's child manager is
        // searched. If no RedFragment is found, an AssertionError is thrown.
        for (Fragment hall : main.getSupportFragmentManager().getFragments()) {
            if (hall instanceof NoPayOrderFragment) {
                for (Fragment f : hall.getChildFragmentManager().getFragments()) {
                    if (f instanceof RedFragment) return (RedFragment) f;
                }
            }
        }
        throw new AssertionError("no red-packet zone");
    }

    @Test
    public void k3_sendAndGrabARedPacket() {
        // Seeded user 2, whose phone ends in 2, gets 10 diamonds before signing in and sending.
        store().setBalance(seeded(2), 10);
        User boy = ChatJobsTest.signIn("13800000002");
        MainActivity main = home;
        RedFragment zone = redZone(main);
        click(zone.getView().findViewById(R.id.sned_red_tv));
        // Before the user has paid, the send button only raises a popup containing jin_tv instead
        // of opening the send screen.
        assertTrue(popup().getContentView().findViewById(R.id.jin_tv) != null);
        PeopleJobsTest.pays(boy);
        // After pays, the same button opens SendRedActivity, which is built from the recorded
        // intent.
        click(zone.getView().findViewById(R.id.sned_red_tv));
        SendRedActivity send = open(SendRedActivity.class, nextStarted(main));
        RecyclerView base = send.findViewById(R.id.send_red_rv);
        // The send screen offers three packet options and sends with the default choice.
        waitFor("the packets", () -> base.getAdapter().getItemCount() == 3);
        click(send.findViewById(R.id.sned_tv));
        waitFor("the packet sent", send::isFinishing);
        assertEquals("红包已发出", lastToast());
        // A verified woman (paid by the app's rule) grabs a share of it.
        ChatJobsTest.signIn("13800000003");
        MainActivity main2 = home;
        RedFragment zone2 = redZone(main2);
        RecyclerView rows = zone2.getView().findViewById(R.id.red_rv);
        // The packet just sent must be the only row in the other user's zone.
        waitFor("the packet", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("阿杰", rowText(rows, 0, R.id.name_tv));
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.open_tv));
        waitFor("the share", () -> popupText(R.id.price_tv).startsWith("阿杰的红包：恭喜你抢到了"));
        String share = popupText(R.id.price_tv);
        // Once grabbed, the packet leaves her list.
        waitFor("the list without it", () -> rows.getAdapter().getItemCount() == 0);
        // The wall: who got whose packet; her own history from its 红包记录.
        XMarqueeView wall = zone2.getView().findViewById(R.id.red_marquee);
        // The marquee shows one entry for the grab, and tapping it opens the full wall.
        waitFor("the wall's ticker", () -> wall.getChildCount() == 1);
        click(wall.getChildAt(0));
        RedActivity redWall = open(RedActivity.class, nextStarted(main2));
        waitFor("the wall", () -> ((RecyclerView) redWall.findViewById(R.id.c_rv)).getAdapter().getItemCount() >= 1);
        assertEquals("红包记录", text(redWall, R.id.activity_title_include_right_tv));
        click(redWall.findViewById(R.id.activity_title_include_right_tv));
        RedHistoryActivity history = open(RedHistoryActivity.class, nextStarted(redWall));
        RecyclerView mine = history.findViewById(R.id.c_rv);
        waitFor("her history", () -> mine.getAdapter().getItemCount() == 1);
        // Her history's amount must appear inside the grab message. Both texts go into the failure
        // message.
        assertTrue(share + " / " + rowText(mine, 0, R.id.price_tv), share.contains(rowText(mine, 0, R.id.price_tv)));
        // Another verified woman gets it through the red-packet service from the server's notice.
        Robolectric.buildService(MyRed_Service.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        store().setPaid(seeded(1), true);
        ChatJobsTest.signIn("13800000001");
        waitFor("the service's grab", () -> popupText(R.id.price_tv).startsWith("恭喜你抢到了"));
        // Paid flags for seeded users 1 to 5 are cleared so later tests see them unpaid.
        for (int n = 1; n <= 5; n++) store().setPaid(seeded(n), false);
    }

    @Test
    public void k3_aCityPacketIsAnnouncedInItsCityAlone() {
        User here = newAccount("同城", 2), there = newAccount("外地", 2), sender = newAccount("发红包", 1);
        // Each receiver signs in after its location is set, so the far user is tied to the first
        // city and the near user to the second.
        ChatJobsTest.signIn(there.phone);
        NeedsJobsTest.locate("广州市");
        ChatJobsTest.signIn(there.phone);
        // A city none of the seeded users is in, so the packet stays out of the other tests.
        NeedsJobsTest.locate("杭州市");
        ChatJobsTest.signIn(here.phone);
        // The sender gets 30 diamonds and pays before opening the send screen.
        store().setBalance(sender.id, 30);
        ChatJobsTest.signIn(sender.phone);
        PeopleJobsTest.pays(sender);
        click(redZone(home).getView().findViewById(R.id.sned_red_tv));
        SendRedActivity send = open(SendRedActivity.class, nextStarted(home));
        click(FeedSupport.list(send.getWindow().getDecorView(), R.id.city_rv, 2).getChildAt(0));
        click(send.findViewById(R.id.sned_tv));
        waitFor("the packet sent", send::isFinishing);
        // Each receiver's inbox is pulled from the start: only the near user's holds the
        // new-packet notice.
        assertTrue(RoomJobsTest.post("im/pull", "token=" + here.rToken + "&from=0").contains("有新红包"));
        assertFalse(RoomJobsTest.post("im/pull", "token=" + there.rToken + "&from=0").contains("有新红包"));
    }

    @Test
    public void k3_refusals() {
        User u = newUser();
        MainActivity main = home;
        RedFragment zone = redZone(main);
        // The fresh user is never given diamonds, so after paying the send is refused for lack of
        // balance.
        PeopleJobsTest.pays(u);
        click(zone.getView().findViewById(R.id.sned_red_tv));
        SendRedActivity send = open(SendRedActivity.class, nextStarted(main));
        waitFor("the packets", () -> ((RecyclerView) send.findViewById(R.id.send_red_rv)).getAdapter().getItemCount() == 3);
        click(send.findViewById(R.id.sned_tv));
        waitFor("no diamonds", () -> "余额不足，请充值".equals(lastToast()));
    }

    @Test
    public void k2_inviteFriendsFromMineAndShare() {
        ChatJobsTest.signIn("13800000002");
        MainActivity main = Screens.main(3);
        View entry = main.findViewById(R.id.share_layout);
        // The share entry starts hidden, so the test waits until it becomes visible.
        waitFor("the share right", () -> entry.getVisibility() == View.VISIBLE);
        click(entry);
        ShareRegisterActivity invite = open(ShareRegisterActivity.class, nextStarted(main));
        // Seeded user 2 is expected to show two referrals, 12.30 earned, and the 5% share text.
        waitFor("the referral figures", () -> text(invite, R.id.yao_num_tv).equals("2"));
        assertEquals("12.30", text(invite, R.id.all_num_tv));
        assertEquals("所有收入的5%", text(invite, R.id.tv5));
        RecyclerView ranking = invite.findViewById(R.id.pai_rv);
        waitFor("the ranking", () -> ranking.getAdapter().getItemCount() == 1);
        click(invite.findViewById(R.id.center_layout));
        ShareDetailActivity detail = open(ShareDetailActivity.class, nextStarted(invite));
        assertEquals("2", text(detail, R.id.yao_num_tv));
        click(invite.findViewById(R.id.lijiyaoqing_tv));
        click(popup().getContentView().findViewById(R.id.share_weichat_layout));
        // Sharing goes through a chooser whose EXTRA_INTENT carries the subject, and whose text
        // ends with a newline and the download page under the stub server's base.
        Intent chooser = nextStarted(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("阿杰邀请你加入：伴心app", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + store().base + "files/download.html"));
    }

    @Test
    public void k2_invitesFromMine() {
        User me = newUser();
        // Two invites are seeded: one to the new user with status 0 and one from the new user with
        // status 1. Only the status-0 one counts as waiting, so the count reads 1.
        store().invites.add(invite(seeded(1), me.id, 0));
        store().invites.add(invite(me.id, seeded(3), 1));
        Invite_Activity invites = fromMine(Invite_Activity.class, R.id.invite_layout);
        waitFor("the waiting count", () -> text(invites, R.id.num_tv).equals("1"));
        ViewPager pages = invites.findViewById(R.id.contacts_viewpager);
        // instantiateItem returns both pager fragments without switching pages, so both lists can
        // be polled together.
        RecyclerView sent = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.invite_rv);
        RecyclerView received = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.invite_rv);
        waitFor("the invites", () -> sent.getAdapter().getItemCount() == 1 && received.getAdapter().getItemCount() == 1);
        assertEquals("小鹿", rowText(sent, 0, R.id.name_tv));
        assertEquals("小雨", rowText(received, 0, R.id.name_tv));
    }

    /** The id of seeded user n (phone 1380000000n). */
    static int seeded(int n) {
        // The phone is built by concatenation: n = 3 gives 13800000003, so only single-digit n
        // matches a seeded phone.
        return store().userByPhone("1380000000" + n).id;
    }

    /** An invite as OFFER stores it. */
    static JsonObject invite(int from, int to, int status) {
        // The new id is one more than the largest stored id, or 1 when the store has no invites,
        // which keeps ids unique across tests that add invites.
        int id = store().invites.stream().mapToInt(i -> i.get("id").getAsInt()).max().orElse(0) + 1;
        return JsonParser.parseString("{\"id\":" + id + ",\"user_id\":" + from + ",\"to_user\":" + to + ",\"type\":1"
                + ",\"skill\":{\"skill_id\":1,\"skill_name\":\"王者荣耀\"},\"skill_type\":1,\"price\":20,\"status\":" + status
                + ",\"create_time\":\"2024-05-01 10:00:00\"}").getAsJsonObject();
    }
}
