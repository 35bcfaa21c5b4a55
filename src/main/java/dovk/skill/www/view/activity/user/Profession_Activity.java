/*
 * Lets the user pick a profession from two linked lists and returns the choice to the caller.
 * geJobList posts a signed request and parses the reply into ProfessionBean. It fills the left
 * list with categories and the right list with the first category's items. Tapping a left row
 * selects it and swaps the right list to that row's items. Tapping a right row puts "classname"
 * and "id" into an Intent, sets result code 111 and finishes, so the opening activity reads the
 * choice in its result callback.
 */
package dovk.skill.www.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import dovk.skill.www.bean.login.ProfessionBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Profession_Left_Adapter;
import dovk.skill.www.view.adapter.activity.Profession_Right_Adapter;

import java.lang.reflect.Type;

public class Profession_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.profession_left_rv)
    RecyclerView professionLeftRv;
    @BindView(R.id.profession_right_rv)
    RecyclerView professionRightRv;
    Profession_Left_Adapter left_adapter;
    Profession_Right_Adapter right_adapter;
    /**
     * Holds the last parsed reply. It is null until the request succeeds, and left taps check it
     * before reading categories.
     */
    ProfessionBean professionBean;

    @Override
    public int addContentView() {
        return R.layout.activity_profession;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("选择职业");

        left_adapter = new Profession_Left_Adapter();
        professionLeftRv.setLayoutManager(new MyLinearLayoutManager(this));
        professionLeftRv.setAdapter(left_adapter);

        // The listener is registered before right_adapter is created. This works because it only
        // runs on a later tap, by which time initData has assigned right_adapter.
        left_adapter.setItemOnclick(new Profession_Left_Adapter.ItemOnclick() {
            @Override
            public void onCLick(int position) {
                left_adapter.setItem(position);
                if (professionBean != null) {
                    // The tapped row's index picks the category. For example, a tap on row 2 shows
                    // getData().get(2).getItems() in the right list.
                    right_adapter.setItems(professionBean.getData().get(position).getItems());
                }
            }
        });

        right_adapter = new Profession_Right_Adapter();
        professionRightRv.setLayoutManager(new MyLinearLayoutManager(this));
        professionRightRv.setAdapter(right_adapter);

        right_adapter.setRightInterface(new Profession_Right_Adapter.RightInterface() {
            @Override
            public void onclick(String classname, String id) {
                Intent intent = new Intent();
                intent.putExtra("classname", classname);
                intent.putExtra("id", id);
                // A caller that matches on result code 111 gets the selected item's classname and
                // id as string extras.
                setResult(111, intent);
                finish();
            }
        });
        // Called last, so both adapters and their listeners exist when the reply arrives.
        geJobList();
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    /*profession*/
    private void geJobList() {
        // The params object is passed to Tools.getSign before it is posted, so the request carries
        // whatever that helper adds.
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.JOB_LIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type type = new TypeToken<ProfessionBean>() {
                        }.getType();
                        // The body is parsed through a TypeToken into ProfessionBean and stored in
                        // the field before the code is checked.
                        professionBean = GsonHelper.gson.fromJson(response.body(), type);
                        // Code 1 marks success. On either branch the loading dialog opened in
                        // onStart is closed.
                        if (professionBean.getCode() == 1) {
                            left_adapter.setData(professionBean.getData());
                            // With an empty category list, the right list is left as it was
                            // instead of indexing element 0.
                            if (professionBean.getData().size() > 0) {
                                right_adapter.setItems(professionBean.getData().get(0).getItems());
                            }
                            UIhelper.stopLoadingDialog();
                        } else {
                            UIhelper.stopLoadingDialog();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog shown here is closed in onSuccess or onError, so it does not
                        // stay up once the request ends.
                        UIhelper.showLoadingDialog(Profession_Activity.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
