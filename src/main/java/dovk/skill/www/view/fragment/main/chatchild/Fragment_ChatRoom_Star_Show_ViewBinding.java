/*
 * Finds the tab layout and view pager by id under source and stores them on the fragment, failing
 * in the constructor if an id is missing or has another type; unbind clears both fields.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class Fragment_ChatRoom_Star_Show_ViewBinding implements Unbinder {
  private Fragment_ChatRoom_Star_Show target;

  public Fragment_ChatRoom_Star_Show_ViewBinding(Fragment_ChatRoom_Star_Show target, View source) {
    this.target = target;

    target.chatRoomStartTl = Utils.findRequiredViewAsType(source, R.id.chat_room_start_tl, "field 'chatRoomStartTl'", SlidingTabLayout.class);
    target.chatroomVp = Utils.findRequiredViewAsType(source, R.id.chat_room_vp, "field 'chatroomVp'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    Fragment_ChatRoom_Star_Show target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatRoomStartTl = null;
    target.chatroomVp = null;

    this.target = null;
  }
}
