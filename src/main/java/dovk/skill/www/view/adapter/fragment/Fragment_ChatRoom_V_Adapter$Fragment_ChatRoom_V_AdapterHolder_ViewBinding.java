/*
 * Generated-style view binding for the chat room list row holder: the constructor looks up six
 * child views in the inflated row and assigns them to the holder's fields, and unbind nulls them
 * again. One binder serves one holder, and unbind may run only once.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fragment_ChatRoom_V_Adapter$Fragment_ChatRoom_V_AdapterHolder_ViewBinding implements Unbinder {
  private Fragment_ChatRoom_V_Adapter.Fragment_ChatRoom_V_AdapterHolder target;

  /**
   * Each lookup must succeed and match its type; the quoted field name labels the error raised
   * when a view is missing or of the wrong class.
   */
  public Fragment_ChatRoom_V_Adapter$Fragment_ChatRoom_V_AdapterHolder_ViewBinding(
      Fragment_ChatRoom_V_Adapter.Fragment_ChatRoom_V_AdapterHolder target, View source) {
    this.target = target;

    target.chatRoomVIv = Utils.findRequiredViewAsType(source, R.id.chat_room_v_iv, "field 'chatRoomVIv'", ImageView.class);
    target.roomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'roomNameTv'", TextView.class);
    target.hotNumTv = Utils.findRequiredViewAsType(source, R.id.hot_num_tv, "field 'hotNumTv'", TextView.class);
    target.lock_iv = Utils.findRequiredViewAsType(source, R.id.lock_iv, "field 'lock_iv'", ImageView.class);
    target.chaRoomClassTv = Utils.findRequiredViewAsType(source, R.id.cha_room_class_tv, "field 'chaRoomClassTv'", TextView.class);
    target.firstChildTopRightIv = Utils.findRequiredViewAsType(source, R.id.first_child_top_right_iv, "field 'firstChildTopRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Fragment_ChatRoom_V_Adapter.Fragment_ChatRoom_V_AdapterHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is dropped before the fields are cleared, so any later unbind hits the guard
    // above.
    this.target = null;

    target.chatRoomVIv = null;
    target.roomNameTv = null;
    target.hotNumTv = null;
    target.lock_iv = null;
    target.chaRoomClassTv = null;
    target.firstChildTopRightIv = null;
  }
}
