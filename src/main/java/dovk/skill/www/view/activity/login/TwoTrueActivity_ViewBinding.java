/*
 * Connects TwoTrueActivity to its layout. The constructor finds the title text and the photo frame
 * and stores them in the activity's fields. It also routes clicks on the back icon, the photo
 * frame and the next button to onViewClicked. Each clickable view is kept so unbind can take its
 * listener off, and unbind may run only once.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of TwoTrueActivity; written by hand in ButterKnife's generated
 * form.
 */
public class TwoTrueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TwoTrueActivity target;

  private View viewActivityTitleIncludeLeftIv;

  private View viewHeadIv;

  private View viewNextTv;

  public TwoTrueActivity_ViewBinding(TwoTrueActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TwoTrueActivity_ViewBinding(final TwoTrueActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // head_iv is both a field and a click target, so it is found once, cast for the field, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onViewClicked'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    viewHeadIv = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap does not start two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "method 'onViewClicked'");
    viewNextTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TwoTrueActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer points at views of a released layout.
    target.activityTitleIncludeCenterTv = null;
    target.head_iv = null;

    // Listeners are removed so the views stop holding a reference to the activity through the
    // anonymous listeners.
    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
  }
}
