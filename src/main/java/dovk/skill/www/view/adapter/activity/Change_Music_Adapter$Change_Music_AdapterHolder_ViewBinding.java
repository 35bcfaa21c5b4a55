/*
 * Connects each view field of a Change_Music_Adapter row holder to the matching view in the row
 * layout, and clears those fields again on unbind. ButterKnife.bind in the holder's constructor
 * runs this constructor with the holder and the row's root view, and unbind may run only once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Change_Music_Adapter$Change_Music_AdapterHolder_ViewBinding implements Unbinder {
  private Change_Music_Adapter.Change_Music_AdapterHolder target;

  public Change_Music_Adapter$Change_Music_AdapterHolder_ViewBinding(Change_Music_Adapter.Change_Music_AdapterHolder target,
      View source) {
    this.target = target;

    target.musicIv = Utils.findRequiredViewAsType(source, R.id.music_iv, "field 'musicIv'", ImageView.class);
    target.musicTv = Utils.findRequiredViewAsType(source, R.id.music_tv, "field 'musicTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // music_v is looked up without a type check because the holder stores it as a plain View; the
    // other lookups also check the view's class.
    target.music_v = Utils.findRequiredView(source, R.id.music_v, "field 'music_v'");
  }

  @Override
  public void unbind() {
    Change_Music_Adapter.Change_Music_AdapterHolder target = this.target;
    // Clearing target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicIv = null;
    target.musicTv = null;
    target.nameTv = null;
    target.stateIv = null;
    target.progressBar = null;
    target.music_v = null;
  }
}
