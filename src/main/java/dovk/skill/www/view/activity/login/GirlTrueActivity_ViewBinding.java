/*
 * Binds GirlTrueActivity's title text to its field and routes clicks on the title back icon and
 * the next text to onViewClicked. The two clickable views have no activity fields, so they are
 * held here only so that unbind can detach them.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class GirlTrueActivity_ViewBinding implements Unbinder {
  private GirlTrueActivity target;

  private View viewTitleLeftIv;

  private View viewNextTv;

  /**
   * Looks views up under the window's decor view, which requires the content view to be set first.
   */
  public GirlTrueActivity_ViewBinding(GirlTrueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GirlTrueActivity_ViewBinding(final GirlTrueActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // Throws if the id is missing from source, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewTitleLeftIv = view;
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
    GirlTrueActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;

    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewNextTv.setOnClickListener(null);
    viewNextTv = null;
  }
}
