/*
 * Binds the six annotated view fields of a Family_Msg_Adapter row holder to their views by id, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * its name and runs its constructor. unbind can succeed only once per instance.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Family_Msg_Adapter$Family_Msg_AdapterHolder_ViewBinding implements Unbinder {
  private Family_Msg_Adapter.Family_Msg_AdapterHolder target;

  @UiThread
  public Family_Msg_Adapter$Family_Msg_AdapterHolder_ViewBinding(
      Family_Msg_Adapter.Family_Msg_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.attentionImage = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'attentionImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.neglectTv = Utils.findRequiredViewAsType(source, R.id.neglect_tv, "field 'neglectTv'", TextView.class);
    target.consentTv = Utils.findRequiredViewAsType(source, R.id.consent_tv, "field 'consentTv'", TextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Family_Msg_Adapter.Family_Msg_AdapterHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.attentionImage = null;
    target.nameTv = null;
    target.neglectTv = null;
    target.consentTv = null;
    target.age_tv = null;
    target.levelTv = null;
  }
}
