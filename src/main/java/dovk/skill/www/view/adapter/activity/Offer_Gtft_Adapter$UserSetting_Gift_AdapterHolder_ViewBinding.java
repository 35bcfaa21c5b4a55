/*
 * Wires the gift tile's image, name and price views to views found by id in the row layout, and
 * clears them on unbind. The binding must be constructed before unbind, and unbind may run only
 * once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Offer_Gtft_Adapter$UserSetting_Gift_AdapterHolder_ViewBinding implements Unbinder {
  private Offer_Gtft_Adapter.UserSetting_Gift_AdapterHolder target;

  public Offer_Gtft_Adapter$UserSetting_Gift_AdapterHolder_ViewBinding(
      Offer_Gtft_Adapter.UserSetting_Gift_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the found view is not of the
    // requested class.
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.gift_adapter_name_tv, "field 'giftAdapterNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Offer_Gtft_Adapter.UserSetting_Gift_AdapterHolder target = this.target;
    // Calling unbind again finds the target already null and throws, so only one release per
    // binding is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.giftAdapterNameTv = null;
    target.giftNumTv = null;
  }
}
