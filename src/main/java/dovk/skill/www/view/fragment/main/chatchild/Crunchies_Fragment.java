/*
 * Shows one rankings board for a room; the "from" argument picks the board (cid "3" for 魅力榜, "1"
 * otherwise) and the label before each podium score. Three tabs set time to 1, 2 or 3 and refetch,
 * pull-to-refresh refetches, and getRank sends room_id and time. Each successful reply replaces
 * data, feeds the whole list to the adapter and fills the three podium slots through showTop. A
 * tapped podium avatar opens that user's profile from the same data list.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.CrunBean;
import dovk.skill.www.common.api.URLs;
import dovk.skill.www.common.base.BaseBean;
import dovk.skill.www.common.base.BaseFragment;
import dovk.skill.www.common.utils.GsonHelper;
import dovk.skill.www.common.utils.UIhelper;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.adapter.activity.Crunchies_Adapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One board of a room's hall of fame (钻石榜 or 魅力榜) for the day, the week or all time: the
 * first three on a podium above the whole ranking.
 */
public class Crunchies_Fragment extends BaseFragment {
    @BindView(R.id.data_tv)
    TextView dataTv;
    @BindView(R.id.week_tv)
    TextView weekTv;
    @BindView(R.id.all_tv)
    TextView allTv;
    @BindView(R.id.crun_rv)
    RecyclerView crunRv;
    @BindView(R.id.refresh_find)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.crun_head_2_iv)
    ImageView crun_head_2_iv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.m_mun_tv)
    TextView m_mun_tv;
    @BindView(R.id.sex_iv)
    ImageView sex_iv;
    @BindView(R.id.sex_iv1)
    ImageView sex_iv1;
    @BindView(R.id.crun_head_1_iv)
    ImageView crun_head_1_iv;
    @BindView(R.id.level_tv1)
    TextView level_tv1;
    @BindView(R.id.name_tv1)
    TextView name_tv1;
    @BindView(R.id.m_mun_tv1)
    TextView m_mun_tv1;
    @BindView(R.id.crun_head_3_iv)
    ImageView crun_head_3_iv;
    @BindView(R.id.sex_iv2)
    ImageView sex_iv2;
    @BindView(R.id.level_tv2)
    TextView level_tv2;
    @BindView(R.id.name_tv2)
    TextView name_tv2;
    @BindView(R.id.m_mun_tv2)
    TextView m_mun_tv2;

    Crunchies_Adapter adapter;
    /**
     * Starts empty so a podium tap before the first reply does nothing; each reply replaces it
     * wholesale.
     */
    private List<CrunBean.DataBean> data = new ArrayList<>();
    /**
     * 1 the day, 2 the week, 3 all time.
     */
    private int time = 1;

    public static Crunchies_Fragment newInstance(String from, String room_id) {
        Crunchies_Fragment fragment = new Crunchies_Fragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("room_id", room_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.crunchies_fragment;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // The board has no paging, only pull-to-refresh.
        refreshFind.setEnableLoadMore(false);
        refreshFind.setOnRefreshListener(refreshLayout -> {
            getRank();
            // The spinner is closed after a fixed 1000 ms delay, whether or not the reply has
            // come.
            refreshFind.finishRefresh(1000);
        });
        adapter = new Crunchies_Adapter(getArguments().getString("from"));
        crunRv.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        crunRv.setAdapter(adapter);
        // Matches time's starting value of 1.
        dataTv.setSelected(true);
        getRank();
    }

    @OnClick({R.id.data_tv, R.id.week_tv, R.id.all_tv, R.id.crun_head_1_iv, R.id.crun_head_2_iv, R.id.crun_head_3_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_tv:
                changeTime(1, view);
                break;
            case R.id.week_tv:
                changeTime(2, view);
                break;
            case R.id.all_tv:
                changeTime(3, view);
                break;
            // Avatar 1 is rank 0, avatar 2 rank 1, avatar 3 rank 2, the same order as the showTop
            // calls in getRank.
            case R.id.crun_head_1_iv:
                openUser(0);
                break;
            case R.id.crun_head_2_iv:
                openUser(1);
                break;
            case R.id.crun_head_3_iv:
                openUser(2);
                break;
            default:
                break;
        }
    }

    private void changeTime(int time, View view) {
        this.time = time;
        // Exactly one of the three tabs ends selected, the one clicked.
        dataTv.setSelected(view == dataTv);
        weekTv.setSelected(view == weekTv);
        allTv.setSelected(view == allTv);
        getRank();
    }

    private void openUser(int rank) {
        // Fewer than three entries means some podium avatars have no user; their taps are ignored.
        if (rank < data.size()) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class).putExtra("user_id", data.get(rank).getUser_id() + ""));
        }
    }

    private void getRank() {
        HttpParams params = new HttpParams();
        params.put("cid", "魅力榜".equals(getArguments().getString("from")) ? "3" : "1");
        params.put("room_id", getArguments().getString("room_id"));
        params.put("time", time);
        Tools.getSign(params);
        OkGo.<String>post(URLs.RANKLIST).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Type type = new TypeToken<BaseBean<CrunBean>>() {
                }.getType();
                BaseBean<CrunBean> bean = GsonHelper.gson.fromJson(response.body(), type);
                if (bean.isSuccess()) {
                    // Rows sit one level down in the reply's data object.
                    data = bean.getData().getData();
                    adapter.setData(data);
                    // Slot 0 uses the views ending in 1, slot 1 the unsuffixed views, slot 2 those
                    // ending in 2.
                    showTop(0, crun_head_1_iv, name_tv1, level_tv1, m_mun_tv1, sex_iv1);
                    showTop(1, crun_head_2_iv, name_tv, level_tv, m_mun_tv, sex_iv);
                    showTop(2, crun_head_3_iv, name_tv2, level_tv2, m_mun_tv2, sex_iv2);
                } else {
                    UIhelper.ToastMessage(bean.getMsg());
                }
            }
        });
    }

    private void showTop(int rank, ImageView head, TextView name, TextView level, TextView num, ImageView sex) {
        // Example: a reply with two entries clears slot 2 to the placeholder, so names left from
        // an earlier board or period do not linger.
        if (rank >= data.size()) {
            head.setImageResource(R.drawable.img_placeholder);
            sex.setImageDrawable(null);
            name.setText("");
            level.setText("");
            num.setText("");
            return;
        }
        CrunBean.DataBean bean = data.get(rank);
        Glide.with(head).load(bean.getUserInfo().getHeader_img()).into(head);
        // Sex 1 shows ic_sex_box; any other value shows ic_sex_girl.
        sex.setImageResource(bean.getUserInfo().getSex() == 1 ? R.mipmap.ic_sex_box : R.mipmap.ic_sex_girl);
        name.setText(bean.getUserInfo().getNick_name());
        level.setText(bean.getLevel());
        // For 魅力榜 with total 520 this reads "魅力值 520"; any other board reads "钻石 520".
        num.setText(("魅力榜".equals(getArguments().getString("from")) ? "魅力值 " : "钻石 ") + bean.getTotal());
    }
}
