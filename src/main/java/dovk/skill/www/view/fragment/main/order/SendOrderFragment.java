/*
 * Shows a two-tab page in which each tab holds a NationwideFragment, and handles the two header
 * buttons: a filter button that opens SkillListActivity for a result, and a sort button that
 * depends on stored preference values. The chosen skill filter comes back through onActivityResult
 * and is written into public static fields. The fragment on the last selected tab is then told to
 * refresh. The tab strip listener and the pager listener both keep the current tab index in
 * position. initAllMembersView must run before any click, because it fills the tab labels and
 * builds the fragments.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.NeedBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.PublishNeedActivity;
import dovk.skill.www.view.activity.home.SkillListActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.user.ChangeSendActivity;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SendOrderFragment extends BaseFragment {

    @BindView(R.id.send_slide_tl)
    SlidingTabLayout SlideTl;
    @BindView(R.id.send_vp)
    CustomViewPager orderVp;
    @BindView(R.id.order_parent_layout)
    RelativeLayout orderParentLayout;
    @BindView(R.id.skill_name_tv)
    TextView skill_name_tv;
    @BindView(R.id.sort_tv)
    TextView sort_tv;

    /**
     * Set in onAttach by casting the host context to Activity. It is used to start activities and
     * to build the popup.
     */
    Activity activity;

    /**
     * Creates the fragment and stores the given value in its arguments under the key "from".
     */
    public static SendOrderFragment newInstance(String from) {
        SendOrderFragment demoFragment = new SendOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        demoFragment.setArguments(bundle);
        return demoFragment;
    }

    /**
     * Tab labels in display order. Index 0 and index 1 also pick the matching entries in
     * mFragments.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Pager pages, one per tab label. They are cast to NationwideFragment wherever they are
     * refreshed.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Skill id chosen in SkillListActivity. It is empty when a category is chosen instead. The
     * field is public and static, so it lives for the whole process and every instance shares it.
     */
    public static String semd_SKill_Id = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Last parsed invite reply. Each successful getInvite call replaces it.
     */
    BaseListBean<NeedBean> needistBean;

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

        names.add("全国");
        names.add("附近");

        // The stored "sex" value defaults to 2 when absent. The value 2 hides the sort button; any
        // other value shows it.
        sex = Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 2);

        if (sex == 2) {
            sort_tv.setVisibility(View.GONE);
        } else {
            sort_tv.setVisibility(View.VISIBLE);
        }

        initTab();
    }

    @Override
    public int getContentViewId() {
        return R.layout.sendorderfragment;
    }

    /**
     * Category filter set from the SkillListActivity result: empty for all, or "1" or "2" for the
     * two categories mapped in onActivityResult.
     */
    public static String skill_type = "";
    public static String sort = "当前时间排序";

    /**
     * Both header buttons land here and are told apart by view id. The filter button opens
     * SkillListActivity with code 11112. The sort button reads "is_pay", which defaults to 0. With
     * 0 it shows WalkPopWiondow over the parent layout, and it opens Login_Pay_Activity only when
     * that popup reports index 2. With any other value it calls getInvite, but only when sex is 1.
     */
    @OnClick({R.id.screen_tv, R.id.sort_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen_tv:
                startActivityForResult(new Intent(activity, SkillListActivity.class), 11112);
                break;
            case R.id.sort_tv:
                int is_pay = Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0);
                if (is_pay == 0) {
                    final WalkPopWiondow walkPopWiondow = new WalkPopWiondow(activity, orderParentLayout);
                    walkPopWiondow.setTg_listener(index -> {
                        if (index == 2) {
                            startActivity(new Intent(activity, Login_Pay_Activity.class));
                        }
                    });
                } else {
                    if (sex == 1) {
                        getInvite();
                    }
                }
                break;
        }
    }

    /**
     * Posts signed parameters to URLs.MYINVITED and picks the next screen from the reply. One or
     * more rows open PublishNeedActivity, and an empty row list opens ChangeSendActivity. A reply
     * that is not a success shows its message as a toast. The loading dialog is stopped on both
     * success and error.
     */
    private void getInvite() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.MYINVITED)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // The TypeToken keeps the generic list-of-NeedBean type so Gson can fill
                        // the rows.
                        Type type = new TypeToken<BaseListBean<NeedBean>>() {
                        }.getType();
                        needistBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (needistBean.isSuccess()) {
                            if (needistBean.getRows().size() > 0) {
                                startActivity(new Intent(activity, PublishNeedActivity.class));
                            } else {
                                startActivity(new Intent(activity, ChangeSendActivity.class));
                            }
                        } else {
                            UIhelper.ToastMessage(needistBean.getMsg());
                        }

                    }
                });
    }

    /**
     * Overwritten from preferences in initAllMembersView before any click can read it.
     */
    private int sex = 1;

    /**
     * Acts only when resultCode is 11112. An "id" extra equal to the literal "id" marks a category
     * choice: the skill id is cleared, and the "name" extra picks skill_type and the label, so
     * "线上" gives type "1". A name that matches none of the three cases leaves the type and the
     * label as they were. Any other id is a single skill: it is stored, the type is cleared, and
     * the name is shown in parentheses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 11112) {

            if (data.getStringExtra("id").equals("id")) {
                semd_SKill_Id = "";

                switch (data.getStringExtra("name")) {
                    case "全部":
                        skill_type = "";
                        skill_name_tv.setText("(全部技能)");
                        break;
                    case "线上":
                        skill_type = "1";
                        skill_name_tv.setText("(暖心服务)");
                        break;
                    case "线下":
                        skill_type = "2";
                        skill_name_tv.setText("(兴趣约玩)");
                        break;
                }

            } else {
                semd_SKill_Id = data.getStringExtra("id") + "";
                skill_type = "";
                skill_name_tv.setText("(" + data.getStringExtra("name") + ")");
            }
            ((NationwideFragment) mFragments.get(position)).Refreshs();


        }
    }

    /**
     * Index of the selected tab, 0 or 1. Both listeners in initTab update it, and onActivityResult
     * uses it to pick the fragment to refresh.
     */
    private int position = 0;

    /**
     * Builds one NationwideFragment per label and binds the pager to the tab strip through the
     * child fragment manager. Tab selection and page selection each store the new index and call
     * Refresh on that page's fragment, so a swipe and a tap both reload the page shown.
     */
    private void initTab() {
        String[] names2 = getArr(new ArrayList<>(names));

        mFragments.add(NationwideFragment.newInstance(names.get(0)));
        mFragments.add(NationwideFragment.newInstance(names.get(1)));

        SlideTl.setViewPager(orderVp, names2, getChildFragmentManager(), mFragments);

        SlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                SendOrderFragment.this.position = position;
                ((NationwideFragment) mFragments.get(position)).Refresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        orderVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                SendOrderFragment.this.position = position;
                ((NationwideFragment) mFragments.get(position)).Refresh();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Copies the list into a new array of the same size in the same order. For example, ["a", "b"]
     * gives {"a", "b"}, and an empty list gives an empty array.
     */
    public static String[] getArr(List<String> strings) {
        String[] array = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            array[i] = strings.get(i);
        }
        return array;
    }

}
