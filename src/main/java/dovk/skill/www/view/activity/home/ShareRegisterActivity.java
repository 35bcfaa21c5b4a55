/*
 * Shows an invite-and-reward screen. initData attaches the ranking adapter and starts three signed
 * POST requests through OkGo, and their callbacks fill the rebate and count views, replace the
 * ranking rows and load the marquee entries. The spread response is stored in baseBean, and the
 * click handler needs it before it can open the detail screen or the rules popup. The invite
 * button opens U_Center_Popwindows with this activity as its listener. Its ShareInt callback
 * builds a web share from the url and user_name extras and sends it to one of four platforms
 * chosen by index.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.stx.xmarqueeview.XMarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dovk.skill.www.R;
import dovk.skill.www.bean.IncomsBean;
import dovk.skill.www.bean.RewarBean;
import dovk.skill.www.bean.SpreadBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseListBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.ShareDetailActivity;
import dovk.skill.www.view.adapter.ShareRegisterPaiAdapter;
import dovk.skill.www.view.adapter.popwindows.MarqueeViewAdapter2;
import dovk.skill.www.view.popwindows.ShaerPopWindows;
import dovk.skill.www.view.popwindows.U_Center_Popwindows;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareRegisterActivity extends BaseActivity implements U_Center_Popwindows.ShareListener {
    @BindView(R.id.lijiyaoqing_tv)
    TextView lijiyaoqing_tv;

    @BindView(R.id.pai_rv)
    RecyclerView pai_rv;

    @BindView(R.id.tv2)
    TextView tv2;//推荐返率

    @BindView(R.id.tv22)
    TextView tv22;//返率

    @BindView(R.id.tv23)
    TextView tv23;//总赏金

    @BindView(R.id.tv4)
    TextView tv4;

    @BindView(R.id.tv5)
    TextView tv5;//收益返率


    @BindView(R.id.yao_num_tv)
    TextView yao_num_tv;//邀请数

    @BindView(R.id.all_num_tv)
    TextView all_num_tv;


    /**
     * Read from the "url" intent extra in initData and used as the link of every share that
     * ShareInt builds.
     */
    private String url;
    /**
     * Read from the "user_name" intent extra and put at the start of the share title.
     */
    private String user_name;
    @BindView(R.id.share_layout)
    RelativeLayout share_layout;

    //消息轮播
    private final List<IncomsBean.DataDTO> data = new ArrayList<>();
    @BindView(R.id.upview2)
    XMarqueeView upview2;
    /**
     * Created only when the first income response has entries; later responses reuse it through
     * setData.
     */
    MarqueeViewAdapter2 marqueeViewAdapter;
    /**
     * The rewardRanking callback replaces this reference instead of filling it, so the adapter
     * gets the new rows through setList.
     */
    private List<RewarBean> list = new ArrayList<>();
    ShareRegisterPaiAdapter shareRegisterPaiAdapter;

    @Override
    public int addContentView() {
        return R.layout.shareregisteractivity;
    }

    @Override
    public void initData() {
        // The adapter is attached with the still-empty list before any request starts, so the
        // ranking callback always finds a non-null adapter to update.
        pai_rv.setLayoutManager(new LinearLayoutManager(this));
        shareRegisterPaiAdapter = new ShareRegisterPaiAdapter(list);
        pai_rv.setAdapter(shareRegisterPaiAdapter);
        // All three requests run asynchronously and may complete in any order; each callback
        // touches only its own views and fields.
        getSpreadView();
        rewardRanking();
        getIncomes();
        // The extras are read after the requests start, but they are used only later, when the
        // user picks a share target.
        user_name = getIntent().getStringExtra("user_name");
        url = getIntent().getStringExtra("url");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Null until the spread request first returns a successful body. The detail and rules clicks do nothing
     * before then.
     */
    BaseBean<SpreadBean> baseBean;

    /**
     * ButterKnife routes all four ids to this handler through the generated binding class.
     */
    @OnClick({R.id.activity_title_include_left_iv, R.id.lijiyaoqing_tv, R.id.center_layout,
            R.id.guize_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.center_layout:
                if (baseBean == null) {
                    return;
                }
                // Passes the invite count and total from the last successful spread response to
                // the detail screen.
                startActivity(new Intent(ShareRegisterActivity.this,
                        ShareDetailActivity.class)
                        .putExtra("num", baseBean.getData().getNum())
                        .putExtra("Total", baseBean.getData().getTotal()));
                break;
            case R.id.guize_tv:
                if (baseBean == null) {
                    return;
                }
                // The instance is not kept; its constructor receives the anchor layout and the
                // rules text from the spread response.
                ShaerPopWindows shaerPopWindows = new ShaerPopWindows(this, share_layout,
                        baseBean.getData().getSpread_rules());
                break;

            case R.id.lijiyaoqing_tv:
                // Registers this activity so that the platform the user picks comes back through
                // ShareInt.
                new U_Center_Popwindows(this, share_layout)
                        .setShareListener(ShareRegisterActivity.this);
                break;
        }
    }


    /**
     * Posts to SPREADVIEW and, on a successful body, keeps it in baseBean and fills the rebate,
     * bounty and count views from it.
     */
    private void getSpreadView() {
        HttpParams params = new HttpParams();
        // The HttpParams starts empty and is passed to Tools.getSign before it is attached, so the
        // request carries only what that call adds.
        Tools.getSign(params);
        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.SPREADVIEW).params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseBean<SpreadBean>, so Gson can build the nested SpreadBean and not just a raw
                // BaseBean.
                Type type = new TypeToken<BaseBean<SpreadBean>>() {
                }.getType();
                BaseBean<SpreadBean> parsed = GsonHelper.gson.fromJson(response.body(), type);
                // A null result from an empty body, or an unsuccessful response, leaves any
                // earlier baseBean and the views unchanged.
                if (parsed == null || !parsed.isSuccess()) {
                    return;
                }
                baseBean = parsed;
                if (baseBean != null) {
                    if (baseBean.isSuccess()) {
                        tv2.setText(baseBean.getData().getMember_rebate() + "%");
                        tv22.setText(baseBean.getData().getIncome_rebate() + "%");
                        tv23.setText(baseBean.getData().getTask_total());

                        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#101010"));
                        // For a member rebate of 10 this gives "所有消费的10%". The first five
                        // characters, the fixed prefix, are dark, and the orange span runs from
                        // index 5 to the end, so only "10%" is highlighted.
                        String s4 = "所有消费的" + baseBean.getData().getMember_rebate() + "%";
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(s4);
                        spannableString.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6809")), 5, s4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv4.setText(spannableString);

                        // The income rebate text uses the same prefix-plus-percentage layout, with
                        // orange from index 5 to the end.
                        String s5 = "所有收入的" + baseBean.getData().getIncome_rebate() + "%";
                        ForegroundColorSpan span5 = new ForegroundColorSpan(Color.parseColor("#101010"));
                        SpannableStringBuilder spannableString5 = new SpannableStringBuilder(s5);
                        spannableString5.setSpan(span5, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString5.setSpan(new ForegroundColorSpan(Color.parseColor("#FD6809")), 5, s5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv5.setText(spannableString5);

                        // Appending "" turns the number into a String, so the CharSequence
                        // overload of setText is called and not the int resource-id one.
                        yao_num_tv.setText(baseBean.getData().getNum() + "");
                        all_num_tv.setText(baseBean.getData().getTotal() + "");
                    }
                }
            }

            // onStart and onError only call super, so a failed request leaves the screen as it
            // was.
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
     * Posts to INCOMS and puts the returned entries into the marquee.
     */
    private void getIncomes() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.INCOMS).params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<IncomsBean>>() {
                }.getType();
                BaseBean<IncomsBean> incomsBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
                if (incomsBeanBaseBean == null) return;
                if (incomsBeanBaseBean.isSuccess()) {
                    // data is changed only in this callback, so it is non-empty only after an
                    // earlier response created the adapter. Here it is refilled in place and
                    // passed on through setData.
                    if (data.size() != 0) {
                        data.clear();
                        data.addAll(incomsBeanBaseBean.getData().getData());
                        marqueeViewAdapter.setData(data);
                    } else {
                        data.addAll(incomsBeanBaseBean.getData().getData());
                        // A first response with no entries creates no adapter, so the marquee has
                        // none until a later response brings entries.
                        if (data.size() > 0) {
                            marqueeViewAdapter = new MarqueeViewAdapter2(data);
                            upview2.setAdapter(marqueeViewAdapter);
                        }

                    }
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
     * Posts to REWARDANKING and shows the returned rows in the ranking list.
     */
    private void rewardRanking() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        PostRequest<String> stringPostRequest = OkGo.<String>post(URLs.REWARDANKING).params(params);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseListBean<RewarBean>>() {
                }.getType();
                BaseListBean<RewarBean> rewarBean = GsonHelper.gson.fromJson(response.body(), type);

                if (rewarBean == null) {
                    return;
                }
                if (rewarBean.isSuccess()) {
                    // The list is replaced by the response's rows, and the adapter is then given
                    // them and fully refreshed.
                    list = rewarBean.getRows();
                    shareRegisterPaiAdapter.setList(list);
                    shareRegisterPaiAdapter.notifyDataSetChanged();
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
     * Called by the popup with an index from 0 to 3, one per share platform; any other value
     * builds the web object but shares nothing.
     */
    @Override
    public void ShareInt(int share_type) {

        // The link, title and thumbnail are the same for every platform; only the description and
        // the platform constant change below.
        UMWeb web = new UMWeb(url);
        web.setTitle(user_name + "邀请你加入：伴心app");//标题
        web.setThumb(new UMImage(this, R.mipmap.app_icon));
        // The "sex" preference defaults to 1 when it is missing. The value 1 picks the first
        // description in each case and any other value picks the second.
        int sharedPreferencesValues = Tools.getSharedPreferencesValues(AppContext.applicationContext,
                "sex", 1);

        switch (share_type) {
            // Cases 0 and 2 use one pair of descriptions and cases 1 and 3 the other pair; the
            // cases within each pair differ only in the SHARE_MEDIA constant.
            case 0://微信
                if (sharedPreferencesValues == 1) {
                    web.setDescription("好兄弟，告诉你一个神秘的小众圈子，我朋友开发的一个APP，上面很多漂亮小姐姐，100%带走哦，悄悄告诉你，亲测有效，你懂的，抓紧上传。");
                } else {
                    web.setDescription("姐妹，还在刷小视频吗？有时间不如加入这个我朋友开发的APP吧，平台上有很多帅气小哥哥持续发红包，每天完成简单任务，收益超高，赶紧来一起躺着赚钱吧。");
                }
                ShareAction shareAction = new ShareAction(ShareRegisterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web);
                shareAction.share();
                break;
            case 1://朋友圈
                if (sharedPreferencesValues == 1) {
                    web.setDescription("各位大兄弟，强烈给大家推荐一个超高人气的APP。是我的朋友亲自开发，摆脱传统社交，100%安排小姐姐，隔壁的宅男都找到女朋友了，抓紧上车，机不可失。");
                } else {
                    web.setDescription("特意安利各位姐妹这款由我朋友亲自设计的APP，姐妹们可以利用随便时间完成简单任务，赚取大量筹金，福利一天持续发放，还在等什么，红包有限，先到先得。");
                }
                ShareAction shareAction1 = new ShareAction(ShareRegisterActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web);
                shareAction1.share();
                break;
            case 2://QQ
                if (sharedPreferencesValues == 1) {
                    web.setDescription("好兄弟，告诉你一个神秘的小众圈子，我朋友开发的一个APP，上面很多漂亮小姐姐，100%带走哦，悄悄告诉你，亲测有效，你懂的，抓紧上传。");
                } else {
                    web.setDescription("姐妹，还在刷小视频吗？有时间不如加入这个我朋友开发的APP吧，平台上有很多帅气小哥哥持续发红包，每天完成简单任务，收益超高，赶紧来一起躺着赚钱吧。");
                }
                ShareAction shareActionQQandQzone = new ShareAction(ShareRegisterActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web);
                shareActionQQandQzone.share();
                break;
            case 3://QZone
                if (sharedPreferencesValues == 1) {
                    web.setDescription("各位大兄弟，强烈给大家推荐一个超高人气的APP。是我的朋友亲自开发，摆脱传统社交，100%安排小姐姐，隔壁的宅男都找到女朋友了，抓紧上车，机不可失。");
                } else {
                    web.setDescription("特意安利各位姐妹这款由我朋友亲自设计的APP，姐妹们可以利用随便时间完成简单任务，赚取大量筹金，福利一天持续发放，还在等什么，红包有限，先到先得。");
                }
                ShareAction shareActionQQandQzone1 = new ShareAction(ShareRegisterActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web);
                shareActionQQandQzone1.share();

                break;
        }

    }
}
