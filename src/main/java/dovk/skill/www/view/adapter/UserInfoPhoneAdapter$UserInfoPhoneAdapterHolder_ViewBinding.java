/*
 * Fills UserInfoPhoneAdapterHolder's two ImageView fields from the row view by id when it is
 * constructed, and unbind sets them back to null, which must happen only once.
 */
package dovk.skill.www.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class UserInfoPhoneAdapter$UserInfoPhoneAdapterHolder_ViewBinding implements Unbinder {
  private UserInfoPhoneAdapter.UserInfoPhoneAdapterHolder target;

  @UiThread
  public UserInfoPhoneAdapter$UserInfoPhoneAdapterHolder_ViewBinding(UserInfoPhoneAdapter.UserInfoPhoneAdapterHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted field name is used
    // in that error message.
    target.cover_image = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'cover_image'", ImageView.class);
    target.cover_bc_image = Utils.findRequiredViewAsType(source, R.id.cover_bc_image, "field 'cover_bc_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoPhoneAdapter.UserInfoPhoneAdapterHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover_image = null;
    target.cover_bc_image = null;
  }
}
