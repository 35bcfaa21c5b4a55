/*
 * Shows a screen titled 对方信息 with a pull-to-refresh list backed by Accept_Offer_Adapter. initData
 * sets up the refresh callbacks and attaches the adapter, and the title bar's left icon closes the
 * screen.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Accept_Offer_Adapter;

public class Accept_Offer_Activity extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.accept_rv)
    RecyclerView acceptRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    /**
     * Created in initData and attached to acceptRv through MyLinearLayoutManager.
     */
    Accept_Offer_Adapter accept_offer_adapter;
    @Override
    public int addContentView() {
        return R.layout.activity_accept_offer;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("对方信息");

        // Pulling down makes no request here; it only closes the refresh indicator after a 1000 ms
        // delay.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            refreshFind.finishRefresh(1000);
        });
        // Loading more closes its indicator at once, so the footer appears only briefly.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            refreshFind.finishLoadMore();
        });
        accept_offer_adapter=new Accept_Offer_Adapter();
        acceptRv.setLayoutManager(new MyLinearLayoutManager(this));
        acceptRv.setAdapter(accept_offer_adapter);
    }



    /**
     * Only the left title icon is bound to this handler, and it ends the activity.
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
