/*
 * Assigns AppLoading's five view fields from the layout and clears them again. The constructor
 * looks up each id under the decor view, or under a given root. It fails with an exception naming
 * the field when an id is missing, and it attaches no click listeners. unbind sets each field to
 * null and throws IllegalStateException if called a second time.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;

import dovk.skill.www.R;
import dovk.skill.www.utils.RoundProgressBar;

public class AppLoading_ViewBinding implements Unbinder {
  private AppLoading target;

  public AppLoading_ViewBinding(AppLoading target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppLoading_ViewBinding(AppLoading target, View source) {
    this.target = target;

    // adsParent is bound from the adsFl id, so the field name and the id name differ.
    target.adsParent = Utils.findRequiredViewAsType(source, R.id.adsFl, "field 'adsParent'", FrameLayout.class);
    target.f_load_gg = Utils.findRequiredViewAsType(source, R.id.f_load_gg, "field 'f_load_gg'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XBanner.class);
    target.img_gg = Utils.findRequiredViewAsType(source, R.id.img_gg, "field 'img_gg'", ImageView.class);
    target.loadGotoGg = Utils.findRequiredViewAsType(source, R.id.load_goto_gg, "field 'loadGotoGg'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    AppLoading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsParent = null;
    target.f_load_gg = null;
    target.recycler = null;
    target.img_gg = null;
    target.loadGotoGg = null;
  }
}
