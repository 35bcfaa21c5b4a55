package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login chooser for a logged-out user: log in or register. It closes once a login reaches the main
 * screen ("finishChange").
 */
public class Change_Login_Activity extends BaseActivity {

    @Override
    public int addContentView() {
        return R.layout.change_login_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
    }

    @OnClick({R.id.login_tv, R.id.register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                startActivity(new Intent(this, Login_Activity.class));
                break;
            case R.id.register_tv:
                startActivity(new Intent(this, Register_Activity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if (str.equals("finishChange")) {
            finish();
        }
    }
}
