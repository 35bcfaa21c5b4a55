/*
 * Connects the view holder's widget fields to the views of one inflated row, and later releases
 * them. The constructor finds each field's view by its resource id inside the row's root view and
 * stores it on the holder. unbind drops the holder reference and sets each field back to null, so
 * it can succeed only once per binding.
 */
package dovk.skill.www.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class PublishNeedAdapter$PublishNeedAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind call is detected.
   */
  private PublishNeedAdapter.PublishNeedAdapterHolder target;

  @UiThread
  public PublishNeedAdapter$PublishNeedAdapterHolder_ViewBinding(
      PublishNeedAdapter.PublishNeedAdapterHolder target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class, and fails otherwise
    // with the quoted field name in its message.
    target.qm_tv = Utils.findRequiredViewAsType(source, R.id.qm_tv, "field 'qm_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.vip_iv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vip_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.describe_tv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describe_tv'", TextView.class);
    target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
    target.qw_tv = Utils.findRequiredViewAsType(source, R.id.qw_tv, "field 'qw_tv'", TextView.class);
    target.person_num_tv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'person_num_tv'", TextView.class);
    target.refresh_time_tv = Utils.findRequiredViewAsType(source, R.id.refresh_time_tv, "field 'refresh_time_tv'", TextView.class);
    target.zhiding_tv = Utils.findRequiredViewAsType(source, R.id.zhiding_tv, "field 'zhiding_tv'", TextView.class);
    target.end_num_tv = Utils.findRequiredViewAsType(source, R.id.end_num_tv, "field 'end_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Working from a local copy lets the stored reference be cleared first while the fields are
    // still reachable for nulling.
    PublishNeedAdapter.PublishNeedAdapterHolder target = this.target;
    // A second call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qm_tv = null;
    target.head_iv = null;
    target.vip_iv = null;
    target.name_tv = null;
    target.age_tv = null;
    target.describe_tv = null;
    target.state_tv = null;
    target.start_tv = null;
    target.qw_tv = null;
    target.person_num_tv = null;
    target.refresh_time_tv = null;
    target.zhiding_tv = null;
    target.end_num_tv = null;
  }
}
