/*
 * Connects the video holder of Server_Detail_Video_Adapter to its layout by looking up the single
 * video_player view, and releases it on unbind. The lookup throws if the id is missing or the view
 * is not an IjkVideoView, and a second unbind throws because target is already null.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;

import dovk.skill.www.R;

public class Server_Detail_Video_Adapter$Server_Detail_Video_AdapterHolder_ViewBinding implements Unbinder {
  private Server_Detail_Video_Adapter.Server_Detail_Video_AdapterHolder target;

  @UiThread
  public Server_Detail_Video_Adapter$Server_Detail_Video_AdapterHolder_ViewBinding(
      Server_Detail_Video_Adapter.Server_Detail_Video_AdapterHolder target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", IjkVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Server_Detail_Video_Adapter.Server_Detail_Video_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind reaches the exception above.
    this.target = null;

    target.video_player = null;
  }
}
