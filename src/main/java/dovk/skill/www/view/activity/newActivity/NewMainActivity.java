/*
 * Runs a four-tab screen. A fixed array of fragments is paired by index with four tab labels, and
 * each tab tap passes both to MainActivity.showFragment with that index. initData relabels the
 * second tab and opens the first.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.chatroom.MyConversationListFragment;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.logic.main.aActivity.MainActivity;

/**
 * 主页 of the new mode: 首页、纸飞机、消息、我的.
 */
public class NewMainActivity extends BaseActivity {
    @BindView(R.id.main_tab0)
    TextView main_tab0;
    @BindView(R.id.main_tab1)
    TextView main_tab1;
    @BindView(R.id.main_tab2)
    TextView main_tab2;
    @BindView(R.id.main_tab3)
    TextView main_tab3;

    /**
     * Created once with the activity. Index i here must match main_tabi in the label array built
     * by showTab.
     */
    private final Fragment[] fragments = {HomeFragment.newInstance("首页"), Fly_Fragment.newInstance("纸飞机"),
            new MyConversationListFragment(), Fragment_Mine_New.newInstance("我的")};

    @Override
    public int addContentView() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        main_tab1.setText("纸飞机");
        // Every initData starts on tab 0.
        showTab(0);
    }

    @OnClick({R.id.main_tab0, R.id.main_tab1, R.id.main_tab2, R.id.main_tab3})
    public void onViewClicked(View view) {
        // Maps each tab view to its fixed index; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.main_tab0:
                showTab(0);
                break;
            case R.id.main_tab1:
                showTab(1);
                break;
            case R.id.main_tab2:
                showTab(2);
                break;
            case R.id.main_tab3:
                showTab(3);
                break;
        }
    }

    private void showTab(int index) {
        // A new label array is built on each call, in the same order as fragments.
        MainActivity.showFragment(this, fragments, new TextView[]{main_tab0, main_tab1, main_tab2, main_tab3}, index);
    }
}
