/*
 * Connects Fragment_True_Love's refreshFind and trueLoveRv fields to views in an inflated layout,
 * and later releases them. The constructor looks up each view by id in source, requires it to
 * exist with the expected type, and assigns it to the target. unbind nulls those fields and drops
 * the target, and it can succeed only once per instance.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_True_Love_ViewBinding implements Unbinder {
  private Fragment_True_Love target;

  @UiThread
  public Fragment_True_Love_ViewBinding(Fragment_True_Love target, View source) {
    this.target = target;

    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.trueLoveRv = Utils.findRequiredViewAsType(source, R.id.true_love_rv, "field 'trueLoveRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_True_Love target = this.target;
    // A second unbind finds target already null and throws, so a repeated call is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshFind = null;
    target.trueLoveRv = null;
  }
}
