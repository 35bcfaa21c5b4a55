/*
 * Lets the user search for other users by nickname and shows the matches in a list. The screen
 * switches between an input panel (search_one_layout) and a result panel (search_two_layout). The
 * keyboard's search action and the search icon both trim the text, switch to the result panel and
 * call getSearch. The cancel button and each onResume switch back and clear both fields. initData
 * loads a sensitive-word list from shared preferences once, and getSearch checks the query against
 * it before posting to URLs.SEARCH; the reply decides whether the list or the empty-state layout
 * is shown.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import dovk.skill.www.R;
import dovk.skill.www.bean.SensitiveBean;
import dovk.skill.www.bean.activity.Add_Friennd_Bean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Condition_Serach_Activity;
import dovk.skill.www.view.adapter.activity.Search_Add_Friend_Adapter;

import java.lang.reflect.Type;
import java.util.List;

public class Search_Add_Friend_Activity extends BaseActivity {


    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_wechat_layout)
    RelativeLayout searchWechatLayout;
    @BindView(R.id.search_qq_layout)
    RelativeLayout searchQqLayout;
    @BindView(R.id.search_two_edt)
    EditText searchTwoEdt;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.invite_no_layout)
    LinearLayout inviteNoLayout;
    @BindView(R.id.search_one_layout)
    LinearLayout search_one_layout;
    @BindView(R.id.search_two_layout)
    LinearLayout search_two_layout;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;


    /**
     * Last trimmed query. The keyboard action or the search icon sets it just before getSearch
     * reads it, and both check first that it is not empty, since getSearch does no such check
     * itself.
     */
    String search;
    Search_Add_Friend_Adapter add_friend_adapter;

    @Override
    public int addContentView() {
        return R.layout.activity_search_add_friend;
    }

    BaseBean<SensitiveBean> sensitiveBaseBean;
    /**
     * Words stored under the "Sensitive" preference. It stays null when that preference is empty
     * or the stored reply is not a success, and getSearch then skips the word check entirely.
     */
    private List<String> sensitiveRowsBeanList;

    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("添加好友");

        searchRv.setLayoutManager(new MyLinearLayoutManager(this));
        add_friend_adapter = new Search_Add_Friend_Adapter();
        searchRv.setAdapter(add_friend_adapter);


        // The stored text is a whole BaseBean JSON reply, so the TypeToken keeps the generic
        // SensitiveBean type for Gson. The preference is read twice: once to test that it is not
        // empty, and once to parse it.
        if (!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive"))) {
            String string = Tools.getSharedPreferencesValues(AppContext.applicationContext, "Sensitive");
            Type type = new TypeToken<BaseBean<SensitiveBean>>() {
            }.getType();
            sensitiveBaseBean = GsonHelper.gson.fromJson(string, type);

            if (sensitiveBaseBean.isSuccess()) {
                sensitiveRowsBeanList = sensitiveBaseBean.getData().getRows();
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen, such as
        // Condition_Serach_Activity, always shows the empty input panel, not the last results. The
        // editor listener is also set again here, replacing the one from the previous resume.
        searchTwoEdt.setText("");
        searchEdt.setText("");
        search_one_layout.setVisibility(View.VISIBLE);
        search_two_layout.setVisibility(View.GONE);
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the explicit search action and also the unspecified action that some
                // keyboards send for Enter. Both run the same validation and panel switch as the
                // search icon in onViewClicked.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_UNSPECIFIED:
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Acts on an action from the soft keyboard, which has a null event, and on
                        // the key down of a hardware Enter key. The key up does nothing here.
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {

                            search = searchEdt.getText().toString().trim();
                            if (Tools.isEmpty(search)) {
                                Toast.makeText(Search_Add_Friend_Activity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                            } else {
                                searchTwoEdt.setText(search);
                                search_one_layout.setVisibility(View.GONE);
                                search_two_layout.setVisibility(View.VISIBLE);
                                getSearch();
                                hideSoftInput();
                            }
                        }
                        // Returns true for these two actions even for an empty query or a key up,
                        // so the editor never runs its own handling for them.
                        return true;
                    default:
                        break;
                }
                // Other actions return false, reported as not consumed, so the default editor
                // handling still runs.
                return false;
            }
        });
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.search_iv, R.id.search_layout, R.id.cancel_tv
            , R.id.search_wechat_layout, R.id.search_qq_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.search_iv:

                search = searchEdt.getText().toString().trim();

                // Empty or whitespace-only input only shows a toast asking for search text, and
                // the panels stay as they are.
                if (Tools.isEmpty(search)) {
                    Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    searchTwoEdt.setText(search);
                    search_one_layout.setVisibility(View.GONE);
                    search_two_layout.setVisibility(View.VISIBLE);
                    getSearch();
                    hideSoftInput();
                }
                break;
            case R.id.cancel_tv:
                // Restores the same state that onResume sets up: both fields empty and the input
                // panel visible.
                searchTwoEdt.setText("");
                searchEdt.setText("");
                search_one_layout.setVisibility(View.VISIBLE);
                search_two_layout.setVisibility(View.GONE);
                break;
            case R.id.search_layout:
                // Opens the separate condition search screen; when the user comes back, onResume
                // resets this screen.
                startActivity(new Intent(this, Condition_Serach_Activity.class));
                break;
            default:
                break;

        }
    }

    private void goShare(String wechat) {
    }


    /**
     * Posts the nickname search and fills the list from the reply. The caller has already switched
     * panels, so when the sensitive-word check rejects the query, the result panel stays visible
     * with the previous list and only a toast explains why.
     */
    private void getSearch() {
        HttpParams params = new HttpParams();

        //敏感词
        if (sensitiveRowsBeanList != null) {
            // Plain substring match against each stored word. With the word "abc", the query
            // "xabcx" is rejected before any request is made, so no loading dialog appears.
            for (int i = 0; i < sensitiveRowsBeanList.size(); i++) {
                String s = sensitiveRowsBeanList.get(i);
                if (search.contains(s)) {
                    Toast.makeText(this, "内容包含平台敏感词，请重新编辑!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }


        // Only the nickname is sent. Tools.getSign is called after every value has been put, so it
        // receives the complete parameter set.
        params.put("nick_name", search, new boolean[0]);
        Tools.getSign(params);
        OkGo.<String>post(URLs.SEARCH)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog opened here is closed in both onSuccess and onError.
                        UIhelper.showLoadingDialog(Search_Add_Friend_Activity.this);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<Add_Friennd_Bean>>() {
                        }.getType();
                        BaseBean<Add_Friennd_Bean> add_friennd_bean = GsonHelper.gson.fromJson(response.body(), type);

                        // A non-empty result shows the list and hides the empty-state layout; zero
                        // rows do the reverse. The adapter receives the list in both cases. A
                        // failed reply shows the server's message instead and leaves the list and
                        // its visibility unchanged.
                        if (add_friennd_bean.isSuccess()) {
                            if (add_friennd_bean.getData().getData().size() > 0) {
                                searchRv.setVisibility(View.VISIBLE);
                                inviteNoLayout.setVisibility(View.GONE);
                            } else {
                                searchRv.setVisibility(View.GONE);
                                inviteNoLayout.setVisibility(View.VISIBLE);
                            }

                            add_friend_adapter.setList(add_friennd_bean.getData().getData());
                        } else {
                            UIhelper.ToastMessage(add_friennd_bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }

                });
    }
}
