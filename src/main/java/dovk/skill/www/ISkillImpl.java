/*
 * Supplies app-specific values and actions to the UI library through its ISkill interface: an icon
 * resource, two bundled-asset document paths, a phone code request and entry into a private
 * customer-service chat. The code request is posted asynchronously with OkGo, and its outcome is
 * not passed back to the caller. The chat path uses RongIM. It opens the conversation, connects,
 * and on the first successful connect clears that conversation's history before opening it again.
 */
package dovk.skill.www;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ylx.a.library.ui.face.ISkill;

import dovk.skill.www.common.api.URLs;
import dovk.skill.www.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ISkillImpl implements ISkill {
    /**
     * Does nothing and keeps no reference to the context, so no other method here depends on init
     * having run.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 返回App图标
     */
    @Override
    public int getAppIcon() {
        return R.mipmap.app_icon;
    }

    @Override
    public String getPrivacyPolicy_URL() {
        // Points into the app's bundled assets through the android_asset path, so the asset's file
        // name, non-ASCII characters included, must match this string exactly.
        return "file:///android_asset/比心隐私政策.html";
    }
    @Override
    public String getUserAgreement_URL() {
        return "file:///android_asset/user_protocol.html";
    }

    @Override
    public void getPhoneCode(String phone) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("name", "示例科技");
        params.put("key", "smsid5");
        // Tools.getSign runs on the same params object before it is attached to the request, so
        // anything it adds to params is sent along with the phone and the two fixed fields.
        Tools.getSign(params);
        PostRequest request = OkGo.post(URLs.GETCODE);
        request.params(params);
        // execute is asynchronous, so this method returns before any response arrives; the
        // callbacks below only call their super methods, so the response body is discarded.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void goToCustomerService(Activity activity) {
        // Opens the chat screen at once, before connect is called; the success callback opens the
        // same conversation again after connecting.
        RongIM.getInstance().startConversation(activity,
                Conversation.ConversationType.PRIVATE,
                "wnkYa7eA", "官方客服");
        RongIM.connect("YOUR_RONG_IM_TOKEN", new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "RongIM.connect-onSuccess==:" + s);
                // 首次进入时清空与客服的历史消息
                if (Tools.isEmpty(Tools.getSharedPreferencesValues(activity, "wnkYa7eA"))){
                    // Stores "0" under the target id before the clearing calls run, so later
                    // successful connects skip this block as long as Tools.isEmpty treats "0" as
                    // non-empty.
                    Tools.setSharedPreferencesValues(activity, "wnkYa7eA", "0");

                    RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, "wnkYa7eA",
                            0L, null);
                    RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "wnkYa7eA",
                            null);

                    RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, "wnkYa7eA",
                            0L, null);
                    RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, "wnkYa7eA",
                            null);
                }

                RongIM.getInstance().startConversation(activity,
                        Conversation.ConversationType.PRIVATE,
                        "wnkYa7eA", "官方客服");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Connection failures are only logged; nothing else in this class reacts to them.
                Log.e("TAG", "RongIM.connect-onError==:" + errorCode.getMessage());
            }
        });
    }


}
