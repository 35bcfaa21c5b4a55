/*
 * Finds the three RecyclerViews of Home_Childe_Fragment under the given root and clears them again
 * in unbind.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Home_Childe_Fragment_ViewBinding implements Unbinder {
  private Home_Childe_Fragment target;

  /**
   * The source must be the fragment's inflated view. A missing id or a wrong view type fails in
   * Utils with the quoted field name.
   */
  @UiThread
  public Home_Childe_Fragment_ViewBinding(Home_Childe_Fragment target, View source) {
    this.target = target;

    target.aboutPlayRv = Utils.findRequiredViewAsType(source, R.id.about_play_rv, "field 'aboutPlayRv'", RecyclerView.class);
    target.firstChildRv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'firstChildRv'", RecyclerView.class);
    target.childVRv = Utils.findRequiredViewAsType(source, R.id.child_v_rv, "field 'childVRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Childe_Fragment target = this.target;
    // Calling unbind twice throws. The first call drops the target before nulling its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutPlayRv = null;
    target.firstChildRv = null;
    target.childVRv = null;
  }
}
