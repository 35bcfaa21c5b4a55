/*
 * Shows three publishing choices and routes each tap to AddNeedActivity with a type extra: 0 for
 * online_tv, 1 for up_tv and 2 for game_tv. Only up_tv is gated. It reads the cached is_pay and
 * is_member flags from shared preferences and, depending on them, may open a popup that leads to a
 * recharge screen instead.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AddNeedActivity;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.Objects;

public class ChangeSendActivity extends BaseActivity {

    /**
     * Anchor view passed to both popups opened from the up_tv branch.
     */
    @BindView(R.id.changesend_layout)
    ConstraintLayout changesend_layout;

    @Override
    public int addContentView() {
        return R.layout.changesendactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();//沉浸状态栏
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.up_tv, R.id.online_tv, R.id.game_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.up_tv:
                // is_pay defaults to 0 when unset, so a user with no stored value gets
                // WalkPopWiondow; only its tag 2 callback opens Login_Pay_Activity, and other tags
                // do nothing.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    new WalkPopWiondow(this, changesend_layout).setTg_listener(tag -> {
                        if (tag == 2)
                            startActivity(new Intent(this, Login_Pay_Activity.class));//会员充值
                    });
                } else {
                    // Objects.equals tolerates a null stored value, so anything but the string
                    // "1", including an absent value, shows CategoryPopWiondow in mode 3, whose
                    // tag 1 opens HeartBRechargeActivity; only "1" goes straight to
                    // AddNeedActivity with type 1.
                    if (!Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                        new CategoryPopWiondow(this, changesend_layout, 3).setTg_listener(tag -> {
                            if (tag == 1)
                                startActivity(new Intent(this, HeartBRechargeActivity.class).putExtra("type", "type"));//心币充值
                        });
                    } else
                        startActivity(new Intent(this, AddNeedActivity.class).putExtra("type", 1));

                }
                break;
            // game_tv and online_tv skip every preference check and open the form directly.
            case R.id.game_tv:
                startActivity(new Intent(this, AddNeedActivity.class).putExtra("type", 2));
                break;
            case R.id.online_tv:
                startActivity(new Intent(this, AddNeedActivity.class).putExtra("type", 0));
                break;
            default:
                break;
        }
    }
}
