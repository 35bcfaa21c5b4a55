/*
 * Binds Player_Activity's video view and close icon from its layout, and forwards debounced clicks
 * on the icon to onViewClicked. unbind can run once; it nulls both fields and detaches the
 * listener.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;

import dovk.skill.www.R;

public class Player_Activity_ViewBinding implements Unbinder {
  private Player_Activity target;

  private View view7f0901e9;

  public Player_Activity_ViewBinding(Player_Activity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Player_Activity_ViewBinding(final Player_Activity target, View source) {
    this.target = target;

    View view;
    target.playPlayer = Utils.findRequiredViewAsType(source, R.id.play_player, "field 'playPlayer'", IjkVideoView.class);
    // Throws at binding time if close_iv is missing from the layout, rather than leaving closeIv
    // null.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    Player_Activity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPlayer = null;
    target.closeIv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
