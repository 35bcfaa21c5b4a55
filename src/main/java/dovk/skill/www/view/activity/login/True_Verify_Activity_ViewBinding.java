/*
 * Wires True_Verify_Activity to its layout, the ButterKnife way. It looks up four fields, and
 * clicks on four views (next, head image, skip and the title's left icon) all go to onViewClicked.
 * unbind later clears the fields and listeners.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class True_Verify_Activity_ViewBinding implements Unbinder {
  private True_Verify_Activity target;

  private View nextTvView;
  private View headIvView;
  private View tiaoguoTvView;
  private View leftIvView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public True_Verify_Activity_ViewBinding(True_Verify_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public True_Verify_Activity_ViewBinding(final True_Verify_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, naming the field in the message.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'onViewClicked'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    nextTvView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, which limits
    // duplicate camera or network calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onViewClicked'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaoguo_tv, "field 'tiaoguo_tv' and method 'onViewClicked'");
    target.tiaoguo_tv = Utils.castView(view, R.id.tiaoguo_tv, "field 'tiaoguo_tv'", TextView.class);
    tiaoguoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left icon has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    True_Verify_Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;
    target.next_tv = null;
    target.head_iv = null;
    target.tiaoguo_tv = null;

    // Removing the listeners stops the views from holding the activity after unbind.
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    tiaoguoTvView.setOnClickListener(null);
    tiaoguoTvView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
