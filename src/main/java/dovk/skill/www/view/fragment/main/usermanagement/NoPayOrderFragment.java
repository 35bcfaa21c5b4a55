/*
 * Hosts a tabbed ViewPager of order-related child fragments together with a banner image.
 * initAllMembersView builds the tab titles from the stored "is_mkf" and "sex" values, requests the
 * banner, and then initTab creates the child fragments in the same order as the titles. When a
 * logged-in user taps the banner, it builds a URL whose sign is made by createSign: non-empty
 * parameters are sorted by key, joined and suffixed with the banner title as key, then MD5-hashed.
 * The static index lets a tab be requested; onResume selects it once and then clears it to -1.
 */
package dovk.skill.www.view.fragment.main.usermanagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.BannerBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.widget.CustomViewPager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.WebViewActivity;
import dovk.skill.www.view.activity.login.Login_Activity;
import dovk.skill.www.view.fragment.main.order.DtParentFragment;
import dovk.skill.www.view.fragment.main.order.GroupBureauFragment;
import dovk.skill.www.view.fragment.main.order.RedFragment;
import dovk.skill.www.view.fragment.main.order.SendOrderFragment;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class NoPayOrderFragment extends BaseFragment {
    /**
     * Holds -1 when no tab is pending; initAllMembersView sets it to 2 in one case, and since it
     * is public and static other code can set it too.
     */
    public static int index = -1;


    public static NoPayOrderFragment newInstance(String from) {
        NoPayOrderFragment fragment = new NoPayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id._slide_tl)
    SlidingTabLayout fragmentSlideTl;

    @BindView(R.id.order_vp)
    CustomViewPager firstVp;
    @BindView(R.id.order_parent_layout)
    LinearLayout order_parent_layout;
    @BindView(R.id.game_iv)
    ImageView game_iv;
    /**
     * Read with a default of 2, and decides both the title list and the fragment list.
     */
    int sex;
    Activity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Consumes the pending tab so it is applied only once.
        if (index != -1) {
            fragmentSlideTl.setCurrentTab(index);
            index = -1;
        }
    }

    /**
     * Requests the banner list with "cid" "25" and uses only its first entry to fill game_iv.
     */
    private void getBannder() {
        HttpParams params = new HttpParams();
        params.put("cid", "25");
        Tools.getSign(params);
        GetRequest<String> post = OkGo.<String>get(URLs.BANNER);
        post.params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BannerBean>() {
                }.getType();
                BannerBean bannerBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (bannerBean.getCode() == 1) {
                    // The image and its click handler are only set while the fragment is attached
                    // to its activity.
                    if (isAdded()) {
                        if (bannerBean.getData().size() > 0) {
                            // original_img is preferred; img is used when original_img is empty.
                            if (!Tools.isEmpty(bannerBean.getData().get(0).getOriginal_img())) {
                                Glide.with(activity).load(bannerBean.getData().get(0).getOriginal_img()).into(game_iv);

                            } else {
                                Glide.with(activity).load(bannerBean.getData().get(0).getImg()).into(game_iv);

                            }
                            // The entry's title also serves as the signing key for createSign;
                            // without a title the image is hidden and gets no click handler.
                            if (!Tools.isEmpty(bannerBean.getData().get(0).getTitle())) {
                                game_iv.setOnClickListener(view -> {
                                    if (Login_Activity.isLogin(activity)) {
                                        // The TreeMap orders keys as head_icon, nickname,
                                        // timestamp, token, which is the order createSign joins
                                        // them in.
                                        SortedMap map = new TreeMap<String, Object>();
                                        long time = new Date().getTime();
                                        String token = Tools.getSharedPreferencesValues(activity, "token");
                                        String nick_name = Tools.getSharedPreferencesValues(activity, "Nick_name");
                                        String header_img = Tools.getSharedPreferencesValues(activity, "header_img");
                                        map.put("token", token);
                                        map.put("nickname", nick_name);
                                        map.put("head_icon", header_img);
                                        // Seconds, not milliseconds; the URL uses the same time /
                                        // 1000 value, so it matches the signed one.
                                        map.put("timestamp", time / 1000);
                                        String test = createSign(map, bannerBean.getData().get(0).getTitle());
                                        // The URL carries Uri-encoded values while the sign was
                                        // computed over the raw ones; redirect_url is empty and is
                                        // not part of the sign.
                                        String url = bannerBean.getData().get(0).getUrl() + "?token=" + Uri.encode(token) + "&nickname=" + Uri.encode(nick_name) + "&head_icon=" + Uri.encode(header_img) + "&timestamp=" + time / 1000 + "&redirect_url=&sign=" + test;
                                        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", "").putExtra("url", url));
                                    }
                                });
                            } else {
                                game_iv.setVisibility(View.GONE);
                            }
                        } else {
                            game_iv.setVisibility(View.GONE);
                        }
                    }

                } else {
                    game_iv.setVisibility(View.GONE);

                }
            }
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
    /**
     * Walks the sorted entries, skips null or empty-string values, appends "k=v&" for each, then
     * adds "key=" plus activity_key and hashes the result. For example {head_icon="", nickname=Bo,
     * timestamp=5} with key K gives "nickname=Bo&timestamp=5&key=K". The keys must be Strings or
     * the cast throws.
     */
    public static String createSign(SortedMap parameters, String activity_key) {
        StringBuffer sb = new StringBuffer();
        Set es = parameters.entrySet();//所有参与传参的参数按照accsii排序（升序）
        Iterator it = es.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v)) {
                sb.append(k + "=" + v + "&");
            }

        }
        sb.append("key=" + activity_key);
        String sign = encodeByMD5(sb.toString());
        return sign;
    }

    /**
     * md5加密，生成签名
     * @param text
     * @return sign
     */
    public static String encodeByMD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            digest.update(text.getBytes());
            // BigInteger(1, …) makes the digest a positive number, and %032x pads it with leading
            // zeros to exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 is unavailable, in which case callers get null.
        return null;
    }
    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        sex = Tools.getSharedPreferencesValues(AppContext.applicationContext, "sex", 2);
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
            if (sex == 2) {
                names.add("接单大厅");
            } else {
                names.add("寻人大厅");
            }
            names.add("动态");
            if (sex != 2) {
                names.add("同城组局");
            }
            names.add("红包专区");
        }
        if (sex != 2) {
            if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"))) {
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member").equals("0")) {
                    // Requests the third tab, which onResume selects if the request is still
                    // pending then.
                    index = 2;

                }
            }

        }
        getBannder();
       initTab();
    }
    /**
     * names and mFragments run in parallel: fragment i gets names.get(i) as its title, so both
     * lists must be built under the same conditions.
     */
    private List<String> names = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private void initTab() {
        // The titles are taken as an array copy of names.
        String[] mTitles = getArr(new ArrayList<>(names));
        if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_mkf", 0) != 0) {
            mFragments.add(SendOrderFragment.newInstance(names.get(0)));
            mFragments.add(DtParentFragment.newInstance(names.get(1)));
            // Mirrors the title order: when sex is not 2, the group fragment takes index 2 and
            // RedFragment takes 3; when sex is 2, RedFragment takes index 2.
            if (sex != 2) {
                mFragments.add(GroupBureauFragment.newInstance(names.get(2)));
            }
            if (sex != 2) {
                mFragments.add(RedFragment.newInstance(names.get(3)));
            } else {
                mFragments.add(RedFragment.newInstance(names.get(2)));
            }

        }


        fragmentSlideTl.setViewPager(firstVp, mTitles, getChildFragmentManager(), mFragments);
        fragmentSlideTl.setCurrentTab(0);
        // getTab_iv(i) is a per-tab marker; both listeners below keep only the selected tab's
        // marker visible, whether the tab is tapped or the page is swiped.
        fragmentSlideTl.getTab_iv(0).setVisibility(View.VISIBLE);
        // With at most four pages, a limit of 5 keeps every child fragment alive while swiping.
        firstVp.setOffscreenPageLimit(5);
        fragmentSlideTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                for (int i = 0; i < names.size(); i++) {
                    if (i == position) {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.VISIBLE);

                    } else {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

        });

        firstVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < names.size(); i++) {
                    if (i == position) {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.VISIBLE);

                    } else {
                        fragmentSlideTl.getTab_iv(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For sex 1, the tab shown at start is moved from 0 to 1.
        if (sex==1){
            fragmentSlideTl.setCurrentTab(1);
        }
    }

    /**
     * Copies the list into an array in the same order; an empty list gives an empty array.
     */
    public static String[] getArr(List<String> list) {
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i);
        }
        return strings;
    }

    @Override
    public int getContentViewId() {
        return R.layout.orderparentfragment;
    }

}
