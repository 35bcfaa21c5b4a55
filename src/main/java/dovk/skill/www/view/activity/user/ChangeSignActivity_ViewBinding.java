/*
 * Connects ChangeSignActivity's fields to its layout views. Taps on the back icon and the right
 * title text go to onViewClicked through debouncing listeners. The two clickable views are stored
 * both in the activity and in private fields. unbind nulls the activity's four fields, then uses
 * the private fields to detach the listeners, and it throws if called again.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ChangeSignActivity_ViewBinding implements Unbinder {
  private ChangeSignActivity target;

  /**
   * Private copies of the clickable views, kept so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View view7f090080;

  private View view7f090082;

  public ChangeSignActivity_ViewBinding(ChangeSignActivity target) {
    // The decor view is the lookup root, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSignActivity_ViewBinding(final ChangeSignActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the exception thrown when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title text is both a field and the confirm button, so it is found once, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sign_tv must be an EditText in the layout; any other view type fails the cast with an
    // exception naming the field.
    target.sign_tv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'sign_tv'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeSignActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.sign_tv = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
