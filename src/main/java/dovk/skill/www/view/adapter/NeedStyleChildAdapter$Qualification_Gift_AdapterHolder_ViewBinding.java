/*
 * Binds the gift holder's image, name and price views by id when constructed, and nulls them again
 * on unbind.
 */
package dovk.skill.www.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class NeedStyleChildAdapter$Qualification_Gift_AdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; kept only until unbind.
   */
  private NeedStyleChildAdapter.Qualification_Gift_AdapterHolder target;

  @UiThread
  public NeedStyleChildAdapter$Qualification_Gift_AdapterHolder_ViewBinding(
      NeedStyleChildAdapter.Qualification_Gift_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or names a view of another type, so the
    // gift layout must contain all three.
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'giftIv'", ImageView.class);
    target.giftAdapterNameTv = Utils.findRequiredViewAsType(source, R.id.gift_adapter_name_tv, "field 'giftAdapterNameTv'", TextView.class);
    target.giftNumTv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'giftNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedStyleChildAdapter.Qualification_Gift_AdapterHolder target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftIv = null;
    target.giftAdapterNameTv = null;
    target.giftNumTv = null;
  }
}
