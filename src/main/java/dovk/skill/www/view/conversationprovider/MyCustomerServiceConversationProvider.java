/*
 * Supplies the conversation row for customer-service chats. It reuses the private-chat row drawing
 * but returns a fixed title and the app's own icon. Because getTitle is never null here, the
 * inherited bindView never starts a user-info fetch for these rows.
 */
package dovk.skill.www.view.conversationprovider;

import android.net.Uri;

import dovk.skill.www.BuildConfig;
import dovk.skill.www.R;

import io.rong.imkit.model.ConversationProviderTag;

/**
 * Row of the customer-service conversation: titled "在线客服", with the app's icon.
 */
@ConversationProviderTag(conversationType = "customer_service")
public class MyCustomerServiceConversationProvider extends MyPrivateConversationProvider {

    @Override
    public String getTitle(String targetId) {
        return "在线客服";
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        // Builds an android.resource URI that points at the app_icon mipmap inside this app's
        // package.
        return Uri.parse("android.resource://" + BuildConfig.APPLICATION_ID + "/" + R.mipmap.app_icon);
    }
}
