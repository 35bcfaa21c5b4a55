/*
 * Butter Knife binding for Top_Up_Adapter's row holder. The constructor fills the holder's three
 * text fields with views found by id in the given row, and unbind clears them exactly once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Top_Up_Adapter$Top_Up_AdapterHolder_ViewBinding implements Unbinder {
  private Top_Up_Adapter.Top_Up_AdapterHolder target;

  @UiThread
  public Top_Up_Adapter$Top_Up_AdapterHolder_ViewBinding(Top_Up_Adapter.Top_Up_AdapterHolder target,
      View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.priceNameTv = Utils.findRequiredViewAsType(source, R.id.price_name_tv, "field 'priceNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Top_Up_Adapter.Top_Up_AdapterHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.timeTv = null;
    target.priceNameTv = null;
  }
}
