/*
 * Shows a list of forms for the user to pick from, then returns the chosen form to the calling
 * screen as the activity result and closes. The list comes from one of two serializable intent
 * extras: "rowsBean" (the order-detail source) or "bean" (the posting source). The result code
 * tells the caller where the form came from. The result code is 1112 when an "id" extra was
 * passed, 121 for the rowsBean source and 122 otherwise.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.bean.home.OfferBean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Offer_Style_Adapter;

public class Offer_Style_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.offer_rv)
    RecyclerView offerRv;
    /**
     * A value of -1 means no "id" extra was given, and the click handler tests this first.
     */
    private int id = -1;
    private OfferBean.RowsBean rowsBean;
    CateDetailBean cateDetailBean;
    Offer_Style_Adapter adapter;
    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("形式");
        //订单详情来的数据
        if (getIntent().hasExtra("rowsBean")) {
            rowsBean = (OfferBean.RowsBean) getIntent().getSerializableExtra("rowsBean");
        }
        //发单的数据
        if (getIntent().hasExtra("bean")) {
            cateDetailBean = (CateDetailBean) getIntent().getSerializableExtra("bean");
        }
        // The "id" extra is read only when present, so without it the -1 sentinel stays.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getIntExtra("id", -1);
        }

        offerRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Offer_Style_Adapter();
        offerRv.setAdapter(adapter);


        // When rowsBean is set it decides which list is shown. The two bean types feed the adapter
        // through different setters, setForm and setFormBeans.
        if (rowsBean != null) {
            adapter.setForm(rowsBean.getForms());
        } else {
            adapter.setFormBeans(cateDetailBean.getForm());
        }

        // The branches are checked in this order: an id (code 1112, entry from cateDetailBean),
        // then rowsBean (121), then the fallback (122). The position is the tapped row in the
        // adapter.
        adapter.setOfferStyleOnclick(position -> {
            Intent intent = new Intent();
            if (id != -1) {
                intent.putExtra("FormBean", cateDetailBean.getForm().get(position));
                setResult(1112, intent);
            } else if (rowsBean != null) {
                intent.putExtra("FormBean", rowsBean.getForms().get(position));
                setResult(121, intent);

            } else {
                intent.putExtra("FormBean", cateDetailBean.getForm().get(position));
                setResult(122, intent);
            }

            // setResult must run before finish so the caller's onActivityResult receives the form.
            finish();
        });
    }


    @Override
    public int addContentView() {
        return R.layout.activity_offer_style;
    }




    /**
     * The back arrow closes the screen without calling setResult, so the caller gets
     * RESULT_CANCELED and no form.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
        }
    }
}
