/*
 * Binds LookMeDetailActivity's grid and its container layout from a root view and sends back-icon
 * clicks to onViewClicked. unbind nulls the fields and removes the listener. leftIvView is kept
 * only so unbind can detach that listener.
 */
package dovk.skill.www.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class LookMeDetailActivity_ViewBinding implements Unbinder {
  private LookMeDetailActivity target;

  private View leftIvView;

  @UiThread
  public LookMeDetailActivity_ViewBinding(LookMeDetailActivity target) {
    // The activity's decor view is the default search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookMeDetailActivity_ViewBinding(final LookMeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.alllike_rv = Utils.findRequiredViewAsType(source, R.id.alllike_rv, "field 'alllike_rv'", RecyclerView.class);
    target.alllike_layout = Utils.findRequiredViewAsType(source, R.id.alllike_layout, "field 'alllike_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    leftIvView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so finish is not triggered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMeDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alllike_rv = null;
    target.alllike_layout = null;

    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
