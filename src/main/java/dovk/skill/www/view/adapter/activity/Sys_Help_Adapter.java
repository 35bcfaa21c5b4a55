/*
 * Lists help articles that arrive as text messages. Each message's content is JSON that becomes a
 * HelpBean with an image, a title and a URL. setMessageList replaces the rows, and a tap opens the
 * article's URL, with its title, in WebViewActivity.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import dovk.skill.www.R;
import dovk.skill.www.bean.fragment.HelpBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.view.activity.home.WebViewActivity;

import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Sys_Help_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own copy, refilled by setMessageList; the caller's list itself is not
     * kept.
     */
    List<Message> messageList = new ArrayList<>();

    public void setMessageList(List<Message> messageList) {
        this.messageList.clear();
        this.messageList.addAll(messageList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Sys_Help_AdapterHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sys_help_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((Sys_Help_AdapterHolder) viewHolder).showSys_Help_AdapterHolder(messageList.get(i));
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public class Sys_Help_AdapterHolder extends RecyclerView.ViewHolder {

        TextView time_tv, name_tv;
        ImageView help_iv;

        public Sys_Help_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            help_iv = itemView.findViewById(R.id.help_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }

        void showSys_Help_AdapterHolder(Message message) {

            String time = RongDateUtils.getConversationListFormatDate(message.getSentTime(), itemView.getContext());
            time_tv.setText(time);
            // Reset before the type check, so a recycled holder bound to a non-text message loses
            // the previous row's tap action.
            itemView.setOnClickListener(null);
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();

                Type type = new TypeToken<HelpBean>() {
                }.getType();
                // Unlike the system message list, the JSON here comes from the visible content
                // field, not from the extra.
                HelpBean megTextBean = GsonHelper.gson.fromJson(textMessage.getContent(), type);

                // The image spans the full screen width, and its height is 618/1000 of that in
                // integer math. For example, 1080 px wide gives 1080 * 618 / 1000 = 667 px high.
                // LinearLayout params are used, which suits a LinearLayout parent.
                help_iv.setLayoutParams(new LinearLayout.LayoutParams(
                        ScreenUtil.getScreenWidthPix(itemView.getContext()),
                        ScreenUtil.getScreenWidthPix(itemView.getContext()) * 618 / 1000));

                Glide.with(itemView.getContext()).load(megTextBean.getImg()).into(help_iv);

                name_tv.setText(megTextBean.getTitle());

                // The bean captured here belongs to this bind, so a tap opens the URL and title of
                // the row as it was last bound.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemView.getContext().startActivity(
                                new Intent(itemView.getContext(), WebViewActivity.class)
                                        .putExtra("url", megTextBean.getUrl()).putExtra("title", megTextBean.getTitle()));
                    }
                });
            }
        }
    }
}
