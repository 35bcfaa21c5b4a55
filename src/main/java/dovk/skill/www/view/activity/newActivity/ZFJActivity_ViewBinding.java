/*
 * Binds ZFJActivity's four header views and its text field by id under a root view, and sets them
 * to null on unbind. The one-argument constructor starts its lookups at the window's decor view,
 * so the content view must already be set when it runs. unbind may be called once, and a second
 * call throws IllegalStateException.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ZFJActivity_ViewBinding implements Unbinder {
  private ZFJActivity target;

  @UiThread
  public ZFJActivity_ViewBinding(ZFJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZFJActivity_ViewBinding(ZFJActivity target, View source) {
    this.target = target;

    // A lookup throws if its id is absent or the view is of another type, and the error names the
    // field from the quoted text. So every one of these ids must exist in the layout.
    target.activityTitleIncludeLeftIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.evalute_edt = Utils.findRequiredViewAsType(source, R.id.evalute_edt, "field 'evalute_edt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZFJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.evalute_edt = null;
  }
}
