/*
 * Connects the six view fields of a banned-list row holder to views looked up by id in the row
 * layout, and detaches them again. The constructor fills each field through
 * Utils.findRequiredViewAsType, which fails when an id is missing or the view has a different
 * type. unbind() nulls the same fields and may run only once per binding object.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Fragment_Banned_Adapter$Fragment_Banned_AdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind() runs. Null afterwards marks the binding as cleared.
   */
  private Fragment_Banned_Adapter.Fragment_Banned_AdapterHolder target;

  @UiThread
  public Fragment_Banned_Adapter$Fragment_Banned_AdapterHolder_ViewBinding(Fragment_Banned_Adapter.Fragment_Banned_AdapterHolder target,
      View source) {
    this.target = target;

    target.onlineImage = Utils.findRequiredViewAsType(source, R.id.online_image, "field 'onlineImage'", RoundImageView.class);
    target.onlineImageTv = Utils.findRequiredViewAsType(source, R.id.online_image_tv, "field 'onlineImageTv'", TextView.class);
    target.vipNumTv = Utils.findRequiredViewAsType(source, R.id.vip_num_tv, "field 'vipNumTv'", TextView.class);
    target.agTv = Utils.findRequiredViewAsType(source, R.id.ag_tv, "field 'agTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.bannedTimeTv = Utils.findRequiredViewAsType(source, R.id.banned_time_tv, "field 'bannedTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Banned_Adapter.Fragment_Banned_AdapterHolder target = this.target;
    // A second unbind() call ends here with an exception, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineImage = null;
    target.onlineImageTv = null;
    target.vipNumTv = null;
    target.agTv = null;
    target.timeTv = null;
    target.bannedTimeTv = null;
  }
}
