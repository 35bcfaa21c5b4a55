/*
 * Binds the three views of an AddNeedAdapter row holder by resource id and clears them again. The
 * constructor looks up each id in the inflated row and fails if a view is missing or has the wrong
 * type. unbind nulls the holder's fields and may run only once per binding.
 */
package dovk.skill.www.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class AddNeedAdapter$AddNeedAdapterHolder_ViewBinding implements Unbinder {
  private AddNeedAdapter.AddNeedAdapterHolder target;

  @UiThread
  public AddNeedAdapter$AddNeedAdapterHolder_ViewBinding(AddNeedAdapter.AddNeedAdapterHolder target,
      View source) {
    this.target = target;

    target.classifyChildImage = Utils.findRequiredViewAsType(source, R.id.classify_child_image, "field 'classifyChildImage'", ImageView.class);
    target.hot_iv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hot_iv'", ImageView.class);
    target.classChildeNameTv = Utils.findRequiredViewAsType(source, R.id.class_childe_name_tv, "field 'classChildeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNeedAdapter.AddNeedAdapterHolder target = this.target;
    // A second unbind call finds target already nulled and throws, so each binding object can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyChildImage = null;
    target.hot_iv = null;
    target.classChildeNameTv = null;
  }
}
