/*
 * Binds fourteen views of Lightning_PopWindows by id from source directly into its fields. unbind
 * sets those same fourteen fields back to null, so the window holds no views after it. Each field
 * bound here has a matching clear below, and the two lists must be kept in step.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Lightning_PopWindows_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private Lightning_PopWindows target;

  public Lightning_PopWindows_ViewBinding(Lightning_PopWindows target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from source or the view has another type, so
    // the layout must contain all fourteen with these types; the quoted field name appears in that
    // failure's message.
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.lightining_rv = Utils.findRequiredViewAsType(source, R.id.lightining_rv, "field 'lightining_rv'", RecyclerView.class);
    target.lightining_lable_rv = Utils.findRequiredViewAsType(source, R.id.lightining_lable_rv, "field 'lightining_lable_rv'", RecyclerView.class);
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", RelativeLayout.class);
    target.server_layout = Utils.findRequiredViewAsType(source, R.id.server_layout, "field 'server_layout'", RelativeLayout.class);
    target.call_tv = Utils.findRequiredViewAsType(source, R.id.call_tv, "field 'call_tv'", TextView.class);
    target.all_sex_tv = Utils.findRequiredViewAsType(source, R.id.all_sex_tv, "field 'all_sex_tv'", TextView.class);
    target.man_tv = Utils.findRequiredViewAsType(source, R.id.man_tv, "field 'man_tv'", TextView.class);
    target.woman_tv = Utils.findRequiredViewAsType(source, R.id.woman_tv, "field 'woman_tv'", TextView.class);
    target.style_layout = Utils.findRequiredViewAsType(source, R.id.style_layout, "field 'style_layout'", RelativeLayout.class);
    target.class_name_tv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'class_name_tv'", TextView.class);
    target.style_tv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'style_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Lightning_PopWindows target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_iv = null;
    target.time_tv = null;
    target.class_tv = null;
    target.lightining_rv = null;
    target.lightining_lable_rv = null;
    target.time_layout = null;
    target.server_layout = null;
    target.call_tv = null;
    target.all_sex_tv = null;
    target.man_tv = null;
    target.woman_tv = null;
    target.style_layout = null;
    target.class_name_tv = null;
    target.style_tv = null;
  }
}
