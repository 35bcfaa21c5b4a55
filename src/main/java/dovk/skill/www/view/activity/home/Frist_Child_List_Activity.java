/*
 * Lists the users offering one skill and lets the user place a lightning order for it. initData
 * fetches the category, whose forms become tabs with the first one selected, and then the user
 * list. Choosing a tab or pulling to refresh reloads the list through getUsers with the current
 * form and sex. The lightning popup edits orderTime, sex and form in this activity, and the grade
 * and tag checks in the two static lists. startNewActivity reads all of these back and sends them
 * to Call_okami_Activity.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Add_Friennd_Bean;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.activity.Frist_Child_List_H_Adapter;
import dovk.skill.www.view.adapter.activity.Search_Add_Friend_Adapter;
import dovk.skill.www.view.popwindows.Lightning_PopWindows;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The users of one skill (extras "id", "type", "name"), filtered by form and sex, and the
 * lightning order: Lightning_PopWindows collects time, grades, tags, sex and form and hands them
 * to Call_okami_Activity.
 */
public class Frist_Child_List_Activity extends BaseActivity {
    /**
     * Checked state of the popup's grades and tags, index for index.
     */
    public static List<CheckBean> classStatic_beans = new ArrayList<>();
    /**
     * The same for the category's tags; both lists are replaced, all unchecked, each time the
     * popup opens.
     */
    public static List<CheckBean> lightingLableBeans = new ArrayList<>();

