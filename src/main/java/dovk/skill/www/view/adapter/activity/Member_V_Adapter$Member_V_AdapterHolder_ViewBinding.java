/*
 * Wires the perk row's icon and two text fields to views found by id in a row layout, and clears
 * them again on unbind. unbind must follow construction and may run only once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Member_V_Adapter$Member_V_AdapterHolder_ViewBinding implements Unbinder {
  private Member_V_Adapter.Member_V_AdapterHolder target;

  public Member_V_Adapter$Member_V_AdapterHolder_ViewBinding(
      Member_V_Adapter.Member_V_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the requested
    // class.
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.sfTv = Utils.findRequiredViewAsType(source, R.id.sf_tv, "field 'sfTv'", TextView.class);
    target.miashuTv = Utils.findRequiredViewAsType(source, R.id.miashu_tv, "field 'miashuTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Member_V_Adapter.Member_V_AdapterHolder target = this.target;
    // Calling unbind a second time finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleIv = null;
    target.sfTv = null;
    target.miashuTv = null;
  }
}
