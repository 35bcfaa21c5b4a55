/*
 * Sets up three lists in a fragment and loads the third one from the server. initAllMembersView
 * gives the first two lists grid layouts of six and three columns, with adapters that get no data
 * from this method. The third list gets a vertical layout and the shared adapter field. The method
 * then posts page 1, with a page size of 20, to URLs.SQUARE. A successful reply passes a copy of
 * the returned rows to that adapter; a refusal shows the server's message.
 */
package dovk.skill.www.view.activity.newActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.First_ChildBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.adapter.Home_Child_Adapter;
import dovk.skill.www.view.activity.newActivity.adapter.Home_Child_V_Adapter;
import dovk.skill.www.view.activity.newActivity.adapter.NewFragment_Warm_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 大厅: a row of topic icons over the topic tiles, which open TopicListActivity, and the square's
 * users, each to follow or open.
 */
public class Home_Childe_Fragment extends BaseFragment {
    @BindView(R.id.about_play_rv)
    RecyclerView aboutPlayRv;
    @BindView(R.id.first_child_rv)
    RecyclerView firstChildRv;
    @BindView(R.id.child_v_rv)
    RecyclerView childVRv;
    /**
     * Created with the fragment so the network callback can reach it. It holds no rows until the
     * request succeeds.
     */
    Home_Child_V_Adapter adapter = new Home_Child_V_Adapter();

    /**
     * Puts from into the argument bundle under "from" before returning the new fragment.
     */
    public static Home_Childe_Fragment newInstance(String from) {
        Home_Childe_Fragment fragment = new Home_Childe_Fragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.home_childe_fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Six columns for the top row and three for the tile grid.
        aboutPlayRv.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        aboutPlayRv.setAdapter(new NewFragment_Warm_Adapter());
        firstChildRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        firstChildRv.setAdapter(new Home_Child_Adapter());
        childVRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        childVRv.setAdapter(adapter);
        HttpParams params = new HttpParams();
        params.put("page", 1);
        params.put("pageSize", 20);
        // All params are put before Tools.getSign sees them.
        Tools.getSign(params);
        // Only onSuccess is overridden, so a transport failure leaves the bottom list empty.
        OkGo.<String>post(URLs.SQUARE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<First_ChildBean>>() {
                }.getType();
                BaseBean<First_ChildBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    // Wrapping the rows in a new ArrayList means the adapter gets its own list
                    // rather than the parsed bean's.
                    adapter.setData(new ArrayList<>(bean.getData().getData()));
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }
}
