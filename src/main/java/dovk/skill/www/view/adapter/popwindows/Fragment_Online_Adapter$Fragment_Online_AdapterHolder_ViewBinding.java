/*
 * Connects a holder's four view fields to the views in its row layout and releases them later. The
 * constructor looks up each id under the row view and casts it to the field's type. unbind clears
 * the fields so the holder stops referencing those views.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Fragment_Online_Adapter$Fragment_Online_AdapterHolder_ViewBinding implements Unbinder {
  private Fragment_Online_Adapter.Fragment_Online_AdapterHolder target;

  @UiThread
  public Fragment_Online_Adapter$Fragment_Online_AdapterHolder_ViewBinding(
      Fragment_Online_Adapter.Fragment_Online_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all four ids.
    target.onlineImage = Utils.findRequiredViewAsType(source, R.id.online_image, "field 'onlineImage'", RoundImageView.class);
    target.onlineImageTv = Utils.findRequiredViewAsType(source, R.id.online_image_tv, "field 'onlineImageTv'", TextView.class);
    target.vipNumTv = Utils.findRequiredViewAsType(source, R.id.vip_num_tv, "field 'vipNumTv'", TextView.class);
    target.agTv = Utils.findRequiredViewAsType(source, R.id.ag_tv, "field 'agTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Online_Adapter.Fragment_Online_AdapterHolder target = this.target;
    // A second unbind throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineImage = null;
    target.onlineImageTv = null;
    target.vipNumTv = null;
    target.agTv = null;
  }
}
