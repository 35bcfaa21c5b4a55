/*
 * Drives the wallet, withdrawal-account and payment screens end to end through Robolectric. Each
 * test seeds a user through the shared helpers or the server store, walks the app from the Mine
 * page into a money screen and waits on toasts, list counts or finishing activities. Payments are
 * only ever cancelled or left unpaid. Test-side store changes such as balance, paid flag or member
 * time stand in for what the app itself cannot bring about. Each test starts its own screens and
 * can run alone.
 */
package dovk.skill.www;

import static dovk.skill.www.ChatJobsTest.newUser;
import static dovk.skill.www.ChatJobsTest.open;
import static dovk.skill.www.ChatJobsTest.popup;
import static dovk.skill.www.ChatJobsTest.post;
import static dovk.skill.www.ChatJobsTest.rowText;
import static dovk.skill.www.MeJobsTest.fromMine;
import static dovk.skill.www.RewardJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.AnniversaryActivity;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.home.LimitActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.newActivity.NewMainActivity;
import dovk.skill.www.view.activity.user.Alipay_Activity;
import dovk.skill.www.view.activity.user.Authentication_Activity;
import dovk.skill.www.view.activity.user.Buy_Vip_Activity;
import dovk.skill.www.view.activity.user.CancleSubscribeActivity;
import dovk.skill.www.view.activity.user.Income_Detail_Activity;
import dovk.skill.www.view.activity.user.Member_Activity;
import dovk.skill.www.view.activity.user.Top_Uping_Activity;
import dovk.skill.www.view.activity.user.User_Setting_Activity;
import dovk.skill.www.view.activity.user.Wallet_Activity;
import dovk.skill.www.view.activity.user.Withdraw_Activity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

