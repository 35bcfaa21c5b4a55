/*
 * Searches users by a sex choice and an optional city, and shows the matches in a list or, when
 * none come back, an empty-state layout. A tap on the search text builds the request from the
 * current form values. A loading dialog shows while the request runs, and the result replaces the
 * list.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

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
import dovk.skill.www.bean.activity.Add_Friennd_Bean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Search_Add_Friend_Adapter;

import java.lang.reflect.Type;

/**
 * Finds users by sex and city (URLs.SEARCH) and lists them as Search_Add_Friend_Activity does.
 */
public class Condition_Serach_Activity extends BaseActivity {
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;
    @BindView(R.id.city_edt)
    EditText cityEdt;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.invite_no_layout)
    LinearLayout inviteNoLayout;
    /**
     * Created in initData; each successful search replaces its whole list.
     */
    Search_Add_Friend_Adapter adapter;

    @Override
    public int addContentView() {
        return R.layout.activity_condition_search;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        searchRv.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new Search_Add_Friend_Adapter();
        searchRv.setAdapter(adapter);
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.search_tv})
    public void onViewClicked(View view) {
        // Only two views are bound, so anything but the back icon is the search text.
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
            return;
        }
        HttpParams params = new HttpParams();
        // 0 all, 1 men, 2 women
        int checked = sexRg.getCheckedRadioButtonId();
        // An unchecked group reports -1 from getCheckedRadioButtonId, which matches neither id and
        // sends 0.
        params.put("sex", checked == R.id.man_rb ? 1 : checked == R.id.woman_rb ? 2 : 0);
        String city = cityEdt.getText().toString().trim();
        // A blank city is left out of the request rather than sent empty.
        if (!Tools.isEmpty(city)) {
            params.put("city", city);
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.SEARCH).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closed before parsing, so the dialog goes away on both outcomes.
                UIhelper.stopLoadingDialog();
                Type type = new TypeToken<BaseBean<Add_Friennd_Bean>>() {
                }.getType();
                BaseBean<Add_Friennd_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    // The empty-state layout shows only when the list has no entries.
                    inviteNoLayout.setVisibility(bean.getData().getData().size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.setList(bean.getData().getData());
                } else {
                    // A failed search keeps the previous results on screen.
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(Condition_Serach_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                // The error path needs its own close, as onSuccess is not called here.
                super.onError(response);
                UIhelper.stopLoadingDialog();
            }
        });
    }
}
