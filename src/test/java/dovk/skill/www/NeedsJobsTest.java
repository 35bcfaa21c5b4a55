/*
 * Exercises the needs hall, publishing a need, sending an offer and handling orders through
 * Robolectric. locate fakes the device's place through shadowed location and geocoder services, so
 * the nearby list can filter by city. Static helpers shared with other tests (signUp, rowWith,
 * firstCategory, orders) wrap repeated walks through popups and lists. Several flows build each
 * next activity from the intent the previous one started, and hand results back by hand with
 * receiveResult, because Robolectric does not deliver them between separately built activities.
 * Some tests switch users with as() partway through, so a second account sees the first one's
 * offer or order.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;

import dovk.skill.www.common.AppContext;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.view.activity.home.AddNeedActivity;
import dovk.skill.www.view.activity.home.Call_okami_Activity;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;
import dovk.skill.www.view.activity.home.Offer_Activity;
import dovk.skill.www.view.activity.home.Offer_Style_Activity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.msg.ConversationActivity;
import dovk.skill.www.view.fragment.main.Fragment_Order;
import dovk.skill.www.view.fragment.main.OrderParentFragment;
import dovk.skill.www.view.fragment.main.fristchild.Fragement_About_Play;
import dovk.skill.www.view.activity.home.CommitNeedActivity;
import dovk.skill.www.view.activity.home.NeedStyle_Activity;
import dovk.skill.www.view.activity.home.PublishNeedActivity;
import dovk.skill.www.view.activity.user.ChangeSendActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.fragment.main.order.GroupBureauFragment;
import dovk.skill.www.view.fragment.main.order.NationwideFragment;
import dovk.skill.www.view.fragment.main.order.SendOrderFragment;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class NeedsJobsTest extends Screens {

    /** The device's location service and geocoder put the device in city. */
    static void locate(String city) {
        // Only the locality is set on the address, so the app's city comes from this name and not
        // from the coordinates below.
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        // The geocoder is read from the application object, so the app must be an AppContext; its
        // shadow answers every lookup with this one address.
        shadowOf(((AppContext) RuntimeEnvironment.getApplication()).geocoder).setFromLocation(List.of(address));
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(22.54);
        location.setLongitude(114.06);
        // Simulating a network fix makes the location manager report it to listeners and as the
        // last known location.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    @Test
    public void e1_needsListsAndSignUp() {
        as("13800000001");
        locate("深圳市");
        MainActivity main = main(1);
        RecyclerView list = list(main, NationwideFragment.class, "全国");
        waitFor("the needs", () -> list.getAdapter().getItemCount() > 0);
        View need = row(list, 0);
        assertEquals("他想找人：看电影", text(need, R.id.start_tv));
        // The first sign-up succeeds; doing it again on the same row must be refused as a
        // duplicate.
        signUp(need);
        waitFor("the sign-up", () -> "报名成功".equals(lastToast()));
        // A successful sign-up starts MainActivity again.
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        signUp(row(list, 0));
        waitFor("the second sign-up", () -> "你已报名过该需求".equals(lastToast()));

        tab(main.findViewById(R.id.send_slide_tl), 1);
        RecyclerView near = list(main, NationwideFragment.class, "附近");
        // Only the needs in the city set by locate show under the nearby tab, one of them here.
        waitFor("the needs of 深圳市", () -> near.getAdapter().getItemCount() == 1);
    }

    /** 报名: the check, the sign-up popup, the first remark, confirm. */
    static void signUp(View need) {
        click(need.findViewById(R.id.sign_tv));
        // The check popup appears after a reply, so it is awaited before continue is tapped.
        waitFor("the sign-up check", () -> popup() != null && popup().isShowing());
        tap(popup(), R.id.continue_tv);
        // Continuing replaces the popup, so the remark popup is read afresh here.
        PopupWindow tags = popup();
        // A remark must be ticked before the confirm button posts the sign-up.
        press(row(tags.getContentView().findViewById(R.id.order_rv), 0).findViewById(R.id.balance_check));
        tap(tags, R.id.login_tv);
    }

    @Test
    public void e1_unpaidHallAndSignUpRules() throws Exception {
        // An unpaid user's sign-up leads to the pay screen rather than the sign-up popup.
        User u = PeopleJobsTest.unpaid();
        MainActivity main = main(1);
        RecyclerView needs = list(main, NationwideFragment.class, "全国");
        waitFor("the needs", () -> needs.getAdapter().getItemCount() > 0);
        click(row(needs, 0).findViewById(R.id.sign_tv));
        tap(popup(), R.id.jin_tv);
        assertEquals(Login_Pay_Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        RecyclerView groups = list(main, GroupBureauFragment.class, null);
        waitFor("the city groups", () -> groups.getAdapter().getItemCount() == 2);
        assertEquals("周末剧本杀", text(row(groups, 0), R.id.name_tv));

        PeopleJobsTest.pays(u);
        // Kept to tell the old popup from the new one, as the skill check shows a fresh popup.
        PopupWindow before = popup();
        click(row(needs, 0).findViewById(R.id.sign_tv));
        waitFor("the skill check", () -> popup() != before);
        assertEquals("当前未申请【看电影】技能\n无法报名，去申请技能吧", text(popup().getContentView(), R.id.text1));
        tap(popup(), R.id.jin_tv);
        // The skill button passes the need's skill id on to the next screen.
        assertEquals("6", nextStarted(main).getStringExtra("id"));
    }

    @Test
    public void e2_publishANeed() throws Exception {
        fresh(1);
        MainActivity main = main(1);
        SendOrderFragment hall = fragment(main.getSupportFragmentManager(), SendOrderFragment.class, null);
        click(hall.getView().findViewById(R.id.sort_tv));
        // The hall's button starts its next screen after a reply, so the test waits for a started
        // activity.
        waitFor("my needs", () -> shadowOf(main).peekNextStartedActivity() != null);
        ChangeSendActivity kinds = Robolectric.buildActivity(ChangeSendActivity.class, nextStarted(main)).setup().get();
        click(kinds.findViewById(R.id.online_tv));
        AddNeedActivity cates = Robolectric.buildActivity(AddNeedActivity.class, nextStarted(kinds)).setup().get();
        RecyclerView grid = cates.findViewById(R.id.qualification_rv);
        waitFor("the categories", () -> grid.getAdapter().getItemCount() > 0);
        click(row(grid, 0));
        CommitNeedActivity commit = Robolectric.buildActivity(CommitNeedActivity.class, nextStarted(cates)).setup().get();
        waitFor("the skill", () -> text(commit.getWindow().getDecorView(), R.id.skill_name_tv).equals("王者荣耀"));
        click(commit.findViewById(R.id.commit_tv));
        assertEquals("请选择形式", lastToast());
        click(commit.findViewById(R.id.style_layout));
        Intent styleIntent = nextStarted(commit);
        NeedStyle_Activity style = Robolectric.buildActivity(NeedStyle_Activity.class, styleIntent).setup().get();
        RecyclerView forms = style.findViewById(R.id.qualification_style_rv);
        click(row(row(forms, 0).findViewById(R.id.gift_rv), 1));
        click(style.findViewById(R.id.confirm_tv));
        // Delivers the style screen's result to the commit screen by hand.
        shadowOf(commit).receiveResult(styleIntent, shadowOf(style).getResultCode(), shadowOf(style).getResultIntent());
        assertEquals("语音连麦 · 爱心", text(commit.getWindow().getDecorView(), R.id.style_tv));
        click(commit.findViewById(R.id.place_layout));
        RecyclerView places = commit.findViewById(R.id.city_rv);
        // The place picker is drilled down province, city, district, each level listing the next.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            click(rowWith(places, place));
        }
        type(commit, R.id.explain_edt, "找个王者荣耀大神带我上分");
        click(commit.findViewById(R.id.commit_tv));
        waitFor("the need", () -> "发布成功".equals(lastToast()));
        PublishNeedActivity mine = Robolectric.buildActivity(PublishNeedActivity.class, nextStarted(commit)).setup().get();
        RecyclerView rows = mine.findViewById(R.id.publish_need_rv);
        waitFor("my needs", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("找个王者荣耀大神带我上分", text(row(rows, 0), R.id.qm_tv));
        click(row(rows, 0).findViewById(R.id.zhiding_tv));
        waitFor("the pin", () -> "置顶成功".equals(lastToast()));
        // After one pin the row counts down, showing 2 pins left today.
        waitFor("the pins left", () -> text(row(rows, 0), R.id.end_num_tv).equals("今日剩余 2 次"));
        assertTrue(mine.findViewById(R.id.cont_tv).isShown());
        click(mine.findViewById(R.id.cont_tv));
        // Deleting the only need empties the list and shows the empty view.
        waitFor("the delete", () -> rows.getAdapter().getItemCount() == 0);
        assertTrue(mine.findViewById(R.id.affirm_tv).isShown());
    }

    /** The row of a list showing that text in its city_1 view. */
    static View rowWith(RecyclerView rv, String name) {
        // Scans rows from 0 upward and returns the first whose city_1 text matches, so with
        // duplicate names the earliest row wins.
        for (int i = 0; ; i++) {
            View v = row(rv, i);
            if (text(v, R.id.city_1).equals(name)) return v;
        }
    }

    @Test
    public void e3_offerAndAccept() throws Exception {
        User a = fresh(1);
        Frist_Child_List_Activity skill = firstCategory();
        RecyclerView users = skill.findViewById(R.id.child_list_rv);
        waitFor("its users", () -> users.getAdapter().getItemCount() > 0);
        click(row(users, 0));
        UserInfoActivity profile = opened(skill, UserInfoActivity.class);
        // The first user of the first category is expected to be the seeded profile 小鹿.
        waitFor("the profile", () -> text(profile.getWindow().getDecorView(), R.id.name_tv).equals("小鹿"));
        click(profile.findViewById(R.id.chat_tv));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, nextStarted(profile)).setup().get();
        // The click is repeated on every poll, since the skills popup only opens once her skills
        // have loaded.
        waitFor("her skills", () -> {
            click(chat.findViewById(R.id.skill_tv));
            return popup() != null && popup().isShowing();
        });
        click(row(popup().getContentView().findViewById(R.id.gift_rv), 0));
        Offer_Activity offer = Robolectric.buildActivity(Offer_Activity.class, nextStarted(chat)).setup().get();
        waitFor("the skill", () -> text(offer.getWindow().getDecorView(), R.id.skill_name_tv).equals("王者荣耀"));
        click(offer.findViewById(R.id.style_layout));
        Intent formIntent = nextStarted(offer);
        Offer_Style_Activity forms = Robolectric.buildActivity(Offer_Style_Activity.class, formIntent).setup().get();
        click(row(forms.findViewById(R.id.offer_rv), 1));
        // Hands the chosen form back to the offer screen by hand.
        shadowOf(offer).receiveResult(formIntent, shadowOf(forms).getResultCode(), shadowOf(forms).getResultIntent());
        click(row(offer.findViewById(R.id.gift_rv), 0));
        click(offer.findViewById(R.id.commit_tv));
        waitFor("the offer", () -> "邀约已发送".equals(lastToast()));

        // Switches to the receiving account, which finds the offer among its orders.
        as("13800000003");
        MainActivity main = home;
        RecyclerView list = orders();
        waitFor("the orders", () -> list.getAdapter().getItemCount() > 0);
        View order = row(list, 0);
        assertEquals(a.str("nick_name"), text(order, R.id.name_tv));
        assertEquals("消息约会：王者荣耀", text(order, R.id.content_tv));
        click(order.findViewById(R.id.agree_tv));
        waitFor("the chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        // Accepting opens a chat whose URI query names the sender by id and nick name.
        assertEquals("targetId=" + a.id + "&title=" + a.str("nick_name"), nextStarted(main).getData().getQuery());
    }

    /** 首页 → 约玩 → the first category (看电影): its users. */
    static Frist_Child_List_Activity firstCategory() {
        // Reads the categories from the 约玩 fragment of the home screen's tab 0.
        RecyclerView cates = fragment(main(0).getSupportFragmentManager(), Fragement_About_Play.class, null).getView().findViewById(R.id.about_play_rv);
        waitFor("the categories", () -> cates.getAdapter() != null && cates.getAdapter().getItemCount() > 0);
        click(row(cates, 0));
        return opened(home, Frist_Child_List_Activity.class);
    }

    /** 订单 → its last tab: the orders (Fragment_Order). */
    static RecyclerView orders() {
        click(home.findViewById(R.id.main_tab4));
        // Index -1 picks the tab strip's last tab.
        tab(fragment(home.getSupportFragmentManager(), OrderParentFragment.class, "订单").getView().findViewById(R.id._slide_tl), -1);
        return list(home, Fragment_Order.class, null);
    }

    @Test
    public void e3_callACompanion() throws Exception {
        fresh(1);
        Frist_Child_List_Activity skill = firstCategory();
        RecyclerView forms = skill.findViewById(R.id.h_rv);
        waitFor("the skill's forms", () -> forms.getAdapter().getItemCount() > 0);
        click(skill.findViewById(R.id.lightning_tv));
        PopupWindow call = popup();
        tap(call, R.id.time_layout);
        click(withText(skill.getWindow().getDecorView(), "确定"));
        tap(call, R.id.call_tv);
        Call_okami_Activity calling = Robolectric.buildActivity(Call_okami_Activity.class, nextStarted(skill)).setup().get();
        RecyclerView takers = calling.findViewById(R.id.call_ok_rv);
        waitFor("the companions", () -> takers.getAdapter().getItemCount() > 0);
        assertEquals("小雨", text(row(takers, 0), R.id.name_tv));
        click(calling.findViewById(R.id.activity_title_include_left_iv));
        tap(popup(), R.id.chancel_tv);
        tap(popup(), R.id.commit_tv);
        waitFor("the cancel", calling::isFinishing);
    }

    @Test
    public void e3_refuseAnOrder() throws Exception {
        fresh(1);
        // Posts an offer to a seeded user straight to the server, skipping the offer screens.
        call("OFFER", "user_id=" + RewardJobsTest.seeded(3) + "&skill_id=1&form_id=1&gift_id=1");
        as("13800000003");
        MainActivity main = home;
        RecyclerView list = orders();
        // Waits for every pending OkGo request, so both the orders and the refusal reasons have
        // arrived before counting.
        waitFor("the replies (orders, reasons for refusing)", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        waitFor("the orders", () -> list.getAdapter().getItemCount() > 0);
        // Kept so the removal can be checked as a drop of exactly one row.
        int before = list.getAdapter().getItemCount();
        // A chat about the order costs diamonds she does not have.
        click(row(list, 0).findViewById(R.id.chat_tv));
        waitFor("the chat's price", () -> ChatJobsTest.popupText(R.id.create_chat_tv).equals("钻石不足，请开通会员免费畅聊！"));
        click(row(list, 0).findViewById(R.id.refuse_tv));
        PopupWindow reasons = popup();
        tap(reasons, R.id.login_tv);
        // Confirming with no reason ticked is refused by a toast and keeps the order.
        assertEquals("请选择拒绝原因", lastToast());
        press(row(reasons.getContentView().findViewById(R.id.order_rv), 0).findViewById(R.id.balance_check));
        tap(reasons, R.id.login_tv);
        waitFor("the refused order to go", () -> list.getAdapter().getItemCount() == before - 1);
    }
}
