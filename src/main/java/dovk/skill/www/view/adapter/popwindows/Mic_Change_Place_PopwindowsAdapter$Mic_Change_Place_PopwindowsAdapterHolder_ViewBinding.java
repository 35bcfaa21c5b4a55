/*
 * Looks up the six child views of one user row inside a given view and stores them in the row
 * holder's fields, then clears those fields again in unbind. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Mic_Change_Place_PopwindowsAdapter$Mic_Change_Place_PopwindowsAdapterHolder_ViewBinding implements Unbinder {
  private Mic_Change_Place_PopwindowsAdapter.Mic_Change_Place_PopwindowsAdapterHolder target;

  /**
   * Each ButterKnife lookup throws an exception naming the field if the id is missing or the view
   * has another type, so a layout mismatch fails when the row is created rather than later as a
   * null view.
   */
  public Mic_Change_Place_PopwindowsAdapter$Mic_Change_Place_PopwindowsAdapterHolder_ViewBinding(Mic_Change_Place_PopwindowsAdapter.Mic_Change_Place_PopwindowsAdapterHolder target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
    target.noIv = Utils.findRequiredViewAsType(source, R.id.no_iv, "field 'noIv'", ImageView.class);
    target.yesIv = Utils.findRequiredViewAsType(source, R.id.yes_iv, "field 'yesIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Mic_Change_Place_PopwindowsAdapter.Mic_Change_Place_PopwindowsAdapterHolder target = this.target;
    // A second unbind call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.headImage = null;
    target.nameTv = null;
    target.levelTv = null;
    target.vipTv = null;
    target.noIv = null;
    target.yesIv = null;
  }
}
