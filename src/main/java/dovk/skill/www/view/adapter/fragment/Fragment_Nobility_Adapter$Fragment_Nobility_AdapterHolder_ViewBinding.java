/*
 * Connects the six view fields of a nobility row holder to views inside an inflated row, and
 * releases them on unbind. The constructor resolves each field by id in source and casts it to the
 * declared class. unbind nulls the fields and drops the holder reference, so it can run only once.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Fragment_Nobility_Adapter$Fragment_Nobility_AdapterHolder_ViewBinding implements Unbinder {
  private Fragment_Nobility_Adapter.Fragment_Nobility_AdapterHolder target;

  public Fragment_Nobility_Adapter$Fragment_Nobility_AdapterHolder_ViewBinding(
      Fragment_Nobility_Adapter.Fragment_Nobility_AdapterHolder target, View source) {
    this.target = target;

    target.nobilityImage = Utils.findRequiredViewAsType(source, R.id.nobility_image, "field 'nobilityImage'", RoundImageView.class);
    target.nobilityNameTv = Utils.findRequiredViewAsType(source, R.id.nobility_name_tv, "field 'nobilityNameTv'", TextView.class);
    // The levelTv field is filled from the v_class_tv id, which matches the holder's @BindView
    // annotation, not the field name.
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.v_class_tv, "field 'levelTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.onlineTv = Utils.findRequiredViewAsType(source, R.id.online_tv, "field 'onlineTv'", TextView.class);
    target.memberRvImage = Utils.findRequiredViewAsType(source, R.id.member_rv_image, "field 'memberRvImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    Fragment_Nobility_Adapter.Fragment_Nobility_AdapterHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nobilityImage = null;
    target.nobilityNameTv = null;
    target.levelTv = null;
    target.signTv = null;
    target.onlineTv = null;
    target.memberRvImage = null;
  }
}
