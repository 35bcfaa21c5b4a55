/*
 * Fills the four TextView fields of Disburse_Detail_AdapterHolder from the item view by id when
 * constructed, and clears them in unbind. Utils.findRequiredViewAsType fails if a view is missing
 * or has the wrong type, and its message names the field.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Disburse_Detail_Adapter$Disburse_Detail_AdapterHolder_ViewBinding implements Unbinder {
  private Disburse_Detail_Adapter.Disburse_Detail_AdapterHolder target;

  public Disburse_Detail_Adapter$Disburse_Detail_AdapterHolder_ViewBinding(Disburse_Detail_Adapter.Disburse_Detail_AdapterHolder target,
      View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceNameTv = Utils.findRequiredViewAsType(source, R.id.price_name_tv, "field 'priceNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally before the field is nulled, so the first unbind clears the
    // views and any later call throws.
    Disburse_Detail_Adapter.Disburse_Detail_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.timeTv = null;
    target.priceTv = null;
    target.priceNameTv = null;
  }
}
