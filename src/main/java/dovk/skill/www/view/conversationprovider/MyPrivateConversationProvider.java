/*
 * Draws private-chat rows for the RongIM list. newView inflates the row and keeps its views in a
 * ViewHolder tag, and bindView fills them. Titles and portraits come from a static cache. On a
 * cache miss, bindView shows the kit's own title and calls getUserInfo, which posts one request
 * per target and, on success, caches the user and pushes the data to RongIM. Subclasses that
 * override getTitle change both the shown title and whether a fetch starts.
 */
package dovk.skill.www.view.conversationprovider;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MegTextBean;
import dovk.skill.www.bean.activity.UserInfoBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Row of a private conversation: the other user's nickname, the time and the latest message; a system
 * account's row shows its name and the notice's text. The nickname and avatar are fetched once per user
 * (USERINFO, SYSINFO for a system account) and the IM kit is told, which redraws the list with them.
 */
@ConversationProviderTag(conversationType = "private")
public class MyPrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {
    /**
     * Shared by every provider instance, including the customer-service subclass. Nothing here
     * removes entries, so the first fetched profile is kept for the whole process.
     */
    private static final Map<String, UserInfoBean> users = new HashMap<>();
    /**
     * Holds the targets that have a request in flight. Each target is removed on success or error,
     * so a failed fetch can run again on a later bind.
     */
    private static final Set<String> loading = new HashSet<>();

    @Override
    public View newView(Context context, ViewGroup group) {
        // The three views are found once here and stored in the tag, so bindView only reads the
        // tag.
        View view = LayoutInflater.from(context).inflate(R.layout.item_conversation_content, group, false);
        ViewHolder holder = new ViewHolder();
        holder.title_tv = view.findViewById(R.id.conversation_title_tv);
        holder.time_tv = view.findViewById(R.id.conversation_time_tv);
        holder.content_tv = view.findViewById(R.id.conversation_content_tv);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String title = getTitle(data.getConversationTargetId());
        // A null title means the user is not cached yet, so the kit's conversation title is shown
        // meanwhile.
        holder.title_tv.setText(title != null ? title : data.getUIConversationTitle());
        holder.time_tv.setText(RongDateUtils.getConversationListFormatDate(data.getUIConversationTime(), view.getContext()));
        holder.content_tv.setText(data.getConversationContent());
        // For system accounts, the text message's extra is parsed as MegTextBean. Its template
        // content is shown when present. Otherwise the message's own content is shown.
        if (system(data.getConversationTargetId()) && data.getMessageContent() instanceof TextMessage) {
            TextMessage notice = (TextMessage) data.getMessageContent();
            MegTextBean bean = GsonHelper.gson.fromJson(notice.getExtra(), MegTextBean.class);
            holder.content_tv.setText(bean != null && bean.getMsgTemplate() != null ? bean.getMsgTemplate().getContent() : notice.getContent());
        }
        // A fetch starts only while the title is uncached, and the loading set absorbs repeated
        // binds of the same row.
        if (title == null) {
            getUserInfo(data.getConversationTargetId());
        }
    }

    @Override
    public String getTitle(String targetId) {
        UserInfoBean user = users.get(targetId);
        // Returns null for a user that is not cached.
        return user == null ? null : user.getNick_name();
    }

    @Override
    public Uri getPortraitUri(String targetId) {
        UserInfoBean user = users.get(targetId);
        // Returns null when the user is not cached or has no header image. Otherwise it parses
        // header_img as a URI.
        return user == null || Tools.isEmpty(user.getHeader_img()) ? null : Uri.parse(user.getHeader_img());
    }

    private void getUserInfo(String targetId) {
        // Set.add returns false when the target is already present, so only the first call for a
        // target sends a request.
        if (!loading.add(targetId)) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", targetId);
        Tools.getSign(params);
        // System accounts use SYSINFO and everyone else uses USERINFO. The target id is sent as
        // "id" in both cases.
        OkGo.<String>post(system(targetId) ? URLs.SYSINFO : URLs.USERINFO).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The target is removed first, so an unsuccessful response still allows a later
                // bind to fetch again.
                loading.remove(targetId);
                Type type = new TypeToken<BaseBean<UserInfoBean>>() {
                }.getType();
                BaseBean<UserInfoBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // Only a successful response is cached. Otherwise the target stays uncached and
                // the next bind retries.
                if (bean != null && bean.isSuccess()) {
                    users.put(targetId, bean.getData());
                    // Reads the values back through getTitle and getPortraitUri, so a subclass's
                    // overrides decide what the kit receives.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, getTitle(targetId), getPortraitUri(targetId)));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                loading.remove(targetId);
            }
        });
    }

    /** The system accounts write notices (SysListActivity); their names come from SYSINFO. */
    private static boolean system(String targetId) {
        // Example: "sysOrder", "sysHelp" or any id containing "system" counts as a system account.
        // The contains check is case-sensitive, so "System" does not match.
        return targetId.equals("sysOrder") || targetId.contains("system") || targetId.equals("sysHelp");
    }

    /**
     * Kept in the row view's tag, so views are looked up once per inflated row.
     */
    static class ViewHolder {
        TextView title_tv;
        TextView time_tv;
        TextView content_tv;
    }
}
