/*
 * Shows the categories of an OfferBean passed in the launching intent as two grids and returns the
 * tapped row to the caller under the "RowsBean" extra with result code 120. Rows whose type is 1
 * go to the two-column grid; all other rows go to the four-column grid, and each grid has its own
 * Category_Adapter. A tap in the four-column grid returns its row only when the "cityUnline" or
 * the "is_member" preference equals "1". Otherwise it builds a CategoryPopWiondow over
 * cate_layout, whose type 1 callback opens HeartBRechargeActivity.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.OfferBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.Category_Adapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Category_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.online_rv)
    RecyclerView online_rv;
    @BindView(R.id.offline_rv)
    RecyclerView offline_rv;
    @BindView(R.id.online_tv)
    TextView online_tv;
    @BindView(R.id.offline_tv)
    TextView offline_tv;
    @BindView(R.id.cate_layout)
    LinearLayout cate_layout;

    /**
     * adapter backs the two-column grid of type 1 rows, and offlineadapter backs the four-column
     * grid of all other rows.
     */
    Category_Adapter adapter,offlineadapter;
    OfferBean offerBean;

    /**
     * Both lists are created only when the intent carries "rows", so they stay null otherwise, and
     * the null checks below then hide both section labels.
     */
    private List<OfferBean.RowsBean> onlinerows, offlinerows;

    @Override
    public int addContentView() {
        return R.layout.activity_category;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("品类");

        // Rows are split by type, for example types 1, 2, 1 put the first and third rows into
        // onlinerows and the second into offlinerows; any type other than 1, including 0, counts
        // as offline.
        if (getIntent().hasExtra("rows")) {
            offerBean = (OfferBean) getIntent().getSerializableExtra("rows");
            onlinerows = new ArrayList<>();
            offlinerows = new ArrayList<>();
            for (int i = 0; i < offerBean.getRows().size(); i++) {
                if (offerBean.getRows().get(i).getType() == 1)
                    onlinerows.add(offerBean.getRows().get(i));
                else
                    offlinerows.add(offerBean.getRows().get(i));
            }
        }




        // An empty list hides the label of its own section.
        if (onlinerows != null && onlinerows.size() == 0) {
            online_tv.setVisibility(View.GONE);
        }
        if (offlinerows != null && offlinerows.size() == 0) {
            offline_tv.setVisibility(View.GONE);
        }


        online_rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Category_Adapter();
        online_rv.setAdapter(adapter);
        // A null list leaves the adapter without data, so the label is hidden here as well as in
        // the size checks above.
        if (onlinerows != null) {
            adapter.setRows(onlinerows);
        }else {
            online_tv.setVisibility(View.GONE);
        }
        // The position indexes onlinerows, the same list given to the adapter, so the row sent
        // back is the row that was tapped.
        adapter.setCategoryOnclik(position -> {
            Intent intent=new Intent();
            intent.putExtra("RowsBean",onlinerows.get(position));
            setResult(120,intent);
            finish();

        });
        offline_rv.setLayoutManager(new GridLayoutManager(this, 4));
        offlineadapter = new Category_Adapter();
        offline_rv.setAdapter(offlineadapter);
        if (offlinerows != null) {
            offlineadapter.setRows(offlinerows);
        }else {
            offline_tv.setVisibility(View.GONE);
        }
        offlineadapter.setCategoryOnclik(position -> {
            // The row is returned when either preference is "1". For example, "cityUnline" "0"
            // with "is_member" "1" returns the row, while "0" with "0" builds the pop window and
            // the screen stays open.
            if (!Tools.getSharedPreferencesValues(AppContext.applicationContext,"cityUnline").equals("1") && !Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                CategoryPopWiondow categoryPopWiondow = new CategoryPopWiondow(this, cate_layout, 1);
                // Only callback type 1 opens the recharge screen; any other type does nothing
                // here.
                categoryPopWiondow.setTg_listener(type -> {
                    if (type == 1) {
                        this.startActivity(new Intent(this, HeartBRechargeActivity.class));
                    }
                });
            }else {
                Intent intent = new Intent();
                intent.putExtra("RowsBean", offlinerows.get(position));
                setResult(120, intent);
                finish();
            }
        });
    }

    /**
     * The switch handles only the left title icon, the single view this handler is bound to.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;

            default:
                break;
        }
    }
}
