/*
 * Draws each red-packet message in a conversation as a single image. newView inflates the layout
 * and stores an EmojiViewHolder in the view tag, and bindView reads that holder back to pick the
 * image. The choice depends on the message state and on whether accept_id equals the first eight
 * characters of the token saved in shared preferences. The list summary always shows a fixed
 * red-packet label.
 */
package dovk.skill.www.chatmessage.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.Tools;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = RedPackedMessage.class, showReadState = true,showSummaryWithName = true)
public class RedPackedMessageProvider extends IContainerItemProvider.MessageProvider<RedPackedMessage> {

    @Override
    public void bindView(View v, int position, RedPackedMessage data, UIMessage message) {
        // The holder only exists if newView created this view, because the cast relies on the tag
        // set there.
        EmojiViewHolder holder = (EmojiViewHolder) v.getTag();
        // State 1 shows the unopened image whoever is viewing, and the token is never read.
        if (data.getState()==1){
            holder.red_iv.setImageResource(R.mipmap.no_open_red);
        }else {
            String token = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token");
            // Example: a saved token that starts with abcdefgh gives the prefix abcdefgh, so only
            // a message whose accept_id is abcdefgh shows the opened image, and any other id shows
            // the third image.
            String substring = token.substring(0, 8);
            if (substring.equals(data.getAccept_id())){
                if (data.getOnline()==1){
                    holder.red_iv.setImageResource(R.mipmap.opened_red);
                }else {
                    holder.red_iv.setImageResource(R.mipmap.opened_red);
                }
            }else {
                holder.red_iv.setImageResource(R.mipmap.nan_open_icon);
            }

        }

    }

    @Override
    public Spannable getContentSummary(RedPackedMessage data) {
        return new SpannableString("[红包消息]");
    }

    @Override
    public void onItemClick(View view, int position, RedPackedMessage data, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.red_packed, null);

        EmojiViewHolder holder = new EmojiViewHolder();
        holder.red_iv = (ImageView) view.findViewById(R.id.red_iv);
        view.setTag(holder);
        return view;
    }

    class EmojiViewHolder {
        ImageView red_iv;
    }
}
