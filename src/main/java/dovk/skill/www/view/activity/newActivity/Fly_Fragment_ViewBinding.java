/*
 * Binds `Fly_Fragment`'s plane container and the text link from the fragment's view, and clears
 * both fields in `unbind`.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fly_Fragment_ViewBinding implements Unbinder {
  private Fly_Fragment target;

  public Fly_Fragment_ViewBinding(Fly_Fragment target, View source) {
    this.target = target;

    target.plane_layout = Utils.findRequiredViewAsType(source, R.id.plane_layout, "field 'plane_layout'", FrameLayout.class);
    target.zfj_tv = Utils.findRequiredViewAsType(source, R.id.zfj_tv, "field 'zfj_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    Fly_Fragment target = this.target;
    // Throws if called a second time, because the first call nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plane_layout = null;
    target.zfj_tv = null;
  }
}
