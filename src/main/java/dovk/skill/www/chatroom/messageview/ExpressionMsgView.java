/*
 * Renders one chatroom expression message: the sender's name, a level badge and an expression
 * image. Each setContent call swaps the old expression ImageView out of expre_layout for a new
 * one, finds the message's image name in the name lists from PulicVoid, and either plays a remote
 * GIF through Glide or shows a static game result through showResult. When
 * DataInterface.isIs_Finally() is true, a game expression plays its GIF first and its result
 * appears about one second after the GIF is ready; otherwise the result is shown at once. Tapping
 * the name or the badge opens UserInfoActivity for the sender.
 */
package dovk.skill.www.chatroom.messageview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.utils.HttpUtils;

import dovk.skill.www.R;
import dovk.skill.www.chatroom.message.ChatroomExpression;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.PulicVoid;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ExpressionMsgView extends BaseMsgView {
    private ImageView expre_iv;  //显示表情的图片控件
    /**
     * Read by index alongside imgName: the loop in setContent bounds on this list's size but reads
     * imgName, so the two must stay parallel and imgName must be at least as long.
     */
    private List<Integer> imgInt = new ArrayList<>();
    /**
     * Candidate expression names, reloaded on every setContent call; an entry may be rewritten in
     * place when a name is swapped for its suffixed variant.
     */
    private List<String> imgName = new ArrayList<>();
    Context context;
    View view;
    private TextView name_tv;
    private ImageView level_iv;
    LinearLayout expre_layout;

    /**
     * Inflating with this as the root attaches the layout's children to this view. expre_iv is not
     * part of the layout; setContent creates and adds it.
     */
    public ExpressionMsgView(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(getContext()).inflate(R.layout.expressionmsgview, this);
        name_tv = (TextView) view.findViewById(R.id.name_tv);
        level_iv = (ImageView) view.findViewById(R.id.level_iv);
        expre_layout = (LinearLayout) view.findViewById(R.id.expre_layout);
    }

    @Override
    public void setContent(MessageContent msgContent, String s) {
        // Any other MessageContent type is ignored, so the view keeps whatever it showed before.
        if (msgContent instanceof ChatroomExpression) {
            level_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the profile only when the sender has a non-empty user id; otherwise
                    // the tap does nothing.
                    if (!Tools.isEmpty(msgContent.getUserInfo().getUserId())) {
                        context.startActivity(new Intent(context,
                                UserInfoActivity.class)
                                .putExtra("user_id", "" + msgContent.getUserInfo().getUserId())
                                .putExtra("mic", "mic").putExtra("add", "add"));
                    }
                }
            });
            // Same profile launch as the badge, so tapping either the name or the level icon
            // reaches the same screen.
            name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Tools.isEmpty(msgContent.getUserInfo().getUserId())) {
                        context.startActivity(new Intent(context,
                                UserInfoActivity.class)
                                .putExtra("user_id", "" + msgContent.getUserInfo().getUserId())
                                .putExtra("mic", "mic").putExtra("add", "add"));
                    }
                }
            });
            ChatroomExpression msg = (ChatroomExpression) msgContent;
            // Both lists are refreshed before matching, so each call matches against whatever
            // PulicVoid returns now.
            imgInt = PulicVoid.getImagInt(imgInt, -1);
            imgName = PulicVoid.getImageName(imgName, -1);
            // Replace the previous expression image with a fresh view
            ImageView previousIv = expre_iv;
            // On the first call expre_iv is still null and there is nothing to remove. On later
            // calls the old view is dropped so the layout does not pile up images.
            if (previousIv != null) {
                expre_layout.removeView(previousIv);
            }
            // A brand-new ImageView per message means an earlier Glide load or delayed result can
            // be told apart by identity from the current one.
            expre_iv = new ImageView(context);
            // Width and height are both 32/375 of the screen width in pixels; on a 1080 px wide
            // screen that is 1080*32/375 = 92 after integer division.
            expre_iv.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidthPix(context) * 32 / 375, ScreenUtil.getScreenWidthPix(context) * 32 / 375));
            expre_iv.setImageDrawable(null);
            expre_iv.clearAnimation();
            // Every entry whose name equals the message's image name triggers a load. If several
            // match, each load targets the same view and the later one is what ends up shown.
            for (int i = 0; i < imgInt.size(); i++) {//遍历比对看是否有对应的图像
                if (msg.getImgName().equals(imgName.get(i))) {
                    // This branch always plays the GIF. For game names, the listener below adds
                    // the delayed result image on top of the animation.
                    if (DataInterface.isIs_Finally()) {
                        // One specific name is loaded under a variant with "5" appended. The
                        // rewrite is stored back into imgName, so later reads by index see the
                        // suffixed name.
                        if (imgName.get(i).equals("\u4f34\u5fc3\u4eae\u706f")) {
                            imgName.set(i, "\u4f34\u5fc3\u4eae\u706f5");
                        }
                        // Copies into finals so the anonymous listener can use the index and the
                        // view as they were when this load began.
                        final int index = i;
                        final ImageView targetIv = expre_iv;
                        // The GIF URL is built from the, possibly rewritten, name plus ".gif".
                        Glide.with(context).load("http://file.example/" + imgName.get(i) + ".gif")
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Clears the image on failure. Returning false lets Glide
                                        // carry on with its own failure handling.
                                        targetIv.setImageDrawable(null);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Game expressions show their result image after the animation has played
                                        if (imgName.get(index).contains("\u731c\u62f3")
                                                || imgName.get(index).contains("\u62bd\u7b7e")
                                                || imgName.get(index).contains("\u786c\u5e01")) {
                                            // Waits on a separate thread so the UI thread never
                                            // sleeps. The result is posted back because views may
                                            // only be changed on the main thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // If the thread is interrupted during this
                                                        // one-second wait, the stack trace is printed and no
                                                        // result image is shown.
                                                        Thread.sleep(1000L);
                                                        HttpUtils.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // expre_iv is replaced on every setContent call. The
                                                                // identity check stops a late callback from drawing
                                                                // an old message's result over a newer message.
                                                                if (expre_iv == targetIv && (imgName.get(index).contains("\u731c\u62f3")
                                                                        || imgName.get(index).contains("\u62bd\u7b7e")
                                                                        || imgName.get(index).contains("\u786c\u5e01"))) {
                                                                    showResult(msg, imgName.get(index));
                                                                }
                                                            }
                                                        });
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                        }
                                        // Returning false lets Glide put the GIF into the target
                                        // as usual. The result image only replaces it after the
                                        // delay.
                                        return false;
                                    }
                                })
                                .into(expre_iv);
                    } else if (!imgName.get(i).contains("\u731c\u62f3") && !imgName.get(i).contains("\u62bd\u7b7e")
                            && !imgName.get(i).contains("\u786c\u5e01")) {
                        if (imgName.get(i).equals("\u4f34\u5fc3\u4eae\u706f")) {
                            imgName.set(i, "\u4f34\u5fc3\u4eae\u706f5");
                        }
                        Glide.with(context).load("http://file.example/" + imgName.get(i) + ".gif")
                                .into(expre_iv);
                    } else {
                        // Without the flag, game expressions skip the animation and show their
                        // result image at once.
                        showResult(msg, imgName.get(i));
                    }
                }
            }
            name_tv.setText(msgContent.getUserInfo().getName());
            // Levels 0 to 40 each pick a badge. Any other value matches no case, so level_iv keeps
            // the image it had before this call.
            switch (msg.getLevel()) {
                case 0:
                    level_iv.setImageResource(R.mipmap.img_level0);
                    break;
                case 1:
                    level_iv.setImageResource(R.mipmap.img_room_level1);
                    break;
                case 2:
                    level_iv.setImageResource(R.mipmap.img_room_level2);
                    break;
                case 3:
                    level_iv.setImageResource(R.mipmap.img_room_level3);
                    break;
                case 4:
                    level_iv.setImageResource(R.mipmap.img_room_level4);
                    break;
                case 5:
                    level_iv.setImageResource(R.mipmap.img_room_level5);
                    break;
                case 6:
                    level_iv.setImageResource(R.mipmap.img_room_level6);
                    break;
                case 7:
                    level_iv.setImageResource(R.mipmap.img_room_level7);
                    break;
                case 8:
                    level_iv.setImageResource(R.mipmap.img_room_level8);
                    break;
                case 9:
                    level_iv.setImageResource(R.mipmap.img_room_level9);
                    break;
                case 10:
                    level_iv.setImageResource(R.mipmap.img_room_level10);
                    break;
                case 11:
                    level_iv.setImageResource(R.mipmap.img_room_level11);
                    break;
                case 12:
                    level_iv.setImageResource(R.mipmap.img_room_level12);
                    break;
                case 13:
                    level_iv.setImageResource(R.mipmap.img_room_level13);
                    break;
                case 14:
                    level_iv.setImageResource(R.mipmap.img_room_level14);
                    break;
                case 15:
                    level_iv.setImageResource(R.mipmap.img_room_level15);
                    break;
                case 16:
                    level_iv.setImageResource(R.mipmap.img_room_level16);
                    break;
                case 17:
                    level_iv.setImageResource(R.mipmap.img_room_level17);
                    break;
                case 18:
                    level_iv.setImageResource(R.mipmap.img_room_level18);
                    break;
                case 19:
                    level_iv.setImageResource(R.mipmap.img_room_level19);
                    break;
                case 20:
                    level_iv.setImageResource(R.mipmap.img_room_level20);
                    break;
                case 21:
                    level_iv.setImageResource(R.mipmap.img_room_level21);
                    break;
                case 22:
                    level_iv.setImageResource(R.mipmap.img_room_level22);
                    break;
                case 23:
                    level_iv.setImageResource(R.mipmap.img_room_level23);
                    break;
                case 24:
                    level_iv.setImageResource(R.mipmap.img_room_level24);
                    break;
                case 25:
                    level_iv.setImageResource(R.mipmap.img_room_level25);
                    break;
                case 26:
                    level_iv.setImageResource(R.mipmap.img_room_level26);
                    break;
                case 27:
                    level_iv.setImageResource(R.mipmap.img_room_level27);
                    break;
                case 28:
                    level_iv.setImageResource(R.mipmap.img_room_level28);
                    break;
                case 29:
                    level_iv.setImageResource(R.mipmap.img_room_level29);
                    break;
                case 30:
                    level_iv.setImageResource(R.mipmap.img_room_level30);
                    break;
                case 31:
                    level_iv.setImageResource(R.mipmap.img_room_level31);
                    break;
                case 32:
                    level_iv.setImageResource(R.mipmap.img_room_level32);
                    break;
                case 33:
                    level_iv.setImageResource(R.mipmap.img_room_level33);
                    break;
                case 34:
                    level_iv.setImageResource(R.mipmap.img_room_level34);
                    break;
                case 35:
                    level_iv.setImageResource(R.mipmap.img_room_level35);
                    break;
                case 36:
                    level_iv.setImageResource(R.mipmap.img_room_leve36);
                    break;
                case 37:
                    level_iv.setImageResource(R.mipmap.img_room_level37);
                    break;
                case 38:
                    level_iv.setImageResource(R.mipmap.img_room_level38);
                    break;
                case 39:
                    level_iv.setImageResource(R.mipmap.img_room_level39);
                    break;
                case 40:
                    level_iv.setImageResource(R.mipmap.img_room_level40);
                    break;
                default:
                    break;
            }
            // Adds the new expression view last in expre_layout, after the previous one was
            // removed above. This runs even when no name matched, leaving the view empty.
            expre_layout.addView(expre_iv);
        }
    }

    // Shows the static result image of a game expression (rock-paper-scissors, lot drawing, coin toss)
    private void showResult(ChatroomExpression msg, String name) {
        // The game family is chosen by the first of the three substrings found in name, in this
        // order. Within a family, getRand_imgName() is matched against fixed keys, and an unknown
        // key leaves the image as it is. Java throws NullPointerException when a switch on a
        // String gets null. Loads always target the current expre_iv field.
        if (name.contains("\u731c\u62f3")) {
            switch (msg.getRand_imgName()) {
                case "\u5212\u62f3-\u62f3\u5934":
                    Glide.with(context).load(R.mipmap.stone).into(expre_iv);
                    break;
                case "\u5212\u62f3-\u526a\u5200":
                    Glide.with(context).load(R.mipmap.scissor).into(expre_iv);
                    break;
                case "\u5212\u62f3-\u5e03":
                    Glide.with(context).load(R.mipmap.cloth).into(expre_iv);
                    break;
                default:
                    break;
            }
        } else if (name.contains("\u62bd\u7b7e")) {
            // Nine result keys, suffixed 1 to 9, map one-to-one to the images a_1 through a_9.
            switch (msg.getRand_imgName()) {
                case "\u62bd\u7b7e-1":
                    Glide.with(context).load(R.mipmap.a_1).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-2":
                    Glide.with(context).load(R.mipmap.a_2).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-3":
                    Glide.with(context).load(R.mipmap.a_3).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-4":
                    Glide.with(context).load(R.mipmap.a_4).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-5":
                    Glide.with(context).load(R.mipmap.a_5).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-6":
                    Glide.with(context).load(R.mipmap.a_6).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-7":
                    Glide.with(context).load(R.mipmap.a_7).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-8":
                    Glide.with(context).load(R.mipmap.a_8).into(expre_iv);
                    break;
                case "\u62bd\u7b7e-9":
                    Glide.with(context).load(R.mipmap.a_9).into(expre_iv);
                    break;
                default:
                    break;
            }
        } else if (name.contains("\u786c\u5e01")) {
            // Only two outcomes are handled here; any other value falls to default and loads
            // nothing.
            switch (msg.getRand_imgName()) {
                case "\u786c\u5e01-\u7b11":
                    Glide.with(context).load(R.mipmap.smile).into(expre_iv);
                    break;
                case "\u786c\u5e01-\u54ed":
                    Glide.with(context).load(R.mipmap.weep).into(expre_iv);
                    break;
                default:
                    break;
            }
        }
    }
}
