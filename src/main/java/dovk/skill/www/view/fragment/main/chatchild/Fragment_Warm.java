/*
 * Shows two two-column grids of skill categories loaded from the server, and opens a category list
 * screen when a cell is tapped. initAllMembersView gives each RecyclerView its own adapter and
 * click listener, then calls getCate. getCate's response fills cateBean, which both listeners
 * read, and feeds the online list to the first grid and online2 to the second. A tap uses the
 * position from one adapter to index the matching list in cateBean.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.adapter.fragment.Fragment_Warm_Adapter;

import java.lang.reflect.Type;

/**
 * 技能列表
 */

public class Fragment_Warm extends BaseFragment {
    @BindView(R.id.about_play_rv)
    RecyclerView aboutPlayRv;
    @BindView(R.id.about_play1_rv)
    RecyclerView about_play1_rv;

    private Fragment_Warm_Adapter about_adapter;
    private Fragment_Warm_Adapter about_adapter1;
    private Activity activity;
    /**
     * Written by getCate's success callback and read by both click listeners, which return early
     * when its data is null.
     */
    BaseBean<CateBean> cateBean;
    @BindView(R.id.refresh_find)
    NestedScrollView refreshFind;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static Fragment_Warm newInstance(String stuff) {
        Fragment_Warm fragment = new Fragment_Warm();
        Bundle bundle = new Bundle();
        bundle.putString("from", stuff);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Each grid gets its own layout manager, because a RecyclerView layout manager cannot be
        // attached to two RecyclerViews at once.
        GridLayoutManager rvManager = new GridLayoutManager(activity, 2);
        aboutPlayRv.setLayoutManager(rvManager);
        about_adapter = new Fragment_Warm_Adapter(Fragment_Warm.this);
        aboutPlayRv.setAdapter(about_adapter);

        GridLayoutManager rvManager1 = new GridLayoutManager(activity, 2);
        about_play1_rv.setLayoutManager(rvManager1);
        about_adapter1 = new Fragment_Warm_Adapter(Fragment_Warm.this);
        about_play1_rv.setAdapter(about_adapter1);

        about_adapter.setWarmListener(new Fragment_Warm_Adapter.WarmListener() {
            @Override
            public void Onclick(int position) {
                // The intent is built only when Login_Activity.checkLogin returns true for the
                // host activity.
                if (Login_Activity.checkLogin(activity)) {
                    if (null == cateBean.getData()) {
                        return;
                    }
                    // position indexes getOnline(), the same list given to about_adapter; the
                    // skill id goes out as a String extra, and type is 1 for taps in either grid.
                    startActivity(new Intent(activity, Frist_Child_List_Activity.class).putExtra("id", "" + cateBean.getData().getOnline().get(position).getSkill_id())
                            .putExtra("name", cateBean.getData().getOnline().get(position).getSkill_name()).putExtra("type", "1"));
                }
            }
        });
        about_adapter1.setWarmListener(new Fragment_Warm_Adapter.WarmListener() {
            @Override
            public void Onclick(int position) {
                if (Login_Activity.checkLogin(activity)) {
                    if (null == cateBean.getData()) {
                        return;
                    }
                    // Same as the first grid, but indexes getOnline2(), the list shown by
                    // about_adapter1.
                    startActivity(new Intent(activity, Frist_Child_List_Activity.class).putExtra("id", "" + cateBean.getData().getOnline2().get(position).getSkill_id()).putExtra("name", cateBean.getData().getOnline2().get(position).getSkill_name()).putExtra("type", "1"));
                }
            }
        });
        // Requested after both listeners are set, so when the response arrives it fills adapters
        // that already route taps.
        getCate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 增加次数
     */
    private void addSkillClickNum(int id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGo.<String>post(URLs.addSkillClickNum)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取分类
     */
    private void getCate() {
        HttpParams params = new HttpParams();
        params.put("type", "getAll");
        // Called once type is set and before the post, so it sees the final parameters.
        Tools.getSign(params);
        OkGo.<String>post(URLs.CATE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // BaseBean<CateBean> at runtime, which Gson needs in order to build a
                        // CateBean for data instead of a plain map.
                        Type type = new TypeToken<BaseBean<CateBean>>() {
                        }.getType();
                        cateBean = GsonHelper.gson.fromJson(response.body(), type);
                        // Code 1 is the success case; any other code shows the server's msg as a
                        // toast and leaves both adapters unchanged.
                        if (cateBean.getCode() == 1) {
                            // The raw body is saved under AllCate in shared preferences before the
                            // adapters are updated.
                            Tools.setSharedPreferencesValues(activity, "AllCate", response.body());
                            about_adapter.setData(cateBean.getData().getOnline());
                            // Each adapter's type tells it which grid it is: 0 for online, 1 for
                            // online2.
                            about_adapter.setType("0");
                            about_adapter1.setData(cateBean.getData().getOnline2());
                            about_adapter1.setType("1");
                        } else {
                            UIhelper.ToastMessage(cateBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors only reach the base callback; the grids keep whatever they showed
                        // before.
                        super.onError(response);
                    }

                });

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragement_about_play;
    }


}
