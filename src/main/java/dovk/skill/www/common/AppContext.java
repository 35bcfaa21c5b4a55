/*
 * The application object keeps a static context for code that has none. At start it either sets up
 * the SDKs at once or leaves that to a later call of initSdk, depending on a saved flag. initSdk
 * starts statistics, the IM kit with its conversation and message templates, the share platforms
 * and the common HTTP headers, and then calls locate. locate writes the device's coordinates and
 * place names into shared preferences on each location update. getCurProcessName finds the name of
 * the process the code runs in.
 */
package dovk.skill.www.common;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Process;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.ylx.a.library.YAMainActivity;

import dovk.skill.www.ISkillImpl;
import dovk.skill.www.chatmessage.GiftMessage;
import dovk.skill.www.chatmessage.InviteMessage;
import dovk.skill.www.chatmessage.provider.GiftMessageProvider;
import dovk.skill.www.chatmessage.provider.InviteMessageProvider;
import dovk.skill.www.chatmessage.provider.RedPackedMessage;
import dovk.skill.www.chatmessage.provider.RedPackedMessageProvider;
import dovk.skill.www.chatmessage.provider.TextMessageProvider;
import dovk.skill.www.chatroom.ChatroomKit;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.conversationprovider.MyCustomerServiceConversationProvider;
import dovk.skill.www.view.conversationprovider.MyPrivateConversationProvider;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;
import java.util.List;

public class AppContext extends Application {
    /**
     * Static so that code without a Context can reach the app; it is null until onCreate runs.
     */
    public static Context applicationContext;
    /**
     * Created only by locate after the permission check, so it stays null while the permission is
     * missing.
     */
    public Geocoder geocoder;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initSdk, which hands this static field, not this, to the SDKs.
        applicationContext = this;
        YAMainActivity.setSkill(new ISkillImpl());
        // A launch after the agreement was accepted: AppLoading no longer asks, so set up here.
        if (getSharedPreferences("frist", 0).getBoolean("ok", false)) {
            initSdk();
        }
    }

    /**
     * The SDKs (statistics, IM, share) and the common request headers; AppLoading runs this once
     * the user accepts the agreement.
     */
    public void initSdk() {
        UMConfigure.init(AppContext.applicationContext, 1, "");
        UMConfigure.setLogEnabled(true);
        ChatroomKit.init(AppContext.applicationContext, DataInterface.appKey);
        RongIM.init(AppContext.applicationContext, "YOUR_RONG_APP_KEY");

        // Read receipts are enabled for private, group and discussion conversations; the rooms'
        // seat messages also travel as discussion conversations.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.DISCUSSION};
        RongIM.getInstance().setReadReceiptConversationTypeList(conversationTypes);

        RongIM.getInstance().registerConversationTemplate(new MyCustomerServiceConversationProvider());

        RongIM.getInstance().registerConversationTemplate(new MyPrivateConversationProvider());
        // Each custom type is registered so that payloads with its tag decode into that class, and
        // the template registered after it draws that class in a conversation.
        RongIM.registerMessageType(GiftMessage.class);
        RongIM.registerMessageTemplate(new GiftMessageProvider());

        RongIM.registerMessageType(InviteMessage.class);
        RongIM.registerMessageTemplate(new InviteMessageProvider());


        RongIM.registerMessageType(RedPackedMessage.class);
        RongIM.registerMessageTemplate(new RedPackedMessageProvider());

        RongIM.registerMessageTemplate(new TextMessageProvider());

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_APP_SECRET");

        //微信/QQ原生分享
        PlatformConfig.setWXFileProvider("dovk.skill.www.FileProvider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_APP_SECRET");

        PlatformConfig.setQQFileProvider("dovk.skill.www.FileProvider");

        // The common headers must be registered before getVersion(1) and the calls
        // after it, because OkGo adds them only to requests built later.
        HttpHeaders headers = new HttpHeaders();
        // The token header is sent only when a non-empty token is saved. The value is read once
        // here, so a token saved later is not picked up by this call.
        if (!Tools.isEmpty(Tools.getSharedPreferencesValues(this, "token"))) {
            headers.put("token", Tools.getSharedPreferencesValues(this, "token"));
        }
        headers.put("register-name", Tools.getValidUA(Tools.getAppName(this)));
        headers.put("version-code", Tools.getValidUA("" + Tools.getAppVersionCode(this)));
        // With channel c1, app name App and version name 2.0, the text before getValidUA is
        // "c1AppV2.0".
        headers.put("version", Tools.getValidUA(Tools.getChannelName(this) + Tools.getAppName(this) + "V" + Tools.getAppVersionName(this)));
        OkGo.getInstance().addCommonHeaders(headers);
        // Runs last; it registers nothing when the permission is not granted.
        locate();
    }

    /**
     * The device's place ("Longitude", "Latitude", and the address's "District" and "City"), from
     * where the location service puts it, once the user allows the location; the sign-in sends it.
     */
    public void locate() {
        // Only the coarse permission is checked. Without it, nothing is stored, and locate has to
        // be called again once the user grants it.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener registered next asks the network provider for updates with 0 ms and 0 m
        // minimums, so every update is geocoded; an IOException is printed and that update is
        // skipped.
        geocoder = new Geocoder(this);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, location -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first address is used, and nothing is written when the geocoder finds
                // none, so the values saved earlier stay.
                if (!addresses.isEmpty()) {
                    // Coordinates are stored as decimal strings, so 116.4 becomes "116.4".
                    Tools.setSharedPreferencesValues(this, "Longitude", String.valueOf(location.getLongitude()));
                    Tools.setSharedPreferencesValues(this, "Latitude", String.valueOf(location.getLatitude()));
                    Tools.setSharedPreferencesValues(this, "District", addresses.get(0).getSubLocality());
                    Tools.setSharedPreferencesValues(this, "City", addresses.get(0).getLocality());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Matches this process's pid against the running app processes and returns that entry's name,
     * or null when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * WeChat's SDK is not part of this build, so there is nothing to register the app id with.
     */
    public static void registToWX(String appId) {
    }
}
