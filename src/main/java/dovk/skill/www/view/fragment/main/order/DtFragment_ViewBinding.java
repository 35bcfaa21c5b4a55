/*
 * Finds the three views that DtFragment needs in the inflated layout by id and assigns them to its
 * fields. The description strings identify the field when a required view is missing or has the
 * wrong type. unbind clears the target and those fields, and a second call throws because the
 * target is already null.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class DtFragment_ViewBinding implements Unbinder {
  private DtFragment target;

  public DtFragment_ViewBinding(DtFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here and not later at
    // first use.
    target.dyRv = Utils.findRequiredViewAsType(source, R.id.dy_rv, "field 'dyRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refreshFind, "field 'refreshFind'", SmartRefreshLayout.class);
    target.dy_layout = Utils.findRequiredViewAsType(source, R.id.dy_layout, "field 'dy_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DtFragment target = this.target;
    // The target is nulled before the fields, so a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dyRv = null;
    target.refreshFind = null;
    target.dy_layout = null;
  }
}
