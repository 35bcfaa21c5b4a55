/*
 * Connects a Wait_Decided_AdapterHolder to its row layout: the constructor looks up the gift
 * image, name and count views by id in the inflated row and stores them in the holder's fields.
 * unbind clears those fields again, and it can run only once per binding.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Wait_Decided_Adapter$Wait_Decided_AdapterHolder_ViewBinding implements Unbinder {
  private Wait_Decided_Adapter.Wait_Decided_AdapterHolder target;

  public Wait_Decided_Adapter$Wait_Decided_AdapterHolder_ViewBinding(
      Wait_Decided_Adapter.Wait_Decided_AdapterHolder target, View source) {
    this.target = target;

    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.gift_adapter_name_tv, "field 'giftAdapterNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Wait_Decided_Adapter.Wait_Decided_AdapterHolder target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.giftAdapterNameTv = null;
    target.giftNumTv = null;
  }
}
