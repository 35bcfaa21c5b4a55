/*
 * Shows the user's friends in a list sorted by the pinyin of each nickname, and lets the screen
 * act on a selected subset. getFriendList fetches from URLs.FRENDI_LIST, converts each entry with
 * filledData, sorts it and installs a new SortAdapter. Selection is kept in the static
 * booleanList, with one flag per entry of data that is reset on every load. Intent extras pick the
 * mode: "group" shows a commit button that creates a group through create_Group, "delete" only
 * changes the title, and otherwise the "完成" button returns the selected entries as the activity
 * result.
 */
package dovk.skill.www.view.activity.msg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
import dovk.skill.www.bean.activity.FriendBean;
import dovk.skill.www.bean.fragment.CreateGroupBean;
import dovk.skill.www.bean.fragment.FrendBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.sortlist.CharacterParser;
import dovk.skill.www.sortlist.PinyinComparator;
import dovk.skill.www.sortlist.SortAdapter;
import dovk.skill.www.utils.Tools;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Change_Friend_Actiivty extends BaseActivity {

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.invite_no_layout)
    LinearLayout invite_no_layout;
    @BindView(R.id.sortlist)
    ListView sortlist;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.commit_tv)
    TextView commitTv;

    /**
     * The list shown on screen, built from data and then sorted, so its order can differ from
     * data's.
     */
    private List<FriendBean> SourceDateList;

    private SortAdapter adapter;
    /**
     * Sent as the request's page; at 1, a response replaces data rather than appending to it.
     */
    private int page = 1;
    /**
     * 汉字转换成拼音的类
     */
    CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    /**
     * Static, so it is shared by every instance; the click handler matches its indexes against
     * data, not against the sorted list.
     */
    public static List<Boolean> booleanList = new ArrayList<>();
    private List<FrendBean.DataBean> data = new ArrayList<>();
    /**
     * Rebuilt on each commit click as comma-separated user ids.
     */
    private String userIds="";

    @Override
    public void initData() {

        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("选择好友");
        // "group" is checked before "delete", so an Intent with both extras gets group mode.
        if (getIntent().hasExtra("group")) {
            commitTv.setVisibility(View.VISIBLE);
        } else if (getIntent().hasExtra("delete")) {
            activityTitleIncludeCenterTv.setText("删除好友");
        } else {
            activityTitleIncludeRightTv.setText("完成");
        }
        iniView();
    }


    @OnClick({R.id.activity_title_include_left_iv, R.id.activity_title_include_right_tv, R.id.commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
            case R.id.activity_title_include_right_tv:
                // Collects the data entries whose flag in booleanList is true.
                ArrayList<FrendBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)) {
                        list.add(data.get(i));
                    }
                }
                // More than 12 selected shows a toast and keeps the screen open; exactly 12 is
                // allowed.
                if (list.size()>12) {
                    Toast.makeText(Change_Friend_Actiivty.this,"家族群上限12人",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("list", list);
                // The caller receives the selection under "list" with result code 10101.
                setResult(10101, intent);
                finish();
                break;
            case R.id.commit_tv:
                // Reset first so repeated taps do not add the same ids twice.
                userIds = "";
                for (int i = 0; i < booleanList.size(); i++) {
                    if (booleanList.get(i)){
                        // For example, selecting users 5 and 9 builds "5,9,", which the next step
                        // trims to "5,9".
                        userIds=userIds+data.get(i).getUser_id()+",";
                    }

                }
                if (userIds.length()>0){
                    //去掉最后一个,
                    userIds = userIds.substring(0,userIds.length()-1);
                }
                // With nothing selected, only a toast is shown and no request is sent.
                if (Tools.isEmpty(userIds)){
                    Toast.makeText(this,"请选择群成员",Toast.LENGTH_SHORT).show();
                    return;
                }
                create_Group();

                break;
        }
    }

    
    /**
     * The request is only started here; its callback, which uses characterParser in filledData,
     * runs later, after both helpers below have been assigned.
     */
    private void iniView() {
        getFriendList();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // Tapping any row just closes the screen.
        sortlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                finish();

            }
        });

    }

    /**
     * 为ListView填充数据
     */
    private List<FriendBean> filledData(List<FrendBean.DataBean> date) {
        // Produces one FriendBean per input entry, with the numeric user id stored as a string.
        List<FriendBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            FriendBean sortModel = new FriendBean();
            sortModel.setUsername(date.get(i).getNick_name());
            sortModel.setId(date.get(i).getUser_id() + "");
            sortModel.setHeadurl(date.get(i).getHeader_img());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getNick_name());
            // An empty pinyin is grouped under "#", since substring(0, 1) throws on an empty string.
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                // The first pinyin letter is already upper-case: "zhang" gives "Z", while a
                // nickname whose pinyin starts with a digit, such as "1abc", falls to "#".
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 获取好友列表
     */
    private void getFriendList() {
        HttpParams params=new HttpParams();
        // The page number goes into the signed params.
        params.put("page",page);
        Tools.getSign(params);
        OkGo.<String>post(URLs.FRENDI_LIST)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<FrendBean>>() {
                        }.getType();
                        BaseBean<FrendBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        if (baseBean.isSuccess()) {
                            // On page 1, data is replaced by the response's list instead of being
                            // appended to.
                            if (page == 1) {
                                data = baseBean.getData().getData();
                            } else {
                                data.addAll(baseBean.getData().getData());
                            }
                            // An empty result shows the empty-state layout.
                            if (data.size() <= 0) {
                                invite_no_layout.setVisibility(View.VISIBLE);
                            } else {
                                invite_no_layout.setVisibility(View.GONE);
                            }
                            // The flags are refilled with false, one per entry, so booleanList
                            // always has the same size as data after a load.
                            booleanList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                booleanList.add(false);
                            }
                            SourceDateList = filledData(data);
                            // 根据a-z进行排序源数据
                            Collections.sort(SourceDateList, pinyinComparator);
                            // A fresh adapter is created on every load instead of updating the old
                            // one.
                            adapter = new SortAdapter(Change_Friend_Actiivty.this, SourceDateList);
                            sortlist.setAdapter(adapter);

                        } else {
                            // On a server-side failure, the server's message is shown and the list
                            // is left as it was.
                            UIhelper.ToastMessage(baseBean.getMsg());
                        }

                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog shown here is dismissed in onSuccess or onError.
                        UIhelper.showLoadingDialog(Change_Friend_Actiivty.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }


    @Override
    public int addContentView() {
        return R.layout.actiivty_change_friend;
    }


    private void create_Group() {

        HttpParams params=new HttpParams();
        // The trimmed id string from the commit click is sent as "userIds", together with a fixed
        // "type" of "1".
        params.put("userIds",userIds);
        params.put("type","1");
        Tools.getSign(params);
        OkGo.<String>post(URLs.CREATE_GROUP)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UIhelper.stopLoadingDialog();
                        Type type = new TypeToken<BaseBean<CreateGroupBean>>() {
                        }.getType();
                        BaseBean<CreateGroupBean> baseBean = GsonHelper.gson.fromJson(response.body(), type);
                        // The server's message is shown whether or not creation succeeded.
                        UIhelper.ToastMessage(baseBean.getMsg());
                        if (baseBean.isSuccess()) {
                            // On success, the group conversation opens with the returned group_id
                            // and a fixed title, and this screen closes.
                            RongIM.getInstance().startConversation(Change_Friend_Actiivty.this
                                    , Conversation.ConversationType.GROUP,baseBean.getData().getGroup_id(), "群昵称");
                            finish();
                        }



                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        UIhelper.showLoadingDialog(Change_Friend_Actiivty.this);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        UIhelper.stopLoadingDialog();
                    }
                });
    }
}
