/*
 * Fills the four text-view fields of an Income_Detail_Adapter row holder from its row layout and
 * can clear them again; unbind runs once, after construction.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Income_Detail_Adapter$Income_Detail_AdapterHolder_ViewBinding implements Unbinder {
  private Income_Detail_Adapter.Income_Detail_AdapterHolder target;

  public Income_Detail_Adapter$Income_Detail_AdapterHolder_ViewBinding(
      Income_Detail_Adapter.Income_Detail_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.usersTv = Utils.findRequiredViewAsType(source, R.id.users_tv, "field 'usersTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Income_Detail_Adapter.Income_Detail_AdapterHolder target = this.target;
    // A null target shows the bindings were already cleared, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.timeTv = null;
    target.priceTv = null;
    target.usersTv = null;
  }
}
