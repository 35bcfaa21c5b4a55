/*
 * Shows a paged, pull-to-refresh list of posted needs from the LATESTNEED endpoint and lets the
 * user sign up for one of them. The list is filtered by the "from" argument and by static filter
 * fields on SendOrderFragment. Refresh and load-more listeners set page and call getOrder, whose
 * callback merges results into data and posts to handler, which pushes data into the adapter. A
 * tap goes from onclick to inviteUpdate, which checks payment, real-person verification, skill
 * match and the daily quota, then chains pop-up windows that end in inviteSign. page, hasmore,
 * start and data are shared by the listeners, the network callbacks and the handler.
 */
package dovk.skill.www.view.fragment.main.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.InviteUpdate;
import dovk.skill.www.bean.NationwideBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.login.GirlTrueActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.activity.login.TwoTrueActivity;
import dovk.skill.www.view.activity.user.Add_Detail_Acticity;
import dovk.skill.www.view.adapter.NationwideFragmentAdapter;
import dovk.skill.www.view.popwindows.SkilTruelPopWiondow;
import dovk.skill.www.view.popwindows.SkillPopWiondow;
import dovk.skill.www.view.popwindows.TrueRePopWiondow;
import dovk.skill.www.view.popwindows.UserInfoNeedPopWiondows;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 需求列表（全国 / 附近）
 */
public class NationwideFragment extends BaseFragment implements NationwideFragmentAdapter.NationListener {

  @BindView(R.id.first_child_rv)
  RecyclerView firstChildRv;
  @BindView(R.id.setting_layout)
  LinearLayout settingLayout;
  @BindView(R.id.refresh_find)
  SmartRefreshLayout refreshFind;
  @BindView(R.id.order_layout)
  LinearLayout orderLayout;

  /**
   * User ids already present in data; getOrder keeps an item only if its user id is new, so each
   * user shows at most once across all loaded pages, and the set is cleared together with data on
   * page 1.
   */
  private Set<String> setSum = new HashSet<>();
  /**
   * Size of data before the latest page was appended, used by handler as the insert position; e.g.
   * 20 items loaded and page 2 adds 15 new ones gives start 20 and an insert of 15.
   */
  private int start = 0;
  Activity activity;
  /**
   * One-based page number sent to the server; raised before a load-more request and lowered again
   * when that request fails.
   */
  private int page = 1;
  /**
   * Copied from the last successful response's isHasNext; while false, load-more only closes the
   * footer, and a pull-to-refresh sets it back to true.
   */
  private boolean hasmore = true;

