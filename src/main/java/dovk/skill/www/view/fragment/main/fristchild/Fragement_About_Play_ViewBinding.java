/*
 * Binds Fragement_About_Play's four view fields to views found by id in the inflated layout, and
 * routes taps on all_classify_tv to the fragment's onViewClicked. unbind clears the fields and
 * detaches that listener, and it may run only once.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Fragement_About_Play_ViewBinding implements Unbinder {
  private Fragement_About_Play target;

  /**
   * Holds the clickable view so unbind can remove its listener later.
   */
  private View view7f090a70;

  public Fragement_About_Play_ViewBinding(Fragement_About_Play target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.aboutPlayRv = Utils.findRequiredViewAsType(source, R.id.about_play_rv, "field 'aboutPlayRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", NestedScrollView.class);
    target.class_2 = Utils.findRequiredViewAsType(source, R.id.class_2, "field 'class_2'", TextView.class);
    target.class_1 = Utils.findRequiredViewAsType(source, R.id.class_1, "field 'class_1'", TextView.class);
    view7f090a70 = Utils.findRequiredView(source, R.id.all_classify_tv, "method 'onViewClicked'");
    // This listener type suppresses repeat taps that arrive in quick succession, so the target
    // screen is not started twice.
    view7f090a70.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Fragement_About_Play target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the null check.
    this.target = null;

    target.aboutPlayRv = null;
    target.refreshFind = null;
    target.class_2 = null;
    target.class_1 = null;

    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
  }
}
