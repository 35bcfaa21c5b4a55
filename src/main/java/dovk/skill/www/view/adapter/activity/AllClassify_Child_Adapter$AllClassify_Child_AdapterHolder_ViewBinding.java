/*
 * Connects the image and name fields of an AllClassify_Child_AdapterHolder to their views in the
 * row, and clears them on unbind. ButterKnife.bind in the holder constructor finds this class by
 * the holder's class name.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class AllClassify_Child_Adapter$AllClassify_Child_AdapterHolder_ViewBinding implements Unbinder {
  private AllClassify_Child_Adapter.AllClassify_Child_AdapterHolder target;

  public AllClassify_Child_Adapter$AllClassify_Child_AdapterHolder_ViewBinding(
      AllClassify_Child_Adapter.AllClassify_Child_AdapterHolder target, View source) {
    this.target = target;

    // The image is looked up as a RoundImageView, so a view of another type at that id makes the
    // lookup throw.
    target.classifyChildImage = Utils.findRequiredViewAsType(source, R.id.classify_child_image, "field 'classifyChildImage'", RoundImageView.class);
    target.classChildeNameTv = Utils.findRequiredViewAsType(source, R.id.class_childe_name_tv, "field 'classChildeNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllClassify_Child_Adapter.AllClassify_Child_AdapterHolder target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyChildImage = null;
    target.classChildeNameTv = null;
  }
}
