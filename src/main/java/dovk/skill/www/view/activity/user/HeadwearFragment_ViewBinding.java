/*
 * Looks up invite_rv and refresh_find under the given root view, assigns them to
 * HeadwearFragment's fields, and sets them back to null in unbind, which throws if it is called a
 * second time.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class HeadwearFragment_ViewBinding implements Unbinder {
  private HeadwearFragment target;

  public HeadwearFragment_ViewBinding(HeadwearFragment target, View source) {
    this.target = target;

    target.inviteRv = Utils.findRequiredViewAsType(source, R.id.invite_rv, "field 'inviteRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HeadwearFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteRv = null;
    target.refreshFind = null;
  }
}
