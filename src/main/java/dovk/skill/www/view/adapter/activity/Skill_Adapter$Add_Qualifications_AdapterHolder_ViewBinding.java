/*
 * Connects the skill-item holder of Skill_Adapter to its layout. The constructor finds the icon
 * image and the name text in the row and stores them in the holder, and unbind nulls them. A
 * missing id or a wrong view class makes the lookup throw, and unbinding twice throws as well.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Skill_Adapter$Add_Qualifications_AdapterHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private Skill_Adapter.Add_Qualifications_AdapterHolder target;

  @UiThread
  public Skill_Adapter$Add_Qualifications_AdapterHolder_ViewBinding(
      Skill_Adapter.Add_Qualifications_AdapterHolder target, View source) {
    this.target = target;

    target.classifyChildImage = Utils.findRequiredViewAsType(source, R.id.classify_child_image, "field 'classifyChildImage'", ImageView.class);
    target.classChildeNameTv = Utils.findRequiredViewAsType(source, R.id.class_childe_name_tv, "field 'classChildeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Skill_Adapter.Add_Qualifications_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyChildImage = null;
    target.classChildeNameTv = null;
  }
}
