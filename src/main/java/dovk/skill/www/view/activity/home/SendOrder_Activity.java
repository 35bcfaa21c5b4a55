/*
 * Collects a lightning order and hands it to Call_okami_Activity. initData fetches the category
 * through getCate. Its reply fills the grade and tag names and resets two static check lists on
 * Frist_Child_List_Activity to one fresh entry per name; checked later reads these back by
 * position. The form comes back from Offer_Style_Activity through onActivityResult, the time from
 * a picker and the sex from three text views. The call button requires a time and a form, then
 * joins the checked names of each list with commas.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.CateDetailBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.fragment.Frist_Child_List_Pop_Adapter;
import dovk.skill.www.view.adapter.popwindows.LightningLableAdapter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The lightning order as a screen, for the skill of the "id" and "name" extras (CATE): time, form,
 * sex, grades, tags and the number of people, handed to Call_okami_Activity. The grade and tag
 * choices live in Frist_Child_List_Activity's lists, as their adapters read them there.
 */
public class SendOrder_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.server_layout)
    RelativeLayout serverLayout;
    @BindView(R.id.style_tv)
    TextView style_tv;
    @BindView(R.id.style_layout)
    RelativeLayout styleLayout;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    @BindView(R.id.all_sex_tv)
    TextView all_sex_tv;
    @BindView(R.id.man_tv)
    TextView man_tv;
    @BindView(R.id.woman_tv)
    TextView woman_tv;
    @BindView(R.id.class_name_tv)
    TextView class_name_tv;
    @BindView(R.id.lightining_rv)
    RecyclerView lightining_rv;
    @BindView(R.id.lightining_lable_rv)
    RecyclerView lightining_lable_rv;
    @BindView(R.id.call_tv)
    TextView callTv;
    @BindView(R.id.evalute_edt)
    EditText evalute_edt;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.send_layout)
    LinearLayout send_layout;

    private String id;
    /**
     * Sex code sent with the order: 0 for any, 1 for man, 2 for woman. It starts at any.
     */
    private String sex = "0";
    /**
     * Empty until a time is picked, and the call button refuses to go on while it is empty.
     */
    private String orderTime = "";
    private CateDetailBean cateDetailBean;
    /**
     * Null until Offer_Style_Activity returns a form, and it is required before the order can be
     * sent.
     */
    private CateDetailBean.FormBean form;
    private List<String> grade = new ArrayList<>();
    /**
     * Tag names in the order of the category's tags, so index i matches the tag adapter's item i
     * and entry i of the check list.
     */
    private List<String> tags = new ArrayList<>();
    private final Frist_Child_List_Pop_Adapter gradeAdapter = new Frist_Child_List_Pop_Adapter();
    private final LightningLableAdapter tagAdapter = new LightningLableAdapter();

    @Override
    public int addContentView() {
        return R.layout.sendorder_activity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("闪电发单");
        id = getIntent().getStringExtra("id");
        classTv.setText(getIntent().getStringExtra("name"));
        lightining_rv.setLayoutManager(new GridLayoutManager(this, 3));
        lightining_lable_rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Each adapter's own click callback is pointed at its setItem, so a tap on an item goes
        // straight back into that adapter.
        gradeAdapter.setOnclickItem(gradeAdapter::setItem);
        tagAdapter.setLightningLableListener(tagAdapter::setItem);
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
                // On failure the server's message is shown and nothing is set up. grade and tags
                // stay empty, so checked later returns empty strings.
                if (!bean.isSuccess()) {
                    UIhelper.ToastMessage(bean.getMsg());
                    return;
                }
                cateDetailBean = bean.getData();
                if (cateDetailBean.getGrade() != null) {
                    // grade is replaced by the server's list, so later indexes follow the server's
                    // order.
                    grade = cateDetailBean.getGrade();
                }
                if (cateDetailBean.getTags() != null) {
                    for (CateDetailBean.TagsBean tag : cateDetailBean.getTags()) {
                        tags.add(tag.getTag_name());
                    }
                }
                // Each check list is rebuilt with exactly as many entries as there are names,
                // which checked relies on because it reads checks.get(i) for every name index i.
                // For example, three grades give three entries.
                Frist_Child_List_Activity.classStatic_beans = checkBeans(grade.size());
                Frist_Child_List_Activity.lightingLableBeans = checkBeans(tags.size());
                // With no grades the heading is hidden, though the empty grid still gets its
                // adapter.
                class_name_tv.setVisibility(grade.isEmpty() ? View.GONE : View.VISIBLE);
                gradeAdapter.setGrade(grade);
                lightining_rv.setAdapter(gradeAdapter);
                // A null tag list becomes an empty list, so the adapter never gets null.
                tagAdapter.setTags(cateDetailBean.getTags() == null ? new ArrayList<>() : cateDetailBean.getTags());
                lightining_lable_rv.setAdapter(tagAdapter);
            }
        });
    }

    /**
     * Returns size new CheckBean objects. A size of 0 returns an empty list.
     */
    private static List<Frist_Child_List_Activity.CheckBean> checkBeans(int size) {
        List<Frist_Child_List_Activity.CheckBean> beans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            beans.add(new Frist_Child_List_Activity.CheckBean());
        }
        return beans;
    }

    /**
     * The checked names joined with ",".
     */
    private static String checked(List<String> names, List<Frist_Child_List_Activity.CheckBean> checks) {
        StringBuilder s = new StringBuilder();
        // The loop runs over names, not checks, so checks must be at least as long. For example,
        // names [a, b, c] with b and c checked give "b,c", and none checked gives "".
        for (int i = 0; i < names.size(); i++) {
            if (checks.get(i).isCheck()) {
                s.append(s.length() > 0 ? "," : "").append(names.get(i));
            }
        }
        return s.toString();
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.server_layout, R.id.style_layout, R.id.time_layout,
            R.id.all_sex_tv, R.id.man_tv, R.id.woman_tv, R.id.call_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.server_layout:
                // Tapping the server row only hides the keyboard.
                hideSoftInput();
                break;
            case R.id.style_layout:
                // Ignored until the category has loaded, because the style screen is given the
                // whole category bean. It opens with request code 122.
                if (cateDetailBean != null) {
                    startActivityForResult(new Intent(this, Offer_Style_Activity.class).putExtra("bean", cateDetailBean), 122);
                }
                break;
            case R.id.time_layout:
                // The picker offers year, month, day, hour and minute but not seconds. The chosen
                // date is stored as yyyy-MM-dd HH:mm:ss text, used both for display and for the
                // order.
                new TimePickerBuilder(this, (date, v) -> {
                    orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
                    timeTv.setText(orderTime);
                }).setType(new boolean[]{true, true, true, true, true, false}).build().show(timeLayout);
                break;
            case R.id.all_sex_tv:
            case R.id.man_tv:
            case R.id.woman_tv:
                // Compares view identity with the bound fields: man_tv gives "1", woman_tv gives
                // "2" and all_sex_tv gives "0".
                sex = view == man_tv ? "1" : view == woman_tv ? "2" : "0";
                for (TextView tv : new TextView[]{all_sex_tv, man_tv, woman_tv}) {
                    // The tapped view gets the selected background and the other two get the plain
                    // one, so exactly one looks chosen.
                    tv.setBackground(getDrawable(tv == view ? R.mipmap.serach_sex_icon : R.mipmap.refund_icon));
                }
                break;
            case R.id.call_tv:
                // Time is checked before form, so when both are missing only the time prompt
                // appears.
                if (Tools.isEmpty(orderTime)) {
                    UIhelper.ToastMessage("请选择时间");
                } else if (form == null) {
                    UIhelper.ToastMessage("请选择形式");
                } else {
                    String num = evalute_edt.getText().toString().trim();
                    startActivity(new Intent(this, Call_okami_Activity.class)
                            .putExtra("skill_id", id).putExtra("form_id", form.getForm_id() + "")
                            .putExtra("order_time", orderTime)
                            .putExtra("grade", checked(grade, Frist_Child_List_Activity.classStatic_beans))
                            .putExtra("tag", checked(tags, Frist_Child_List_Activity.lightingLableBeans))
                            .putExtra("sex", sex).putExtra("num", Tools.isEmpty(num) ? "1" : num));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen form is recognised by result code 122 and read from the "FormBean" extra,
        // then its name is shown.
        if (resultCode == 122) {
            form = (CateDetailBean.FormBean) data.getSerializableExtra("FormBean");
            style_tv.setText(form.getForm_name());
        }
    }
}
