/*
 * ButterKnife binder for Fragment_First: the constructor assigns the tab layout and the pager, and
 * unbind nulls both after checking it has not run before.
 */
package dovk.skill.www.view.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class Fragment_First_ViewBinding implements Unbinder {
  private Fragment_First target;

  public Fragment_First_ViewBinding(Fragment_First target, View source) {
    this.target = target;

    target.fragmentSlideTl = Utils.findRequiredViewAsType(source, R.id.fragment_slide_tl, "field 'fragmentSlideTl'", SlidingTabLayout.class);
    target.firstVp = Utils.findRequiredViewAsType(source, R.id.first_vp, "field 'firstVp'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    Fragment_First target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSlideTl = null;
    target.firstVp = null;
  }
}
