/*
 * Exercises the 我的 side of the app under Robolectric. It covers applying for, shelving, changing
 * and deleting skills; the settings switches; editing the profile and its refusals; changing the
 * phone number; about, feedback and help; and closing and reactivating an account. Each test signs
 * in a user, taps through screens, and then checks both the toasts and the stub server's store.
 * The test also changes store records directly to stand for approval, rejection or payment.
 * skillForm and fromMine chain the screens that several tests pass through, and row and text read
 * TextViews. Screens built with a kept ActivityController are paused and resumed so that they
 * fetch their lists again.
 */
package dovk.skill.www;

import static dovk.skill.www.AccountJobsTest.answer;
import static dovk.skill.www.AccountJobsTest.latestPopup;
import static dovk.skill.www.AccountJobsTest.tap;
import static dovk.skill.www.AccountJobsTest.open;
import static dovk.skill.www.AccountJobsTest.pick;
import static dovk.skill.www.AccountJobsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.google.gson.JsonObject;

import dovk.skill.www.common.api.URLs;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;

import dovk.skill.www.view.activity.login.Binding_Activity;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.msg.LabelActivity;
import dovk.skill.www.view.activity.user.About_Activity;
import dovk.skill.www.view.activity.user.Add_Detail_Acticity;
import dovk.skill.www.view.activity.user.Add_Qualifications_Activity;
import dovk.skill.www.view.activity.user.Add_Skill_Activity;
import dovk.skill.www.view.activity.user.ChangeSignActivity;
import dovk.skill.www.view.activity.user.Change_Phone_Activity;
import dovk.skill.www.view.activity.user.FeedBackActivity;
import dovk.skill.www.view.activity.user.HasPutaway_Activity;
import dovk.skill.www.view.activity.user.Help_Activity;
import dovk.skill.www.view.activity.user.Help_Detail_Activity;
import dovk.skill.www.view.activity.user.Qualification_Activity;
import dovk.skill.www.view.activity.user.UserSetting_activity;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends Support {

    @Test
    public void addQualification() throws Exception {
        // A fresh signed-in user, built with 0 like the other tests here.
        User u = Screens.fresh(0);
        Activity manage = fromMine(Qualification_Activity.class, R.id.qualification_layout);
        // An empty qualification list shows setting_layout in place of rows.
        waitFor("empty list", () -> manage.findViewById(R.id.setting_layout).getVisibility() == View.VISIBLE);
        click(manage.findViewById(R.id.activity_title_include_right_tv));
        // Keeps the controller so that pause and resume can later make this screen reload its
        // list.
        ActivityController<HasPutaway_Activity> skills = Robolectric.buildActivity(HasPutaway_Activity.class, nextStarted(manage)).setup();
        Activity mine = skills.get();
        // The first online category, whose form must load both the title and this skill's
        // requirement text before it is filled. The two waits are separate because the requirement
        // text can arrive after the title.
        Activity form = skillForm(mine, R.id.online_skill_tv, 0);
        waitFor("requirements", () -> text(form, R.id.activity_title_include_center_tv).equals("王者荣耀"));
        waitFor("this skill's requirements", () -> text(form, R.id.skill_require_tv).equals("王者荣耀段位钻石及以上，附段位截图"));
        type(form, R.id.explain_edt, "国服前百，带你上分");
        RecyclerView covers = form.findViewById(R.id.cover_rv);
        // The first cover cell starts the image pick, which pick answers with an image.
        click(covers.getChildAt(0));
        pick(form, false);
        // Confirming the style popup without changes selects 语音连麦.
        click(form.findViewById(R.id.price_layput));
        answer(form, style -> click(style.findViewById(R.id.confirm_tv)));
        assertEquals("语音连麦", text(form, R.id.style_detail_tv));
        click(form.findViewById(R.id.commit_tv));
        waitFor("applied", form::isFinishing);
        assertEquals("提交成功，请等待审核", lastToast());

        // Pausing and resuming makes the skills list fetch again, now with the new application.
        skills.pause().resume();
        RecyclerView list = mine.findViewById(R.id.qualification_rv);
        waitFor("my skill", () -> list.getChildCount() == 1);
        // Title and status read together: 王者荣耀 plus 审核中 (under review).
        assertEquals("王者荣耀审核中", row(list, R.id.qualification_title_tv) + row(list, R.id.labeing_tv));
        // The application this user sent, as the store recorded it. The uploaded cover is stored
        // under the server's files path, and forms is kept as a JSON string.
        JsonObject a = store().skillApplies.values().stream().filter(x -> x.get("user_id").getAsInt() == u.id).findFirst().get();
        assertEquals("国服前百，带你上分", a.get("explain").getAsString());
        assertTrue(a.get("imgs").getAsJsonArray().get(0).getAsString().startsWith(URLs.BASE + "files/"));
        assertEquals("[{\"form_id\":\"1\",\"gift_id\":\"1,2,3\"}]", a.get("forms").getAsString());
    }

    @Test
    public void shelveChangeAndDeleteSkill() {
        User u = Screens.fresh(0);
        // Applies for skill 6 straight through the server, skipping the form.
        post("SKILL_APPLY", "skill_id", "6", "explain", "周末一起看电影", "imgs", URLs.BASE + "files/avatar1.png",
                "forms", "[{\"form_id\":\"3\",\"gift_id\":\"1\"}]");
        JsonObject a = store().skillApplies.values().stream().filter(x -> x.get("user_id").getAsInt() == u.id).findFirst().get();
        // Status 1 in the store marks the application approved before the screens load it.
        a.addProperty("status", 1);

        Activity manage = fromMine(Qualification_Activity.class, R.id.qualification_layout);
        click(manage.findViewById(R.id.activity_title_include_right_tv));
        ActivityController<HasPutaway_Activity> skills = Robolectric.buildActivity(HasPutaway_Activity.class, nextStarted(manage)).setup();
        Activity mine = skills.get();
        RecyclerView list = mine.findViewById(R.id.qualification_rv);
        waitFor("approved skill", () -> list.getChildCount() == 1);
        // An approved skill starts off the shelf. label_tv puts it on the shelf, which shows 已上架
        // and sets is_use to 1 in the store.
        assertEquals("审核通过已下架", row(list, R.id.labeing_tv) + row(list, R.id.accept_tv));
        click(list.getChildAt(0).findViewById(R.id.label_tv));
        waitFor("on shelf", () -> row(list, R.id.accept_tv).equals("已上架"));
        assertEquals("上架成功", lastToast());
        assertEquals(1, a.get("is_use").getAsInt());

        // Tapping the row reopens the form with this application's own text.
        click(list.getChildAt(0));
        Activity change = open(Add_Detail_Acticity.class, nextStarted(mine));
        waitFor("own application", () -> text(change, R.id.explain_edt).equals("周末一起看电影"));
        type(change, R.id.explain_edt, "周末一起看电影，也可以剧本杀");
        click(change.findViewById(R.id.commit_tv));
        waitFor("changed", change::isFinishing);
        // Changing an application sends it back to status 0 with the new text.
        assertEquals(0, a.get("status").getAsInt());
        assertEquals("周末一起看电影，也可以剧本杀", a.get("explain").getAsString());

        // Status 2 is shown as 审核未通过 (rejected) once the list reloads.
        a.addProperty("status", 2);
        skills.pause().resume();
        waitFor("rejected", () -> row(list, R.id.labeing_tv).equals("审核未通过"));
        // Lets one second of main-looper time pass before the delete tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(list.getChildAt(0).findViewById(R.id.delete_iv));
        // Deleting the only skill brings back the empty-list layout and removes the record from
        // the store.
        waitFor("deleted", () -> mine.findViewById(R.id.setting_layout).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", lastToast());
        assertTrue(!store().skillApplies.containsValue(a));
    }

    @Test
    public void skillRules() {
        // A new user who has not paid.
        User u = ChatJobsTest.signIn(newAccount("用户", 0).phone);
        Activity manage = fromMine(Qualification_Activity.class, R.id.qualification_layout);
        click(manage.findViewById(R.id.activity_title_include_right_tv));
        Activity mine = open(HasPutaway_Activity.class, nextStarted(manage));
        // Unpaid, the add button shows a popup and starts no screen.
        click(mine.findViewById(R.id.add_qualifications_tv));
        assertNotNull(latestPopup());
        assertNull(nextStarted(mine));

        // After paying, the second offline category's form opens, with the title K歌.
        PeopleJobsTest.pays(u);
        Activity form = skillForm(mine, R.id.underline_skill_tv, 1);
        waitFor("requirements", () -> text(form, R.id.activity_title_include_center_tv).equals("K歌"));
        // The form's checks come in order: the intro first (请输入技能介绍), then the cover (请上传封面).
        // Neither refusal sends anything to the store.
        click(form.findViewById(R.id.commit_tv));
        assertEquals("请输入技能介绍", lastToast());
        type(form, R.id.explain_edt, "唱歌很好听");
        click(form.findViewById(R.id.commit_tv));
        assertEquals("请上传封面", lastToast());
        assertTrue(store().skillApplies.values().stream().noneMatch(x -> x.get("user_id").getAsInt() == u.id));
    }

    @Test
    public void settingSwitches() {
        User u = Screens.fresh(0);
        Activity settings = settings();
        // The message switch starts out on, which shows the saved switches have loaded.
        waitFor("switches", () -> ((SwitchView) settings.findViewById(R.id.message_SwitchView)).isOpened());
        // Each change sends all the switches: one reply before the next change, so the last change is the one kept.
        click(settings.findViewById(R.id.invite_SwitchView));
        waitFor("invite saved", () -> u.str("invite").equals("1"));
        click(settings.findViewById(R.id.shielding_SwitchView));
        waitFor("filter saved", () -> u.str("filter").equals("1"));
        click(settings.findViewById(R.id.message_SwitchView));
        waitFor("saved", () -> u.str("invite").equals("1") && u.str("filter").equals("1") && u.str("is_receive_msg").equals("1"));
        // The hall switch was never touched and stays "0".
        assertEquals("0", u.str("hall"));
        // Unpaid on the server before the next sign-in: the switches read back, the hall's gated.
        store().setPaid(u.id, false);
        login(u.phone);
        Activity again = settings();
        waitFor("read back", () -> ((SwitchView) again.findViewById(R.id.invite_SwitchView)).isOpened());
        assertTrue(((SwitchView) again.findViewById(R.id.shielding_SwitchView)).isOpened());
        // The message switch was turned off above and reads back off.
        assertFalse(((SwitchView) again.findViewById(R.id.message_SwitchView)).isOpened());

        // With the user unpaid, the hall switch shows a popup and stays off.
        click(again.findViewById(R.id.piazza_SwitchView));
        assertNotNull(latestPopup());
        assertFalse(((SwitchView) again.findViewById(R.id.piazza_SwitchView)).isOpened());
    }

    @Test
    public void editProfile() throws Exception {
        User u = Screens.fresh(0);
        // The 我的 page, whose head image opens the profile editor.
        Activity main = mine();
        click(main.findViewById(R.id.u_head_image1));
        Activity edit = open(UserSetting_activity.class, nextStarted(main));
        waitFor("profile", () -> text(edit, R.id.nick_name_edt).equals(u.str("nick_name")));
        type(edit, R.id.nick_name_edt, "新名字");
        // The title's right button saves the typed nickname.
        click(edit.findViewById(R.id.activity_title_include_right_tv));
        // The first photo cell starts a pick, which pick answers with an image.
        click(((RecyclerView) edit.findViewById(R.id.photo_rv)).getChildAt(0));
        pick(edit, false);
        click(edit.findViewById(R.id.job_tv));
        // The second entry of the profession list sets the job that is later read back as 程序员.
        answer(edit, p -> tap(p, R.id.profession_right_rv, 1));
        click(edit.findViewById(R.id.love_tv));
        // Four tags are chosen, saved in order as 阳光,幽默,温柔,运动.
        answer(edit, AccountJobsTest::fourTags);
        click(edit.findViewById(R.id.sign_tv));
        answer(edit, sign -> {
            type(sign, R.id.sign_tv, "今天也要开心");
            click(sign.findViewById(R.id.activity_title_include_right_tv));
        });
        // The video cell opens a popup, then a second one whose Photo entry starts a pick for
        // result.
        click(edit.findViewById(R.id.video_iv));
        click(latestPopup().getContentView().findViewById(R.id.up_tv));
        click(latestPopup().getContentView().findViewById(R.id.item_popupwindows_Photo));
        // Takes the started-for-result Intent to answer it, and nextStarted also takes it off the
        // queue of started activities.
        ShadowActivity.IntentForResult video = shadowOf(edit).getNextStartedActivityForResult();
        nextStarted(edit);
        // A four-byte file in the cache directory stands as the chosen video, returned through its
        // file Uri.
        File clip = new File(edit.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(edit).receiveResult(video.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Waits until the store has a vod entry, the job and the sign. The nickname and tags are
        // then checked too.
        waitFor("saved", () -> u.fields.has("vod") && u.str("job").equals("程序员") && u.str("sign").equals("今天也要开心"));
        assertEquals("新名字", u.str("nick_name"));
        assertEquals("阳光,幽默,温柔,运动", u.str("love"));

        click(main.findViewById(R.id.u_head_image1));
        Activity again = open(UserSetting_activity.class, nextStarted(main));
        waitFor("read back", () -> text(again, R.id.sign_tv).equals("今天也要开心"));
        assertEquals("程序员", text(again, R.id.job_tv));
        // The photo list shows two items after one photo was added.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.photo_rv)).getAdapter().getItemCount());
        assertTrue(u.fields.getAsJsonArray("vod").get(0).getAsJsonObject().get("play_url").getAsString().endsWith(".mp4"));
    }

    @Test
    public void profileRules() {
        User u = Screens.fresh(0);
        Activity main = mine();
        click(main.findViewById(R.id.u_head_image1));
        Activity edit = open(UserSetting_activity.class, nextStarted(main));
        waitFor("profile", () -> text(edit, R.id.nick_name_edt).equals(u.str("nick_name")));
        click(edit.findViewById(R.id.sign_tv));
        Activity sign = open(ChangeSignActivity.class, nextStarted(edit));
        // A sign with a platform-banned word is refused, and its screen stays open.
        type(sign, R.id.sign_tv, "来玩赌博游戏");
        click(sign.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("内容包含平台敏感词，请重新编辑!", lastToast());
        assertFalse(sign.isFinishing());

        // A nickname of one space counts as empty and is refused.
        type(edit, R.id.nick_name_edt, " ");
        click(edit.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("昵称不能为空", lastToast());
        click(edit.findViewById(R.id.love_tv));
        Activity labels = open(LabelActivity.class, nextStarted(edit));
        // Three labels are refused, because exactly four are required.
        tap(labels, R.id.label_rv, 3);
        click(labels.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("请选择4个标签", lastToast());
        // Neither refused value reached the store, so sign and love are both still empty.
        assertEquals("", u.str("sign") + u.str("love"));
    }

    @Test
    public void changePhone() {
        User u = Screens.fresh(0);
        String old = u.phone, phone = newPhone();
        Activity settings = settings();
        click(settings.findViewById(R.id.phone_layout));
        Activity change = open(Change_Phone_Activity.class, nextStarted(settings));
        // The change screen starts with the current number filled in.
        assertEquals(old, text(change, R.id.phone_edt));
        type(change, R.id.phone_edt, phone);
        click(change.findViewById(R.id.get_code_tv));
        // Waits until the stub server has sent a code to the new number, then types that code.
        waitFor("sms code", () -> store().smsCode(phone) != null);
        type(change, R.id.code_edt, store().smsCode(phone));
        click(change.findViewById(R.id.submit_tv));
        Activity bind = open(Binding_Activity.class, nextStarted(change));
        assertEquals(phone, text(bind, R.id.phone_tv));
        click(bind.findViewById(R.id.submit_tv));
        waitFor("bound", bind::isFinishing);
        assertEquals("验证成功", lastToast());
        // The same User object now carries the new number, and the old number finds no user.
        assertEquals(phone, u.phone);
        assertNull(store().userByPhone(old));
    }

    @Test
    public void changePhoneRules() {
        Screens.fresh(0);
        Activity settings = settings();
        click(settings.findViewById(R.id.phone_layout));
        Activity change = open(Change_Phone_Activity.class, nextStarted(settings));
        // 13800000002 belongs to another account. The first submit, with no code, is refused on
        // the spot.
        type(change, R.id.phone_edt, "13800000002");
        click(change.findViewById(R.id.submit_tv));
        assertEquals("请输入验证码", lastToast());
        // Any code here passes the local check. The binding screen then gets 该手机号已被其他账号绑定 from the
        // server.
        type(change, R.id.code_edt, "1");
        click(change.findViewById(R.id.submit_tv));
        Activity taken = open(Binding_Activity.class, nextStarted(change));
        click(taken.findViewById(R.id.submit_tv));
        waitFor("taken", () -> "该手机号已被其他账号绑定".equals(lastToast()));
        type(change, R.id.phone_edt, newPhone());
        // A free number with a code the server did not send is refused with 验证码错误, and the screen
        // stays open.
        type(change, R.id.code_edt, "000000");
        click(change.findViewById(R.id.submit_tv));
        Activity wrong = open(Binding_Activity.class, nextStarted(change));
        click(wrong.findViewById(R.id.submit_tv));
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));
        assertFalse(wrong.isFinishing());
    }

    @Test
    public void aboutFeedbackAndHelp() {
        User u = Screens.fresh(0);
        Activity settings = settings();
        click(settings.findViewById(R.id.about_layout));
        Activity about = open(About_Activity.class, nextStarted(settings));
        click(about.findViewById(R.id.code_tv));
        // With the seed's version, the version check reports it is the latest.
        assertEquals("已是最新版本", text(about, R.id.code_tv));

        click(about.findViewById(R.id.fk_layout));
        Activity feedback = open(FeedBackActivity.class, nextStarted(about));
        click(feedback.findViewById(R.id.submit_tv));
        assertEquals("请选择反馈类型", lastToast());
        click(feedback.findViewById(R.id.type_tv));
        // The first feedback type in the popup is picked. Submitting without a type is refused
        // first.
        click(latestPopup().getContentView().findViewById(R.id.tv_1));
        type(feedback, R.id.content_edt, "希望增加夜间模式");
        click(feedback.findViewById(R.id.submit_tv));
        // Waits for the thanks popup, whose OK button closes the feedback screen.
        waitFor("thanks", () -> latestPopup().getContentView().findViewById(R.id.ok_tv) != null);
        click(latestPopup().getContentView().findViewById(R.id.ok_tv));
        assertTrue(feedback.isFinishing());
        JsonObject f = store().feedback.get(store().feedback.size() - 1);
        // The last feedback record must hold this user's id, the type shown and the content,
        // compared as one joined string.
        assertEquals(u.id + text(feedback, R.id.type_tv) + "希望增加夜间模式",
                f.get("user_id").getAsInt() + f.get("type").getAsString() + f.get("content").getAsString());

        Activity help = fromMine(Help_Activity.class, R.id.help_center_layout);
        // The first help entry opens a detail screen titled 帮助.
        tap(help, R.id.help_bottom_rv, 1);
        Activity detail = open(Help_Detail_Activity.class, nextStarted(help));
        assertEquals("帮助", text(detail, R.id.activity_title_include_center_tv));

        // A newer version on the server: the next start learns it, and 关于 offers it.
        JsonObject version = store().seed.getAsJsonObject("version");
        // Raises the seed's version so the next start sees an update. The finally block puts back
        // versionCode 1 and an empty detail, because the seed is shared with later tests.
        version.addProperty("versionCode", 2);
        version.addProperty("detail", "修复了一些问题");
        try {
            login(u.phone);
            Activity set = settings();
            click(set.findViewById(R.id.about_layout));
            Activity newer = open(About_Activity.class, nextStarted(set));
            click(newer.findViewById(R.id.code_tv));
            assertTrue(latestPopup().isShowing());
        } finally {
            version.addProperty("versionCode", 1);
            version.addProperty("detail", "");
        }
    }

    @Test
    public void closeAccountThenReactivateAtLogin() {
        String phone = newPhone();
        // Signs up with a password and gives the user a nickname before signing in with both.
        AccountJobsTest.signUp(phone, "abc123");
        User u = store().userByPhone(phone);
        u.fields.addProperty("nick_name", "注销者");
        startAndSignIn(phone, "abc123");
        Activity set = settings();
        click(set.findViewById(R.id.logout_layout));
        // add_friend_tv is the popup's confirm button. Confirming closes the account and the
        // settings screen.
        click(latestPopup().getContentView().findViewById(R.id.add_friend_tv));
        waitFor("account closed", set::isFinishing);
        // Closing the account sets MainActivity.changNum to 1 and clears the stored token.
        assertEquals(1, MainActivity.changNum);
        assertEquals("", Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token"));

        // The main screen started after closing the account. Its tab 3 leads, through the login
        // choice, to the login form.
        MainActivity after = opened(set, MainActivity.class);
        click(after.findViewById(R.id.main_tab3));
        Change_Login_Activity choose = opened(after, Change_Login_Activity.class);
        click(choose.findViewById(R.id.login_tv));
        Login_Activity l = opened(choose, Login_Activity.class);
        type(l, R.id.login_phone_edt, phone);
        // The password goes into the code field, and the agreement box must be checked for the
        // login tap to count.
        type(l, R.id.login_code_edt, "abc123");
        ((CheckBox) l.findViewById(R.id.xy_box)).setChecked(true);
        click(l.findViewById(R.id.login_tv));
        // Signing in to a closed account shows the same popup with its button relabelled 激活.
        waitFor("the reactivation prompt", () -> "激活".equals(
                ((TextView) latestPopup().getContentView().findViewById(R.id.add_friend_tv)).getText().toString()));
        click(latestPopup().getContentView().findViewById(R.id.add_friend_tv));
        // After reactivation the user must sign in again, and this time a token is stored.
        waitFor("reactivated", () -> "激活成功请重新登录".equals(lastToast()));
        click(l.findViewById(R.id.login_tv));
        waitFor("logged in", () -> !Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token").isEmpty());
    }

    /** 添加, then online or offline skills, then category i: that skill's application form. */
    static Activity skillForm(Activity mine, int kind, int i) {
        // kind is the id of the online or offline button. i is a zero-based category index, and
        // the wait needs more than i rows before tapping one.
        click(mine.findViewById(R.id.add_qualifications_tv));
        Activity kinds = open(Add_Skill_Activity.class, nextStarted(mine));
        click(kinds.findViewById(kind));
        Activity cats = open(Add_Qualifications_Activity.class, nextStarted(kinds));
        RecyclerView catList = cats.findViewById(R.id.qualification_rv);
        waitFor("categories", () -> catList.getChildCount() > i);
        click(catList.getChildAt(i));
        return open(Add_Detail_Acticity.class, nextStarted(cats));
    }

    /** 我的 in the app's own mode (is_mkf, as VERSION sets it): the screen its row starts. */
    static <T extends Activity> T fromMine(Class<T> type, int row) {
        // Opens the main screen on tab 3, taps the given row, and builds the screen it started,
        // cast to the asked type.
        MainActivity main = Screens.main(3);
        click(main.findViewById(row));
        return type.cast(open(type, nextStarted(main)));
    }

    /**
     * Reads a TextView in the first row only. It assumes the list has at least one laid-out row.
     */
    static String row(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of a TextView by id in the given activity.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
