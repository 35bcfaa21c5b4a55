/*
 * Runs a voice-room screen through a load chain started from initData: checkRoom may ask for a
 * password, then joinRoom fetches the room and showRoom draws it. The room field stays null until
 * the first successful join, so clicks other than close are ignored until then. Later seat changes
 * reload it through joinRoom. Seat taps go to onSeat and queue actions to request, whose success
 * calls wheatChanged. Incoming IM messages arrive through the EventBus subscribers, expressions
 * are kept in messages for the chat list, and one MediaPlayer is held in player.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.ConversationCheckBean;
import dovk.skill.www.bean.activity.GiftListBean;
import dovk.skill.www.bean.activity.MicEvent;
import dovk.skill.www.bean.home.JoinRoomBean;
import dovk.skill.www.chatroom.ChatroomKit;
import dovk.skill.www.chatroom.message.ChatroomExpression;
import dovk.skill.www.chatroom.message.ChatroomWheat;
import dovk.skill.www.chatroom.messageview.ExpressionMsgView;
import dovk.skill.www.chatroom.utils.DataInterface;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.PulicVoid;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.MicrophoneAdapter;
import dovk.skill.www.view.popwindows.Canbannd_Music_Popwindows;
import dovk.skill.www.view.popwindows.Expression_List_Popwindows;
import dovk.skill.www.view.popwindows.Mic_Change_Place_Popwindows;
import dovk.skill.www.view.popwindows.Micriopone_Password_Popwindows;
import dovk.skill.www.view.popwindows.MicropClosePopwindows;
import dovk.skill.www.view.popwindows.MicropShare_Popwindows;
import dovk.skill.www.view.popwindows.Microphone_Affiche_Popwindows;
import dovk.skill.www.view.popwindows.Microphone_Expression_Popwindows;
import dovk.skill.www.view.popwindows.Microphone_Gift_Popwindows;
import dovk.skill.www.view.popwindows.Pack_PopWindows;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A voice room, opened with "room_id" (and "password" once the room's password was given). It
 * shows the seats, the room chat (expressions sent over the IM kit to the others in the room, shown
 * here as sent; when this screen changes the seats, the kit tells the others, whose screens reload),
 * gifts, boxes, the members and music played on this device; no voice is carried. Seat actions go through the room type's
 * REQUEST call with type 1 apply for a seat, 2 put a user on a seat, 3 refuse a queued user and
 * 4 leave the seat.
 */
public class MicrophoneActivity extends BaseActivity {
    /**
     * Outcomes of the three game expressions, one row per expression position. sendExpression
     * draws one at random from the row; for position 1, nextInt(9) gives 0 to 8, so the result is
     * one of 抽签-1 to 抽签-9.
     */
    private static final String[][] RESULTS = {{"划拳-拳头", "划拳-剪刀", "划拳-布"},
            {"抽签-1", "抽签-2", "抽签-3", "抽签-4", "抽签-5", "抽签-6", "抽签-7", "抽签-8", "抽签-9"},
            {"硬币-笑", "硬币-哭"}};
    /**
     * Indexed by the share popup's type: 0 to 3 pick these platforms, and share refuses any higher
     * type.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
    @BindView(R.id.mic_layout)
    RelativeLayout micLayout;
    @BindView(R.id.room_name_tv)
    TextView roomNameTv;
    @BindView(R.id.room_num_tv)
    TextView roomNumTv;
    @BindView(R.id.online_tv)
    TextView onlineTv;
    @BindView(R.id.host_image)
    ImageView hostImage;
    @BindView(R.id.host_name_tv)
    TextView hostNameTv;
    @BindView(R.id.wheat_rv)
    RecyclerView wheatRv;
    @BindView(R.id.chat_rv)
    RecyclerView chatRv;
    @BindView(R.id.line_tv)
    TextView lineTv;

    private String room_id;
    private String password;
    private String uid;
    private JoinRoomBean room;
    MicrophoneAdapter adapter;
    /**
     * Expression names; the popup's position indexes both this list and getImagInt's images, so
     * the two must keep the same order.
     */
    private final List<String> imgName = PulicVoid.getImageName(new ArrayList<>(), -1);
    /**
     * Rows of the chat list; showMessage only appends to it.
     */
    private final List<MessageContent> messages = new ArrayList<>();
    private MediaPlayer player;
    /**
     * Redraws every seat; it is posted on wheatRv so onDestroy can cancel it.
     */
    private final Runnable tick = () -> adapter.notifyDataSetChanged();