    @BindView(R.id.child_list_layout)
    LinearLayout childListLayout;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.h_rv)
    RecyclerView hRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.child_list_rv)
    RecyclerView childListRv;
    @BindView(R.id.invite_no_layout)
    LinearLayout inviteNoLayout;

    private String id;
    /**
     * Sex filter sent with every user search; the popup's sex choice changes it, so later reloads
     * use it too.
     */
    private String sex = "0";
    /**
     * Empty until a time is picked; startNewActivity refuses to continue while it is empty.
     */
    private String orderTime = "";
    /**
     * The selected form: the first one on load, then a tab tap or a form returned from
     * Offer_Style_Activity. It is null when the category has no forms, and form_id is then left
     * out of the search.
     */
    private CateDetailBean.FormBean form;
    /**
     * Null until getCate succeeds; the lightning button does nothing before then.
     */
    private CateDetailBean cateDetailBean;
    private Lightning_PopWindows popWindows;
    Frist_Child_List_H_Adapter hAdapter = new Frist_Child_List_H_Adapter();
    Search_Add_Friend_Adapter adapter = new Search_Add_Friend_Adapter();

    /**
     * One checkbox state; its list index ties it to a grade or tag name.
     */
    public static class CheckBean {
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    @Override
    public int addContentView() {
        return R.layout.activity_frist_child_list;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        id = getIntent().getStringExtra("id");
        activityTitleIncludeCenterTv.setText(getIntent().getStringExtra("name"));
        hRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        hRv.setAdapter(hAdapter);
        hAdapter.setFristInterface(item -> {
            hAdapter.setItem(item);
            // The tab index doubles as the index into the category's forms, as the tab names were
            // built in that order.
            form = cateDetailBean.getForm().get(item);
            getUsers();
        });
        childListRv.setLayoutManager(new MyLinearLayoutManager(this));
        childListRv.setAdapter(adapter);
        refreshFind.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator stops after a one-second delay, whether or not the reload has
            // finished.
            refreshFind.finishRefresh(1000);
            getUsers();
        });
        getCate();
    }

    private void getCate() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        Tools.getSign(params);
        OkGo.<String>post(URLs.CATE).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<CateDetailBean>>() {
                }.getType();
                BaseBean<CateDetailBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    cateDetailBean = bean.getData();
                    if (cateDetailBean.getForm() != null && !cateDetailBean.getForm().isEmpty()) {
                        List<String> names = new ArrayList<>();
                        for (CateDetailBean.FormBean f : cateDetailBean.getForm()) {
                            names.add(f.getForm_name());
                        }
                        hAdapter.setStringList(names);
                        form = cateDetailBean.getForm().get(0);
                    }
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
                // Runs on failure too, so users are still listed, in that case without a form
                // filter.
                getUsers();
            }
        });
    }

    private void getUsers() {
        HttpParams params = new HttpParams();
        params.put("skill_id", id);
        params.put("sex", sex);
        if (form != null) {
            params.put("form_id", form.getForm_id());
        }
        Tools.getSign(params);
        OkGo.<String>post(URLs.SEARCH).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<Add_Friennd_Bean>>() {
                }.getType();
                BaseBean<Add_Friennd_Bean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    inviteNoLayout.setVisibility(bean.getData().getData().size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.setList(bean.getData().getData());
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.lightning_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
        } else if (cateDetailBean != null) {
            showLightning();
        }
    }

    private void showLightning() {
        // Missing grades or tags become empty lists, so the sizes and loops below still work.
        List<String> grade = cateDetailBean.getGrade() == null ? new ArrayList<>() : cateDetailBean.getGrade();
        List<CateDetailBean.TagsBean> tags = cateDetailBean.getTags() == null ? new ArrayList<>() : cateDetailBean.getTags();
        // Fresh lists mean earlier checks are lost each time the popup is rebuilt.
        classStatic_beans = checkBeans(grade.size());
        lightingLableBeans = checkBeans(tags.size());
        popWindows = new Lightning_PopWindows(this, childListLayout);
        popWindows.setGrade(grade);
        popWindows.setTags(tags);
        popWindows.setClassname(getIntent().getStringExtra("name"));
        popWindows.setTimetext(orderTime);
        popWindows.setStyle(form == null ? "" : form.getForm_name());
        popWindows.setShowPopwindows(new Lightning_PopWindows.showPopwindows() {
            @Override
            public void show() {
                new TimePickerBuilder(Frist_Child_List_Activity.this, (date, v) -> {
                    // Formatted with seconds for the order_time extra and shown back in the popup.
                    orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
                    popWindows.setTimetext(orderTime);
                }).setType(new boolean[]{true, true, true, true, true, false}).build().show(childListLayout);
            }

            @Override
            public void showSex(String s) {
                sex = s;
            }

            @Override
            public void startNewActivity() {
                // Time is checked before form, so only the first missing one is reported.
                if (Tools.isEmpty(orderTime)) {
                    UIhelper.ToastMessage("请选择时间");
                } else if (form == null) {
                    UIhelper.ToastMessage("请选择形式");
                } else {
                    // Concatenating an empty string makes form_id a String extra whatever its
                    // type; grade and tag go as comma-joined names.
                    startActivity(new Intent(Frist_Child_List_Activity.this, Call_okami_Activity.class)
                            .putExtra("skill_id", id).putExtra("form_id", form.getForm_id() + "")
                            .putExtra("order_time", orderTime).putExtra("grade", checked(grade, classStatic_beans))
                            .putExtra("tag", checkedTags(tags)).putExtra("sex", sex).putExtra("num", "1"));
                    popWindows.dismiss();
                }
            }

            @Override
            public void startStyle() {
                // The chosen form comes back through onActivityResult under result code 122.
                startActivityForResult(new Intent(Frist_Child_List_Activity.this, Offer_Style_Activity.class).putExtra("bean", cateDetailBean), 122);
            }
        });
        popWindows.showAtLocation(childListLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on result code 122 only; the request code is not compared. The user list is not
        // reloaded for the new form.
        if (resultCode == 122 && data != null) {
            form = (CateDetailBean.FormBean) data.getSerializableExtra("FormBean");
            if (popWindows != null) {
                popWindows.setStyle(form.getForm_name());
            }
        }
    }

    /**
     * Builds one unchecked entry per index, size entries in all.
     */
    private static List<CheckBean> checkBeans(int size) {
        List<CheckBean> beans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            beans.add(new CheckBean());
        }
        return beans;
    }

    /**
     * The checked entries joined with ",".
     */
    private static String checked(List<String> names, List<CheckBean> checks) {
        StringBuilder s = new StringBuilder();
        // Loops over names, so checks must have at least as many entries; showLightning builds
        // both from the same sizes. Example: names A, B and C with only the first and last checked
        // give A,C.
        for (int i = 0; i < names.size(); i++) {
            if (checks.get(i).isCheck()) {
                // A comma goes before every name but the first one appended.
                s.append(s.length() > 0 ? "," : "").append(names.get(i));
            }
        }
        return s.toString();
    }

    /**
     * Maps the tags to their names and matches them against lightingLableBeans by index.
     */
    private static String checkedTags(List<CateDetailBean.TagsBean> tags) {
        List<String> names = new ArrayList<>();
        for (CateDetailBean.TagsBean tag : tags) {
            names.add(tag.getTag_name());
        }
        return checked(names, lightingLableBeans);
    }
}
