/*
 * Wires seven views of an inflated layout into the fields of a Plane_Popwindows, and clears them
 * again. The constructor looks up each view by id and casts it to the widget type the field
 * expects. ButterKnife's findRequiredViewAsType throws if a view is missing or of another class.
 * unbind nulls the same fields and drops the target, so it can run only once after construction.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Plane_Popwindows_ViewBinding implements Unbinder {
  private Plane_Popwindows target;

  @UiThread
  public Plane_Popwindows_ViewBinding(Plane_Popwindows target, View source) {
    this.target = target;

    target.create_chat_tv = Utils.findRequiredViewAsType(source, R.id.create_chat_tv, "field 'create_chat_tv'", TextView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
    target.cancel_reason_layout = Utils.findRequiredViewAsType(source, R.id.cancel_reason_layout, "field 'cancel_reason_layout'", LinearLayout.class);
    target.plane_layout = Utils.findRequiredViewAsType(source, R.id.plane_layout, "field 'plane_layout'", RelativeLayout.class);
    target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
    target.style_iv = Utils.findRequiredViewAsType(source, R.id.style_iv, "field 'style_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Plane_Popwindows target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.create_chat_tv = null;
    target.close_iv = null;
    target.cancel_reason_layout = null;
    target.plane_layout = null;
    target.sex_tv = null;
    target.style_iv = null;
    target.name_tv = null;
  }
}
