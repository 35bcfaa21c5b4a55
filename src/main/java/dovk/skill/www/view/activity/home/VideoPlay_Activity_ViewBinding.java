/*
 * Finds VideoPlay_Activity's player view by id and routes taps on the close image to
 * onViewClicked. The tap listener ignores repeat taps that come before the previous one is
 * handled. unbind clears the player field and the close listener. It throws on a second call,
 * since target is nulled on the first.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;

import dovk.skill.www.R;

public class VideoPlay_Activity_ViewBinding implements Unbinder {
  private VideoPlay_Activity target;

  private View view7f09136b;

  /**
   * Views are looked up in the window's decor view, so the layout must already be set.
   */
  public VideoPlay_Activity_ViewBinding(VideoPlay_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlay_Activity_ViewBinding(final VideoPlay_Activity target, View source) {
    this.target = target;

    View view;
    target.playPlayer = Utils.findRequiredViewAsType(source, R.id.play_player, "field 'playPlayer'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    view7f09136b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlay_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPlayer = null;

    view7f09136b.setOnClickListener(null);
    view7f09136b = null;
  }
}
