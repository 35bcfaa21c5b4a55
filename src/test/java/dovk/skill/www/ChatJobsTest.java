/*
 * Drives chat and notice flows against the stub server and the RongIM client. It covers text and
 * face messages between two accounts, paying for a gift, refusing empty text, a fast-order notice
 * reaching a taker, and system and helper notices with their banner. signIn records the signed-in
 * user in me, which notice relies on; every request sends the token the app stored at sign-in.
 * history reads the signed-in user's messages from the IM client. Screens are chained by building
 * each activity from the intent the previous one started.
 */
package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dovk.skill.www.chatroom.MyConversationListFragment;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.msg.ConversationActivity;
import dovk.skill.www.view.activity.msg.SysListActivity;
import dovk.skill.www.view.activity.msg.Sys_Help_Activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

/** H1 conversations and chat, H2 notices and the incoming-message banner. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends Support {

    /** A new account (code login, a password), signed in. */
    static User newUser() {
        return signIn(newAccount("用户", 0).phone);
    }

    /** An account that starts the app and signs in with its password. */
    static User signIn(String phone) {
        // Assigns and returns in one step, so notice and the next test step address the account
        // signed in last.
        return me = login(phone);
    }

    /** The user signed in last by signIn. */
    static User me;

    /** A call the app makes, sent as the signed-in user. */
    static JsonObject post(String name, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The token the app stored at sign-in, so each call acts as the current user.
        String token = Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token");
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().header("token", token)
                .url(store().base + "api/" + name).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user's messages with target, newest first. */
    static List<Message> history(String target) {
        List<Message> list = new ArrayList<>();
        // The list holds only what onSuccess added by the time this call returns. An error leaves
        // it empty, which is why callers poll history inside waitFor.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 1000, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                list.addAll(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return list;
    }

    /** The operators' console (not here) sends the signed-in user a notice; it arrives through the IM. */
    static void notice(String from, String text, String extra) {
        store().notice(me.id, from, text, extra);
        // Waits until the newest message from the sender carries this notice's extra, so an older
        // notice from the same sender does not end the wait. Each check queries history afresh.
        waitFor("the notice", () -> !history(from).isEmpty() && extra.equals(((TextMessage) history(from).get(0).getContent()).getExtra()));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of a view of the latest popup, "" when it has no such view. */
    static String popupText(int id) {
        // A missing popup and a missing view both give "", so waits can compare text without null
        // checks.
        View v = popup() == null ? null : popup().getContentView().findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Unlike AccountJobsTest.open, checks no intent and does not idle the looper.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 消息's 官方通知: the "system" account's notices, which the conversation list leaves out. */
    static SysListActivity systemNotices() {
        // Main screen on tab index 2, which holds the message tab.
        MainActivity main = Screens.main(2);
        click(main.findViewById(R.id.sys_list_tv));
        return open(SysListActivity.class, nextStarted(main));
    }

    /** The profile's 私聊. */
    static ConversationActivity chatWith(String phone) {
        UserInfoActivity profile = FeedJobsTest.profile(phone);
        click(profile.findViewById(R.id.chat_tv));
        return open(ConversationActivity.class, nextStarted(profile));
    }

    /** 消息's conversation list. */
    static ListView conversations(MainActivity main) {
        // The conversation ListView is the second child of the fragment's root view, so a layout
        // change there breaks this lookup.
        return (ListView) ((ViewGroup) Screens.fragment(main.getSupportFragmentManager(), MyConversationListFragment.class, null).getView()).getChildAt(1);
    }

    static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row must be
        // on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void h1_chatBetweenTwoUsers() {
        User a = newUser();
        // The account id makes the nickname unique, so the recipient's row can be matched exactly.
        a.fields.addProperty("nick_name", "阿明" + a.id);
        ConversationActivity chat = chatWith("13800000001");
        type(chat, R.id.msg_edt, "在吗");
        click(chat.findViewById(R.id.send_tv));
        click(chat.findViewById(R.id.expression_tv));
        // Sends the second face in the expression popup, so the chat now holds two messages.
        click(((RecyclerView) popup().getContentView().findViewById(R.id.gift_rv)).findViewHolderForAdapterPosition(1).itemView);
        RecyclerView rv = chat.findViewById(R.id.conversation_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // 小雨 gets both in her 消息 list and her chat with him.
        signIn("13800000001");
        MainActivity main = Screens.main(2);
        ListView list = conversations(main);
        waitFor("his messages", () -> {
            // Robolectric does not lay out ListView rows by itself. populateItems builds them from
            // the adapter on every poll, so newly arrived conversations show up.
            shadowOf(list).populateItems();
            return list.getChildCount() > 0 && ((TextView) list.getChildAt(0).findViewById(R.id.conversation_title_tv)).getText().toString().equals("阿明" + a.id);
        });
        String face = ((TextView) list.getChildAt(0).findViewById(R.id.conversation_content_tv)).getText().toString();
        // A face shows in the list as a bracketed summary, not as the face itself.
        assertTrue(face, face.startsWith("[") && face.endsWith("]"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ConversationActivity hers = open(ConversationActivity.class, nextStarted(main));
        RecyclerView got = hers.findViewById(R.id.conversation_rv);
        shadowOf(Looper.getMainLooper()).idle();
        // history is newest first, so index 1 is the earlier text and index 0 is the face.
        assertEquals("在吗", ((TextMessage) history(a.id + "").get(1).getContent()).getContent());
        assertEquals(2, got.getAdapter().getItemCount());
    }

    @Test
    public void h1_giftsArePaidForAndStayUnpaid() {
        newUser();
        ConversationActivity chat = chatWith("13800000001");
        waitFor("the gifts", () -> {
            // The click repeats on each poll, since the gift panel may not open until its data has
            // loaded. The wait ends once the popup with the reward button is showing.
            click(chat.findViewById(R.id.gift_tv));
            return popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.gift_reward_tv) != null;
        });
        click(popup().getContentView().findViewById(R.id.gift_reward_tv));
        click(popup().getContentView().findViewById(R.id.alipay_tv));
        // The Alipay payment does not complete here, so the order stays unpaid and the app shows
        // this toast.
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
    }

    @Test
    public void h1_emptyTextIsNotSent() {
        newUser();
        ConversationActivity chat = chatWith("13800000002");
        click(chat.findViewById(R.id.send_tv));
        assertEquals("请输入内容", lastToast());
        // A refused send adds nothing to the chat list.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.conversation_rv)).getAdapter().getItemCount());
    }

    @Test
    public void h2_aFastOrderNoticeReachesTheTakers() {
        User caller = store().userByPhone("13800000002");
        // A new taker, whom the review passed for 王者荣耀 as it did 小鹿.
        User taker = newUser();
        // Copies the skill-1 application of seeded account 3 and re-keys it to the new taker. The
        // server then treats the taker as approved for skill 1.
        JsonObject skill = store().skillApplies.values().stream().filter(a -> a.get("user_id").getAsInt() == RewardJobsTest.seeded(3)
                && a.get("skill_id").getAsInt() == 1).findFirst().get().deepCopy();
        skill.addProperty("user_id", taker.id);
        skill.addProperty("apply_id", taker.id);
        store().skillApplies.put(taker.id, skill);
        MainActivity main = Screens.main(2);
        // Runs the main screen's posted startup work before the order is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // Posted as the caller account, not as me, so the notice goes from the caller to takers
        // such as me.
        RoomJobsTest.post("FASTORDER", "skill_id=1&form_id=1&sex=0", caller);
        // The banner is a popup whose whole content view is a TextView.
        waitFor("the banner", () -> popup() != null && popup().getContentView() instanceof TextView
                && ((TextView) popup().getContentView()).getText().toString().equals("你接收到一条抢单消息!"));
        ListView list = conversations(main);
        waitFor("the notice's row", () -> {
            shadowOf(list).populateItems();
            return ((TextView) list.getChildAt(0).findViewById(R.id.conversation_title_tv)).getText().toString().equals("抢单通知");
        });
        assertEquals("阿杰呼叫王者荣耀大神", ((TextView) list.getChildAt(0).findViewById(R.id.conversation_content_tv)).getText().toString());
        click(popup().getContentView());
        Intent next = nextStarted(main);
        // Tapping the banner opens the order-notice list with id "sysOrder".
        assertEquals("sysOrder", next.getStringExtra("id"));
        SysListActivity notices = open(SysListActivity.class, next);
        RecyclerView rv = notices.findViewById(R.id.order_msg_rv);
        waitFor("the notices", () -> rv.getAdapter().getItemCount() > 0);
        // The newest notice sits in the last row of this list.
        assertEquals("阿杰呼叫王者荣耀大神", rowText(rv, rv.getAdapter().getItemCount() - 1, R.id.center_tv));
        assertEquals("", rowText(rv, rv.getAdapter().getItemCount() - 1, R.id.tz_tv));
    }

    @Test
    public void h2_systemNoticesRouteAndOpenTheirLists() {
        newUser();
        MainActivity main = Screens.main(2);
        // The extra is JSON with a type and data. Type "apply" makes a banner tap open a screen
        // carrying data as "groupid".
        notice("system", "有人申请加入你的家族", "{\"type\":\"apply\",\"data\":\"12\"}");
        assertEquals("有人申请加入你的家族", ((TextView) popup().getContentView()).getText().toString());
        click(popup().getContentView());
        assertEquals("12", nextStarted(main).getStringExtra("groupid"));
        RecyclerView notices = systemNotices().findViewById(R.id.order_msg_rv);
        // Exactly one notice: the list holds only this account's system notices.
        waitFor("the notice", () -> notices.getAdapter().getItemCount() == 1);
        TextView plain = Screens.row(notices, 0).findViewById(R.id.sys_content_tv);
        assertTrue(plain.isShown());
        assertEquals("有人申请加入你的家族", plain.getText().toString());
        // The helper's articles come as a conversation; opening it shows them as a list.
        notice("sysHelp", "{\"title\":\"新手指南\",\"img\":\"\",\"url\":\"https://example.com/guide\"}", "");
        assertEquals("你收到一条消息", ((TextView) popup().getContentView()).getText().toString());
        ListView list = conversations(main);
        waitFor("the helper's row", () -> {
            shadowOf(list).populateItems();
            return list.getChildCount() > 0;
        });
        list.performItemClick(list.getChildAt(0), 0, 0);
        ConversationActivity chat = open(ConversationActivity.class, nextStarted(main));
        // For the helper account, ConversationActivity finishes at once and starts
        // Sys_Help_Activity instead.
        assertTrue(chat.isFinishing());
        Sys_Help_Activity help = open(Sys_Help_Activity.class, nextStarted(chat));
        RecyclerView rv = help.findViewById(R.id.order_msg_rv);
        shadowOf(Looper.getMainLooper()).idle();
        // The title field of the JSON content becomes the first row's name.
        assertEquals("新手指南", rowText(rv, 0, R.id.name_tv));
    }
}
