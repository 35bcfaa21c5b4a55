/*
 * Shows a paged list of square users fetched from URLs.SQUARE, with the order key taken from
 * order() so that subclasses can reuse the whole screen. initAllMembersView ties pull-to-refresh
 * and load-more to getList and starts with an automatic refresh. getList posts page, pageSize 20
 * and order, then on success replaces or extends the data list that UserAdapter reads. The fields
 * page and hasmore carry paging state between gestures and responses.
 */
package dovk.skill.www.view.fragment.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 最新注册: the newest users of the square (SQUARE, order "new"), page by page; a row opens the
 * user. Like NewNeedFragment it loads only for a paying user.
 */
public class NewRegisterFragment extends BaseFragment {

    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.setting_layout)
    LinearLayout settingLayout;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;

    /**
     * Next page to request, starting at 1; load-more raises it before the request and a failed
     * request lowers it back.
     */
    private int page = 1;
    /**
     * Becomes false once a page comes back empty, which stops load-more from asking for more pages
     * until a refresh sets it true again.
     */
    private boolean hasmore = true;
    /**
     * Backing list for UserAdapter; it is cleared only when page 1 arrives, so later pages append
     * to it.
     */
    private final List<SquareBean.DataBean> data = new ArrayList<>();
    private final UserAdapter adapter = new UserAdapter();

    public static NewRegisterFragment newInstance(String from) {
        return withFrom(new NewRegisterFragment(), from);
    }

    /**
     * Generic so that a subclass such as NewSkillFragment gets its own type back while sharing the
     * one argument bundle that holds "from".
     */
    static <T extends NewRegisterFragment> T withFrom(T fragment, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The SQUARE order this list asks for.
     */
    String order() {
        return "new";
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        firstChildRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        firstChildRv.setAdapter(adapter);
        // Refresh always resets paging and stops the spinner after 1000 ms, but it only sends the
        // request when the stored is_pay value is nonzero; with the default 0 the list keeps its
        // old rows.
        refreshFind.setOnRefreshListener(refreshLayout -> {
            page = 1;
            hasmore = true;
            refreshFind.finishRefresh(1000);
            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) != 0) {
                getList();
            }
        });
        // Load-more advances page only while hasmore holds; finishLoadMore runs either way so the
        // footer does not keep spinning.
        refreshFind.setOnLoadMoreListener(refreshLayout -> {
            if (hasmore) {
                page++;
                getList();
            }
            refreshFind.finishLoadMore();
        });
        // Fires the refresh listener above, which performs the first load.
        refreshFind.autoRefresh();
    }

    public void Refresh() {
        refreshFind.autoRefresh();
    }

    private void getList() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 20);
        params.put("order", order());
        // Signs only after every parameter is put, so the signature covers page, pageSize and
        // order.
        Tools.getSign(params);
        OkGo.<String>post(URLs.SQUARE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<SquareBean>>() {
                }.getType();
                BaseBean<SquareBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // The response can arrive after the fragment is detached; returning here keeps the
                // views and the toast from being touched then.
                if (!isAdded()) {
                    return;
                }
                if (bean.isSuccess()) {
                    if (page == 1) {
                        data.clear();
                    }
                    // An empty page marks the end: if page 3 returns no rows, hasmore becomes
                    // false and later load-more gestures leave page at 3.
                    hasmore = !bean.getData().getData().isEmpty();
                    data.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                    // settingLayout is shown only while there are no rows at all.
                    settingLayout.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undoes the load-more increment so the same page is asked for next time; a failed
                // page 3 leaves page at 2, and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tagslistadapter1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SquareBean.DataBean bean = data.get(position);
            View itemView = holder.itemView;
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), bean.getHeader_img(), itemView.findViewById(R.id.head_iv));
            ((TextView) itemView.findViewById(R.id.name_tv)).setText(bean.getNick_name());
            ((TextView) itemView.findViewById(R.id.content_tv)).setText(Tools.isEmpty(bean.getSkill_name())
                    ? bean.getSign() : bean.getSkill_name() + " " + bean.getMini_price() + "元");
            // The listener captures this row's bean, so a tap opens the user bound at that moment.
            itemView.setOnClickListener(v -> startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id", bean.getUser_id())));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
