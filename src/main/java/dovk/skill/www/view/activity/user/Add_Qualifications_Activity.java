/*
 * Lists skill categories to add, as two-column grids, for online (type 1) or offline (type 2)
 * skills as chosen by the launching intent. initData wires both adapters and then calls getCate.
 * getCate posts to the category endpoint and fills funAdapter, and for online also gameAdapter,
 * from the parsed response. Picking an item opens Add_Detail_Acticity with its id. The exception
 * is an offline pick by a non-member whose stored sex value is 1: that first shows a
 * CategoryPopWiondow, which can lead to the recharge page.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.adapter.activity.Add_Qualifications_Adapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;

import java.lang.reflect.Type;
import java.util.Objects;

public class Add_Qualifications_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.qualification_rv)
    RecyclerView qualification_rv;
    @BindView(R.id.game_rv)
    RecyclerView game_rv;
    @BindView(R.id.add_qualifications_layout)
    LinearLayout add_qualifications_layout;
    @BindView(R.id.game_layout)
    LinearLayout game_layout;
    @BindView(R.id.game_layout1)
    LinearLayout game_layout1;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.online_layout)
    LinearLayout online_layout;

    Add_Qualifications_Adapter funAdapter;
    Add_Qualifications_Adapter gameAdapter;

    /**
     * Set once from the intent in initData and read later by the adapter callback and by getCate.
     * It stays -1 when the extra is absent.
     */
    private int type =-1;

    @Override
    public int addContentView() {
        return R.layout.activity_add_qualifications;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // Without the extra, the title, the game section's visibility and the add_tv text keep
        // their layout defaults, and getCate takes its non-online branch.
        if (getIntent().hasExtra("type")){
            type = getIntent().getIntExtra("type",-1);
            activityTitleIncludeCenterTv.setText(type == 1 ?"线上技能":"线下技能");
            game_layout.setVisibility(type == 1 ? View.VISIBLE:View.GONE);
            add_tv.setText(type == 1 ?"暖心服务":"兴趣约玩");
        }

        qualification_rv.setLayoutManager(new GridLayoutManager(this,2));
        funAdapter = new Add_Qualifications_Adapter();
        qualification_rv.setAdapter(funAdapter);

        game_rv.setLayoutManager(new GridLayoutManager(this,2));
        gameAdapter = new Add_Qualifications_Adapter();
        game_rv.setAdapter(gameAdapter);

        // Only the id is used; the listener's other arguments are ignored here.
        gameAdapter.setAddListener((id, s1, isSelect) -> {
            startActivity(new Intent(this, Add_Detail_Acticity.class).putExtra("id",id));
        });
        funAdapter.setAddListener((id, s1, isSelect) -> {
            // Only type 2 gets the membership check; type 1 and -1 go straight to the detail page.
            if (type == 2){
                // Offline skills: non-members with sex == 1 are offered the recharge page first
                if (!Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")
                        && Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex",1)==1) {
                    CategoryPopWiondow categoryPopWiondow = new CategoryPopWiondow(this,add_qualifications_layout,3);
                    // The lambda's type parameter hides the field, so this compares the popup's
                    // own result. Only the value 1 opens the recharge page; any other value does
                    // nothing.
                    categoryPopWiondow.setTg_listener(type -> {
                       if (type == 1) startActivity(new Intent(this, HeartBRechargeActivity.class).putExtra("type","type"));
                    });
                }else {
                    startActivity(new Intent(this, Add_Detail_Acticity.class).putExtra("id",id));
                }
            }else {
                startActivity(new Intent(this, Add_Detail_Acticity.class).putExtra("id",id));
            }
        });
        // Adapters and listeners are set before the request so the response callback has adapters
        // to fill.
        getCate();

    }

    @OnClick({R.id.activity_title_include_left_iv})
    public void onViewClicked(View view) {
        // Only the back icon is bound, so the switch has a single case.
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;

        }
    }

    private void getCate() {
        HttpParams params = new HttpParams();
        params.put("type", "getAll");
        // Runs after the only parameter is put and before the request is built, so it works on the
        // complete parameter set.
        Tools.getSign(params);
        OkGo.<String>post(URLs.CATE).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The TypeToken keeps the generic argument, so Gson builds a CateBean inside the
                // BaseBean.
                Type jsonType = new TypeToken<BaseBean<CateBean>>() {
                }.getType();
                BaseBean<CateBean> carBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                // A code of 1 marks success; any other code shows the server's message as a toast.
                if (carBean.getCode() == 1) {
                    // Example: type 1 fills funAdapter from getOnline and gameAdapter from
                    // getOnline2. Type 2 or -1 fills only funAdapter, from getUnderline, and
                    // leaves the game grid empty.
                    if (type ==1){
                        funAdapter.setData(carBean.getData().getOnline());
                        gameAdapter.setData(carBean.getData().getOnline2());
                    }else {
                        funAdapter.setData(carBean.getData().getUnderline());
                    }
                } else {
                    UIhelper.ToastMessage(carBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures only reach the superclass handler; the grids stay empty and nothing is
                // shown here.
                super.onError(response);
            }
        });
    }
}
