/*
 * Sets up a three-column grid backed by HeadwearAdapter inside a SmartRefreshLayout and triggers
 * an automatic refresh once its views are ready. The refresh and load-more listeners only adjust
 * the paging state in page and hasmore and then close their indicators. Load-more is disabled
 * before its listener is set. newInstance stores a "from" string in the arguments, and nothing in
 * this class reads it.
 */
package dovk.skill.www.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.view.adapter.fragment.HeadwearAdapter;

public class HeadwearFragment extends BaseFragment {
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.invite_rv)
    RecyclerView inviteRv;
    /**
     * page starts at 1 and goes back to 1 on refresh; hasmore decides whether a load-more advances
     * it.
     */
    private int page = 1;
    private boolean hasmore;

    Activity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be an Activity; it serves as the grid
        // layout manager's context.
        activity = (Activity) context;
    }
    public static HeadwearFragment newInstance(String from) {
        HeadwearFragment fragment = new HeadwearFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }
    HeadwearAdapter adapter;
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        refreshFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets paging to the first page and closes the indicator after 1000 ms.
                hasmore=true;
                page=1;
                refreshFind.finishRefresh(1000);
            }
        });
        refreshFind.setEnableLoadMore(false);
        refreshFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(hasmore){
                    page++;
                }
                refreshFind.finishLoadMore();
            }
        });
        adapter=new HeadwearAdapter();
        inviteRv.setLayoutManager(new GridLayoutManager(activity, 3));
        inviteRv.setAdapter(adapter);
        // autoRefresh runs after the adapter is attached, so the refresh listener fires with the
        // grid already in place.
        refreshFind.autoRefresh();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getContentViewId() {
        return R.layout.headwearfragment;
    }
}
