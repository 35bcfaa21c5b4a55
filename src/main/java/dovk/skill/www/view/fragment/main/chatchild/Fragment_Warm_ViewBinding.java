/*
 * Fills the fragment's two RecyclerView fields and its NestedScrollView field from the views under
 * source, failing if an id is missing or has another type, and nulls all three in unbind.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fragment_Warm_ViewBinding implements Unbinder {
  private Fragment_Warm target;

  public Fragment_Warm_ViewBinding(Fragment_Warm target, View source) {
    this.target = target;

    target.aboutPlayRv = Utils.findRequiredViewAsType(source, R.id.about_play_rv, "field 'aboutPlayRv'", RecyclerView.class);
    target.about_play1_rv = Utils.findRequiredViewAsType(source, R.id.about_play1_rv, "field 'about_play1_rv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Fragment_Warm target = this.target;
    // target is nulled after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.aboutPlayRv = null;
    target.about_play1_rv = null;
    target.refreshFind = null;

    this.target = null;
  }
}
