/*
 * Connects the six view fields of a pair-list row holder to views looked up by id in the row
 * layout, and detaches them again. The constructor fills each field through
 * Utils.findRequiredViewAsType, which fails when an id is missing or a view has a different type.
 * unbind() nulls the same fields and may run only once per binding object.
 */
package dovk.skill.www.view.adapter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Fragment_CP_Adapter$Fragment_CP_AdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind() runs. Null afterwards marks the binding as cleared.
   */
  private Fragment_CP_Adapter.Fragment_CP_AdapterHolder target;

  @UiThread
  public Fragment_CP_Adapter$Fragment_CP_AdapterHolder_ViewBinding(Fragment_CP_Adapter.Fragment_CP_AdapterHolder target,
      View source) {
    this.target = target;

    target.cpLeftImage = Utils.findRequiredViewAsType(source, R.id.cp_left_image, "field 'cpLeftImage'", RoundImageView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.left_name_tv, "field 'leftNameTv'", TextView.class);
    target.cpRightImage = Utils.findRequiredViewAsType(source, R.id.cp_right_image, "field 'cpRightImage'", RoundImageView.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.right_name_tv, "field 'rightNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.cp_iv = Utils.findRequiredViewAsType(source, R.id.cp_iv, "field 'cp_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    Fragment_CP_Adapter.Fragment_CP_AdapterHolder target = this.target;
    // Calling unbind() twice throws here, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpLeftImage = null;
    target.leftNameTv = null;
    target.cpRightImage = null;
    target.rightNameTv = null;
    target.timeTv = null;
    target.cp_iv = null;
  }
}
