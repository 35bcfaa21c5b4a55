/*
 * Binds AllLikeActivity's fields to views from its layout and routes the back arrow's clicks to
 * onViewClicked. The constructor does all lookups in one pass, and unbind clears the fields and
 * the listener.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class AllLikeActivity_ViewBinding implements Unbinder {
  private AllLikeActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View view7f090080;

  public AllLikeActivity_ViewBinding(AllLikeActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllLikeActivity_ViewBinding(final AllLikeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type, so a layout
    // change fails at bind time.
    target.alllike_layout = Utils.findRequiredViewAsType(source, R.id.alllike_layout, "field 'alllike_layout'", LinearLayout.class);
    target.alllike_rv = Utils.findRequiredViewAsType(source, R.id.alllike_rv, "field 'alllike_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f090080 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllLikeActivity target = this.target;
    // A second unbind throws instead of silently clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alllike_layout = null;
    target.alllike_rv = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
