/*
 * Binds the five views that Framgent_Manage_Adapter's holder marks with @BindView, and clears them
 * on unbind. ButterKnife.bind in that holder's constructor finds this class by the holder's name.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Framgent_Manage_Adapter$Framgent_Manage_AdapterHolder_ViewBinding implements Unbinder {
  private Framgent_Manage_Adapter.Framgent_Manage_AdapterHolder target;

  @UiThread
  public Framgent_Manage_Adapter$Framgent_Manage_AdapterHolder_ViewBinding(
      Framgent_Manage_Adapter.Framgent_Manage_AdapterHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RoundImageView; the quoted field name
    // appears in the error message.
    target.onlineImage = Utils.findRequiredViewAsType(source, R.id.online_image, "field 'onlineImage'", RoundImageView.class);
    target.onlineImageTv = Utils.findRequiredViewAsType(source, R.id.online_image_tv, "field 'onlineImageTv'", TextView.class);
    target.vipNumTv = Utils.findRequiredViewAsType(source, R.id.vip_num_tv, "field 'vipNumTv'", TextView.class);
    target.agTv = Utils.findRequiredViewAsType(source, R.id.ag_tv, "field 'agTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Framgent_Manage_Adapter.Framgent_Manage_AdapterHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder got from the constructor.
    target.onlineImage = null;
    target.onlineImageTv = null;
    target.vipNumTv = null;
    target.agTv = null;
    target.statusTv = null;
  }
}
