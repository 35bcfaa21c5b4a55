/*
 * Fills the four TextView fields of a Withdraw_Detaile_AdapterHolder by id from the inflated row,
 * failing with an exception if a required view is missing or has another type. unbind nulls the
 * fields again, so the holder keeps these references only until then.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Withdraw_Detaile_Adapter$Withdraw_Detaile_AdapterHolder_ViewBinding implements Unbinder {
  private Withdraw_Detaile_Adapter.Withdraw_Detaile_AdapterHolder target;

  public Withdraw_Detaile_Adapter$Withdraw_Detaile_AdapterHolder_ViewBinding(
      Withdraw_Detaile_Adapter.Withdraw_Detaile_AdapterHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceNameTv = Utils.findRequiredViewAsType(source, R.id.price_name_tv, "field 'priceNameTv'", TextView.class);
    target.wiht_tv=Utils.findRequiredViewAsType(source, R.id.wiht_tv, "field 'wiht_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Withdraw_Detaile_Adapter.Withdraw_Detaile_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above instead of
    // running twice.
    this.target = null;

    target.contentTv = null;
    target.timeTv = null;
    target.priceNameTv = null;
    target.wiht_tv=null;
  }
}
