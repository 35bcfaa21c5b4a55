/*
 * Shows a help detail screen with the shared title bar, where the left image closes the activity.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

public class Help_Detail_Activity extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("帮助");
    }

    @Override
    public int addContentView() {
        // This layout must contain every id bound above, or the binding constructor throws when it
        // cannot find one.
        return R.layout.activity_help_detail;
    }

    /**
     * Only the left title image is bound for clicks, so the switch has one case and any other id
     * does nothing.
     */
    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