  private List<NationwideBean.DataEntity> data = new ArrayList<>();
  NationwideFragmentAdapter adapter;
  BaseBean<NationwideBean> squareBeanBaseBean;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires the host to be an Activity; this reference is the context for pop-ups and
    // intents.
    this.activity = (Activity) context;
  }

  /**
   * The "from" value is read back through getArguments in initAllMembersView, Refresh and
   * getOrder, so instances must be built here or those calls would find no arguments.
   */
  public static NationwideFragment newInstance(String from) {
    NationwideFragment fragment = new NationwideFragment();
    Bundle bundle = new Bundle();
    bundle.putString("from", from);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_order;
  }

  @Override
  protected void initAllMembersView(Bundle savedInstanceState) {
    firstChildRv.setLayoutManager(new MyLinearLayoutManager(activity));
    adapter = new NationwideFragmentAdapter(getArguments().getString("from"));
    firstChildRv.setAdapter(adapter);
    // Pull-to-refresh restarts at page 1; finishRefresh(1000) closes the header after a one-second
    // delay whatever the request outcome, and the callbacks also call finishRefresh.
    refreshFind.setOnRefreshListener(refreshLayout -> {
      page = 1;
      hasmore = true;
      refreshFind.finishRefresh(1000);
      getOrder();
    });
    // finishLoadMore runs at once, before the request returns, so the footer never waits on the
    // network.
    refreshFind.setOnLoadMoreListener(refreshLayout -> {
      if (hasmore) {
        page++;
        getOrder();
      }
      refreshFind.finishLoadMore();
    });
    adapter.setNationListener(this);
    // Only the "全国" instance loads itself on creation; other instances wait until Refresh is
    // called.
    if (Objects.equals(getArguments().getString("from"), "全国")) {
      refreshFind.autoRefresh();
    }
  }

  /**
   * Reloads only instances whose "from" is not "全国", while Refreshs reloads any instance.
   */
  public void Refresh() {
    if (!Objects.equals(getArguments().getString("from"), "全国")) {
      refreshFind.autoRefresh();
    }
  }

  public void Refreshs() {
    refreshFind.autoRefresh();
  }

  private void getOrder() {
    HttpParams params = new HttpParams();
    params.put("page", page);
    // The stored city is sent only for the "附近" list, so the other list is not limited by city.
    if (Objects.equals(getArguments().getString("from"), "附近")) {
      params.put("city", Tools.getSharedPreferencesValues(AppContext.applicationContext, "City"));
    }
    // Filters are read from static fields of SendOrderFragment at request time, so a change there
    // applies from the next request on.
    if (!Tools.isEmpty(SendOrderFragment.semd_SKill_Id)) {
      params.put("skill_id", SendOrderFragment.semd_SKill_Id);
    }
    if (!Tools.isEmpty(SendOrderFragment.skill_type)) {
      params.put("skill_type", SendOrderFragment.skill_type);
    }
    // sort=online is sent only when sort equals that exact label; any other value leaves sorting
    // to the server default.
    if (!Tools.isEmpty(SendOrderFragment.sort) && SendOrderFragment.sort.equals("当前时间排序")) {
      params.put("sort", "online");
    }
    // Called after every parameter is put, so it receives the complete params.
    Tools.getSign(params);
    OkGo.<String>post(URLs.LATESTNEED)
        .params(params)
        .execute(new StringCallback() {

          @Override
          public void onSuccess(Response<String> response) {

            Type type = new TypeToken<BaseBean<NationwideBean>>() {
            }.getType();
            squareBeanBaseBean = GsonHelper.gson.fromJson(response.body(), type);
            if (squareBeanBaseBean.isSuccess()) {
              hasmore = squareBeanBaseBean.getData().isHasNext();
              if (data == null) {
                data = new ArrayList<>();
              }
              // Page 1 replaces the list and the seen-user set; later pages append.
              if (page == 1) {
                data.clear();
                setSum.clear();
              }
              start = data.size();
              for (NationwideBean.DataEntity s : squareBeanBaseBean.getData().getData()) {
                // Set.add returns false for a repeated user id, so duplicates within a page or
                // across pages are skipped.
                if (setSum.add(s.getUser_id())) {
                  data.add(s);
                }
              }
              refreshFind.finishRefresh(1000);
              handler.obtainMessage().sendToTarget();
              // The settingLayout placeholder is shown only when no item is left after merging.
              if (data.size() > 0) {
                settingLayout.setVisibility(View.GONE);
              } else {
                settingLayout.setVisibility(View.VISIBLE);
              }
            } else {
              UIhelper.ToastMessage(squareBeanBaseBean.getMsg());
              // Rolling back keeps the next load-more on the same page; e.g. page 3 fails, page
              // returns to 2, and the next load-more asks for 3 again.
              if (page > 1) {
                page--;
              }
              if (refreshFind != null) {
                refreshFind.finishRefresh();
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
            if (page > 1) {
              page--;
            }
            // Only the refresh header is closed here, since the load-more footer was already
            // closed by its listener.
            refreshFind.finishRefresh();
          }
        });
  }

  /**
   * Created with the no-argument constructor, so it runs on the looper of the thread that builds
   * the fragment; it hands data to the adapter, then notifies a partial insert for later pages or
   * a full change for page 1.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      adapter.setData(data);
      if (page > 1) {
        // The count is the number of items kept from this page and can be 0 when every item had an
        // already-seen user id.
        adapter.notifyItemRangeInserted(start, data.size() - start);
      } else {
        adapter.notifyDataSetChanged();
      }
    }
  };

  /**
   * i indexes data; when the stored is_pay value is 0, or absent since 0 is the default, a
   * WalkPopWiondow appears and choice 2 opens Login_Pay_Activity, otherwise the item's skill id
   * goes to inviteUpdate.
   */
  @Override
  public void onclick(int i) {
    if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
      WalkPopWiondow walkPopWiondow = new WalkPopWiondow(activity, refreshFind);
      walkPopWiondow.setTg_listener(position -> {
        if (position == 2) {
          startActivity(new Intent(activity, Login_Pay_Activity.class));
        }
      });
    } else {
      inviteUpdate(data.get(i).getSkill_id() + "",i);
    }
  }

  private void inviteUpdate(String id,int position) {
    HttpParams params = new HttpParams();
    params.put("id", id);
    Tools.getSign(params);
    OkGo.<String>post(URLs.INVITEUPDATE)
        .params(params)
        .execute(new StringCallback() {

          @Override
          public void onSuccess(Response<String> response) {

            Type type = new TypeToken<BaseBean<InviteUpdate>>() {
            }.getType();
            BaseBean<InviteUpdate> baseBean = GsonHelper.gson.fromJson(response.body(), type);
            if (baseBean.isSuccess()) {
              // The verification prompt appears when is_real is 0 and the stored sex is not 1,
              // with 2 used as the default when unset.
              if (baseBean.getData().getIs_real() == 0 && Tools.getSharedPreferencesValues(activity, "sex", 2) != 1) {
                //没进行真人验证的点击报名去的真人验证
                TrueRePopWiondow trueRePopWiondow = new TrueRePopWiondow(activity, refreshFind, 1, "报名");
                trueRePopWiondow.setTg_listener(i -> {
                  // A stored open_auto_check of "1" opens GirlTrueActivity; any other value opens
                  // TwoTrueActivity.
                  if (Tools.getSharedPreferencesValues(activity, "open_auto_check").equals("1")) {
                    //自动真人验证
                    startActivity(new Intent(activity, GirlTrueActivity.class));
                  } else {
                    //手动审核的的真人验证
                    startActivity(new Intent(activity, TwoTrueActivity.class));
                  }
                });
              } else {
                if (baseBean.getData().getHasSkill() != 1) {//未发布该技能
                  // A type of 0 skips the online/offline check; on a mismatch the pop-up only
                  // informs and gets no listener.
                  if (baseBean.getData().getType() != 0 && data.get(position).getSkill_type() != baseBean.getData().getType()) {
                    //线上线下类型不匹配
                    if (baseBean.getData().getType() == 2) {//等于2是线下技能，等于1是线上技能
                      SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, data.get(position).getSkill_type(), "你已经拥有线下技能，暂时无法报名线上技能");
                    } else {
                      SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, data.get(position).getSkill_type(), "你已经拥有线上技能，暂时无法报名线下技能");
                    }
                  } else { //线上线下匹配
                    // Passes -1 as the type; its listener opens Add_Detail_Acticity with the skill
                    // id so the user can apply for it.
                    SkillPopWiondow skillPopWiondow = new SkillPopWiondow(activity, refreshFind, -1, "当前未申请【" + data.get(position).getSkill_name() + "】技能\n无法报名，去申请技能吧");
                    skillPopWiondow.setTg_listener(position1 -> {
                      //去申请技能
                      startActivity(new Intent(activity, Add_Detail_Acticity.class).putExtra("id", id));
                    });
                  }
                } else {//发布该技能可以报名
                  // Sign-up is blocked once num reaches needSignNum; e.g. needSignNum 3 and num 3
                  // shows the used-up toast.
                  if (baseBean.getData().getNum() >= baseBean.getData().getNeedSignNum()) {
                    Toast.makeText(activity, "今日" + baseBean.getData().getNeedSignNum() + "次报名次数已用完", Toast.LENGTH_SHORT).show();
                  } else {
                    //判断是自己的不能报名
                    String uId = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8);
                    if (data.get(position).getUser_id().equals(uId)) {
                      Toast.makeText(activity, "不能报名自己发布的需求！", Toast.LENGTH_SHORT).show();
                      return;
                    }
                    //调起报名技能页面
                    SkilTruelPopWiondow skilTruelPopWiondow = new SkilTruelPopWiondow(activity, refreshFind, baseBean.getData().getNeedSignNum() - baseBean.getData().getNum());
                    skilTruelPopWiondow.setTg_listener(() -> {
                      //选择标签
                      UserInfoNeedPopWiondows userInfoNeedPopWiondows = new UserInfoNeedPopWiondows(activity, refreshFind, baseBean.getData().getTags());
                      // Runs after the sign-up pop-up confirms; the chosen tags string is sent
                      // with the need id from getId, not the skill id used for the check.
                      userInfoNeedPopWiondows.setTg_listener(position1 -> {
                        //报名
                        inviteSign(data.get(position).getId() + "", position1);
                      });
                    });
                  }
                }
              }
            } else {
              UIhelper.ToastMessage(baseBean.getMsg());
            }
          }

          @Override
          public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
          }

          @Override
          public void onError(Response<String> response) {
            // Only the base handling runs; no dialog or list state changes on a network error.
            super.onError(response);
          }
        });
  }

  /**
   * 报名
   */
  private void inviteSign(String id, String tags) {
    // Sends the need id, a fixed dec_money of 1 and the chosen tags as remark.
    HttpParams params = new HttpParams();
    params.put("id", id);//需求id
    params.put("dec_money", 1);//扣币比例
    params.put("remark", tags);//标签
    Tools.getSign(params);
    OkGo.<String>post(URLs.INVITESIGN)
        .params(params)
        .execute(new StringCallback() {

          @Override
          public void onSuccess(Response<String> response) {

            Type type = new TypeToken<BaseBean>() {
            }.getType();
            BaseBean baseBean = GsonHelper.gson.fromJson(response.body(), type);
            // The server message is shown whether or not the sign-up succeeded.
            UIhelper.ToastMessage(baseBean.getMsg());
            if (baseBean.isSuccess()) {
              // The static changNum is set before MainActivity is started, so it is already 1 when
              // that activity starts.
              MainActivity.changNum = 1;
              startActivity(new Intent(activity, MainActivity.class));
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
}
