/*
 * ButterKnife binder for Fragment_ChatRoom: the constructor assigns the three RecyclerViews and
 * routes create_room_tv clicks to onViewClicked, and unbind reverses all of it.
 */
package dovk.skill.www.view.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fragment_ChatRoom_ViewBinding implements Unbinder {
  private Fragment_ChatRoom target;

  /**
   * Held so unbind can detach the click listener it set.
   */
  private View createRoomView;

  public Fragment_ChatRoom_ViewBinding(final Fragment_ChatRoom target, View source) {
    this.target = target;

    target.chatRoomHRv = Utils.findRequiredViewAsType(source, R.id.chat_room_h_rv, "field 'chatRoomHRv'", RecyclerView.class);
    target.chatRoomVRv = Utils.findRequiredViewAsType(source, R.id.chat_room_v_rv, "field 'chatRoomVRv'", RecyclerView.class);
    target.roomRv = Utils.findRequiredViewAsType(source, R.id.room_rv, "field 'roomRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.create_room_tv, "method 'onViewClicked'");
    createRoomView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_ChatRoom target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoomHRv = null;
    target.chatRoomVRv = null;
    target.roomRv = null;

    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
