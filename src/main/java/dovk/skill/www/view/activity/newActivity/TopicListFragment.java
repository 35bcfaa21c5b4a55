/*
 * Shows one page of square topics in a pull-to-refresh list. newInstance stores the title and the
 * tab position as arguments. initAllMembersView reads them, builds the adapter, loads the sign
 * strings, sets the page to position plus one and starts a refresh. Refresh and load-more both
 * call getSquare. On success getSquare replaces the list, gives each item a sign from the string
 * array and passes the list to the adapter.
 */
package dovk.skill.www.view.activity.newActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.adapter.TopicListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TopicListFragment extends BaseFragment {
    /**
     * Set from the context in onAttach. The cast throws ClassCastException if the host context is
     * not an Activity.
     */
    Activity activity;

    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.setting_layout)
    LinearLayout settingLayout;

    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    private BaseBean<SquareBean> squareBeanBaseBean;

    private int page = 1;
    private List<SquareBean.DataBean> data = new ArrayList<>();
    /**
     * Starts at 2, so getSquare adds get_number only if this field is later set to 1.
     */
    private int sex = 2;
    TopicListAdapter adapter;
    String[] contents;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order;
    }


    public static TopicListFragment newInstance(String from, String title, int position) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("title", title);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Assumes the fragment was created by newInstance. With no arguments, getArguments returns
        // null and this line throws.
        String title = getArguments().getString("title");
        refreshFind.setOnRefreshListener(refreshlayout -> {
            getSquare();
            refreshFind.finishRefresh(1000);
        });
        // Load-more ends its animation right away, before the response arrives.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            getSquare();
            refreshFind.finishLoadMore();
        });
        firstChildRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TopicListAdapter(title);
        firstChildRv.setAdapter(adapter);
        contents= getResources().getStringArray(R.array.content);
        // Tab position 0 gives page 1 and position 2 gives page 3. The page also decides which
        // block of contents supplies the signs.
        page=getArguments().getInt("position")+1;
        // autoRefresh fires the refresh listener above, so the first load also goes through
        // getSquare.
        refreshFind.autoRefresh();
    }

    private void getSquare() {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("pageSize", 10);
        if (sex == 1) {
            params.put("get_number", 1);
        }
        params.put("look", 1);
        String url = URLs.square_top;
        // Called after every param has been put, so it receives the full set before the post.
        Tools.getSign(params);
        OkGo.<String>post(url)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<BaseBean<SquareBean>>() {
                        }.getType();
                        // The TypeToken keeps the generic type BaseBean<SquareBean>, so Gson can
                        // build the nested data list.
                        squareBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (squareBeanBaseBean.isSuccess()) {
                            if (data == null)
                                data = new ArrayList<>();
                            data.clear();
                            // refreshFind is null once the fragment's bindings are cleared, so a
                            // response that arrives later skips the view.
                            if (refreshFind != null)
                                refreshFind.finishRefresh(1000);
                            data = squareBeanBaseBean.getData().getData();
                            for (int i = 0; i < data.size(); i++) {
                                Log.v("this","i====="+i);
                                Log.v("this","page====="+page);
                                Log.v("this","contents====="+contents.length);
                                // Worked example: on page 3 with ten items, item i reads
                                // contents[(3-1)*10+i], so the items read contents[20] through
                                // contents[29].
                                if (contents!=null){
                                    // each page takes its signs from the next block of ten entries
                                    data.get(i).setSign(contents[(page-1)*10+i]);
                                }
                            }
                            adapter.setData(data);
                            // notifyDataSetChanged redraws every row, because the whole list was
                            // swapped rather than appended.
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a failed result, the server's message is shown and the spinner
                            // stops without the 1000 ms delay used on success.
                            UIhelper.ToastMessage(squareBeanBaseBean.getMsg());
                            if (refreshFind != null)
                                refreshFind.finishRefresh();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure only stops the refresh spinner, and the current list
                        // stays as it was.
                        if (refreshFind != null)
                            refreshFind.finishRefresh();
                    }
                });
    }

}
