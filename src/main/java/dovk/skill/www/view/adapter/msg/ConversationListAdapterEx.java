/*
 * Extends the RongIM conversation list adapter so that each row is inflated from this app's
 * rc_item_conversation layout, while the actual binding is left to the parent class. newView
 * builds a holder of the parent's view-holder type, fills its fields with the row's sub-views and
 * stores it as the view's tag. bindView casts that tag back before delegating to the parent's
 * bindView, so every row passed to bindView must have been created by newView.
 */
package dovk.skill.www.view.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dovk.skill.www.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.ProviderContainerView;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class ConversationListAdapterEx extends ConversationListAdapter {
    Context mContext;
    LayoutInflater mInflater;

    public ConversationListAdapterEx(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // Inflating without a parent means the layout params on the root of rc_item_conversation
        // are not applied by this call.
        View result = mInflater.inflate(R.layout.rc_item_conversation, null);

        ConversationExHolder holder = new ConversationExHolder();
        // Each id must exist in the layout, and the casts below assume the widget types named
        // there; for example, rc_left must be an AsyncImageView and rc_content a
        // ProviderContainerView.
        holder.layout = findViewById(result, R.id.rc_item_conversation);
        holder.leftImageLayout = findViewById(result, R.id.rc_item1);
        holder.rightImageLayout = findViewById(result, R.id.rc_item2);
        holder.leftUnReadView = findViewById(result, R.id.rc_unread_view_left);
        holder.rightUnReadView = findViewById(result, R.id.rc_unread_view_right);
        holder.leftImageView = (AsyncImageView)findViewById(result, R.id.rc_left);
        holder.rightImageView = (AsyncImageView)findViewById(result, R.id.rc_right);
        holder.contentView = (ProviderContainerView) findViewById(result, R.id.rc_content);
        holder.unReadMsgCount = (TextView) findViewById(result, R.id.rc_unread_message);
        holder.unReadMsgCountRight = (TextView) findViewById(result, R.id.rc_unread_message_right);
        holder.unReadMsgCountIcon = (ImageView) findViewById(result, R.id.rc_unread_message_icon);
        holder.unReadMsgCountRightIcon = (ImageView) findViewById(result, R.id.rc_unread_message_icon_right);
        // Storing the holder as the tag lets later binding recover these sub-views from the row
        // view without searching again.
        result.setTag(holder);

        return result;
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        ConversationExHolder holder = (ConversationExHolder) v.getTag();
        super.bindView(v, position, data);
    }

    /**
     * Adds no fields of its own. It only gives this class a constructible subtype of the parent's
     * holder so newView can create one.
     */
    public class ConversationExHolder extends ViewHolder{
        protected ConversationExHolder() {
            super();
        }
    }
}
