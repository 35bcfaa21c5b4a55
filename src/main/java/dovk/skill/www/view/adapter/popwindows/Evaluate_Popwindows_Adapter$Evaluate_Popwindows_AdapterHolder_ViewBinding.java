/*
 * Connects the evaPopAdapterTv field of the Evaluate holder to the eva_pop_adapter_tv view through
 * ButterKnife, and clears that field again on unbind. The constructor fails through ButterKnife's
 * required-view lookup if the view is missing or is not a TextView.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Evaluate_Popwindows_Adapter$Evaluate_Popwindows_AdapterHolder_ViewBinding implements Unbinder {
  private Evaluate_Popwindows_Adapter.Evaluate_Popwindows_AdapterHolder target;

  public Evaluate_Popwindows_Adapter$Evaluate_Popwindows_AdapterHolder_ViewBinding(
      Evaluate_Popwindows_Adapter.Evaluate_Popwindows_AdapterHolder target, View source) {
    this.target = target;

    target.evaPopAdapterTv = Utils.findRequiredViewAsType(source, R.id.eva_pop_adapter_tv, "field 'evaPopAdapterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Evaluate_Popwindows_Adapter.Evaluate_Popwindows_AdapterHolder target = this.target;
    // A second call throws because target is already null, so each binding can be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaPopAdapterTv = null;
  }
}
