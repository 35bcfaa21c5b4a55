package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class UserSetting_Level_Adapter$UserSetting_Level_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target;

  public UserSetting_Level_Adapter$UserSetting_Level_AdapterHolder_ViewBinding(UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field if the id is missing
    // from the row or the view is not of the given class, here the custom RoundImageView.
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.level_image, "field 'levelImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.singn_tv = Utils.findRequiredViewAsType(source, R.id.singn_tv, "field 'singn_tv'", TextView.class);
    target.p_tv = Utils.findRequiredViewAsType(source, R.id.p_tv, "field 'p_tv'", TextView.class);
    target.p_tv1 = Utils.findRequiredViewAsType(source, R.id.p_tv1, "field 'p_tv1'", TextView.class);
    target.yue_tv = Utils.findRequiredViewAsType(source, R.id.yue_tv, "field 'yue_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Level_Adapter.UserSetting_Level_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means this binding no longer points at the holder
    // once unbind returns.
    this.target = null;

    target.levelImage = null;
    target.nameTv = null;
    target.singn_tv = null;
    target.p_tv = null;
    target.p_tv1 = null;
    target.yue_tv = null;
  }
}
