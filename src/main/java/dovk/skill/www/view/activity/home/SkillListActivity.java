/*
 * Lets the user pick a skill category and returns the choice to the activity that started it.
 * initData sets up three five-column grids, each with its own Skill_Adapter, then calls getShelf,
 * which posts a "getAll" request and hands the response's lists to those adapters. Tapping a grid
 * item or one of the fixed category images finishes the activity with result code 11112 and an
 * Intent holding "id" and "name". The caller has to watch for 11112 in its result handler to pick
 * up the choice.
 */
package dovk.skill.www.view.activity.home;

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
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Skill_Adapter;

import java.lang.reflect.Type;

public class SkillListActivity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.classify_rv)
    RecyclerView classifyRv;
    /**
     * The three adapters follow the same pattern: each is created in initData, filled by getShelf
     * and finishes the activity when an item is tapped. They are built before the request is sent,
     * so a response never finds them null.
     */
    Skill_Adapter gameAdapter;
    Skill_Adapter unLineAdapter;
    Skill_Adapter funAdapter;
    @BindView(R.id.classifytwo_rv)
    RecyclerView classifytwoRv;
    @BindView(R.id.classifythree_rv)
    RecyclerView classifythree_rv;
    @BindView(R.id.add_qualifications_layout)
    LinearLayout addQualificationsLayout;
    @BindView(R.id.classify_image)
    ImageView classify_image;


    /**
     * Keeps the last parsed category response. It is null until getShelf's request succeeds.
     */
    BaseBean<CateBean>cateBean;
    /**
     * The order matters: layout managers and adapters must be attached before getShelf runs,
     * because its success callback writes straight into the adapters.
     */
    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("技能");

        // Five columns per grid. Nested scrolling is turned off only on the first grid, so the
        // other two keep their default scrolling behaviour.
        classifyRv.setLayoutManager(new GridLayoutManager(this, 5));
        classifyRv.setNestedScrollingEnabled(false);
        gameAdapter = new Skill_Adapter();
        classifyRv.setAdapter(gameAdapter);
        classifytwoRv.setLayoutManager(new GridLayoutManager(this, 5));
        funAdapter = new Skill_Adapter();
        classifytwoRv.setAdapter(funAdapter);
        unLineAdapter=new Skill_Adapter();
        classifythree_rv.setLayoutManager(new GridLayoutManager(this, 5));
        classifythree_rv.setAdapter(unLineAdapter);
        // The three add listeners are identical. They ignore position and return the tapped item's
        // id and name to the caller under result code 11112, the same code the fixed image buttons
        // use.
        gameAdapter.setAddListener((id, name, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            setResult(11112, intent);
            finish();
        });
        unLineAdapter.setAddListener((id, name, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            setResult(11112, intent);
            finish();
        });
        funAdapter.setAddListener((id, name, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            setResult(11112, intent);
            finish();
        });

        getShelf();


    }

    @Override
    public int addContentView() {
        return R.layout.skilllistactivity;
    }

    /**
     * The back arrow finishes with no result. The other three images finish with result 11112 and
     * a fixed name ("全部" all, "线下" offline, "线上" online) in place of an item from a grid.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.classify_image, R.id.up_image, R.id.online_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.classify_image:
                Intent intent = new Intent();
                intent.putExtra("id", "id");
                intent.putExtra("name", "全部");
                setResult(11112, intent);
                finish();
                break;
            case R.id.up_image:
                Intent intent1 = new Intent();
                intent1.putExtra("id", "id");
                intent1.putExtra("name", "线下");
                setResult(11112, intent1);
                finish();
                break;
            case R.id.online_image:
                Intent intent2 = new Intent();
                intent2.putExtra("id", "id");
                intent2.putExtra("name", "线上");
                setResult(11112, intent2);
                finish();
                break;
        }
    }

    //获取商品类型
    private void getShelf() {
        // Builds the single parameter type=getAll and runs it through Tools.getSign before posting
        // to URLs.CATE. The loading dialog opened in onStart is closed in both onSuccess and
        // onError.
        HttpParams params = new HttpParams();
        params.put("type", "getAll");
        Tools.getSign(params);
        OkGo.<String>post(URLs.CATE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(SkillListActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // An anonymous TypeToken subclass keeps the generic argument CateBean, so
                        // Gson builds a CateBean for data and not a plain map.
                        Type type = new TypeToken<BaseBean<CateBean>>() {
                        }.getType();
                         cateBean = GsonHelper.gson.fromJson(response.body(), type);
                        // On success each adapter gets its own list through a different setter:
                        // online goes to gameAdapter, online2 to funAdapter and underline to
                        // unLineAdapter. On failure the server's message is shown as a toast and
                        // the grids keep whatever they held before.
                        if (cateBean.isSuccess()) {
                            gameAdapter.setGame(cateBean.getData().getOnline());
                            funAdapter.setFun(cateBean.getData().getOnline2());
                            unLineAdapter.setData(cateBean.getData().getUnderline());
                        } else {
                            UIhelper.ToastMessage(cateBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP error the dialog is closed but nothing is shown to
                        // the user, and the grids stay as they were.
                        UIhelper.stopLoadingDialog();
                    }
                });
    }


}
