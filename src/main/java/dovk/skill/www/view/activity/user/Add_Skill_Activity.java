/*
 * Shows the add-skill screen: a back button plus two entries, each opening
 * Add_Qualifications_Activity with an int extra "type" set by which entry was tapped.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

/**
 * 添加技能: online (type 1) or offline (type 2) skills, listed by Add_Qualifications_Activity.
 */
public class Add_Skill_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;

    @Override
    public int addContentView() {
        return R.layout.activity_add_skill;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("添加技能");
    }

    /**
     * Back closes the screen; the two skill entries differ only in the type extra, 1 for
     * online_skill_tv and 2 for underline_skill_tv.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.online_skill_tv, R.id.underline_skill_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.online_skill_tv:
                startActivity(new Intent(this, Add_Qualifications_Activity.class).putExtra("type", 1));
                break;
            case R.id.underline_skill_tv:
                startActivity(new Intent(this, Add_Qualifications_Activity.class).putExtra("type", 2));
                break;
        }
    }
}
