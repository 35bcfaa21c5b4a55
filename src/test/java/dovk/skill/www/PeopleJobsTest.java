/*
 * Robolectric tests for the people screens of the main app. They cover feed posts and likes, the
 * feed filters and the payment gate, contacts search, follows and blacklist, families and their
 * join applications, and the who-likes and visitor lists. Each test seeds data through fresh, call
 * and the store() setters, signs a user in, then walks the UI from MainActivity. Every next
 * activity is built from the intent the previous one started, and results are polled with waitFor
 * because replies arrive later. unpaid and pays set up the payment state the feed tests depend on,
 * while contacts and manage are shared routes into the contacts and family-management screens.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ypx.imagepicker.PickHelperActivity;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.msg.AllLikeActivity;
import dovk.skill.www.view.activity.msg.Change_Friend_Actiivty;
import dovk.skill.www.view.activity.msg.Contacts_Activity;
import dovk.skill.www.view.activity.msg.ConversationActivity;
import dovk.skill.www.view.activity.msg.Family_Crowd_Activity;
import dovk.skill.www.view.activity.msg.Family_Manage_Actiivty;
import dovk.skill.www.view.activity.msg.Family_Msg_Activity;
import dovk.skill.www.view.activity.msg.Manage_Friend_Actiivty;
import dovk.skill.www.view.activity.msg.Search_Add_Friend_Activity;
import dovk.skill.www.view.activity.msg.TagsList2DetailActivity;
import dovk.skill.www.view.activity.newActivity.Fragment_Mine_New;
import dovk.skill.www.view.fragment.main.LikeTwoFragment;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Attention;
import dovk.skill.www.view.activity.user.LookMeActivity;
import dovk.skill.www.view.activity.user.User_Setting_Activity;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Blacklist;
import dovk.skill.www.view.fragment.main.contacts.Fragment_Family;
import dovk.skill.www.view.activity.msg.TagsListActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.user.DynamicActivity;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment1;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment2;
import dovk.skill.www.view.fragment.main.order.DtFragment;
import dovk.skill.www.view.fragment.main.usermanagement.LikeFragment;
import dovk.skill.www.view.fragment.main.order.DtParentFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest extends Screens {

    /** A new man who has not paid yet, signed in: the hall shows him the 动态 tab. */
    static User unpaid() {
        // Unlike the new-mode account, this one already has a nickname when it signs in.
        User u = newAccount("新人", 1);
        login(u.phone);
        return u;
    }

    /** The user pays: the server's welcome notice reaches the open app, which then takes the user as paid. */
    static void pays(User u) {
        // The store marks the user paid, then posts a system notice of type join. Waiting until
        // is_pay reads 1 in shared preferences keeps later steps from running before the app has
        // taken the notice in.
        store().setPaid(u.id, true);
        store().notice(u.id, "system", "欢迎加入", "{\"type\":\"join\",\"data\":\"\"}");
        waitFor("the welcome notice", () -> Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_pay", 0) == 1);
    }

    @Test
    public void f1_feedLikeAndPost() throws Exception {
        fresh(2);
        // A post exists before the new user signs in, so the feed has a post beyond row 0.
        call("ADDPOST", "title=看海去&imgs=");
        User me = unpaid();
        MainActivity main = main(1);
        DtFragment all = fragment(main.getSupportFragmentManager(), DtFragment.class, "全国");
        RecyclerView feed = all.getView().findViewById(R.id.dy_rv);
        // Row 0 of the feed opens the likes list, so posts start at row 1, and more than one item
        // means at least one post loaded.
        waitFor("the posts", () -> feed.getAdapter().getItemCount() > 1);
        View post = row(feed, 1);
        String title = text(post, R.id.content_tv);
        // The count is read as an int before the tap and the row is re-read on each poll. For
        // example, "4" before the tap must become "5"; likes + 1 + "" adds first, then makes a
        // string.
        int likes = Integer.parseInt(text(post, R.id.dz_tv));
        click(post.findViewById(R.id.dz_tv));
        waitFor("the like", () -> text(row(feed, 1), R.id.dz_tv).equals(likes + 1 + ""));

        click(row(feed, 0));
        TagsListActivity likesList = Robolectric.buildActivity(TagsListActivity.class, nextStarted(main)).setup().get();
        // Tab 1 holds TagsListFragment2, the posts this user liked, and the post just liked must
        // be first.
        tab(likesList.findViewById(R.id._slide_tl), 1);
        RecyclerView liked = list(likesList, TagsListFragment2.class, null);
        waitFor("the posts I liked", () -> liked.getAdapter().getItemCount() > 0);
        assertEquals(title, text(row(liked, 0), R.id.content_tv));

        // Paying (the "join" notice sets is_pay) opens posting.
        pays(me);
        // The sort_tv button of DtParentFragment opens posting once the user has paid.
        click(fragment(main.getSupportFragmentManager(), DtParentFragment.class, null).getView().findViewById(R.id.sort_tv));
        DynamicActivity publish = Robolectric.buildActivity(DynamicActivity.class, nextStarted(main)).setup().get();
        click(publish.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("请输入动态内容", lastToast());
        RecyclerView pictures = publish.findViewById(R.id.phone_rv);
        // Tapping the first grid cell opens the picker. A three-byte file is returned for the
        // picker's started intent, and the grid reaching 2 items shows the upload was added.
        click(row(pictures, 0));
        PickHelperActivity picker = Robolectric.buildActivity(PickHelperActivity.class, nextStarted(publish)).setup().get();
        File photo = new File(publish.getCacheDir(), "sea.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the upload", () -> pictures.getAdapter().getItemCount() == 2);
        type(publish, R.id.create_edt, "海边的日落");
        click(publish.findViewById(R.id.activity_title_include_right_tv));
        waitFor("the post", publish::isFinishing);

        later();
        ((SmartRefreshLayout) all.getView().findViewById(R.id.refreshFind)).autoRefresh();
        waitFor("my post on top", () -> feed.getAdapter().getItemCount() > 1 && text(row(feed, 1), R.id.content_tv).equals("海边的日落"));
        click(row(feed, 1));
        TagsList2DetailActivity detail = Robolectric.buildActivity(TagsList2DetailActivity.class, nextStarted(main)).setup().get();
        waitFor("the post", () -> text(detail.getWindow().getDecorView(), R.id.content_tv).equals("海边的日落"));
        // The detail screen's image list must hold the one uploaded picture.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.im_rv)).getAdapter().getItemCount());

        later();
        // The report icon on the user's own post opens a popup whose item_popupwindows_Photo entry
        // deletes the post. The delete must report "删除成功" and the post must leave row 1.
        click(row(feed, 1).findViewById(R.id.jubao_iv));
        tap(popup(), R.id.item_popupwindows_Photo);
        waitFor("the delete", () -> "删除成功".equals(lastToast()));
        waitFor("the feed without it", () -> !text(row(feed, 1), R.id.content_tv).equals("海边的日落"));
    }

    @Test
    public void f1_filtersAndLikesOfMyPosts() throws Exception {
        User me = fresh(1);
        call("ADDPOST", "title=第一条动态&imgs=");
        login("13800000003");
        // A second account likes the newest post: POSTUP gets the id of the first entry in
        // data.data of the DYLIST page 1 reply, and TagsListFragment1 later lists that like.
        String feed = call("DYLIST", "page=1");
        call("POSTUP", "id=" + JsonParser.parseString(feed).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        // The user is set unpaid but given a member time 86400 seconds, one day, past now in epoch
        // seconds.
        store().setPaid(me.id, false);
        store().setMemberTime(me.id, System.currentTimeMillis() / 1000 + 86400);
        // The location is set to the city whose posts the near filter is expected to return.
        NeedsJobsTest.locate("深圳市");
        login(me.phone);
        MainActivity main = main(1);
        DtParentFragment dt = fragment(main.getSupportFragmentManager(), DtParentFragment.class, null);
        RecyclerView all = fragment(main.getSupportFragmentManager(), DtFragment.class, "全国").getView().findViewById(R.id.dy_rv);
        waitFor("the posts", () -> all.getAdapter().getItemCount() > 1);

        click(row(all, 0));
        TagsListActivity likes = Robolectric.buildActivity(TagsListActivity.class, nextStarted(main)).setup().get();
        RecyclerView likedMine = list(likes, TagsListFragment1.class, null);
        waitFor("who liked my posts", () -> likedMine.getAdapter().getItemCount() == 1);
        assertEquals("小鹿 赞了你的动态", text(row(likedMine, 0), R.id.name_tv));

        later();
        // The gender popup's tv_2 must narrow the feed to the row-0 item plus the seeded post, and
        // label all_tv "(男生)".
        click(dt.getView().findViewById(R.id.all_layout));
        tap(popup(), R.id.tv_2);
        waitFor("the men's posts", () -> all.getAdapter().getItemCount() == 2);
        assertEquals("第一条动态", text(row(all, 1), R.id.content_tv));
        assertEquals("(男生)", text(dt.getView(), R.id.all_tv));

        // While unpaid, choosing jin_tv in the near popup must open Login_Pay_Activity instead of
        // filtering.
        click(dt.getView().findViewById(R.id.near_layout));
        tap(popup(), R.id.jin_tv);
        assertEquals(Login_Pay_Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        // After paying, tv_3 switches the "附近" fragment to posts of the set city, and its first
        // post row must show the expected text.
        pays(me);
        click(dt.getView().findViewById(R.id.near_layout));
        tap(popup(), R.id.tv_3);
        RecyclerView near = fragment(main.getSupportFragmentManager(), DtFragment.class, "附近").getView().findViewById(R.id.dy_rv);
        waitFor("the women's posts of 深圳市", () -> near.getAdapter().getItemCount() == 2);
        assertEquals("周末有人一起看电影吗", text(row(near, 1), R.id.content_tv));
    }

    /** 我的 → 通讯录. */
    static Contacts_Activity contacts(MainActivity main) {
        // The blank_layout entry of the mine fragment opens contacts, built from main's started
        // intent.
        click(fragment(main.getSupportFragmentManager(), Fragment_Mine_New.class, null).getView().findViewById(R.id.blank_layout));
        return Robolectric.buildActivity(Contacts_Activity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void g1_searchFollowAndBlacklist() throws Exception {
        fresh(1);
        // One follow and one blacklist entry are seeded before the app opens, so each tab is
        // expected to show one row.
        call("FOLLOW", "id=" + RewardJobsTest.seeded(3));
        call("ADDBLACK", "id=" + RewardJobsTest.seeded(1));
        MainActivity main = main(3);
        Contacts_Activity contacts = contacts(main);
        click(contacts.findViewById(R.id.activity_title_include_right_tv));
        Search_Add_Friend_Activity search = Robolectric.buildActivity(Search_Add_Friend_Activity.class, nextStarted(contacts)).setup().get();
        // Searching with an empty field must only prompt for input.
        click(search.findViewById(R.id.search_iv));
        assertEquals("请输入搜索内容", lastToast());

        RecyclerView follows = fragment(contacts.getSupportFragmentManager(), Fragment_Attention.class, null).getView().findViewById(R.id.attention_iv);
        waitFor("my follows", () -> follows.getAdapter().getItemCount() == 1);
        assertEquals("小鹿", text(row(follows, 0), R.id.name_tv));

        tab(contacts.findViewById(R.id.contacts_tab), 1);
        RecyclerView blacklist = fragment(contacts.getSupportFragmentManager(), Fragment_Blacklist.class, null).getView().findViewById(R.id.attention_iv);
        waitFor("my blacklist", () -> blacklist.getAdapter().getItemCount() == 1);
        click(row(blacklist, 0).findViewById(R.id.remove_tv));
        // The toast and the empty list are checked in the same poll, so both must hold at once.
        waitFor("the removal", () -> "已移出黑名单".equals(lastToast()) && blacklist.getAdapter().getItemCount() == 0);
    }

    /** The family chat a group conversation opens, then its management screen. */
    static ActivityController<Family_Manage_Actiivty> manage(Activity from) {
        // Builds the conversation from the intent from started. Its right title button opens
        // family management, and the controller is returned so a caller can drive its lifecycle.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, nextStarted(from)).setup().get();
        click(chat.findViewById(R.id.activity_title_include_right_tv));
        return Robolectric.buildActivity(Family_Manage_Actiivty.class, nextStarted(chat)).setup();
    }

    @Test
    public void g3_createAndManageAFamily() throws Exception {
        User me = fresh(1);
        call("FOLLOW", "id=" + RewardJobsTest.seeded(3));
        MainActivity main = main(3);
        Contacts_Activity contacts = contacts(main);
        click(contacts.findViewById(R.id.create_tv));
        Change_Friend_Actiivty friends = Robolectric.buildActivity(Change_Friend_Actiivty.class, nextStarted(contacts)).setup().get();
        // Confirming with no member chosen must prompt for members.
        click(friends.findViewById(R.id.commit_tv));
        assertEquals("请选择群成员", lastToast());
        ListView list = friends.findViewById(R.id.sortlist);
        // The one followed account is the only friend offered, and its checkbox is ticked before
        // creating.
        waitFor("my friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.sort_check_cb));
        click(friends.findViewById(R.id.commit_tv));
        waitFor("the new family", () -> "创建成功".equals(lastToast()));

        Family_Manage_Actiivty family = manage(friends).get();
        RecyclerView members = family.findViewById(R.id.member_rv);
        // The new family must list four member cells and default its name to the owner's nickname
        // followed by "的家族".
        waitFor("the members", () -> members.getAdapter().getItemCount() == 4);
        assertEquals(me.str("nick_name") + "的家族", text(family.getWindow().getDecorView(), R.id.family_name_edt));
        // The member cell at index 2 opens the removal screen, which must offer two members.
        // Ticking the second and confirming finishes that screen.
        click(row(members, 2).findViewById(R.id.member_image));
        Manage_Friend_Actiivty remove = Robolectric.buildActivity(Manage_Friend_Actiivty.class, nextStarted(family)).setup().get();
        RecyclerView candidates = remove.findViewById(R.id.friend_rv);
        waitFor("the members", () -> candidates.getAdapter().getItemCount() == 2);
        click(row(candidates, 1).findViewById(R.id.check_cb));
        click(remove.findViewById(R.id.activity_title_include_right_tv));
        waitFor("the removal", remove::isFinishing);
        // The new name is saved by leaving through the left title button, and the screen finishing
        // marks the save.
        type(family, R.id.family_name_edt, "夜跑家族");
        click(family.findViewById(R.id.activity_title_include_left_iv));
        waitFor("the new name", family::isFinishing);

        Contacts_Activity again = contacts(main);
        // Tab 2 lists families, and the renamed family must be the only one.
        tab(again.findViewById(R.id.contacts_tab), 2);
        RecyclerView families = fragment(again.getSupportFragmentManager(), Fragment_Family.class, null).getView().findViewById(R.id.attention_iv);
        waitFor("my families", () -> families.getAdapter().getItemCount() == 1);
        assertEquals("夜跑家族", text(row(families, 0), R.id.name_tv));
    }

    @Test
    public void g3_joinApplications() {
        as("13800000001");
        User_Setting_Activity settings = settings();
        click(settings.findViewById(R.id.conference_layout));
        Family_Crowd_Activity crowd = Robolectric.buildActivity(Family_Crowd_Activity.class, nextStarted(settings)).setup().get();
        RecyclerView families = crowd.findViewById(R.id.crowd_rv);
        waitFor("my families", () -> families.getAdapter().getItemCount() == 1);
        click(row(families, 0));
        ActivityController<Family_Manage_Actiivty> manage = manage(crowd);
        Family_Manage_Actiivty family = manage.get();
        // The right title button's text turning to "加入申请" shows that the family has loaded, so the
        // button can be used.
        waitFor("the family", () -> text(family.getWindow().getDecorView(), R.id.activity_title_include_right_tv).equals("加入申请"));
        click(family.findViewById(R.id.activity_title_include_right_tv));
        Family_Msg_Activity applications = Robolectric.buildActivity(Family_Msg_Activity.class, nextStarted(family)).setup().get();
        RecyclerView rows = applications.findViewById(R.id.family_msg_rv);
        // Two applications are pending. Approving the first must leave one and refusing the other
        // must leave none, each with its own toast.
        waitFor("the applications", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("阿杰", text(row(rows, 0), R.id.name_tv));
        later();
        click(row(rows, 0).findViewById(R.id.consent_tv));
        waitFor("the approval", () -> "已加入家族".equals(lastToast()) && rows.getAdapter().getItemCount() == 1);
        later();
        click(row(rows, 0).findViewById(R.id.neglect_tv));
        waitFor("the refusal", () -> "已拒绝".equals(lastToast()) && rows.getAdapter().getItemCount() == 0);
        // Pausing and resuming the management screen reloads its members, which must number four
        // after the one approval.
        manage.pause().resume();
        waitFor("the new member", () -> ((RecyclerView) family.findViewById(R.id.member_rv)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void g2_whoLikesWhom() throws Exception {
        User me = fresh(1);
        User moon = fresh(2);
        // The second account gets a nickname and is_real before it follows the first user and
        // opens that user's info, so it appears as a fan and a visitor.
        moon.fields.addProperty("nick_name", "小月");
        moon.fields.addProperty("is_real", 1);
        call("FOLLOW", "id=" + me.id);
        call("USERINFO", "id=" + me.id);
        // The first user is given a member time one day ahead before signing in.
        store().setMemberTime(me.id, System.currentTimeMillis() / 1000 + 86400);
        as(me.phone);
        MainActivity main = main(3);
        Contacts_Activity contacts = contacts(main);
        // Tab 3 lists who likes the user, and each row holds a nested like_rv whose cells are
        // people.
        tab(contacts.findViewById(R.id.contacts_tab), 3);
        RecyclerView likesMe = list(contacts, LikeFragment.class, null);
        waitFor("who likes me", () -> likesMe.getAdapter().getItemCount() == 1);
        View fanCell = row(row(likesMe, 0).findViewById(R.id.like_rv), 0);
        assertEquals("小月", text(fanCell, R.id.name_tv));
        click(fanCell.findViewById(R.id.like_iv));
        // Following back is shown by like_iv now drawing R.mipmap.quliaot, and the cell is looked
        // up again on each poll.
        waitFor("the follow back", () -> shadowOf(((ImageView) row(row(likesMe, 0).findViewById(R.id.like_rv), 0)
                .findViewById(R.id.like_iv)).getDrawable()).getCreatedFromResId() == R.mipmap.quliaot);

        Contacts_Activity again = contacts(main);
        // Tab 4 lists whom the user likes, and all_tv opens the full list, whose first cell must
        // show the followed account with the nvzricon badge.
        tab(again.findViewById(R.id.contacts_tab), 4);
        RecyclerView liked = list(again, LikeTwoFragment.class, null);
        waitFor("whom I like", () -> liked.getAdapter().getItemCount() == 1);
        click(row(liked, 0).findViewById(R.id.all_tv));
        AllLikeActivity all = Robolectric.buildActivity(AllLikeActivity.class, nextStarted(again)).setup().get();
        View cell = row(all.findViewById(R.id.alllike_rv), 0);
        assertEquals("小月", text(cell, R.id.name_tv));
        assertEquals(R.mipmap.nvzricon, shadowOf(((ImageView) cell.findViewById(R.id.vip_iv)).getDrawable()).getCreatedFromResId());
        // The visitors screen opens from the mine tab. The one visitor must show with its vip icon
        // visible, and clearing through the popup finishes the screen.
        LookMeActivity lookers = MeJobsTest.fromMine(LookMeActivity.class, R.id.look_me_layout);
        RecyclerView visitors = lookers.findViewById(R.id.look_rv);
        waitFor("who looked at me", () -> visitors.getAdapter().getItemCount() == 1);
        View visitor = row(row(visitors, 0).findViewById(R.id.like_rv), 0);
        assertEquals("小月", text(visitor, R.id.name_tv));
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.vip_iv).getVisibility());
        click(lookers.findViewById(R.id.title_right_tv));
        tap(popup(), R.id.clean_tv);
        waitFor("the visitors cleared", lookers::isFinishing);
        RecyclerView none = MeJobsTest.fromMine(LookMeActivity.class, R.id.look_me_layout).findViewById(R.id.look_rv);
        // After reopening, the test waits until OkGo has no running calls, then idles the main
        // looper so their replies are delivered before the empty list is asserted.
        waitFor("the replies", () -> OkGo.getInstance().client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, none.getAdapter().getItemCount());
    }
}
