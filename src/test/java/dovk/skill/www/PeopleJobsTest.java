package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ypx.imagepicker.PickHelperActivity;

import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.msg.TagsList2DetailActivity;
import dovk.skill.www.view.activity.msg.TagsListActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.user.DynamicActivity;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment1;
import dovk.skill.www.view.fragment.main.msgpackage.TagsListFragment2;
import dovk.skill.www.view.fragment.main.order.DtFragment;
import dovk.skill.www.view.fragment.main.order.DtParentFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest extends Screens {

    /** A new man who has not paid yet: the hall shows him the 动态 tab. */
    static MainActivity unpaidHall() throws Exception {
        User u = fresh(1);
        store().setPaid(u.id, false);
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_pay", 0);
        return main(1);
    }

    @Test
    public void f1_feedLikeAndPost() throws Exception {
        MainActivity main = unpaidHall();
        DtFragment all = fragment(main.getSupportFragmentManager(), DtFragment.class, "全国");
        RecyclerView feed = all.getView().findViewById(R.id.dy_rv);
        waitFor("the posts", () -> feed.getAdapter().getItemCount() > 1);
        View post = row(feed, 1);
        String title = text(post, R.id.content_tv);
        int likes = Integer.parseInt(text(post, R.id.dz_tv));
        click(post.findViewById(R.id.dz_tv));
        waitFor("the like", () -> text(row(feed, 1), R.id.dz_tv).equals(likes + 1 + ""));

        click(row(feed, 0));
        TagsListActivity likesList = Robolectric.buildActivity(TagsListActivity.class, nextStarted(main)).setup().get();
        tab(likesList.findViewById(R.id._slide_tl), 1);
        RecyclerView liked = list(likesList, TagsListFragment2.class, null);
        waitFor("the posts I liked", () -> liked.getAdapter().getItemCount() > 0);
        assertEquals(title, text(row(liked, 0), R.id.content_tv));

        // Paying (the "join" notice sets is_pay) opens posting.
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_pay", 1);
        click(fragment(main.getSupportFragmentManager(), DtParentFragment.class, null).getView().findViewById(R.id.sort_tv));
        DynamicActivity publish = Robolectric.buildActivity(DynamicActivity.class, nextStarted(main)).setup().get();
        click(publish.findViewById(R.id.activity_title_include_right_tv));
        assertEquals("请输入动态内容", lastToast());
        RecyclerView pictures = publish.findViewById(R.id.phone_rv);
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
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.im_rv)).getAdapter().getItemCount());

        later();
        click(row(feed, 1).findViewById(R.id.jubao_iv));
        tap(popup(), R.id.item_popupwindows_Photo);
        waitFor("the delete", () -> "删除成功".equals(lastToast()));
        waitFor("the feed without it", () -> !text(row(feed, 1), R.id.content_tv).equals("海边的日落"));
    }

    @Test
    public void f1_filtersAndLikesOfMyPosts() throws Exception {
        User me = fresh(1);
        me.fields.addProperty("city", "深圳市");
        call("ADDPOST", "title=第一条动态&imgs=");
        login("13800000003");
        String feed = call("DYLIST", "page=1");
        call("POSTUP", "id=" + JsonParser.parseString(feed).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id"));
        as(me.phone, 1);
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_pay", 0);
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
        click(dt.getView().findViewById(R.id.all_layout));
        tap(popup(), R.id.tv_2);
        waitFor("the men's posts", () -> all.getAdapter().getItemCount() == 2);
        assertEquals("第一条动态", text(row(all, 1), R.id.content_tv));
        assertEquals("(男生)", text(dt.getView(), R.id.all_tv));

        click(dt.getView().findViewById(R.id.near_layout));
        tap(popup(), R.id.jin_tv);
        assertEquals(Login_Pay_Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_pay", 1);
        Tools.setSharedPreferencesValues(RuntimeEnvironment.getApplication(), "is_member", "1");
        click(dt.getView().findViewById(R.id.near_layout));
        tap(popup(), R.id.tv_3);
        RecyclerView near = fragment(main.getSupportFragmentManager(), DtFragment.class, "附近").getView().findViewById(R.id.dy_rv);
        waitFor("the women's posts of 深圳市", () -> near.getAdapter().getItemCount() == 2);
        assertEquals("周末有人一起看电影吗", text(row(near, 1), R.id.content_tv));
    }
}
