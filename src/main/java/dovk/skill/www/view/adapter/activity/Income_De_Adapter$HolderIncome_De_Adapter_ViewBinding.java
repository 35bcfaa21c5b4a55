/*
 * Fills the view fields of an Income_De_Adapter row holder from its inflated layout and can clear
 * them again; unbind must follow construction and runs only once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Income_De_Adapter$HolderIncome_De_Adapter_ViewBinding implements Unbinder {
  private Income_De_Adapter.HolderIncome_De_Adapter target;

  public Income_De_Adapter$HolderIncome_De_Adapter_ViewBinding(
      Income_De_Adapter.HolderIncome_De_Adapter target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, with the field name
    // in the message.
    target.dszTv = Utils.findRequiredViewAsType(source, R.id.dsz_tv, "field 'dszTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.online_image = Utils.findRequiredViewAsType(source, R.id.online_image, "field 'online_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    Income_De_Adapter.HolderIncome_De_Adapter target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dszTv = null;
    target.priceTv = null;
    target.online_image = null;
  }
}
