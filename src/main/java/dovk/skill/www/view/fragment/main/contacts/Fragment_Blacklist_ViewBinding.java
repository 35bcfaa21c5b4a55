/*
 * Binds Fragment_Blacklist's RecyclerView, refresh layout and empty-state layout by looking up
 * their ids in the given root view; each view is required to exist with the stated type. unbind
 * drops the link to the fragment and nulls the three fields, so nothing may use them after the
 * view is torn down.
 */
package dovk.skill.www.view.fragment.main.contacts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_Blacklist_ViewBinding implements Unbinder {
  private Fragment_Blacklist target;

  public Fragment_Blacklist_ViewBinding(Fragment_Blacklist target, View source) {
    this.target = target;

    target.attentionIv = Utils.findRequiredViewAsType(source, R.id.attention_iv, "field 'attentionIv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.invite_no_layout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'invite_no_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragment_Blacklist target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionIv = null;
    target.refreshFind = null;
    target.invite_no_layout = null;
  }
}
