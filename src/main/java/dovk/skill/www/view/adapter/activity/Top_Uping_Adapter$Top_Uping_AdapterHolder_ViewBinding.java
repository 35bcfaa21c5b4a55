/*
 * Butter Knife binding for Top_Uping_Adapter's row holder. The constructor assigns the amount
 * text, the price text and the hot icon from views looked up by id in the row, and unbind clears
 * them exactly once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Top_Uping_Adapter$Top_Uping_AdapterHolder_ViewBinding implements Unbinder {
  private Top_Uping_Adapter.Top_Uping_AdapterHolder target;

  @UiThread
  public Top_Uping_Adapter$Top_Uping_AdapterHolder_ViewBinding(
      Top_Uping_Adapter.Top_Uping_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup also receives the field name, which goes into the error text if the id is not
    // found in the row.
    target.topUpTv = Utils.findRequiredViewAsType(source, R.id.top_up_tv, "field 'topUpTv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.hot_iv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hot_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Top_Uping_Adapter.Top_Uping_AdapterHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUpTv = null;
    target.price_tv = null;
    target.hot_iv = null;
  }
}
