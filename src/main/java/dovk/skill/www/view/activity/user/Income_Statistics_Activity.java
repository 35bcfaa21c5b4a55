/*
 * Shows an income statistics screen with the title bar, a total text view and a list backed by
 * Income_Statistics_Adapter. The left title image closes the activity.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Income_Statistics_Adapter;

public class Income_Statistics_Activity extends BaseActivity {

    @BindView(R.id.wallet_iv)
    ImageView walletIv;
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.income_layout)
    RelativeLayout incomeLayout;
    /**
     * allPriceTv, walletIv and incomeLayout are bound but never written in this class.
     */
    @BindView(R.id.all_price_tv)
    TextView allPriceTv;
    @BindView(R.id.income_rv)
    RecyclerView incomeRv;

    Income_Statistics_Adapter adapter;

    @Override
    public int addContentView() {
        return R.layout.activity_income_statistics;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // The layout manager is set before the adapter. This class hands the adapter no data.
        incomeRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Income_Statistics_Adapter();
        incomeRv.setAdapter(adapter);
    }

    /**
     * Only the left title image is bound for clicks, so other ids fall through the switch with no
     * action.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }
}
