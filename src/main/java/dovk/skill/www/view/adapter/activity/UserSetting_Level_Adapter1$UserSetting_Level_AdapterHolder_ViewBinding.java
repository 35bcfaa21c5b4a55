package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class UserSetting_Level_Adapter1$UserSetting_Level_AdapterHolder_ViewBinding implements Unbinder {
  private UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target;

  public UserSetting_Level_Adapter1$UserSetting_Level_AdapterHolder_ViewBinding(UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target,
      View source) {
    this.target = target;

    // Either lookup throws, naming the quoted field, when the row layout lacks that id or holds a
    // different view class.
    target.levelImage = Utils.findRequiredViewAsType(source, R.id.level_image, "field 'levelImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSetting_Level_Adapter1.UserSetting_Level_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that the null check above catches any repeat call.
    this.target = null;

    target.levelImage = null;
    target.nameTv = null;
  }
}
