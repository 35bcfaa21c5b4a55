/*
 * Builds the home screen: a two-tab pager whose first page is a Home_Childe_Fragment and second a
 * Fragment_Warm, plus a banner carousel filled from the server. initAllMembersView installs the
 * page listener, fills the tab titles, builds the pages and then starts the banner request;
 * initTab needs names to hold both titles already. The page listener shows each tab's indicator
 * image only on the selected tab. The banner callback filters the returned images, hands them to
 * the XBanner, and routes taps to a web page, to LimitActivity or to a full-screen viewer.
 */
package dovk.skill.www.view.activity.newActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.stx.xhb.xbanner.XBanner;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.BannerBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.LimitActivity;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.fragment.main.chatchild.Fragment_Warm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.fragment_slide_tl)
    SlidingTabLayout fragmentSlideTl;

    @BindView(R.id.first_vp)
    CustomViewPager firstVp;
    //轮播图
    @BindView(R.id.recycler)
    XBanner recycler;

    /**
     * Tab titles in tab order. initTab reads entries 0 and 1, so both must be added before it
     * runs.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Pages in the same order as names; the tab layout pairs title i with page i.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    Activity activity;

    public HomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    public static HomeFragment newInstance(String title) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("from", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        viewListener();
        names.add("大厅");
        names.add("技能");
        initTab();
        getBannder();
    }

    private void viewListener() {
        // On selection, the tab at the new index gets a visible indicator and every other tab's
        // goes GONE. For example, with 2 titles, selecting page 1 shows tab 1's image and hides
        // tab 0's.
        firstVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < names.size(); j++) {
                    if (j == i) {
                        fragmentSlideTl.getTab_iv(j).setVisibility(View.VISIBLE);
                    } else {
                        fragmentSlideTl.getTab_iv(j).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Copies the list into a new array of equal length; an empty list gives an empty array.
     */
    public static String[] getArr(List<String> list) {
        String[] arr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;

    }


    private void initTab() {
        String[] arr = getArr(new ArrayList<>(names));

        // Clearing first keeps the page list at exactly two entries if initTab runs again.
        mFragments.clear();
        mFragments.add(Home_Childe_Fragment.newInstance(names.get(0)));
        mFragments.add(Fragment_Warm.newInstance(names.get(1)));
        fragmentSlideTl.setViewPager(firstVp, arr, getActivity(), mFragments);
        // The listener only fires on page changes, so the first tab's indicator is shown here for
        // the initial page.
        fragmentSlideTl.getTab_iv(0).setVisibility(View.VISIBLE);
    }


    @Override
    public int getContentViewId() {
        return R.layout.layout_home_fragment;
    }


    /**
     * 轮播图
     */
    private void getBannder() {
        HttpParams params = new HttpParams();
        // cid is put into params before Tools.getSign runs, so getSign sees it along with the rest
        // of the request.
        params.put("cid", "1");
        Tools.getSign(params);
        OkGo.<String>get(URLs.BANNER)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Type jsonType = new TypeToken<BannerBean>() {
                        }.getType();
                        BannerBean bannerBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                        // A code of 1 counts as success; any other code shows the server's msg as
                        // a toast.
                        if (bannerBean.getCode() == 1) {
                            // The response can arrive after the fragment has left its activity;
                            // returning then keeps the banner and Glide from being touched.
                            if (!isAdded()) {
                                return;
                            }

                            List<ImgsBean> imgsBeans = new ArrayList<>();
                            if (bannerBean.getData() != null && bannerBean.getData().size() > 0) {
                                for (int i = 0; i < bannerBean.getData().size(); i++) {
                                    // A banner pointing at this one fixed URL is kept only when
                                    // both the "eggHidden" and "level" preferences are present and
                                    // eggHidden is at most level. For example, eggHidden 3 with
                                    // level 5 keeps it, eggHidden 6 with level 5 drops it, and a
                                    // missing value drops it. Every other banner is kept.
                                    if ("https://www.baidu.com/".equals(bannerBean.getData().get(i).getUrl())) {
                                        if (Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "eggHidden")))
                                            continue;
                                        if (Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "level")))
                                            continue;

                                        int level = Integer.parseInt(Tools.getSharedPreferencesValues(AppContext.applicationContext, "level"));
                                        int eggHidden = Integer.parseInt(Tools.getSharedPreferencesValues(AppContext.applicationContext, "eggHidden"));
                                        if (eggHidden <= level) {
                                            imgsBeans.add(bannerBean.getData().get(i));
                                        }
                                    } else {
                                        imgsBeans.add(bannerBean.getData().get(i));
                                    }
                                }
                            }

                            // imgsBeans is the filtered list, so positions passed to the loader
                            // and click lambdas index it rather than the raw response.
                            recycler.setBannerData(R.layout.item, imgsBeans);
                            recycler.loadImage((banner, model, view, position) -> {
                                //加载轮播图片
                                ImageView imageView = view.findViewById(R.id.image);
                                Glide.with(activity).load(((ImgsBean) model).getImg()).into(imageView);

                            });
                            //点击跳转
                            recycler.setOnItemClickListener((banner, model, view, position) -> {
                                ImgsBean imgsBean = (ImgsBean) model;
                                // A banner with a URL is opened and the handler returns. The fixed
                                // URL goes to LimitActivity only after Login_Activity.checkLogin
                                // passes; any other URL opens in WebViewActivity with its title.
                                if (!Tools.isEmpty(imgsBean.getUrl())) {
                                    if (imgsBean.getUrl().equals("https://www.baidu.com/")) {
                                        if (Login_Activity.checkLogin(context)) {
                                            context.startActivity(new Intent(context, LimitActivity.class));
                                        }
                                    } else {
                                        context.startActivity(new Intent(context, WebViewActivity.class)
                                                .putExtra("title", imgsBean.getTitle())
                                                .putExtra("url", imgsBean.getUrl()));
                                    }
                                    return;
                                }

                                //创建一个list对象
                                ArrayList<ImgsBean> arrayList = new ArrayList<>();
                                // For a banner without a URL, every item in the shared list gets
                                // its bid reset: 1 for the tapped position and -1 for the rest.
                                // For example, three images with position 1 give -1, 1, -1. The
                                // whole list then goes to Big_Image_Activity as "ImgsBean".
                                for (int i = 0; i < imgsBeans.size(); i++) {
                                    if (position == i) {
                                        imgsBeans.get(i).setBid(1);
                                    } else {
                                        imgsBeans.get(i).setBid(-1);
                                    }
                                    arrayList.add(imgsBeans.get(i));
                                }
                                context.startActivity(new Intent(context, Big_Image_Activity.class).putExtra("ImgsBean", arrayList));
                            });
                        } else {
                            UIhelper.ToastMessage(bannerBean.getMsg());
                        }
                    }
                });
    }


}