    @Override
    public int addContentView() {
        return R.layout.microphoneactivity;
    }

    @Override
    public void initData() {
        room_id = getIntent().getStringExtra("room_id");
        password = getIntent().getStringExtra("password");
        // The first 8 characters of the stored token serve as this user's id in seat and message
        // comparisons, so the stored token needs at least 8 characters.
        uid = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8);
        adapter = new MicrophoneAdapter();
        wheatRv.setLayoutManager(new GridLayoutManager(this, 4));
        // A seat tap passes its index, which onSeat uses to read room's seat list.
        adapter.setChangeHead(this::onSeat);
        // A seat with time left asks for a redraw; one redraw a second serves every such seat.
        adapter.setUpdateTime((position, time) -> {
            wheatRv.removeCallbacks(tick);
            wheatRv.postDelayed(tick, 1000);
        });
        chatRv.setLayoutManager(new MyLinearLayoutManager(this));
        // Every chat row is an ExpressionMsgView bound to the message at its position, so one view
        // type serves the whole list.
        chatRv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new ExpressionMsgView(MicrophoneActivity.this)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ExpressionMsgView) holder.itemView).setContent(messages.get(position), "");
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        // Starts the load chain; the seat list has no adapter until showRoom attaches one.
        checkRoom();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true while this screen is resumed and false once it pauses.
        DataInterface.setIs_Finally(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataInterface.setIs_Finally(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rejoins on coming back from another screen, such as a profile or the user picker, so
        // seat changes made meanwhile show; this is skipped if the first join never succeeded.
        if (room != null) {
            joinRoom();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending redraw and releases the player, so neither outlives the screen.
        wheatRv.removeCallbacks(tick);
        stopMusic();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the same exit confirmation as the close button instead of finishing, so a
        // confirmed exit goes through outRoom.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.close_iv, R.id.share_tv, R.id.affiche_tv, R.id.crun_tv, R.id.online_tv, R.id.expression_tv,
            R.id.gift_tv, R.id.box_tv, R.id.music_tv, R.id.line_tv})
    public void onViewClicked(View view) {
        // Every branch except close reads room, so taps before the first successful join are
        // dropped.
        if (room == null && view.getId() != R.id.close_iv) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_iv:
                showClose();
                break;
            case R.id.share_tv:
                new MicropShare_Popwindows(this, micLayout).setShareMic(this::share);
                break;
            case R.id.affiche_tv:
                new Microphone_Affiche_Popwindows(this, micLayout, room.getAffiche());
                break;
            case R.id.crun_tv:
                startActivity(new Intent(this, Crunchies_Activity.class).putExtra("room_id", room_id));
                break;
            case R.id.online_tv:
                startActivity(new Intent(this, Room_Manage_Activity.class).putExtra("room_id", room_id)
                        .putExtra("power", room.getPower()).putExtra("roomType", room.getRoom_type()));
                break;
            case R.id.expression_tv:
                // Room expressions are a member's privilege; others are shown what membership offers.
                if (!"1".equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"))) {
                    new Microphone_Expression_Popwindows(this, micLayout);
                    break;
                }
                Expression_List_Popwindows expression = new Expression_List_Popwindows(this, micLayout);
                expression.setData(PulicVoid.getImagInt(new ArrayList<>(), -1), imgName);
                expression.setExpressionListener(this::sendExpression);
                break;
            case R.id.gift_tv:
                showGift();
                break;
            case R.id.box_tv:
                new Pack_PopWindows(this, micLayout, room.getBox(), 4);
                break;
            case R.id.music_tv:
                // A held player means music was started here, so the popup offers to stop it;
                // otherwise a track is picked on another screen and its result arrives in
                // onActivityResult.
                if (player != null) {
                    new Canbannd_Music_Popwindows(this, micLayout).setTimeListListener(this::stopMusic);
                } else {
                    startActivityForResult(new Intent(this, ChangeMusicActivity.class), 2);
                }
                break;
            case R.id.line_tv:
                Mic_Change_Place_Popwindows line = new Mic_Change_Place_Popwindows(this, micLayout);
                line.setList(room.getLine(), room_id, 3, room.getRoom_type(), 1);
                // A one-element array lets the lambda set the flag, because captured locals must
                // stay effectively final.
                boolean[] accepted = {false};
                line.setMic_change_place_popwindowsListener((type, user_id, user_type) -> {
                    // Type 3 from the popup accepts the queued user, who is put on a seat with
                    // request type 2 and no seat index.
                    if (type == 3) {
                        accepted[0] = true;
                        request(user_id, 2, null);
                    }
                });
                // A refusal is sent by the popup, which closes once it is done; an accept reloads through request.
                line.setOnDismissListener(() -> {
                    if (!accepted[0]) {
                        wheatChanged();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode: 12345 carries a user and a seat to place with
        // request type 2, and 11112 carries the path of a music file.
        if (resultCode == 12345) {
            request(data.getStringExtra("user_id"), 2, data.getStringExtra("wheat_id"));
        } else if (resultCode == 11112) {
            // The old player is released first so only one track plays; MediaPlayer.create returns
            // null for a file it cannot play, which leaves no player.
            stopMusic();
            player = MediaPlayer.create(this, Uri.fromFile(new File(data.getStringExtra("music"))));
            if (player != null) {
                player.start();
            }
        }
    }

    /**
     * A message of this room from another member; this screen's own are shown or reloaded for as it sends them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMessage(Message message) {
        // Only received discussion messages for this room pass; sent ones are dropped.
        if (message.getMessageDirection() != Message.MessageDirection.RECEIVE
                || message.getConversationType() != Conversation.ConversationType.DISCUSSION || !message.getTargetId().equals(room_id)) {
            return;
        }
        // A seat notice reloads only once the room is loaded and while the screen is not closing,
        // so leaving does not set off a new join.
        if (message.getContent() instanceof ChatroomWheat && room != null && !isFinishing()) {
            joinRoom();
        } else if (message.getContent() instanceof ChatroomExpression) {
            showMessage(message.getContent());
        }
    }

    private void showMessage(MessageContent content) {
        messages.add(content);
        // Notifies just the new last row and scrolls to it, keeping the newest message in view.
        chatRv.getAdapter().notifyItemInserted(messages.size() - 1);
        chatRv.scrollToPosition(messages.size() - 1);
    }

    /**
     * Posted by the member list's "送礼".
     */
    @Subscribe
    public void onGiveGift(String str) {
        // Other string events are ignored; the gift list is built from room's seats, so nothing
        // opens before the first join.
        if (str.equals("give_gift") && room != null) {
            showGift();
        }
    }

    /**
     * The user signs out or closes the account: leave the room first.
     */
    @Subscribe
    public void onMicEvent(MicEvent micEvent) {
        // Leaves whatever the event holds; outRoom also finishes the screen.
        outRoom();
    }

    private void showClose() {
        new MicropClosePopwindows(this, micLayout, "确定退出房间吗？").setCloseListener(this::outRoom);
    }

    /**
     * Picks the action from the tapped seat. This user's own seat leaves it (type 4), and a seat
     * held by someone else opens that user's profile. An empty seat, user id "0", either opens the
     * user picker for power below 4 or is applied for (type 1). Example: at power 4, tapping empty
     * seat 3 sends request(uid, 1, "3").
     */
    private void onSeat(int index) {
        JoinRoomBean.WheatBean seat = room.getWheat().get(index);
        if (seat.getUser_id().equals(uid)) {
            request(uid, 4, null);
        } else if (!seat.getUser_id().equals("0")) {
            startActivity(new Intent(this, UserInfoActivity.class).putExtra("user_id", seat.getUser_id())
                    .putExtra("mic", "mic").putExtra("add", "add"));
        } else if (room.getPower() < 4) {
            // The seat index goes both as the string wheat_id and as the int position.
            startActivityForResult(new Intent(this, OnLine_Activity.class).putExtra("room_id", room_id)
                    .putExtra("wheat_id", "" + index).putExtra("User_id", room.getUser_id())
                    .putExtra("roomType", room.getRoom_type()).putExtra("position", index), 1);
        } else {
            request(uid, 1, "" + index);
        }
    }

    private void showRoom() {
        roomNameTv.setText(room.getRoom_name());
        roomNumTv.setText("ID:" + room_id);
        onlineTv.setText("在线 " + room.getHot());
        // Seat 0 fills the header as the host.
        JoinRoomBean.WheatBean host = room.getWheat().get(0);
        hostNameTv.setText(host.getNick_name());
        Glide.with(this).load(host.getHeader_img()).into(hostImage);
        // The queue button shows only for power below 4, the same users onSeat lets place others
        // on seats.
        lineTv.setVisibility(room.getPower() < 4 ? View.VISIBLE : View.GONE);
        adapter.setRoomType(room.getRoom_type());
        adapter.setWheat(room.getWheat());
        // The adapter is attached on the first load only; later loads hand new seats to the same
        // adapter.
        if (wheatRv.getAdapter() == null) {
            wheatRv.setAdapter(adapter);
        }
    }

    private void sendExpression(int position) {
        ChatroomExpression msg = new ChatroomExpression();
        msg.setImgName(imgName.get(position));
        // The games (猜拳, 抽签, 硬币) come first in PulicVoid's list; their result is drawn here.
        if (position < RESULTS.length) {
            msg.setRand_imgName(RESULTS[position][new Random().nextInt(RESULTS[position].length)]);
        }
        // The room's level and this user's id and nickname travel with the message.
        msg.setLevel(room.getLevel());
        msg.setUserInfo(new UserInfo(uid, Tools.getSharedPreferencesValues(AppContext.applicationContext, "Nick_name"), null));
        RongIM.getInstance().sendMessage(Conversation.ConversationType.DISCUSSION, room_id, msg, null, null, null);
        // Shown here at once because the receive filter in onRoomMessage lets no sent message
        // through.
        showMessage(msg);
    }

    private void share(int type) {
        // Types 4 and up fall outside PLATFORMS and get a toast instead of a share.
        if (type >= PLATFORMS.length) {
            Toast.makeText(this, "暂不支持该分享", Toast.LENGTH_SHORT).show();
            return;
        }
        UMWeb web = new UMWeb(room.getShare_url());
        web.setTitle(room.getRoom_name());
        web.setThumb(new UMImage(this, R.mipmap.app_icon));
        web.setDescription("快来伴心语音房和我一起聊天吧");
        new ShareAction(this).setPlatform(PLATFORMS[type]).withMedia(web).share();
    }

    private void stopMusic() {
        // Releasing and nulling the player lets the music button open the picker again; with no
        // player this does nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Asks for the password of a locked room when the user is an ordinary member and gave none;
     * JOINROOM checks it, and the room closes when the user gives up or the server refuses it.
     */
    private void checkRoom() {
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ROOMCHECK).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<ConversationCheckBean>>() {
                }.getType();
                BaseBean<ConversationCheckBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                ConversationCheckBean check = bean.getData();
                // The popup appears only for a successful check of a locked room at power 4 with
                // no password from the intent; isSuccess is tested first, before check is read. In
                // every other case the join is tried directly.
                if (bean.isSuccess() && check.getIs_lock() == 1 && check.getPower() == 4 && Tools.isEmpty(password)) {
                    Micriopone_Password_Popwindows pop = new Micriopone_Password_Popwindows(MicrophoneActivity.this, micLayout);
                    // Entering a password stores it and closes the popup; the dismiss listener
                    // then decides what follows.
                    pop.setPasswordListener(num -> {
                        password = num;
                        pop.dismiss();
                    });
                    pop.setOnDismissListener(() -> {
                        // Closing the popup with no password ends the screen; with one, joinRoom
                        // sends it for the server to check.
                        if (!Tools.isEmpty(password)) {
                            joinRoom();
                        } else {
                            finish();
                        }
                    });
                } else {
                    joinRoom();
                }
            }
        });
    }

    private void joinRoom() {
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        // The intent's or the entered password goes out on every join, reloads included.
        params.put("password", password);
        Tools.getSign(params);
        OkGo.<String>post(URLs.JOINROOM).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(MicrophoneActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<JoinRoomBean>>() {
                }.getType();
                BaseBean<JoinRoomBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // Each success replaces room as a whole and redraws the header and seats.
                if (bean.isSuccess()) {
                    room = bean.getData();
                    showRoom();
                } else {
                    // Any refusal, whether a wrong password or a failed reload, toasts the message
                    // and closes the screen.
                    UIhelper.ToastMessage(bean.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error keeps the previous room, so the old seats stay shown.
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }

    private void outRoom() {
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.OUTROOM).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The seat notice goes out only after the server confirms the exit, so the others
                // reload with this user gone.
                ChatroomKit.sendWheat(room_id);
            }
        });
        // Finishes at once, without waiting for the exit call to answer.
        finish();
    }

    private void request(String user_id, int type, String wheat_id) {
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        params.put("user_id", user_id);
        params.put("type", type);
        // wheat_id is null when leaving a seat and when accepting from the queue.
        params.put("wheat_id", wheat_id);
        // The room type picks the endpoint: 1 uses REQUEST, 3 uses DDREQUEST and any other uses
        // YLREQUEST; for example, type 2 posts to YLREQUEST.
        String url = room.getRoom_type() == 1 ? URLs.REQUEST : room.getRoom_type() == 3 ? URLs.DDREQUEST : URLs.YLREQUEST;
        Tools.getSign(params);
        OkGo.<String>post(url).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // The server's message is toasted whatever the outcome; only success reloads and
                // notifies.
                UIhelper.ToastMessage(bean.getMsg());
                if (bean.isSuccess()) {
                    wheatChanged();
                }
            }
        });
    }

    /**
     * The seats or the queue changed here: this screen reloads, the others in the room are told to.
     */
    private void wheatChanged() {
        joinRoom();
        ChatroomKit.sendWheat(room_id);
    }

    /**
     * Gifts go to the users on the seats other than the sender.
     */
    private void showGift() {
        List<JoinRoomBean.WheatBean> users = new ArrayList<>();
        for (JoinRoomBean.WheatBean seat : room.getWheat()) {
            // Skips empty seats, user id "0", and this user's own seat; for example, seats holding
            // host A, nobody, this user and B leave A and B.
            if (!seat.getUser_id().equals("0") && !seat.getUser_id().equals(uid)) {
                users.add(seat);
            }
        }
        new Microphone_Gift_Popwindows(this, micLayout, users, room.getGift_list()).setSendGiftListener(this::sendGift);
    }

    private void sendGift(String user_id, GiftListBean.DataBean gift, int num) {
        HttpParams params = new HttpParams();
        params.put("room_id", room_id);
        params.put("user_id", user_id);
        // Each send from the popup posts one gift id with its count for one user.
        params.put("gift_id", gift.getId());
        params.put("num", num);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SENDGIFT).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean>() {
                }.getType();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), type);
                // Only the server's message is shown; the room is not reloaded after a gift.
                UIhelper.ToastMessage(bean.getMsg());
            }
        });
    }
}
