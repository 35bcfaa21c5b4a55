/*
 * Connects the three view fields of an Add_Qualifications_AdapterHolder to the views in its row,
 * and releases them again. ButterKnife.bind in the holder constructor finds this class by the
 * holder's class name and calls this constructor. unbind undoes the binding once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Add_Qualifications_Adapter$Add_Qualifications_AdapterHolder_ViewBinding implements Unbinder {
  private Add_Qualifications_Adapter.Add_Qualifications_AdapterHolder target;

  public Add_Qualifications_Adapter$Add_Qualifications_AdapterHolder_ViewBinding(
      Add_Qualifications_Adapter.Add_Qualifications_AdapterHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.classifyChildImage = Utils.findRequiredViewAsType(source, R.id.classify_child_image, "field 'classifyChildImage'", ImageView.class);
    target.hot_iv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hot_iv'", ImageView.class);
    target.classChildeNameTv = Utils.findRequiredViewAsType(source, R.id.class_childe_name_tv, "field 'classChildeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Add_Qualifications_Adapter.Add_Qualifications_AdapterHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyChildImage = null;
    target.hot_iv = null;
    target.classChildeNameTv = null;
  }
}
