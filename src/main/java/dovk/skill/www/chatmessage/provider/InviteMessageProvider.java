/*
 * Draws InviteMessage items on the IM kit's conversation screen. newView inflates the invite
 * layout once for each recycled row and keeps its three views in a ViewHolder set as the view's
 * tag. bindView reads that tag for each message shown in the row, so it depends on newView having
 * run first. getContentSummary supplies fixed text for places where only a summary appears.
 */
package dovk.skill.www.chatmessage.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.chatmessage.InviteMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * Draws an invitation in a chat bubble: the skill's picture and "邀约：<skill name>".
 */
@ProviderTag(messageContent = InviteMessage.class, showReadState = true, showSummaryWithName = true)
public class InviteMessageProvider extends IContainerItemProvider.MessageProvider<InviteMessage> {

    @Override
    public void bindView(View v, int position, InviteMessage data, UIMessage message) {
        // The cast works only on views built by newView; any other view lacks this tag.
        ViewHolder holder = (ViewHolder) v.getTag();
        // Sent messages get the right-side bubble and received ones the left, so direction alone
        // picks the drawable.
        holder.layout.setBackgroundResource(message.getMessageDirection() == Message.MessageDirection.SEND
                ? R.drawable.boder_al_message_right_17 : R.drawable.boder_al_message_left_17);
        // Loads into the reused ImageView; into() replaces any earlier load on that view, so a
        // recycled row does not show the previous skill picture.
        Glide.with(v).load(data.getImg()).into(holder.image);
        // For a skill named Piano, the text reads "邀约：Piano".
        holder.text.setText("邀约：" + data.getSkill_name());
    }

    @Override
    public Spannable getContentSummary(InviteMessage data) {
        return new SpannableString("[邀约消息]");
    }

    @Override
    public void onItemClick(View view, int position, InviteMessage data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_message, null);
        ViewHolder holder = new ViewHolder();
        holder.layout = view.findViewById(R.id.invite_message_layout);
        holder.image = view.findViewById(R.id.invite_message_iv);
        holder.text = view.findViewById(R.id.invite_message_tv);
        // The holder is stored on the view so that bindView can skip findViewById on every bind.
        view.setTag(holder);
        return view;
    }

    static class ViewHolder {
        LinearLayout layout;
        ImageView image;
        TextView text;
    }
}
