package dovk.skill.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import dovk.skill.www.chatmessage.GiftMessage;
import dovk.skill.www.chatmessage.InviteMessage;
import dovk.skill.www.chatmessage.provider.GiftMessageProvider;
import dovk.skill.www.chatmessage.provider.InviteMessageProvider;
import dovk.skill.www.chatmessage.provider.RedPackedMessage;
import dovk.skill.www.chatmessage.provider.RedPackedMessageProvider;
import dovk.skill.www.chatmessage.provider.TextMessageProvider;
import dovk.skill.www.chatroom.ChatroomKit;
import dovk.skill.www.chatroom.MyConversationListFragment;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.msg.ConversationActivity;
import dovk.skill.www.view.activity.msg.SysListActivity;
import dovk.skill.www.view.activity.msg.Sys_Help_Activity;
import dovk.skill.www.view.conversationprovider.MyCustomerServiceConversationProvider;
import dovk.skill.www.view.conversationprovider.MyPrivateConversationProvider;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.User;

/** H1 conversations and chat, H2 notices and the incoming-message banner. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends Support {

    /** A new account made as the app makes one (GETCODE, LOGIN), signed in. */
    static User newUser() {
        String phone = newPhone();
        post("GETCODE", "phone", phone);
        return signIn(phone, post("LOGIN", "phone", phone, "code", store().smsCode(phone)));
    }

    /** A seeded account signed in with its password. */
    static User signIn(String phone) {
        return signIn(phone, post("LOGINPSD", "phone", phone, "password", "123456"));
    }

    /** Leaves the app as Login_Activity does after a login reply (prefs, token header), the IM set up and connected. */
    private static User signIn(String phone, JsonObject reply) {
        JsonObject d = reply.getAsJsonObject("data");
        Context app = RuntimeEnvironment.getApplication();
        Tools.setSharedPreferencesValues(app, "token", d.get("token").getAsString());
        Tools.setSharedPreferencesValues(app, "r_token", d.get("r_token").getAsString());
        Tools.setSharedPreferencesValues(app, "sex", d.get("sex").getAsInt());
        Tools.setSharedPreferencesValues(app, "is_pay", d.get("is_pay").getAsInt());
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", d.get("token").getAsString());
        OkGo.getInstance().addCommonHeaders(headers);
        // The IM setup AppLoading runs once the agreement is accepted.
        ChatroomKit.init(app, DataInterface.appKey);
        RongIM.getInstance().registerConversationTemplate(new MyCustomerServiceConversationProvider());
        RongIM.getInstance().registerConversationTemplate(new MyPrivateConversationProvider());
        RongIM.registerMessageTemplate(new GiftMessageProvider());
        RongIM.registerMessageTemplate(new InviteMessageProvider());
        RongIM.registerMessageTemplate(new RedPackedMessageProvider());
        RongIM.registerMessageTemplate(new TextMessageProvider());
        RongIM.connect(d.get("r_token").getAsString(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return store().userByPhone(phone);
    }

    /** A call the app makes, sent as the signed-in user. */
    static JsonObject post(String name, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        String token = Tools.getSharedPreferencesValues(RuntimeEnvironment.getApplication(), "token");
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().header("token", token)
                .url(store().base + "api/" + name).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Seeded user 小雨's id. */
    static String xiaoyu() {
        return RewardJobsTest.seeded(1) + "";
    }

    /** A message from another user reaches this device. */
    static void receive(String from, MessageContent content) {
        RongIMClient.getInstance().receive(Conversation.ConversationType.PRIVATE, from, from, content);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextMessage notice(String content, String extra) {
        TextMessage m = TextMessage.obtain(content);
        ReflectionHelpers.setField(m, "extra", extra);
        return m;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of a view of the latest popup, "" when it has no such view. */
    static String popupText(int id) {
        View v = popup() == null ? null : popup().getContentView().findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void h1_chatFromTheConversationList() {
        newUser();
        receive(xiaoyu(), TextMessage.obtain("你好"));
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.main_tab2));
        ListView list = (ListView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyConversationListFragment).findFirst().get().getView();
        shadowOf(list).populateItems();
        TextView title = list.getChildAt(0).findViewById(R.id.conversation_title_tv);
        waitFor("the other user's name", () -> title.getText().toString().equals("小雨"));
        assertEquals("你好", ((TextView) list.getChildAt(0).findViewById(R.id.conversation_content_tv)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        ConversationActivity chat = open(ConversationActivity.class, nextStarted(main));
        assertEquals("小雨", ((TextView) chat.findViewById(R.id.activity_title_include_center_tv)).getText().toString());
        RecyclerView rv = chat.findViewById(R.id.conversation_rv);
        type(chat, R.id.msg_edt, "在吗");
        click(chat.findViewById(R.id.send_tv));
        assertEquals(2, rv.getAdapter().getItemCount());
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, xiaoyu(), -1, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                assertEquals("在吗", ((TextMessage) messages.get(0).getContent()).getContent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                throw new AssertionError(e);
            }
        });
        // A gift is paid for, and the payment never completes here.
        waitFor("the gifts", () -> {
            click(chat.findViewById(R.id.gift_tv));
            return popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.gift_reward_tv) != null;
        });
        click(popup().getContentView().findViewById(R.id.gift_reward_tv));
        click(popup().getContentView().findViewById(R.id.alipay_tv));
        waitFor("the unpaid order", () -> "支付未完成".equals(lastToast()));
        GiftMessage gift = new GiftMessage();
        gift.setGift_name("玫瑰");
        gift.setNum(3);
        receive(xiaoyu(), gift);
        InviteMessage invite = new InviteMessage();
        invite.setSkill_name("王者荣耀");
        receive(xiaoyu(), invite);
        receive(xiaoyu(), new RedPackedMessage("{\"state\":1}".getBytes()));
        assertEquals(5, rv.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("送出玫瑰 x3", rowText(rv, 2, R.id.gift_message_tv));
        assertEquals("邀约：王者荣耀", rowText(rv, 3, R.id.invite_message_tv));
    }

    @Test
    public void h1_emptyTextIsNotSent() {
        newUser();
        ConversationActivity chat = open(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://dovk.skill.www/conversation/private?targetId=" + RewardJobsTest.seeded(2) + "&title=阿杰")));
        click(chat.findViewById(R.id.send_tv));
        assertEquals("请输入内容", lastToast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.conversation_rv)).getAdapter().getItemCount());
    }

    @Test
    public void h1_customerServiceFromMineAndFromTheLibrary() {
        newUser();
        MainActivity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.main_tab3));
        View help = main.findViewById(R.id.u_help_layout);
        waitFor("the service list", () -> {
            click(help);
            return popup() != null && popup().isShowing();
        });
        RecyclerView rows = popup().getContentView().findViewById(R.id.server_rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("官方客服", rowText(rows, 0, R.id.suggest_tv));
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        Uri chat = nextStarted(main).getData();
        assertEquals("wnkYa7eA", chat.getQueryParameter("targetId"));
        new ISkillImpl().goToCustomerService(main);
        assertEquals("官方客服", nextStarted(main).getData().getQueryParameter("title"));
    }

    @Test
    public void h2_orderNoticeBannerOpensTheNoticeList() {
        newUser();
        MainActivity main = open(MainActivity.class, new Intent());
        receive("sysOrder", notice("{\"room\":{\"room_id\":\"0\"}}", "{\"type\":\"fast\",\"data\":\"\"}"));
        TextView banner = (TextView) popup().getContentView();
        assertEquals("你接收到一条抢单消息!", banner.getText().toString());
        click(banner);
        Intent next = nextStarted(main);
        assertEquals("sysOrder", next.getStringExtra("id"));
        SysListActivity list = open(SysListActivity.class, next);
        RecyclerView rv = list.findViewById(R.id.order_msg_rv);
        waitFor("notices", () -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void h2_systemNoticesRouteAndOpenTheirLists() {
        newUser();
        MainActivity main = open(MainActivity.class, new Intent());
        receive("system", notice("有人申请加入你的家族", "{\"type\":\"apply\",\"data\":\"12\"}"));
        assertEquals("有人申请加入你的家族", ((TextView) popup().getContentView()).getText().toString());
        click(popup().getContentView());
        assertEquals("12", nextStarted(main).getStringExtra("groupid"));
        // The helper's articles come as a conversation; opening it shows them as a list.
        receive("sysHelp", TextMessage.obtain("{\"title\":\"新手指南\",\"img\":\"\",\"url\":\"https://example.com/guide\"}"));
        assertEquals("你收到一条消息", ((TextView) popup().getContentView()).getText().toString());
        ConversationActivity chat = open(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://dovk.skill.www/conversation/private?targetId=sysHelp&title=sysHelp")));
        assertTrue(chat.isFinishing());
        Sys_Help_Activity help = open(Sys_Help_Activity.class, nextStarted(chat));
        RecyclerView rv = help.findViewById(R.id.order_msg_rv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新手指南", rowText(rv, 0, R.id.name_tv));
        assertEquals("账号不存在", post("SYSINFO", "id", "sysHelp").get("msg").getAsString());
    }
}
