/*
 * Shows a paged feed in a RecyclerView inside a SmartRefreshLayout and handles like and report
 * actions on its items. Pull-to-refresh resets page to 1, and load-more advances it while hasNext
 * holds; both call getDy, which posts the filters to URLs.DYLIST and replaces or extends the
 * shared data list the adapter draws from. The adapter calls back into OnClick, which first checks
 * the stored verification state and then either toggles a like through URLs.POSTUP or opens a
 * report popup that can post URLs.DELETE and reload. A parent screen changes the city and sex
 * filters through refresh.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.DyBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.DynamicAdapter1;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.popwindows.JuBaoPopupWindows;
import dovk.skill.www.view.popwindows.TrueRePopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DtFragment extends BaseFragment implements DynamicAdapter1.DzListener {
    /**
     * Either "全国" or "附近"; getDy sends order=city only for "附近".
     */
    String city = "全国";
    String sex = "all";
    @BindView(R.id.dy_rv)
    RecyclerView dyRv;
    @BindView(R.id.refreshFind)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.dy_layout)
    ConstraintLayout dy_layout;
    Activity activity;
    DynamicAdapter1 adapter;
    /**
     * Cleared whenever page 1 loads.
     */
    private Set<String> setSum = new HashSet<>();
    /**
     * Index in data where the most recent page was appended, used for the range-insert
     * notification.
     */
    private int start = 0;
    /**
     * Taken from the last successful response; while false, load-more skips the request.
     */
    private boolean hasNext = true;
    /**
     * One-based page number; failed requests for later pages undo the increment so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Owned by this fragment and handed to the adapter by reference, so appending to it and then
     * notifying updates the list.
     */
    private List<DyBean.DataEntity> data = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static DtFragment newInstance(String name) {
        DtFragment fragment = new DtFragment();
        Bundle args = new Bundle();
        args.putString("from", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        dyRv.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new DynamicAdapter1(getActivity());
        dyRv.setAdapter(adapter);
        refreshFind.setOnRefreshListener(refreshlayout -> {
            // Closes the header after 1000 ms whatever the request outcome, because the callbacks
            // never finish the refresh themselves.
            refreshFind.finishRefresh(1000);
            page = 1;
            getDy();

        });
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            if (hasNext) {
                page++;
                getDy();
            }
            // Called right away, not when the request ends, so the footer never waits on the
            // network.
            refreshFind.finishLoadMore();
        });
        adapter.setDzListener(this);
        // Fires the refresh listener above, so the first page loads as soon as the view is set up.
        refreshFind.autoRefresh();

    }

    /**
     * Position 0 selects "全国" and any other value selects "附近"; autoRefresh then runs the refresh
     * listener, which resets page to 1 before loading.
     */
    public void refresh(int position, String sex) {
        city = position == 0 ? "全国" : "附近";
        this.sex = sex;
        refreshFind.autoRefresh();
    }


    public void getDy() {
        HttpParams params = new HttpParams();
        params.put("page", page);

        if (city.equals("附近")) {

            params.put("order", "city");

        }
        params.put("get_all", 1);
        params.put("sex", sex);
        // Runs after every parameter is set, so it is given the complete request.
        Tools.getSign(params);
        OkGo.<String>post(URLs.DYLIST).params(params).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<DyBean>>() {
                }.getType();
                BaseBean<DyBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                // The dialog opened in onStart is closed here on success and in onError on
                // failure.
                UIhelper.stopLoadingDialog();
                if (baseBean.isSuccess()) {
                    hasNext = baseBean.getData().isHasNext();

                    // A first page clears old items and puts an empty DataEntity at index 0, so
                    // server items always start at index 1.
                    if (page == 1) {

                        data.clear();
                        setSum.clear();
                        data.add(new DyBean.DataEntity());
                    }


                    // first position of the newly loaded items
                    start = data.size();
                    data.addAll(baseBean.getData().getData());
                    // Example: page 1 with 10 items gives size 11 and a full redraw; page 2 with
                    // 10 more gives start 11, size 21 and notifyItemRangeInserted(11, 10).
                    adapter.setData(data, "");
                    if (page > 1) {
                        adapter.notifyItemRangeInserted(start, data.size() - start);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    UIhelper.ToastMessage(baseBean.getMsg());
                    // Page 1 is never decremented, so page stays at least 1.
                    if (page > 1) {
                        page--;
                    }
                }


            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(activity);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
                UIhelper.stopLoadingDialog();
            }
        });
    }


    @Override
    public void OnClick(int position, int type) {
        // The prompt appears only when is_real is not 1 and the stored sex is 2; every other user
        // goes straight on to the action.
        if (Tools.getSharedPreferencesValues(activity, "is_real", 0) != 1) {
            if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 1) == 2) {
                new TrueRePopWiondow(activity, dy_layout, Tools.getSharedPreferencesValues(activity, "is_real", 0)
                        , "").setTg_listener(type1 -> {
                    // An open_auto_check value of "1" leads to GirlTrueActivity; any other value
                    // leads to TwoTrueActivity.
                    if(Tools.getSharedPreferencesValues(activity, "open_auto_check").equals("1")){
                        startActivity(new Intent(activity, GirlTrueActivity.class));
                    }else{
                        startActivity(new Intent(activity, TwoTrueActivity.class));
                    }
                });
                return;
            }
        }
        // position indexes data directly, including the empty entry at index 0.
        if (type == 1) {
            HttpParams params = new HttpParams();
            params.put("id", data.get(position).getId());
            Tools.getSign(params);
            OkGo.<String>post(URLs.POSTUP).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Type type = new TypeToken<BaseBean>() {
                    }.getType();
                    if (((BaseBean) GsonHelper.gson.fromJson(response.body(), type)).isSuccess()) {
                        // is_up flips first, so the count update reads the new state: is_up 0 and
                        // up_num 5 become is_up 1 and up_num 6, and undoing that brings back 0 and
                        // 5.
                        data.get(position).setIs_up(data.get(position).getIs_up() == 1 ? 0 : 1);
                        data.get(position).setUp_num(data.get(position).getIs_up() == 1 ? data.get(position).getUp_num() + 1 : data.get(position).getUp_num() - 1);
                        adapter.notifyItemChanged(position);
                    }

                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
            });


        } else {
            // The delete request is sent only from the popup's callback, not when the popup opens.
            new JuBaoPopupWindows(activity, dy_layout).setShowPhoto(() -> {
                HttpParams params = new HttpParams();
                params.put("id", data.get(position).getId());
                Tools.getSign(params);
                OkGo.<String>post(URLs.DELETE).params(params).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        UIhelper.ToastMessage(baseBean.getMsg());
                        if (baseBean.isSuccess()) {
                            // After a delete succeeds, the list reloads from page 1 instead of
                            // removing one row.
                            refreshFind.autoRefresh();
                        }

                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });


            });

        }
    }


    @Override
    public int getContentViewId() {
        // Layout that supplies dy_rv, refreshFind and dy_layout.
        return R.layout.dtfragment;
    }
}
