/*
 * Shows the same-city skill list: initAllMembersView gives samecityRv a vertical
 * MyLinearLayoutManager and a new Fragment_SameCity_Adapter. The fragment makes no request of its
 * own and keeps no state.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.fragment.Fragment_SameCity_Adapter;

/**
 * 同城: the same-city skill list.
 */
public class Fragment_SameCity extends BaseFragment {
    @BindView(R.id.samecity_rv)
    RecyclerView samecityRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;

    public static Fragment_SameCity newInstance(String from) {
        Fragment_SameCity fragment = new Fragment_SameCity();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_samecity;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        samecityRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        // The adapter is built with no arguments, so nothing in this class supplies its rows.
        samecityRv.setAdapter(new Fragment_SameCity_Adapter());
    }
}
