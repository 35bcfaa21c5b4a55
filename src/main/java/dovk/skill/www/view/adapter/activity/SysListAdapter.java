/*
 * Shows a list of chat system messages, each drawn from JSON carried in the extra field of a
 * TextMessage. setMessages replaces the rows and the avatar URL. Each bind parses the extra into a
 * MegTextBean and picks one of three layouts: a picture card for template type 2, a text block for
 * template type 1, or an avatar bubble when there is no template. Taps start other activities or
 * open a private chat. Plain messages of any other type go to the OrderListListener, which must be
 * set through setOrderListListener before such a row is tapped.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.MegTextBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.utils.CustomTagHandler;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.user.FeedBackActivity;
import dovk.skill.www.view.activity.user.Invite_Activity;
import dovk.skill.www.view.activity.user.TaskCenterActivity;
import dovk.skill.www.view.activity.user.Wallet_Activity;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SysListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps its own copy of the rows, and setMessages refills it rather than keeping
     * the caller's list, so later changes to that list only show after another setMessages call.
     */
    List<Message> messages = new ArrayList<>();

    /**
     * Avatar URL shared by every no-template row; it stays empty until setMessages supplies one.
     */
    private String head = "";

    /**
     * Replaces all rows and the avatar in one step and redraws the whole list, because no finer
     * change notice is sent.
     */
    public void setMessages(List<Message> messages, String head) {
        this.messages.clear();
        this.messages.addAll(messages);
        this.head = head;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type, so every holder inflates the same layout, which holds all
        // three message styles; the bind step decides which one is visible.
        return new OrderMgsListAdapterHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.syslistadapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((OrderMgsListAdapterHolder) viewHolder).showOrderMgsListAdapterHolder(messages.get(i));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class OrderMgsListAdapterHolder extends RecyclerView.ViewHolder {

        TextView time_tv, sys_content_tv, content_tv, go_tv, top_tv, center_tv, bottom_tv, tz_tv;
        ImageView head_image, sys_iv1;
        CardView sys_layout1;
        RelativeLayout sys_layout3, sys_layout2;

        public OrderMgsListAdapterHolder(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            sys_content_tv = itemView.findViewById(R.id.sys_content_tv);
            head_image = itemView.findViewById(R.id.head_image);
            sys_layout1 = itemView.findViewById(R.id.sys_layout1);
            sys_iv1 = itemView.findViewById(R.id.sys_iv1);
            content_tv = itemView.findViewById(R.id.content_tv);
            go_tv = itemView.findViewById(R.id.go_tv);
            sys_layout3 = itemView.findViewById(R.id.sys_layout3);
            top_tv = itemView.findViewById(R.id.top_tv);
            center_tv = itemView.findViewById(R.id.center_tv);
            bottom_tv = itemView.findViewById(R.id.bottom_tv);
            tz_tv = itemView.findViewById(R.id.tz_tv);
            sys_layout2 = itemView.findViewById(R.id.sys_layout2);
        }

        /**
         * Holders are reused, so each branch below sets the visibility of the layout groups it
         * uses and installs its own click handling, replacing whatever the previous row left.
         */
        void showOrderMgsListAdapterHolder(Message message) {
            // The time is set before any parsing, so a row still shows it even when the rest of
            // the bind stops early.
            String time = RongDateUtils.getConversationListFormatDate(message.getSentTime(), itemView.getContext());
            time_tv.setText(time);
            // Only text messages are drawn; for any other content only the time is updated.
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();

                Type type = new TypeToken<MegTextBean>() {
                }.getType();
                // The JSON is read from the message's extra field, not from its visible content.
                // When the extra is absent Gson returns null, and the row stops here.
                MegTextBean megTextBean = GsonHelper.gson.fromJson(textMessage.getExtra(), type);
                if (megTextBean == null) {
                    return;
                }
                if (megTextBean.getMsgTemplate() != null) {
                    sys_layout2.setVisibility(View.GONE);
                    // Template type 2 shows a picture card whose caption comes from the bottom
                    // field, with a button label from btn.
                    if (megTextBean.getMsgTemplate().getType() == 2) {
                        sys_layout3.setVisibility(View.GONE);
                        sys_layout1.setVisibility(View.VISIBLE);

                        ImageLoaderUtil.getInstance().loadRoundImage(
                                itemView.getContext(),
                                megTextBean.getMsgTemplate().getImg(),
                                sys_iv1, 6);

                        content_tv.setText(megTextBean.getMsgTemplate().getBottom());

                        go_tv.setText(megTextBean.getMsgTemplate().getBtn());

                        // The listener reads btn_url when tapped, from the bean captured for this
                        // row; any value other than the two checked makes the tap do nothing.
                        itemView.setOnClickListener(view -> {
                            if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_mkf")) {
                                // For jump_mkf the payment screen opens only while the stored
                                // is_pay flag is 0, which is also its default when it was never
                                // saved; any other value makes the tap do nothing.
                                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Login_Pay_Activity.class));
                                }
                            } else if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_task")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), TaskCenterActivity.class));
                            }
                        });


                    } else if (megTextBean.getMsgTemplate().getType() == 1) {
                        // Template type 1 shows four text views. Each one gets HTML rendering only
                        // when its text contains a span tag, and plain text otherwise.
                        sys_layout1.setVisibility(View.GONE);
                        sys_layout3.setVisibility(View.VISIBLE);

                        // Text containing "<span" goes through Html.fromHtml so its markup is
                        // rendered; text without that substring is shown as typed, so any other
                        // tags in it appear literally.
                        if (megTextBean.getMsgTemplate().getTop().contains("<span")) {
                            top_tv.setText(Html.fromHtml(megTextBean.getMsgTemplate().getTop()));
                        } else {
                            top_tv.setText(megTextBean.getMsgTemplate().getTop());
                        }

                        if (megTextBean.getMsgTemplate().getContent().contains("<span")) {
                            // Only the centre text gets a tag handler, built from the view's
                            // current colour list, so tags that Html does not handle itself are
                            // passed on to CustomTagHandler.
                            center_tv.setText(Html.fromHtml(megTextBean.getMsgTemplate().getContent(), null,
                                    new CustomTagHandler(itemView.getContext(), center_tv.getTextColors())));
                        } else {
                            center_tv.setText(megTextBean.getMsgTemplate().getContent());
                        }

                        if (megTextBean.getMsgTemplate().getBottom().contains("<span")) {
                            bottom_tv.setText(Html.fromHtml(megTextBean.getMsgTemplate().getBottom()));
                        } else {
                            bottom_tv.setText(megTextBean.getMsgTemplate().getBottom());
                        }

                        if (megTextBean.getMsgTemplate().getBtn().contains("<span")) {
                            tz_tv.setText(Html.fromHtml(megTextBean.getMsgTemplate().getBtn()));
                        } else {
                            tz_tv.setText(megTextBean.getMsgTemplate().getBtn());
                        }

                        itemView.setOnClickListener(view -> {


                            // Unlike type 2, jump_mkf here opens the payment screen without
                            // checking is_pay. Five btn_url values are mapped, and any other value
                            // makes the tap do nothing.
                            if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_mkf")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), Login_Pay_Activity.class));
                            } else if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_task")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), TaskCenterActivity.class));
                            } else if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_feedback")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), FeedBackActivity.class));
                            } else if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_wallet")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), Wallet_Activity.class));
                            } else if (megTextBean.getMsgTemplate().getBtn_url().equals("jump_order_appeal")) {
                                itemView.getContext().startActivity(new Intent(itemView.getContext(), Invite_Activity.class));
                            }

                        });
                    }
                } else {
                    // With no template, only the avatar bubble layout is shown, and the bean's
                    // type decides how its text and taps behave.
                    sys_layout1.setVisibility(View.GONE);
                    sys_layout3.setVisibility(View.GONE);
                    sys_layout2.setVisibility(View.VISIBLE);
                    if (megTextBean.getType().equals("join")) {

                        // Clears any listener left from a recycled row, so in join rows only the
                        // link spans react to taps.
                        itemView.setOnClickListener(null);
                        sys_content_tv.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没效果
                        // Clearing first stops a recycled row's old text from staying when the
                        // data is empty.
                        sys_content_tv.setText("");
                        if (!Tools.isEmpty(megTextBean.getData())) {
                            StringBuilder stringBuilder = new StringBuilder();

                            // Each space-separated word goes on its own line. For example, data
                            // "ab cde" gives "ab\ncde\n", length 7.
                            String[] strings = megTextBean.getData().split(" ");
                            for (String str : strings) {
                                stringBuilder.append(str).append("\n");
                            }
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append(stringBuilder.toString());
                            ForegroundColorSpan underlineSpan = new ForegroundColorSpan(Color.parseColor("#00AAEE"));
                            // The first word, range [0, 2) in the example, is coloured and made
                            // clickable.
                            builder.setSpan(underlineSpan, 0, strings[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    MainActivity.changNum = 0;
                                    itemView.getContext().startActivity(new Intent(itemView.getContext(), MainActivity.class));
                                }
                            }, 0, strings[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件
                            // With more than one word, the rest of the text gets the same colour
                            // and the same click action. It runs from just after the first newline
                            // up to, but not including, the trailing newline: [3, 6) in the
                            // example. With one word, only the first span exists.
                            if (strings.length > 1) {
                            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    MainActivity.changNum = 0;
                                    itemView.getContext().startActivity(new Intent(itemView.getContext(), MainActivity.class));
                                }
                            }, strings[0].length() + 1, stringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件
                            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00AAEE")), strings[0].length() + 1, stringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            sys_content_tv.setText(builder);
                        }
                    } else if (megTextBean.getType().equals("order")) {
                        // Order rows show the message's visible content. A tap opens a private
                        // chat whose target id is the bean's data, with an empty title.
                        sys_content_tv.setText(textMessage.getContent());
                        itemView.setOnClickListener(view ->
                                RongIM.getInstance().startConversation(itemView.getContext(),
                                        Conversation.ConversationType.PRIVATE, megTextBean.getData(), ""));
                    } else {
                        sys_content_tv.setText(textMessage.getContent());
                        // Any other type hands the whole Message to orderListListener.
                        itemView.setOnClickListener(view -> orderListListener.ItemListener(message));
                    }
                    // Only no-template rows load the avatar, and it is the single URL given to
                    // setMessages, not one per message.
                    Glide.with(itemView.getContext()).load(head).into(head_image);
                }
            }
        }
    }

    /**
     * Receives taps on no-template rows whose type is neither join nor order.
     */
    OrderListListener orderListListener;

    public void setOrderListListener(OrderListListener orderListListener) {
        this.orderListListener = orderListListener;
    }

    public interface OrderListListener {
        void ItemListener(Message message);
    }
}
