/*
 * Title-bar screen with a back icon that closes it and a next button that opens
 * GirlTrueTiShiActivity.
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
 * 性别为女的真实验证的操作
 *
 */
public class GirlTrueActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;


    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("真人验证");
    }
    @Override
    public int addContentView() {
        return R.layout.girltrueactivity;
    }

    /**
     * Back just finishes this screen. Next starts GirlTrueTiShiActivity without finishing this
     * one, so returning from it lands here again.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv://返回
                finish();
                break;
            case R.id.next_tv://下一步
                Intent intent = new Intent(this, GirlTrueTiShiActivity.class);
                startActivity(intent);
                break;
        }
    }
}
