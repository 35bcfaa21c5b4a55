/*
 * Resolves the image and the two text views of one gift row inside a given view into the row
 * holder's fields, and clears them again in unbind. The constructor must run before unbind, which
 * may run only once per instance.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Qualification_Gift_Adapter$Qualification_Gift_AdapterHolder_ViewBinding implements Unbinder {
  private Qualification_Gift_Adapter.Qualification_Gift_AdapterHolder target;

  public Qualification_Gift_Adapter$Qualification_Gift_AdapterHolder_ViewBinding(Qualification_Gift_Adapter.Qualification_Gift_AdapterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.gift_adapter_name_tv, "field 'giftAdapterNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Qualification_Gift_Adapter.Qualification_Gift_AdapterHolder target = this.target;
    // A repeated unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.giftIv = null;
    target.giftAdapterNameTv = null;
    target.giftNumTv = null;
  }
}
