/*
 * An empty activity that only inflates the serverevaluateactivity layout and loads no data.
 */
package dovk.skill.www.view.activity.user;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

public class ServerEvaluateActivity extends BaseActivity {
    @Override
    public int addContentView() {
        return R.layout.serverevaluateactivity;
    }

    @Override
    public void initData() {

    }
}
