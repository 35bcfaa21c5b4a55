/*
 * Loads a room's online members page by page and lets the user pick one to put on a seat. The pick
 * is returned with the member's user_id and the wheat_id, under result code 12345. A tap is
 * checked in order: the user may not pick themselves, and in room types 2 and 4 may not pick a
 * member whose power is 1. In room type 1, getGuardList first asks the server which guard tiers
 * the member holds, and the result is returned only if the seat's tier matches. The refresh and
 * load-more listeners and the request callbacks share page, hasNext and data.
 */
package dovk.skill.www.view.activity.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GuardBean;
import dovk.skill.www.bean.activity.GuardQBean;
import dovk.skill.www.bean.fragment.OnLineBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.Fragment_Online_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class OnLine_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.online_rv)
    RecyclerView onlineRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    /**
     * Set from each successful page response; load-more moves to the next page only while this is
     * true.
     */
    private boolean hasNext = true;
    /**
     * Pages start at 1. A refresh resets this to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    Fragment_Online_Adapter adapter;
    private String room_id;
    private String wheat_id;
    private String uid;
    private String User_id;
    /**
     * Index of the last tapped row. The click lambda's parameter shadows it, so it is assigned
     * through this.item.
     */
    int item = -1;
    int roomType;
    BaseBean<GuardBean> guardBeanBaseBean;
    GuardQBean guardQBean;
    /**
     * The seat's required guard tier, 1 when the extra is missing. It maps to the server tier
     * values as 1→3, 2→2, and 3 or 4→1.
     */
    int position;
    /**
     * The accumulated member list. Page 1 replaces it and later pages append to it, and the same
     * instance goes to the adapter.
     */
    private List<OnLineBean.DataBean> data;

    @Override
    public int addContentView() {
        return R.layout.activity_online;
    }

    @Override
    public void initData() {
        // Takes the first 8 characters of the stored token, which is compared with each member's
        // user_id to block self-selection. The token must be at least 8 characters or substring
        // throws.
        uid = Tools.getSharedPreferencesValues(AppContext.applicationContext, "token").substring(0, 8);
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("在线成员");
        // finishRefresh(1000) stops the spinner after a delay, whether or not the request has
        // finished.
        refreshFind.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getCondition();
            refreshFind.finishRefresh(1000);
        });
        // With no next page, this only stops the load-more spinner.
        refreshFind.setOnLoadMoreListener(refreshlayout -> {
            if (hasNext) {
                page++;
                getCondition();
            }
            refreshFind.finishLoadMore();
        });
        adapter = new Fragment_Online_Adapter();
        onlineRv.setLayoutManager(new MyLinearLayoutManager(OnLine_Activity.this));
        onlineRv.setAdapter(adapter);
        adapter.setOnlineOnlcick(item -> {
            this.item = item;
            if (data.get(item).getUser_id().equals(uid)) {
                Toast.makeText(this, "不能选择自己", Toast.LENGTH_SHORT).show();
            } else {
                // Passes unless the room is type 2 or 4 and the member's power is 1. Example:
                // roomType 2 with power 1 shows the toast, while roomType 3 with power 1 passes.
                if (!(roomType == 2 || roomType == 4)
                    || (data.get(item).getPower() != 1)) {
                    // Type 1 rooms return asynchronously from getGuardList's callback instead of
                    // here.
                    if (roomType == 1) {
                        getGuardList(User_id, data.get(item).getUser_id(), item);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("user_id", data.get(item).getUser_id());
                        intent.putExtra("wheat_id", wheat_id);
                        setResult(12345, intent);
                        finish();
                    }
                } else {
                    Toast.makeText(this, "不能选择房主", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // The extras must be read before getCondition, which sends room_id.
        room_id = getIntent().getStringExtra("room_id");
        wheat_id = getIntent().getStringExtra("wheat_id");
        User_id = getIntent().getStringExtra("User_id");
        roomType = getIntent().getIntExtra("roomType", 1);
        position = getIntent().getIntExtra("position", 1);
        getGuard();
        getCondition();
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.activity_title_include_left_iv) {
            finish();
        }
    }

    /**
     * A signed POST with no extra parameters; the parsed response is stored in guardBeanBaseBean.
     */
    private void getGuard() {
        HttpParams params = new HttpParams();
        Tools.getSign(params);
        OkGo.<String>post(URLs.GUARD).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type jsonType = new TypeToken<BaseBean<GuardBean>>() {
                }.getType();
                guardBeanBaseBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                guardBeanBaseBean.isSuccess();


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


    // 查询对方已开通的守护等级，符合要求才可抱上麦
    private void getGuardList(String user_id, String user_id1, int item) {

        // "id" carries the User_id extra and "user_id" the tapped member.
        HttpParams params = new HttpParams();
        params.put("id", user_id, new boolean[0]);
        params.put("user_id", user_id1, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.GUARDQUERY).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Type jsonType = new TypeToken<GuardQBean>() {
                }.getType();
                guardQBean = GsonHelper.gson.fromJson(response.body(), jsonType);

                // Only code 1 is handled, so any other code ends with no message. data is the list
                // of tier numbers the member holds.
                if (guardQBean.getCode() == 1) {
                    if (guardQBean.getData().size() == 0) {
                        //没有开通守护不能上麦;
                        Toast.makeText(OnLine_Activity.this, "对方没有开通守护，不可抱上麦", Toast.LENGTH_SHORT).show();
                    } else {
                        boolean has = false;
                        // has becomes true if any held tier equals the one the seat needs.
                        // Example: position 2 with data [1, 2] matches on the value 2.
                        for (int i = 0; i < guardQBean.getData().size(); i++) {
                            if (position == 1) {
                                /*黄金*/
                                if (guardQBean.getData().get(i) == 3) {
                                    has = true;
                                }
                            } else if (position == 2) {
                                /*白银*/
                                if (guardQBean.getData().get(i) == 2) {
                                    has = true;
                                }
                            } else if (position == 3) {
                                /*青铜*/
                                if (guardQBean.getData().get(i) == 1) {
                                    has = true;
                                }
                            }else if (position == 4){
                                if (guardQBean.getData().get(i) == 1) {
                                    has = true;
                                }
                            }
                        }
                        // A position of -1 skips both the result and the toasts.
                        if (position != -1) {
                            if (has) {
                                //可以上麦
                                Intent intent = new Intent();
                                // Uses the item argument captured at tap time to read the chosen
                                // member.
                                intent.putExtra("user_id", data.get(item).getUser_id());
                                intent.putExtra("wheat_id", wheat_id);
                                setResult(12345, intent);
                                finish();
                            } else {
                                //没有开通相应守护不能上麦
                                if (position == 1) {
                                    /*黄金*/
                                    Toast.makeText(OnLine_Activity.this, "对方没有开通黄金守护，不可抱上麦", Toast.LENGTH_SHORT).show();
                                } else if (position == 2) {
                                    /*白银*/
                                    Toast.makeText(OnLine_Activity.this, "对方没有开通白银守护，不可抱上麦", Toast.LENGTH_SHORT).show();
                                } else if (position == 3 || position == 4) {
                                    /*青铜*/
                                    Toast.makeText(OnLine_Activity.this, "对方没有开通青铜守护，不可抱上麦", Toast.LENGTH_SHORT).show();
                                }
                            }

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
     * The hardware back key closes the screen without a result, the same as the back arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 分页加载房间在线成员列表
    private void getCondition() {
        // The request is signed after room_id and page are added, so both are covered by the
        // signature.
        HttpParams params = new HttpParams();
        params.put("room_id", room_id, new boolean[0]);
        params.put("page", page, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.ONLINELIST).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes the loading dialog that onStart opened.
                UIhelper.stopLoadingDialog();
                Type jsonType = new TypeToken<BaseBean<OnLineBean>>() {
                }.getType();
                BaseBean<OnLineBean> userBean = GsonHelper.gson.fromJson(response.body(), jsonType);
                if (userBean.isSuccess()) {
                    hasNext = userBean.getData().isHasNext();
                    if (page == 1) {
                        data = userBean.getData().getData();
                    } else {
                        // Appends in place, so the adapter gets the grown list on every later
                        // page.
                        data.addAll(userBean.getData().getData());
                    }
                    adapter.setData(data);
                } else {
                    UIhelper.ToastMessage(userBean.getMsg());
                    // Rolling page back means the next load-more asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                UIhelper.showLoadingDialog(OnLine_Activity.this);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UIhelper.stopLoadingDialog();
                // A network error also rolls page back, but keeps page at 1 or above.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

}
