/*
 * Shows a three-column grid of users taken from the launching Intent. The "data" extra is read as
 * a MeLikeBean.DataDTO when "type" is 1 and as a LikeMeBean.DataDTO otherwise, and each case gets
 * its own adapter listener. In the LikeMeBean case, each tap first checks the stored "is_pay" and
 * "is_member" preferences and may show a popup leading to a payment or recharge screen instead of
 * acting. Following a user goes through PullFollow, which posts to URLs.FOLLOW and, on success,
 * updates that row and redraws the grid.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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
import dovk.skill.www.bean.LikeMeBean;
import dovk.skill.www.bean.MeLikeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.HeartBRechargeActivity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.adapter.AllLikeAdapter;
import dovk.skill.www.view.popwindows.CategoryPopWiondow;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.Objects;

public class AllLikeActivity extends BaseActivity {

    @BindView(R.id.alllike_layout)
    LinearLayout alllike_layout;
    @BindView(R.id.alllike_rv)
    RecyclerView alllike_rv;
    AllLikeAdapter adapter;
    /**
     * Holds the extra when "type" is not 1; stays null when "type" is 1.
     */
    LikeMeBean.DataDTO dato;
    /**
     * Holds the extra only when "type" is 1.
     */
    MeLikeBean.DataDTO mdata;
    /**
     * Defaults to 0 when the extra is absent, which selects the LikeMeBean reading.
     */
    int type=0;
    @Override
    public void initData() {
        darkImmerseFontColor();
        type=getIntent().getIntExtra("type",0);
        if (type==1){
             mdata= (MeLikeBean.DataDTO) getIntent().getSerializableExtra("data");
        }else {
             dato= (LikeMeBean.DataDTO) getIntent().getSerializableExtra("data");
        }

        alllike_rv.setLayoutManager(new GridLayoutManager(AllLikeActivity.this, 3));
        // The branch is picked by whether dato was filled, so "type" 1 always lands in the else
        // branch.
        if (dato!=null){
            // The adapter takes the LikeMeBean rows in its first argument and the MeLikeBean rows
            // in its third; the unused one is null.
            adapter=new AllLikeAdapter(dato.getRows(),type,null);
            alllike_rv.setAdapter(adapter);
            adapter.setAllListener(new AllLikeAdapter.AllListener() {
                @Override
                public void Onclick(int position) {

                    // A missing "is_pay" value reads as 0, so a user with nothing stored gets the
                    // WalkPopWiondow; only choice 2 opens Login_Pay_Activity, and other choices do
                    // nothing.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {

                        new WalkPopWiondow(AllLikeActivity.this
                                , alllike_layout)
                                .setTg_listener(choice -> {
                                    if (choice == 2) {
                                        startActivity(new Intent(AllLikeActivity.this
                                                , Login_Pay_Activity.class));
                                    }
                                });
                    } else {
                        // Objects.equals also copes with a null stored value, so anything other
                        // than the string "1", including no value, counts as not a member.
                        if (!Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "1")) {
                            // Only choice 1 acts, opening HeartBRechargeActivity with the string
                            // extra "type".
                            new CategoryPopWiondow(AllLikeActivity.this, alllike_layout, 3)
                                    .setTg_listener(choice -> {
                                        if (choice == 1) {
                                            startActivity(new Intent(AllLikeActivity.this
                                                    , HeartBRechargeActivity.class).putExtra("type", "type"));
                                        }

                                    });
                            // Returning here stops non-members from reaching PullFollow.
                            return;
                        }

                        PullFollow(position);
                    }

                }

                @Override
                public void StartOnclick(int position) {
                    // Opening a profile is gated only on "is_pay"; there is no membership check
                    // here.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {

                        new WalkPopWiondow(AllLikeActivity.this
                                , alllike_layout)
                                .setTg_listener(choice -> {
                                    if (choice == 2) {
                                        startActivity(new Intent(AllLikeActivity.this
                                                , Login_Pay_Activity.class));
                                    }
                                });
                    } else {
                        // The profile is chosen by the user_id of the tapped row in dato.
                        startActivity(new Intent(AllLikeActivity.this, UserInfoActivity.class)
                                .putExtra("user_id", dato.getRows().get(position).getUser_id()));
                    }
                }
            });
        }else {
            adapter=new AllLikeAdapter(null,type,mdata.getRows());
            alllike_rv.setAdapter(adapter);
            adapter.setAllListener(new AllLikeAdapter.AllListener() {
                @Override
                public void Onclick(int position) {
                    PullFollow(position);
                }

                @Override
                public void StartOnclick(int position) {

                }
            });
        }


    }
    /**
     * Follows the user at the given row of dato and, if the server reports success, marks that row
     * locally so the grid redraws.
     */
    private void PullFollow(int position){
        HttpParams params=new HttpParams();
        // The server identifies the user by the row's user_id, sent as "id".
        params.put("id",dato.getRows().get(position).getUser_id());
        // The params pass through Tools.getSign before the post, so any signing has to happen
        // after all values are added.
        Tools.getSign(params);

        OkGo.<String>post(URLs.FOLLOW)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog is dismissed here even though this request's onStart
                        // does not show one.
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean>() {
                        }.getType();
                        // The body is parsed as a plain BaseBean, and only its success flag is
                        // used.
                        BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()){
                            // Setting type to 1 changes only the local row; notifyDataSetChanged
                            // then rebinds every cell.
                            dato.getRows().get(position).setType(1);
                            adapter.notifyDataSetChanged();

                        }


                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the row is left unchanged.
                        UIhelper.stopLoadingDialog();
                    }
                });

    }
    @Override
    public int addContentView() {
        return R.layout.alllikeactivity;
    }

    /**
     * The title bar's back arrow simply closes the screen.
     */
    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;

        }
    }

}
