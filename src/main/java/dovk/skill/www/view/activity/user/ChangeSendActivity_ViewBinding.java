/*
 * Binds ChangeSendActivity by storing the changesend_layout container in the activity. It attaches
 * a debouncing click listener to four views: the title back icon, game_tv, up_tv and online_tv.
 * Each listener forwards to the single onViewClicked, which tells them apart by view id. Each
 * clicked view is also kept in a private field so unbind can detach its listener, and unbind
 * throws if called a second time.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ChangeSendActivity_ViewBinding implements Unbinder {
  private ChangeSendActivity target;

  /**
   * These four view fields exist only so unbind can reach views that have no field in the
   * activity.
   */
  private View view7f090080;

  private View view7f090377;

  private View view7f090bff;

  private View view7f09069a;

  public ChangeSendActivity_ViewBinding(ChangeSendActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSendActivity_ViewBinding(final ChangeSendActivity target, View source) {
    this.target = target;

    View view;
    target.changesend_layout = Utils.findRequiredViewAsType(source, R.id.changesend_layout, "field 'changesend_layout'", ConstraintLayout.class);
    // The back icon has no activity field, so only its click is wired, but a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_tv, "method 'onViewClicked'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_tv, "method 'onViewClicked'");
    view7f090bff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'onViewClicked'");
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changesend_layout = null;

    // Each listener captures the activity, so it is removed here; otherwise the views would keep
    // the activity reachable after unbind.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090bff.setOnClickListener(null);
    view7f090bff = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
  }
}
