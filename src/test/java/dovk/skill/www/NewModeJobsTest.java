/*
 * Robolectric tests that drive the app's new mode (is_mkf off) end to end through its screens.
 * newMode registers a fresh account through two launches, login, profile completion and the
 * skipped real-person check, and each test starts from the NewMainActivity it returns. Tests move
 * between screens with open, which checks the class of the last started intent before building it,
 * and read views with text. pick feeds seed images back into the app. The tests share the store
 * returned by store(): newMode turns its mkf flag off for one launch only, and c1 and c2 compare
 * what screens show with the users it holds.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ylx.a.library.YAMainActivity;
import com.ypx.imagepicker.PickHelperActivity;

import dovk.skill.www.bean.NewUserBean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Change_Login_Activity;
import dovk.skill.www.view.activity.login.CompleteActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.True_Verify_Activity;
import dovk.skill.www.view.activity.newActivity.AttentionActivity;
import dovk.skill.www.view.activity.newActivity.CreateActivity;
import dovk.skill.www.view.activity.newActivity.Fragment_Mine_New;
import dovk.skill.www.view.activity.newActivity.HuaTiActivity;
import dovk.skill.www.view.activity.newActivity.NewMainActivity;
import dovk.skill.www.view.activity.newActivity.TopicDetailActivity;
import dovk.skill.www.view.activity.newActivity.TopicListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

/** Jobs C1–C5: the new-mode tabs (is_mkf off). */
@RunWith(RobolectricTestRunner.class)
public class NewModeJobsTest extends FeedSupport {

    /**
     * The new mode as a woman who registers meets it: the app started while is_mkf was on (the login
     * chooser), started again once the server turned it off (the decoy screen), then the password
     * login of an account without a nickname, 完善资料 and the real-person check skipped.
     */
    static NewMainActivity newMode(String nick) throws IOException {
        // The account starts with an empty nickname, so completing the profile later supplies the
        // one each test passes in.
        User u = newAccount("", 2);
        // The first launch runs with mkf still on, so agreeing to the popup leads to the login
        // chooser; that chooser is kept so the flow can continue from it later.
        AppLoading first = Robolectric.buildActivity(AppLoading.class).setup().get();
        waitFor("the agreement", () -> popup() != null);
        agree(first);
        Change_Login_Activity choose = opened(first, Change_Login_Activity.class);
        // Only the second launch sees mkf off, and it must land on YAMainActivity; restoring the
        // flag in finally keeps the store from being left with mkf off when that check fails.
        store().setMkf(false);
        try {
            ActivityController<AppLoading> again = Robolectric.buildActivity(AppLoading.class).setup();
            opened(again.get(), YAMainActivity.class);
            // The decoy launch is torn down before login resumes on the chooser built during the
            // first launch.
            again.pause().stop().destroy();
        } finally {
            store().setMkf(true);
        }
        click(choose.findViewById(R.id.login_tv));
        Login_Activity login = opened(choose, Login_Activity.class);
        type(login, R.id.login_phone_edt, u.phone);
        type(login, R.id.login_code_edt, "123456");
        ((CheckBox) login.findViewById(R.id.xy_box)).setChecked(true);
        click(login.findViewById(R.id.login_tv));
        CompleteActivity done = opened(login, CompleteActivity.class);
        click(done.findViewById(R.id.comple_iv));
        pick(done, "avatar1.png");
        // The latest dialog right after the pick is taken as the upload dialog, and it is polled
        // until it closes so the nickname is typed only after the avatar upload ends.
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor("avatar upload", () -> !uploading.isShowing());
        type(done, R.id.nick_name_edt, nick);
        // The birthday layout opens a picker, and its "确定" button accepts the date it shows before
        // the form is submitted.
        click(done.findViewById(R.id.birthday_layout));
        click(Screens.withText(done.getWindow().getDecorView(), "确定"));
        click(done.findViewById(R.id.login_tv));
        True_Verify_Activity check = opened(done, True_Verify_Activity.class);
        click(check.findViewById(R.id.tiaoguo_tv));
        return opened(check, NewMainActivity.class);
    }

