/*
 * Finds each bound view by its id in source and assigns it straight to the target's fields; unbind
 * later sets those fields back to null.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

/**
 * Binds the three views of NewRegisterFragment, and so of NewSkillFragment, by id.
 */
public class NewRegisterFragment_ViewBinding implements Unbinder {
  private NewRegisterFragment target;

  public NewRegisterFragment_ViewBinding(NewRegisterFragment target, View source) {
    this.target = target;

    // Each required lookup fails if its id is missing from source or the view has another type, so
    // the layout must hold all three with these types.
    target.firstChildRv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'firstChildRv'", RecyclerView.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", LinearLayout.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRegisterFragment target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstChildRv = null;
    target.settingLayout = null;
    target.refreshFind = null;
  }
}
