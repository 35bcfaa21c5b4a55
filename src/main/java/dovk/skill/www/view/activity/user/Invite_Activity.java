/*
 * Shows a two-page view pager of invitation fragments, switched by two tab text views, plus a
 * count badge refreshed from the server. initData sets the title text and builds the pager.
 * onResume calls getSkillReceipt each time the activity returns to the foreground, so the badge is
 * re-fetched on every resume. Clicks on the back icon and both tabs reach onViewClicked through
 * the generated binding class, which also fills the annotated view fields.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.InviteBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.view.adapter.MyPagerAdapter;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Invite_Receiving;
import dovk.skill.www.view.fragment.main.usermanagement.Fragment_Invite_Record;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Invite_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.contacts_viewpager)
    ViewPager contactsViewpager;
    @BindView(R.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R.id.tab_tv2)
    TextView tab_tv2;
    /**
     * Badge for the count fetched in getSkillReceipt. Its visibility is set only from a successful
     * response, so it keeps its layout default until one arrives.
     */
    @BindView(R.id.num_tv)
    TextView num_tv;


    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("我的订单");
        initViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSkillReceipt();
    }

    /**
     * Builds the fragments in tab order: index 0 matches tab_tv1 and index 1 matches tab_tv2,
     * which onViewClicked relies on when it calls setCurrentItem.
     */
    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(Fragment_Invite_Record.newInstance("主动邀约"));
        list.add(Fragment_Invite_Receiving.newInstance("被邀约"));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(list);
        // The limit equals the page count, 2 here, so switching between the two tabs never
        // destroys the other fragment and it keeps its state.
        contactsViewpager.setOffscreenPageLimit(list.size());
        contactsViewpager.setAdapter(adapter);
    }

    @OnClick({R.id.activity_title_include_left_iv, R.id.tab_tv1, R.id.tab_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            // Each tab case sets both backgrounds, so the chosen tab and the other one always get
            // a matching pair of drawables, then moves the pager to that tab's page.
            case R.id.tab_tv1:
                tab_tv1.setBackground(getResources().getDrawable(R.drawable.invite_boder_no_right));
                tab_tv2.setBackground(getResources().getDrawable(R.drawable.invite_boder_no_left));
                contactsViewpager.setCurrentItem(0);
                break;
            case R.id.tab_tv2:
                tab_tv1.setBackground(getResources().getDrawable(R.drawable.invite_boder_no_left1));
                tab_tv2.setBackground(getResources().getDrawable(R.drawable.invite_boder_no_right1));
                contactsViewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public int addContentView() {
        return R.layout.activity_invite;
    }

    /**
     * Posts page 1 and type 1 to the receipt endpoint after passing the params to Tools.getSign,
     * then updates num_tv from the parsed count. The request is asynchronous, so the badge changes
     * only when the callback runs.
     */
    private void getSkillReceipt() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", 1);
        httpParams.put("type", 1);
        dovk.skill.www.utils.Tools.getSign(httpParams);
        OkGo.<String>post(URLs.SKILL_RECEIOT)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        // TypeToken keeps the generic argument InviteBean, which Gson needs to
                        // build the nested data object instead of a generic map.
                        Type type = new TypeToken<dovk.skill.www.common.base.BaseBean<InviteBean>>() {
                        }.getType();
                        dovk.skill.www.common.base.BaseBean<InviteBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // A code of 1 means success here. The badge is only made visible for a
                        // positive count, and a count of zero hides it.
                        if (baseBean.getCode() == 1) {
                            if (baseBean.getData().getCount() > 0) {
                                num_tv.setVisibility(View.VISIBLE);
                                num_tv.setText(baseBean.getData().getCount() + "");
                            } else {
                                num_tv.setVisibility(View.GONE);
                            }
                        } else {
                            // On a non-success code the server message is toasted and num_tv is
                            // left as it was.
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a request error only the loading dialog is closed; the badge keeps
                        // its previous state.
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
