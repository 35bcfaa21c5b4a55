/*
 * Attaches the five text fields of a reward row holder to views in an inflated row. unbind clears
 * them and drops the holder, so a repeated call throws.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fragment_Reward_Adapter$Fragment_Reward_AdapterHolder_ViewBinding implements Unbinder {
  private Fragment_Reward_Adapter.Fragment_Reward_AdapterHolder target;

  public Fragment_Reward_Adapter$Fragment_Reward_AdapterHolder_ViewBinding(
      Fragment_Reward_Adapter.Fragment_Reward_AdapterHolder target, View source) {
    this.target = target;

    // Each id is looked up inside source and cast to TextView. The quoted field name appears only
    // in the error raised if the lookup fails.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.bdszTv = Utils.findRequiredViewAsType(source, R.id.bdsz_tv, "field 'bdszTv'", TextView.class);
    target.namedTv = Utils.findRequiredViewAsType(source, R.id.named_tv, "field 'namedTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragment_Reward_Adapter.Fragment_Reward_AdapterHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.bdszTv = null;
    target.namedTv = null;
    target.priceTv = null;
    target.timeTv = null;
  }
}
