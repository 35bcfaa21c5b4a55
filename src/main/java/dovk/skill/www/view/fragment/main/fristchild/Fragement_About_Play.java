/*
 * Shows a two-column grid of the "underline" categories loaded from the server, and sends a tap on
 * a cell into a login and payment check. initAllMembersView builds the grid and adapter, registers
 * the click listener and then calls getCate. getCate posts a signed request, parses the reply into
 * cateBean, caches the raw JSON and hands the underline list to the adapter. The click handler
 * reads that same cateBean, so a tap can only resolve a skill after getCate has stored a response.
 * A paid, logged-in user's tap posts a click count and opens the list screen for that skill.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Activiity_AllClassify;
import dovk.skill.www.view.activity.home.Frist_Child_List_Activity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.fragment.Fragement_About_Adapter;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;

public class Fragement_About_Play extends BaseFragment{
    @BindView(R.id.about_play_rv)
    RecyclerView aboutPlayRv;
    @BindView(R.id.refresh_find)
    NestedScrollView refreshFind;
    @BindView(R.id.class_2)
    TextView class_2;
    @BindView(R.id.class_1)
    TextView class_1;
    /**
     * Adapter for the grid; getCate's success callback later fills it through setData and setType.
     */
    Fragement_About_Adapter about_adapter;
    /**
     * Host activity, set in onAttach, which Android calls before the fragment's view exists; it
     * serves as context for the layout manager, intents and the popup.
     */
    Activity activity;
    /**
     * Last parsed category response, written in getCate's success callback and read by the click
     * handler to turn a grid position into a skill.
     */
    BaseBean<CateBean> cateBean;
    @Override
    public int getContentViewId() {
        return R.layout.fragement_about_play;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Stores the caller's value under the key "from" in the arguments bundle, which Android keeps
     * when it recreates the fragment.
     */
    public static Fragement_About_Play newInstance(String from) {
        Fragement_About_Play fragment = new Fragement_About_Play();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Hides the second header label and puts a fixed headline in the first.
        class_2.setVisibility(View.GONE);
        class_1.setText("线下约玩·5分钟敲定");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,2);
        aboutPlayRv.setLayoutManager(gridLayoutManager);
        about_adapter = new Fragement_About_Adapter(this);
        aboutPlayRv.setAdapter(about_adapter);
        // The listener gets the adapter position, which indexes the same underline list that was
        // passed to the adapter in getCate.
        about_adapter.setWarmListener(new Fragement_About_Adapter.WarmListener() {
            @Override
            public void Onclick(int position) {
                if (!Login_Activity.isLogin(activity)){
                    Login_Activity.checkLogin(activity);
                    return;
                }
                // Users who have not paid are offered the payment page first
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay",0)==0){
                    // The popup is anchored to refreshFind; its listener gets the chosen option,
                    // and only option 2 opens the payment screen, while other options do nothing
                    // here.
                    new WalkPopWiondow(activity,refreshFind).setTg_listener(pos -> {
                        if (pos == 2) {
                            activity.startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                } else {
                    if (Login_Activity.checkLogin(activity)) {
                        // Returns quietly when the response carried no data, so no click is
                        // counted and no screen opens.
                        if(cateBean.getData() == null) return;
                        addSkillClickNum(cateBean.getData().getUnderline().get(position).getSkill_id());
                        // The skill id goes out as a string, so skill_id 12 becomes "12"; type "2"
                        // matches the value given to the adapter in getCate.
                        startActivity(new Intent(activity, Frist_Child_List_Activity.class).
                                putExtra("id", cateBean.getData().getUnderline().get(position).getSkill_id() + "")
                                .putExtra("type", "2").
                                        putExtra("name", cateBean.getData().getUnderline().get(position).getSkill_name()));

                    }
                }

            }
        });
        // Called last, so the adapter already exists when the success callback calls setData on
        // it.
        getCate();
    }

    @OnClick(R.id.all_classify_tv)
    public void onViewClicked() {
        startActivity(new Intent(activity, Activiity_AllClassify.class));
    }

    /**
     * Posts the skill id as a signed request whose reply is ignored; a failure only reaches the
     * base callback and does not stop the screen from opening.
     */
    private void addSkillClickNum(int skill_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",skill_id);
        // Signing runs only after every parameter is in place, in the same order as getCate.
        Tools.getSign(httpParams);
        OkGo.<String>post(URLs.addSkillClickNum).params(httpParams).execute(new StringCallback() {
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

    private void getCate() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type","getAll");
        String url = URLs.CATE;
        Tools.getSign(httpParams);
        OkGo.<String>post(url).params(httpParams).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A TypeToken keeps the generic argument CateBean, which Gson would not otherwise
                // see when parsing BaseBean.
                Type type = new TypeToken<BaseBean<CateBean>>() {
                }.getType();
                cateBean = GsonHelper.gson.fromJson(response.body(),type);
                // Code 1 counts as success; any other code shows the server's message as a toast
                // and leaves the grid unchanged.
                if (cateBean.getCode() == 1) {
                    // Caches the raw response body under the key "AllCate" before the adapter is
                    // filled.
                    Tools.setSharedPreferencesValues(activity, "AllCate", response.body());
                    about_adapter.setData(cateBean.getData().getUnderline());
                    about_adapter.setType("2");
                } else {
                    UIhelper.ToastMessage(cateBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
