/*
 * Shows a paper-plane screen. `getSquare` loads one page of square users into `data`, and `getQm`
 * fills a fixed list of lines. A plane tap then opens a popup with a random user and a random
 * line, and the popup's callback starts a private RongIM chat with that user. A tap made before
 * any users have loaded asks for the page again. A separate text link opens `ZFJActivity`.
 */
package dovk.skill.www.view.activity.newActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.view.PlaneView;
import dovk.skill.www.view.popwindows.Plane_Popwindows;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Fly_Fragment extends BaseFragment {

    /**
     * Host activity saved in `onAttach`, used as the context for the plane view, the popup, the
     * chat and the navigation intent.
     */
    Activity activity;

    @BindView(R.id.plane_layout)
    FrameLayout plane_layout;
    @BindView(R.id.zfj_tv)
    TextView zfj_tv;

    PlaneView planeView;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public int getContentViewId() {
        return R.layout.plane_fragment;
    }

    /**
     * Stores the caller's "from" string in the fragment arguments bundle.
     */
    public static Fly_Fragment newInstance(String from) {
        Fly_Fragment myFileFragment = new Fly_Fragment();
        Bundle intent = new Bundle();
        intent.putString("from", from);
        myFileFragment.setArguments(intent);
        return myFileFragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The plane view is created in code and added to the bound frame, so `plane_layout` must
        // already be bound at this point.
        planeView = new PlaneView(activity);
        plane_layout.addView(planeView);
        planeView.setPlaneListener(new PlaneView.PlaneListener() {
            @Override
            public void onclick() {
                // data is empty until getSquare succeeds, so taps before then request it again.
                if(data!=null && !data.isEmpty()) {
                    // The user and the line are chosen independently, so any line can be shown
                    // with any user.
                    plane_popwindows = new Plane_Popwindows(activity, plane_layout, data.get(random2(data.size())), list.get(random2(list.size())));
                    plane_popwindows.setPasswordListener(new Plane_Popwindows.PasswordListener() {
                        @Override
                        public void Onclick(SquareBean.DataBean dataBean) {
                            //跳转到聊天界面
                            RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, dataBean.getUser_id(), dataBean.getNick_name());
                            // The popup is closed only after the chat has been asked to open.
                            plane_popwindows.dismiss();
                        }
                    });
                } else {
                    getSquare();
                }
            }
        });
        // The square request is asynchronous, while `getQm` fills `list` at once, so the lines are
        // ready before a tap can see any users.
        getSquare();
        getQm();
        zfj_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ZFJActivity.class));
            }
        });
    }

    private List<SquareBean.DataBean> data = new ArrayList<>();
    private int page = 1;
    private List<String> list;

    /**
     * Returns 0 to x-1 by truncating a uniform double. With x = 20, a random value of 0.97 gives
     * 19.4, which becomes 19.
     */
    private static int random2(int x){
        return (int) (Math.random()*x);
    }


    Plane_Popwindows plane_popwindows;

    /**
     * Builds 20 entries, two of which appear twice, so each of those two lines has a 2-in-20
     * chance of being chosen.
     */
    void getQm(){
        list = new ArrayList<>();
        list.add("天涯凌风剑");
        list.add("希望你开心呀");
        list.add("我拳击支靶还是肯定好于99%的你在拳馆能遇见的对练小伙伴儿的…");
        list.add("找我玩呀");
        list.add("嗨咯");
        list.add("找我玩呀");
        list.add("人皮话多不高冷！");
        list.add("可以打游戏 也可以连麦");
        list.add("如果说你心情不好，我可以给你讲故事等你开心");
        list.add("上知天文，下知你心 ，治愈系声音");
        list.add("居家旅游必带小能手");
        list.add("会硬软辅 除了打野其他都行");
        list.add("咋说呢咋说呢");
        list.add("我是欣欣，愿你开心");
        list.add("这个我真的菜但是有人一起玩也很不错呀");
        list.add("嘻嘻");
        list.add("分担压力 一起快乐");
        list.add("陪你开心陪你烦恼");
        list.add("咋说呢咋说呢");
        list.add("全天都可哦");
    }

    private void getSquare(){
        HttpParams params = new HttpParams();
        // Always asks for page 1 with 30 entries per page and the is_ios flag set to "1".
        params.put("page", page);
        params.put("pageSize", 30);
        params.put("is_ios", "1");
        Tools.getSign(params);
        OkGo.<String>post(URLs.SQUARE)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Type squareType = new TypeToken<BaseBean<SquareBean>>(){}.getType();
                        BaseBean<SquareBean> mBean = GsonHelper.gson.fromJson(response.body(), squareType);
                        if(mBean.isSuccess()){
                           // The whole loaded page replaces `data`, so later taps draw users from
                           // this page.
                           data = mBean.getData().getData();
                        }else{
                            UIhelper.ToastMessage(mBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Asks the user to tap the plane again, and that tap triggers a new
                        // request while `data` is still empty.
                        UIhelper.ToastMessage("网络请求失败，请点击飞机重试");
                    }
                });
    }

}
