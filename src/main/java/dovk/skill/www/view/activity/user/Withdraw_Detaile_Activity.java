/*
 * Shows the withdrawal list by hosting an Income_Detail_Fragment, created with argument 3, in the
 * income_detail_layout container under a title bar whose left icon closes the screen.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.view.fragment.main.usermanagement.Income_Detail_Fragment;

/**
 * 提现明细：Income_Detail_Fragment 的提现列表（3）
 */
public class Withdraw_Detaile_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.income_detail_layout)
    LinearLayout incomeDetailLayout;

    @Override
    public int addContentView() {
        return R.layout.activity_withdraw_detaile;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("提现明细");
        // The fragment is added only when the container holds none. When the activity is recreated
        // and the fragment manager restores its fragments, this keeps a second copy from being
        // stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.income_detail_layout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.income_detail_layout, Income_Detail_Fragment.newInstance(3))
                    .commit();
        }
    }

    /**
     * Only the left title icon is bound to this handler, so every call here finishes the activity.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