/** J1 wallet and withdrawal accounts, J2 pay screens and membership (billing always unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends Support {

    /** Picks Alipay in the shown pay popup and confirms with the given button. */
    static void payWithAlipay(int checkId, int confirmId) {
        // Both taps go through popup(), so the pay popup must already be showing; the check id and
        // confirm id differ between the pay screens' popup layouts, which is why callers pass them
        // in.
        click(popup().getContentView().findViewById(checkId));
        click(popup().getContentView().findViewById(confirmId));
    }

    @Test
    public void j1_walletFromMine() {
        // The sign-in reward is paid in 心币, not diamonds, so the diamond balance below stays 0.0
        // while the one record reads +10.00心币.
        newUser();
        post("SIGN", "type", "1");
        Wallet_Activity wallet = fromMine(Wallet_Activity.class, R.id.wallet_layout);
        waitFor("the balance", () -> text(wallet, R.id.balance_tv).equals("0.0钻"));
        RecyclerView records = wallet.findViewById(R.id.wallet_rv);
        waitFor("the records", () -> records.getAdapter().getItemCount() == 1);
        assertEquals("每日签到", rowText(records, 0, R.id.content_tv));
        assertEquals("+10.00心币", rowText(records, 0, R.id.price_tv));
        // 我的明细: a month without records empties the list.
        click(wallet.findViewById(R.id.activity_title_include_right_tv));
        Income_Detail_Activity detail = open(Income_Detail_Activity.class, nextStarted(wallet));
        RecyclerView rows = detail.findViewById(R.id.detail_rv);
        waitFor("all records", () -> rows.getAdapter().getItemCount() == 1);
        click(detail.findViewById(R.id.activity_title_include_right_tv));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months are zero-based, so month index 0 is January; any month without records
        // works here.
        AccountJobsTest.find(picker, DatePicker.class).updateDate(2020, 0, 1);
        click(AccountJobsTest.find(picker, Button.class));
        waitFor("no records in 2020-01", () -> rows.getAdapter().getItemCount() == 0);
        // A recharge is ordered and never paid.
        click(wallet.findViewById(R.id.top_up_tv));
        Top_Uping_Activity top = open(Top_Uping_Activity.class, nextStarted(wallet));
        RecyclerView options = top.findViewById(R.id.top_rv);
        waitFor("the options", () -> options.getAdapter().getItemCount() == 3);
        // Paying before choosing an option must be refused with a toast and start nothing.
        click(top.findViewById(R.id.pay_tv));
        assertEquals("请选择充值金额", lastToast());
        click(options.findViewHolderForAdapterPosition(0).itemView);
        click(top.findViewById(R.id.pay_tv));
        // Cancelling in the Alipay popup is the only way the order ends here, hence the unpaid
        // toast.
        payWithAlipay(R.id.alipay_checkBox, R.id.cancel_tv);
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
    }

    @Test
    public void j1_diamondsSpentInRoomsAreRecorded() {
        User host = RoomJobsTest.newUser("收礼人");
        User u = newAccount("用户", 0);
        // Worked numbers: 100 diamonds set, then a gift, a box and a guard are paid for; the
        // wallet must show 50.0 left, so the three spends total 50, and the newest row is the
        // 30-diamond guard.
        store().setBalance(u.id, 100);
        RoomJobsTest.post("SENDGIFT", "room_id=100001&user_id=" + host.id + "&gift_id=2&num=1", u);
        RoomJobsTest.post("OPEN_BOX", "type=4&num=1", u);
        RoomJobsTest.post("GUARDUSER", "type=1&guard_user=" + host.id, u);
        ChatJobsTest.signIn(u.phone);
        Wallet_Activity wallet = fromMine(Wallet_Activity.class, R.id.wallet_layout);
        waitFor("the balance", () -> text(wallet, R.id.balance_tv).equals("50.0钻"));
        RecyclerView records = wallet.findViewById(R.id.wallet_rv);
        // Three records, one per spend, with the newest first, as row 0 is the guard.
        waitFor("the records", () -> records.getAdapter().getItemCount() == 3);
        assertEquals("守护收礼人 -30.00钻", rowText(records, 0, R.id.content_tv) + " " + rowText(records, 0, R.id.price_tv));
        Member_Activity center = fromMine(Member_Activity.class, R.id.member_layout);
        waitFor("the experience", () -> text(center, R.id.describe_tv).equals("距离下一级还需950经验"));
        // The gift sent above must also appear on the receiver's profile, in row 1 of its gift
        // list.
        RecyclerView gifts = FeedJobsTest.profile(host.phone).findViewById(R.id.gift_rv);
        waitFor("the gifts got", () -> gifts.findViewHolderForAdapterPosition(1) != null);
        assertEquals("爱心 1", rowText(gifts, 1, R.id.gift_adapter_name_tv) + " " + rowText(gifts, 1, R.id.gift_num_tv));
    }

    @Test
    public void j1_withdrawalAccountNeedsTheRealName() {
        User u = newAccount("用户", 0);
        // Marks the account as paid so settings reach the identity check rather than a pay wall.
        store().setPaid(u.id, true);
        ChatJobsTest.signIn(u.phone);
        User_Setting_Activity settings = settings();
        click(settings.findViewById(R.id.withdraw_layout));
        assertEquals("请先认证身份", lastToast());
        click(settings.findViewById(R.id.authentication_layout));
        Authentication_Activity auth = open(Authentication_Activity.class, nextStarted(settings));
        click(auth.findViewById(R.id.commit_tv));
        assertEquals("请输入真实姓名", lastToast());
        type(auth, R.id.name_edt, "张三");
        type(auth, R.id.card_edt, "110101199003070000");
        click(auth.findViewById(R.id.commit_tv));
        // The first card number is refused for its format; the second, ending in X, passes and
        // closes the screen.
        waitFor("the refusal", () -> "身份证号格式不正确".equals(lastToast()));
        type(auth, R.id.card_edt, "11010519491231002X");
        click(auth.findViewById(R.id.commit_tv));
        waitFor("the check", auth::isFinishing);
        // Started again, Mine reads the profile again; settings get the verified one.
        ChatJobsTest.signIn(u.phone);
        User_Setting_Activity again = settings();
        click(again.findViewById(R.id.withdraw_layout));
        // Built with a kept controller, not open(), so the screen can be paused and resumed later.
        ActivityController<Withdraw_Activity> screen = Robolectric.buildActivity(Withdraw_Activity.class, nextStarted(again)).setup();
        Withdraw_Activity withdraw = screen.get();
        waitFor("the accounts", () -> text(withdraw, R.id.alipay_tv).equals("未认证"));
        click(withdraw.findViewById(R.id.alipay_layout));
        Alipay_Activity alipay = open(Alipay_Activity.class, nextStarted(withdraw));
        type(alipay, R.id.name_edt, "李四");
        type(alipay, R.id.account_edt, "lisi@example.com");
        click(alipay.findViewById(R.id.commit_tv));
        // The Alipay account holder name must equal the verified real name; a different name is
        // refused.
        waitFor("the refusal", () -> "姓名与实名认证不一致".equals(lastToast()));
        type(alipay, R.id.name_edt, "张三");
        click(alipay.findViewById(R.id.commit_tv));
        waitFor("the account saved", alipay::isFinishing);
        // Cycling pause and resume makes the withdrawal screen show the account it saved.
        screen.pause().resume();
        waitFor("the account shown", () -> text(withdraw, R.id.alipay_tv).equals("lisi@example.com"));
    }

    @Test
    public void j2_eliteCertificationStaysUnpaid() {
        newUser();
        // The certification pay screen is reached from a reward template rather than from Mine.
        Login_Pay_Activity pay = open(Login_Pay_Activity.class, RewardJobsTest.fromTemplate(2, "jump_mkf"));
        waitFor("the price", () -> text(pay, R.id.price_tv).equals("¥ 98"));
        click(pay.findViewById(R.id.pay_tv));
        // Confirming with no pay method checked must toast a refusal before Alipay is chosen.
        click(popup().getContentView().findViewById(R.id.pay_tv));
        assertEquals("请选择支付方式！", lastToast());
        payWithAlipay(R.id.alipay_check, R.id.pay_tv);
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
    }

    @Test
    public void j2_membershipVipAndCancelling() {
        User u = newUser();
        // The anniversary offer leads to membership, which is never paid here.
        AnniversaryActivity offer = fromMine(AnniversaryActivity.class, R.id.anniversary_layout);
        // Waits for any places-left text, as the count itself is not fixed.
        waitFor("the places left", () -> !text(offer, R.id.num_tv).isEmpty());
        click(offer.findViewById(R.id.open_vip_tv));
        HeartBRechargeActivity member = open(HeartBRechargeActivity.class, nextStarted(offer));
        waitFor("the plans", () -> ((RecyclerView) member.findViewById(R.id.heart_rv)).getAdapter().getItemCount() == 3);
        click(member.findViewById(R.id.pay_tv));
        payWithAlipay(R.id.alipay_check, R.id.pay_tv);
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
        Member_Activity center = fromMine(Member_Activity.class, R.id.member_layout);
        click(center.findViewById(R.id.VIP_tv));
        click(center.findViewById(R.id.buy_tv));
        Buy_Vip_Activity vip = open(Buy_Vip_Activity.class, nextStarted(center));
        waitFor("the VIP plans", () -> ((RecyclerView) vip.findViewById(R.id.vip_rv)).getAdapter().getItemCount() == 3);
        click(vip.findViewById(R.id.pay_tv));
        // Clears the toast left by the first unpaid order, so the next wait passes only on a fresh
        // one.
        ShadowToast.reset();
        payWithAlipay(R.id.alipay_check, R.id.pay_tv);
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
        click(center.findViewById(R.id.activity_title_include_right_tv));
        CancleSubscribeActivity cancel = open(CancleSubscribeActivity.class, nextStarted(center));
        click(cancel.findViewById(R.id.confirm_tv));
        assertEquals("请输入取消原因", lastToast());
        type(cancel, R.id.cancle_edt, "用不上");
        click(cancel.findViewById(R.id.confirm_tv));
        // A non-member has nothing to cancel; the reason is kept in the field for the retry below.
        waitFor("the refusal", () -> "您当前没有可取消的订阅".equals(lastToast()));
        // A member (set by the test alone) can cancel.
        store().setMemberTime(u.id, System.currentTimeMillis() / 1000 + 86400);
        click(cancel.findViewById(R.id.confirm_tv));
        waitFor("the cancellation", cancel::isFinishing);
    }

    @Test
    public void j2_timedOfferIsPaidInDiamonds() throws IOException {
        // The new mode's banner shows the operator's offer only where the device keeps a level ("level",
        // which no screen of the app stores) at or above VERSION's eggHidden.
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "level", 0);
        NewMainActivity main = NewModeJobsTest.newMode("限时买家");
        ViewPager banner = main.findViewById(R.id.recycler);
        // Three banner pages are expected once the offer is included; the adapter may still be
        // null while loading.
        waitFor("the offer's banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        click(banner.getChildAt(0));
        LimitActivity offer = opened(main, LimitActivity.class);
        waitFor("the offer", () -> ((RecyclerView) offer.findViewById(R.id.limit_rv)).getAdapter().getItemCount() == 3);
        assertTrue(!text(offer, R.id.daty_tv).isEmpty());
        click(offer.findViewById(R.id.buy_tv));
        // With no diamonds, buying opens a popup whose button leads to the recharge screen.
        waitFor("the refusal", () -> ChatJobsTest.popupText(R.id.create_chat_tv).equals("余额不足，请充值"));
        click(popup().getContentView().findViewById(R.id.add_friend_tv));
        assertEquals(Top_Uping_Activity.class.getName(), nextStarted(offer).getComponent().getClassName());
        // With diamonds (set by the test alone) the user buys it.
        store().setBalance(Tools.getSharedPreferencesValues(offer, "uuid", 0), 100);
        click(offer.findViewById(R.id.buy_tv));
        waitFor("the purchase", () -> ChatJobsTest.popupText(R.id.create_chat_tv).equals("购买成功！"));
    }
}
