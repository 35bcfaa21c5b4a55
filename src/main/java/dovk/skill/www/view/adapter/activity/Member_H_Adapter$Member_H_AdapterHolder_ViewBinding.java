/*
 * Wires the holder's three view fields to views found in a row layout and later clears them. The
 * constructor looks up each field by id inside the given source view. unbind releases the holder
 * and may run only once, after construction.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Member_H_Adapter$Member_H_AdapterHolder_ViewBinding implements Unbinder {
  private Member_H_Adapter.Member_H_AdapterHolder target;

  public Member_H_Adapter$Member_H_AdapterHolder_ViewBinding(
      Member_H_Adapter.Member_H_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the requested
    // class, so the layout must contain all three views.
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vipIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Member_H_Adapter.Member_H_AdapterHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipIv = null;
    target.priceTv = null;
    target.contentTv = null;
  }
}