    /**
     * Asserts that the last intent started from from names exactly type, then builds and sets up
     * that activity with the same intent so its extras reach the new screen; a mismatch fails
     * before any activity is created.
     */
    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static String text(View root, int id) {
        // Casts the view found under root to TextView, so an id of another view type throws
        // ClassCastException and an absent id throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void c1_homeBannerTopicsAndDetail() throws IOException {
        NewMainActivity main = newMode("看话题");
        ViewPager banner = main.findViewById(R.id.recycler);
        // The banner pager is found under R.id.recycler, and it must end up with an adapter of
        // exactly two pages.
        waitFor("banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // Tapping the first home topic opens TopicListActivity, which open checks from main's
        // started intent.
        click(list(main.findViewById(R.id.first_vp), R.id.first_child_rv, 6).getChildAt(0));
        TopicListActivity topics = open(TopicListActivity.class, main);
        RecyclerView rows = list(topics.findViewById(R.id.first_vp), R.id.first_child_rv, 5);
        View row = null;
        NewUserBean poster = null;
        // Walks the rows from the top until one shows a nickname that belongs to one stored user
        // and that user is also in AppLoading.newUserBeanList. Because row is assigned in the text
        // call before continue, it is still the poster's row when the loop ends. For example, if
        // row 0 shows a nickname two stored users share, that row is skipped, and if row 1
        // matches, poster is its bean.
        for (int i = 0; poster == null; i++) {
            String shown = text(row = rows.getChildAt(i), R.id.name_tv);
            if (store().users().stream().filter(s -> s.str("nick_name").equals(shown)).count() > 1) continue; // a name others share
            // Bean ids are compared as strings, so the stored numeric id gets "" appended.
            poster = AppLoading.newUserBeanList.stream()
                    .filter(u -> store().users().stream().anyMatch(s -> s.str("nick_name").equals(shown) && u.getId().equals(s.id + "")))
                    .findFirst().orElse(null);
        }
        String name = text(row, R.id.name_tv);
        // The topic opened from the home list must label its rows with this text.
        assertEquals("# “看电影”", text(row, R.id.topic_tv));
        click(row);
        TopicDetailActivity detail = open(TopicDetailActivity.class, topics);
        assertEquals(name, text(detail.getWindow().getDecorView(), R.id.name_tv));
        // The detail screen must show the bean's like count as is, and one list item for each
        // message the bean counts in its msg_listSize string.
        assertEquals(poster.getLike_num(), text(detail.getWindow().getDecorView(), R.id.topicxih_tv));
        assertEquals(Integer.parseInt(poster.getMsg_listSize()),
                list(detail.getWindow().getDecorView(), R.id.first_child_rv, 1).getAdapter().getItemCount());
    }

    @Test
    public void c2_planeRandomUserThenPrivateChat() throws IOException {
        NewMainActivity main = newMode("放飞机");
        click(main.findViewById(R.id.main_tab1));
        View plane = ((ViewGroup) main.findViewById(R.id.plane_layout)).getChildAt(0);
        // The plane is clicked again on every poll rather than once, so the wait ends on the first
        // tap that leaves a popup showing.
        waitFor("the plane's popup", () -> {
            plane.performClick();
            return popup() != null && popup().isShowing();
        });
        View pop = popup().getContentView();
        String name = text(pop, R.id.name_tv);
        // The popup's action starts a private conversation, and both its targetId, looked up in
        // the store, and its title must match the nickname the popup showed.
        click(pop.findViewById(R.id.cancel_reason_layout));
        Uri chat = nextStarted(main).getData();
        assertEquals("/conversation/private", chat.getPath());
        assertEquals(name, store().user(Integer.parseInt(chat.getQueryParameter("targetId"))).str("nick_name"));
        assertEquals(name, chat.getQueryParameter("title"));
    }

    /** Picks a file as the system picker would hand it back, through the stand-in picker's helper. */
    static void pick(Activity from, String seedFile) throws IOException {
        // System.nanoTime() gives each pick its own cache file, so two picks in one test do not
        // overwrite each other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + ".png");
        try (InputStream in = NewModeJobsTest.class.getResourceAsStream("/seed/" + seedFile);
             FileOutputStream out = new FileOutputStream(f)) {
            // The seed image is copied from the classpath folder /seed/ into the cache so it can
            // be handed over as a file URI.
            out.write(in.readAllBytes());
        }
        PickHelperActivity helper = open(PickHelperActivity.class, from);
        // The helper's plainly started intent is taken off first. The result is then delivered
        // against the intent it started for a result, with RESULT_OK and the copied file's URI as
        // data.
        nextStarted(helper);
        shadowOf(helper).receiveResult(shadowOf(helper).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void c3_createTopicThenListed() throws IOException {
        NewMainActivity main = newMode("话题新人");
        click(list(main.findViewById(R.id.first_vp), R.id.first_child_rv, 6).getChildAt(0));
        TopicListActivity topics = open(TopicListActivity.class, main);
        click(topics.findViewById(R.id.commit_tv));
        CreateActivity create = open(CreateActivity.class, topics);
        type(create, R.id.create_edt, "周末一起看电影吗");
        click(create.findViewById(R.id.head_iv));
        pick(create, "avatar1.png");
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitFor("avatar upload", () -> !uploading.isShowing());
        // The picture grid starts with one item. Tapping it picks banner1.png, and the count
        // reaching 2 shows the uploaded picture was added.
        RecyclerView grid = list(create.getWindow().getDecorView(), R.id.phone_rv, 1);
        click(grid.getChildAt(0));
        pick(create, "banner1.png");
        waitFor("picture upload", () -> grid.getAdapter().getItemCount() == 2);
        click(create.findViewById(R.id.activity_title_include_right_tv));
        // Publishing finishes CreateActivity with a review toast, and keeps the uploaded picture's
        // URL under the "huati" preference; that URL must start with the store's base followed by
        // "files/".
        waitFor("publish", () -> create.isFinishing());
        assertEquals("发布成功,请等待审核中", lastToast());
        String picture = Tools.getSharedPreferencesValues(create, "huati");
        assertTrue(picture, picture.startsWith(store().base + "files/"));

        // From the mine tab, the published-topics entry must list the new topic as under review.
        // The joined-topics entry, which opens HuaTiActivity as well, must list the topic joined
        // from the home list.
        click(main.findViewById(R.id.main_tab3));
        click(main.findViewById(R.id.huati_layout));
        HuaTiActivity published = open(HuaTiActivity.class, main);
        assertEquals("人工审核中", text(list(published.getWindow().getDecorView(), R.id.first_child_rv, 1).getChildAt(0), R.id.title_tv));
        click(main.findViewById(R.id.jion_huati_layout));
        HuaTiActivity joined = open(HuaTiActivity.class, main);
        assertEquals("看电影", text(list(joined.getWindow().getDecorView(), R.id.first_child_rv, 1).getChildAt(0), R.id.title_tv));
    }

    @Test
    public void c3_createChecksIntroAvatarPicture() throws IOException {
        NewMainActivity main = newMode("检查者");
        click(list(main.findViewById(R.id.first_vp), R.id.first_child_rv, 6).getChildAt(0));
        TopicListActivity topics = open(TopicListActivity.class, main);
        click(topics.findViewById(R.id.commit_tv));
        CreateActivity create = open(CreateActivity.class, topics);
        // Submitting the empty form must report the missing intro first; once an intro is typed,
        // the missing avatar is reported, so the checks run in that order.
        click(create.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("请填一句话简介", lastToast());
        type(create, R.id.create_edt, "简介");
        click(create.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("请上传头像", lastToast());
    }

    @Test
    public void c4_followedUsersEachOpensProfile() throws IOException {
        NewMainActivity main = newMode("关注者");
        RecyclerView users = list(main.findViewById(R.id.first_vp), R.id.child_v_rv, 3);
        String name = text(users.getChildAt(1), R.id.name_tv);
        // Following the second user must turn its dian_tv to "已关注", and the mine tab's follow
        // count then reads 1.
        click(users.getChildAt(1).findViewById(R.id.apply_layout));
        assertEquals("已关注", text(users.getChildAt(1), R.id.dian_tv));
        click(main.findViewById(R.id.main_tab3));
        assertEquals("1", text(main.findViewById(R.id.main_fl), R.id.attention_Tv));
        click(main.findViewById(R.id.attention_layout));
        AttentionActivity followed = open(AttentionActivity.class, main);
        View row = list(followed.getWindow().getDecorView(), R.id.first_child_rv, 1).getChildAt(0);
        assertEquals(name, text(row, R.id.name_tv));
        click(row);
        UserInfoActivity profile = open(UserInfoActivity.class, followed);
        // The profile loads after the screen opens, so the name is polled rather than asserted at
        // once.
        waitFor("profile", () -> name.equals(text(profile.getWindow().getDecorView(), R.id.name_tv)));
    }

    @Test
    public void c5_mineShowsUserAndOpensEachEntry() throws IOException {
        NewMainActivity main = newMode("我的昵称");
        // Following the first two users beforehand lets the mine tab's follow counter be checked
        // as "2".
        RecyclerView users = list(main.findViewById(R.id.first_vp), R.id.child_v_rv, 2);
        click(users.getChildAt(0).findViewById(R.id.apply_layout));
        click(users.getChildAt(1).findViewById(R.id.apply_layout));
        click(main.findViewById(R.id.main_tab3));
        // The mine view comes from the Fragment_Mine_New attached to main; get() throws if none is
        // attached.
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment_Mine_New).findFirst().get().getView();
        waitFor("nickname", () -> "我的昵称".equals(text(mine, R.id.name_tv)));
        assertEquals("2", text(mine, R.id.attention_Tv));
        int[] entries = {R.id.u_set_layout, R.id.user_xieyi_tv, R.id.user_sxieyi_tv, R.id.u_head_image1, R.id.huati_layout,
                R.id.blank_layout, R.id.attention_layout, R.id.jion_huati_layout};
        String[] screens = {"user.User_Setting_Activity", "home.WebViewActivity", "home.WebViewActivity",
                "user.UserSetting_activity", "newActivity.HuaTiActivity", "msg.Contacts_Activity",
                "newActivity.AttentionActivity", "newActivity.HuaTiActivity"};
        for (int i = 0; i < entries.length; i++) {
            click(mine.findViewById(entries[i]));
            // nextStarted takes each intent off, so the next click's check sees only its own
            // intent.
            assertEquals("dovk.skill.www.view.activity." + screens[i], nextStarted(main).getComponent().getClassName());
        }
        // The help entry is clicked on every poll until its popup shows.
        waitFor("customer service", () -> {
            click(mine.findViewById(R.id.u_help_layout));
            return popup() != null && popup().isShowing();
        });
        View service = list(popup().getContentView(), R.id.server_rv, 1).getChildAt(0);
        click(service);
        // The first service row must start a chat whose targetId equals this fixed value.
        assertEquals("wnkYa7eA", nextStarted(main).getData().getQueryParameter("targetId"));
    }
}
