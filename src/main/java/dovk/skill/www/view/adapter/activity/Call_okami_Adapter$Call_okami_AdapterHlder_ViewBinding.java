/*
 * Connects each view field of a Call_okami_Adapter row holder to the matching view in the inflated
 * row layout, and can later drop those references. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs its constructor with the holder and the row's root view.
 * The unbind method is the only way to release the views, and it works once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Call_okami_Adapter$Call_okami_AdapterHlder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a second call can be detected.
   */
  private Call_okami_Adapter.Call_okami_AdapterHlder target;

  public Call_okami_Adapter$Call_okami_AdapterHlder_ViewBinding(Call_okami_Adapter.Call_okami_AdapterHlder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view is not of the requested type, so the layout and the holder fields must change
    // together.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.receivingTv = Utils.findRequiredViewAsType(source, R.id.receiving_tv, "field 'receivingTv'", TextView.class);
    target.postureRb = Utils.findRequiredViewAsType(source, R.id.posture_rb, "field 'postureRb'", RatingBar.class);
    target.postureTv = Utils.findRequiredViewAsType(source, R.id.posture_tv, "field 'postureTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.voiceTv = Utils.findRequiredViewAsType(source, R.id.voice_tv, "field 'voiceTv'", TextView.class);
    target.userContentTv = Utils.findRequiredViewAsType(source, R.id.user_content_tv, "field 'userContentTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Call_okami_Adapter.Call_okami_AdapterHlder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameTv = null;
    target.receivingTv = null;
    target.postureRb = null;
    target.postureTv = null;
    target.priceTv = null;
    target.voiceTv = null;
    target.userContentTv = null;
    target.addressTv = null;
    target.age_tv = null;
  }
}
