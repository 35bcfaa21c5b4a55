// Stand-in for RongCloud IMKit's ConversationListAdapter: rows (layout rc_item_conversation) of the conversation list.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> conversations = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<UIConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** The row layout and its views ship with this stand-in (stubs/res), under the app's package. */
    protected View newView(Context context, int position, ViewGroup group) {
        View result = LayoutInflater.from(context).inflate(res("layout", "rc_item_conversation"), group, false);
        ViewHolder holder = new ViewHolder();
        // Only four holder fields are set here and the rest stay null, whereas IMKit's adapter
        // fills the whole holder, so a subclass that reads the others gets null in this stub.
        holder.leftImageView = (AsyncImageView) findViewById(result, res("id", "rc_left"));
        holder.contentView = (ProviderContainerView) findViewById(result, res("id", "rc_content"));
        holder.leftUnReadView = findViewById(result, res("id", "rc_unread_view_left"));
        holder.unReadMsgCount = (TextView) findViewById(result, res("id", "rc_unread_message"));
        result.setTag(holder);
        return result;
    }

    /** Portrait and unread count here; title, summary and time through the type's ConversationProvider. */
    @SuppressWarnings("unchecked")
    protected void bindView(View v, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        IContainerItemProvider.ConversationProvider provider =
                RongIM.getInstance().getConversationTemplate(data.getConversationType());
        Glide.with(v).load(provider.getPortraitUri(data.getConversationTargetId())).into(holder.leftImageView);
        provider.bindView(holder.contentView.inflate(provider), position, data);
        int unread = data.getUnReadMessageCount();
        holder.leftUnReadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.unReadMsgCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    protected View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    private int res(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static class ViewHolder {
        public View layout;
        public View leftImageLayout;
        public View rightImageLayout;
        public View leftUnReadView;
        public View rightUnReadView;
        public AsyncImageView leftImageView;
        public AsyncImageView rightImageView;
        public ProviderContainerView contentView;
        public TextView unReadMsgCount;
        public TextView unReadMsgCountRight;
        public ImageView unReadMsgCountIcon;
        public ImageView unReadMsgCountRightIcon;
    }
}
