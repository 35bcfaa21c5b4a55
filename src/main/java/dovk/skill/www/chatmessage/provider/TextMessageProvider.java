/*
 * Replaces the default drawing of plain text messages. newView builds a layout with a bubble, a
 * text line and a status label and keeps them in a ViewHolder tag, and bindView reads that holder
 * to style each row. Sent messages get the right-hand bubble and, unless the target id contains
 * admin, a read or unread label whose icon follows the sent status. Received messages get the left
 * bubble and no label. The list summary falls back to a fixed label when the content is null.
 */
package dovk.skill.www.chatmessage.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dovk.skill.www.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class TextMessageProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public void bindView(View v, int position, TextMessage data, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();

        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.text_layout.setBackgroundResource(R.drawable.boder_al_message_right_17);
            // Hiding the label first clears it on rows reused from an earlier message, and the
            // admin branch relies on this to show no label at all.
            holder.state_tv.setVisibility(View.GONE);
            if (message.getTargetId().contains("admin")){

            }else {
                // Only a READ sent status shows the read label, and every other status, such as
                // sending or failed, falls through to the unread label.
                if (message.getMessage().getSentStatus() == Message.SentStatus.READ) {
                    Drawable drawable = v.getContext().getResources().getDrawable(R.mipmap.yidu_icon);
                    //必须设置图片大小，否则不显示
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    holder.state_tv.setCompoundDrawables(drawable, null, null, null);
                    holder.state_tv.setCompoundDrawablePadding(5);
                    holder.state_tv.setVisibility(View.VISIBLE);
                    holder.state_tv.setText("已读");
                }else {
                    Drawable drawable = v.getContext().getResources().getDrawable(R.mipmap.weidu);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    holder.state_tv.setCompoundDrawables(drawable, null, null, null);
                    holder.state_tv.setCompoundDrawablePadding(5);
                    holder.state_tv.setText("未读");
                    holder.state_tv.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Received rows hide the label for the same reuse reason as sent rows.
            holder.state_tv.setVisibility(View.GONE);
            holder.text_layout.setBackgroundResource(R.drawable.boder_al_message_left_17);
        }
        // The null check comes first so the equals calls below never run on a null extra, and
        // every branch sets #333333.
        if (data.getExtra()==null){
            holder.text_1_tv.setTextColor(Color.parseColor("#333333"));
        }else if (data.getExtra().equals("4")||data.getExtra().equals("3")){
            holder.text_1_tv.setTextColor(Color.parseColor("#333333"));
        }else if (data.getExtra().equals("5")){
            holder.text_1_tv.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.text_1_tv.setTextColor(Color.parseColor("#333333"));
        }
        holder.text_1_tv.setText(data.getContent());
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        return new SpannableString(data.getContent() != null ? data.getContent() : "文本消息");
    }

    @Override
    public void onItemClick(View view, int position, TextMessage data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // With no parent passed, the root's layout params from the XML are not applied at
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.textmessage_layout, null);
        ViewHolder holder = new ViewHolder();

        holder.text_1_tv = (TextView) view.findViewById(R.id.text_1_tv);
        holder.text_layout = (RelativeLayout) view.findViewById(R.id.text_layout);
        holder.state_tv = (TextView) view.findViewById(R.id.state_tv);
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView text_1_tv;
        TextView state_tv;
        RelativeLayout text_layout;
    }
}
