/*
 * Tip page shown before the real-person photo: initData darkens the status-bar text and sets the
 * title, and the binding's click listeners route the back icon and next_tv to onViewClicked, which
 * picks the action by view id.
 */
package dovk.skill.www.view.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

/**
 * 真人验证提示: what the photo must show, before Girl_True_Verify_Activity takes it.
 */
public class GirlTrueTiShiActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;

    @Override
    public int addContentView() {
        return R.layout.activity_girl_true_tishi;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("真人验证");
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.next_tv:
                startActivity(new Intent(this, Girl_True_Verify_Activity.class));
                // Closing the tip as the verify page opens means pressing back from there skips
                // this page.
                finish();
                break;
        }
    }
}
