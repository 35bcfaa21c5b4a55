/*
 * Builds a need from three pickers and a text field and posts it. initData parses the bundled
 * province list and fetches the skill. The style row opens a second screen whose result fills
 * form_id and gift_id. The place row walks a single list through provinces, cities and areas,
 * using level to track the step. Commit checks form, place and description in that order before
 * addNeed posts them.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import dovk.skill.www.bean.GetJsonDataUtil;
import dovk.skill.www.bean.JsonBean;
import dovk.skill.www.bean.usercenter.Add_Detail_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.City_PopupWAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a need for the skill in the "id" extra: its form and lowest gift (NeedStyle_Activity),
 * the place (province, city, area from assets/province.json) and a description. On success it opens
 * PublishNeedActivity.
 */
public class CommitNeedActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.skill_name_tv)
    TextView skill_name_tv;
    @BindView(R.id.style_tv)
    TextView style_tv;
    @BindView(R.id.place_tv)
    TextView place_tv;
    @BindView(R.id.city_rv)
    RecyclerView city_rv;
    @BindView(R.id.explain_edt)
    EditText explain_edt;

    /**
     * Set by getSkill; until that request succeeds the style row does nothing.
     */
    private Add_Detail_Bean.SkillBean skill;
    /**
     * form_id and gift_id come back from NeedStyle_Activity; an empty form_id blocks commit.
     */
    private String form_id = "";
    private String gift_id = "";
    private String city = "";
    /**
     * Area name; it is cleared when a city is chosen, so a commit without an area is refused.
     */
    private String place = "";
    private City_PopupWAdapter cityAdapter;
    private List<JsonBean> provinces;
    private List<JsonBean.CityBean> cities;
    private List<String> areas;
    /**
     * What the place list shows: 0 provinces, 1 cities, 2 areas.
     */
    private int level;

    @Override
    public int addContentView() {
        return R.layout.commitneedactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("发布需求");
        // Read once here and reused each time the place row is opened.
        provinces = GsonHelper.gson.fromJson(new GetJsonDataUtil().getJson(this, "province.json"), new TypeToken<List<JsonBean>>() {
        }.getType());
        city_rv.setLayoutManager(new MyLinearLayoutManager(this));
        cityAdapter = new City_PopupWAdapter();
        city_rv.setAdapter(cityAdapter);
        cityAdapter.setCityPopListener(position -> {
            // level++ reads the current step and then advances it, so one tap handler serves all
            // three lists. The first, second and third taps after opening fall into case 0, case 1
            // and default.
            switch (level++) {
                case 0:
                    cities = provinces.get(position).getCity();
                    // Each step empties the previous list, so only one of the adapter's three
                    // lists shows.
                    cityAdapter.setList(new ArrayList<>());
                    cityAdapter.setCity(cities);
                    break;
                case 1:
                    city = cities.get(position).getName();
                    place = "";
                    areas = cities.get(position).getArea();
                    cityAdapter.setCity(new ArrayList<>());
                    cityAdapter.setArea(areas);
                    break;
                default:
                    place = areas.get(position);
                    // Only the area step completes the place and closes the list.
                    place_tv.setText(city + " " + place);
                    city_rv.setVisibility(View.GONE);
                    break;
            }
        });
        getSkill();
    }

    private void getSkill() {
        HttpParams params = new HttpParams();
        // The skill id from the intent; addNeed sends the same extra as skill_id.
        params.put("id", getIntent().getStringExtra("id"));
        // Called last, after every field is in params, here and in addNeed.
        Tools.getSign(params);
        OkGo.<String>post(URLs.SKILL_DETAIL).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<Add_Detail_Bean>>() {
                }.getType();
                BaseBean<Add_Detail_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                // On failure only the message is shown, and skill stays null.
                if (bean.isSuccess()) {
                    skill = bean.getData().getSkill();
                    skill_name_tv.setText(bean.getData().getSkill_name());
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.style_layout, R.id.place_layout, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.style_layout:
                if (skill != null) {
                    startActivityForResult(new Intent(this, NeedStyle_Activity.class).putExtra("bean", skill), 127);
                }
                break;
            case R.id.place_layout:
                // Restarts the walk at provinces, clearing any earlier city and area lists.
                level = 0;
                cityAdapter.setArea(new ArrayList<>());
                cityAdapter.setCity(new ArrayList<>());
                cityAdapter.setList(provinces);
                city_rv.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_tv:
                // Checked in this order, so only the first missing item is reported.
                if (Tools.isEmpty(form_id)) {
                    UIhelper.ToastMessage("请选择形式");
                } else if (Tools.isEmpty(place)) {
                    UIhelper.ToastMessage("请选择地点");
                } else if (Tools.isEmpty(explain_edt.getText().toString().trim())) {
                    UIhelper.ToastMessage("请填写需求说明");
                } else {
                    addNeed();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code 127; the request code is not compared.
        if (resultCode == 127) {
            form_id = data.getStringExtra("form_id");
            gift_id = data.getStringExtra("gift_id");
            style_tv.setText(data.getStringExtra("name"));
        }
    }

    private void addNeed() {
        HttpParams params = new HttpParams();
        params.put("skill_id", getIntent().getStringExtra("id"));
        params.put("form_id", form_id);
        params.put("gift_id", gift_id);
        params.put("city", city);
        params.put("place", place);
        // Trimmed the same way as in the empty check, so blank text is never sent.
        params.put("explain", explain_edt.getText().toString().trim());
        Tools.getSign(params);
        OkGo.<String>post(URLs.ADDNEED).params(params).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opened here is closed in onSuccess and in onError.
                UIhelper.showLoadingDialog(CommitNeedActivity.this);
            }

            @Override
            public void onSuccess(Response<String> response) {
                UIhelper.stopLoadingDialog();
                BaseBean bean = GsonHelper.gson.fromJson(response.body(), BaseBean.class);
                UIhelper.ToastMessage(bean.getMsg());
                // On failure the toast already shows the server's message, and the form stays open
                // for another try.
                if (bean.isSuccess()) {
                    startActivity(new Intent(CommitNeedActivity.this, PublishNeedActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }
}
