/*
 * Shows a paged list of invitations fetched from URLs.SKILL_RECEIOT, where the type() hook chooses
 * which side of the invitations is requested and lets Fragment_Invite_Receiving reuse the class.
 * initAllMembersView sets up the list, binds refresh and load-more to getInvite and loads the
 * first page at once. getInvite sends page and type, then on success replaces or extends the data
 * list and hands it to Fragment_Invite_Adapter. page and hasmore hold paging state across gestures
 * and responses.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.InviteDetailBean;
import dovk.skill.www.bean.activity.InviteBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Fragment_Invite_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 主动邀约：我发出的邀约（SKILL_RECEIOT type 2），按页加载
 */
public class Fragment_Invite_Record extends BaseFragment {
    @BindView(R.id.invite_no_layout)
    LinearLayout inviteNoLayout;
    @BindView(R.id.invite_rv)
    RecyclerView inviteRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * Created in initAllMembersView, so it is null until the view is set up.
     */
    Fragment_Invite_Adapter adapter;
    private int page = 1;
    private boolean hasmore = true;
    /**
     * Collects rows across pages; it is cleared only when page 1 arrives.
     */
    private List<InviteDetailBean> data = new ArrayList<>();

    public static Fragment_Invite_Record newInstance(String from) {
        Fragment_Invite_Record fragment = new Fragment_Invite_Record();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * SKILL_RECEIOT 的 type：2 我发出的，1 我收到的
     */
    protected int type() {
        return 2;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        inviteRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        adapter = new Fragment_Invite_Adapter();
        inviteRv.setAdapter(adapter);
        // Refresh resets paging before it requests; the spinner stops after 1000 ms without
        // waiting for the response.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            getInvite();
            refreshFind.finishRefresh(1000);
        });
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getInvite();
            }
            refreshFind.finishLoadMore();
        });
        // The first page is requested directly rather than through the refresh listener.
        getInvite();
    }

    private void getInvite() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", type());
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_RECEIOT)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<InviteBean>>() {
                        }.getType();
                        BaseBean<InviteBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            // Further pages are requested only while the server's hasNext flag is
                            // true.
                            hasmore = baseBean.getData().isHasNext();
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(baseBean.getData().getData());
                            inviteNoLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                            // The adapter receives the same list object after every page.
                            adapter.setData(data);
                        } else {
                            UIhelper.ToastMessage(baseBean.getMsg());
                            // A failed load-more returns page to the one last shown: a failure on
                            // page 4 sets it to 3, so the next gesture asks for 4 again.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
    }
}
