/*
 * Shows the skill list with a filter panel: saixuan_tv toggles fragment_city_linear open and shut.
 * Picking city1_tv or city2_tv selects that one, deselects the other and closes the panel. The
 * list gets a new Fragment_SameCity_Adapter with no data passed from here.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.fragment.Fragment_SameCity_Adapter;

/**
 * 城市: the skill list with a filter row to choose 同城 or 全国.
 */
public class Fragment_city extends BaseFragment {
    @BindView(R.id.samecity_rv)
    RecyclerView samecityRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;
    @BindView(R.id.new_layout)
    RelativeLayout new_layout;
    @BindView(R.id.fragment_city_linear)
    LinearLayout fragment_city_linear;
    @BindView(R.id.city1_tv)
    TextView city1_tv;
    @BindView(R.id.city2_tv)
    TextView city2_tv;

    public static Fragment_city newInstance(String from) {
        Fragment_city fragment = new Fragment_city();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_city;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        samecityRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        samecityRv.setAdapter(new Fragment_SameCity_Adapter());
        // city1_tv starts as the chosen option.
        city1_tv.setSelected(true);
    }

    @OnClick({R.id.city1_tv, R.id.city2_tv, R.id.saixuan_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city1_tv:
            // Both options share one branch; after it exactly one is selected, the one clicked.
            case R.id.city2_tv:
                city1_tv.setSelected(view == city1_tv);
                city2_tv.setSelected(view == city2_tv);
                // Making a choice also closes the panel.
                fragment_city_linear.setVisibility(View.GONE);
                break;
            case R.id.saixuan_tv:
                // Each tap flips the panel between shown and gone.
                fragment_city_linear.setVisibility(fragment_city_linear.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
