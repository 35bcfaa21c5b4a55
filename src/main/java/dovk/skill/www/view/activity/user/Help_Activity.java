/*
 * Shows a help screen with a title bar, a vertical list backed by Help_Adapter and a two-column
 * grid backed by Help_Bottom_Adapter. initData builds twelve HeleBean entries in code, each with a
 * title, a short content line and a mipmap icon, and passes the whole list to the grid adapter.
 * Help_Adapter is attached but receives no items here. The only click handled is the left title
 * icon, which finishes the activity.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.HeleBean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.activity.Help_Adapter;
import dovk.skill.www.view.adapter.activity.Help_Bottom_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Help_Activity extends BaseActivity {
    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.u_share_iv)
    ImageView uShareIv;
    @BindView(R.id.u_share_layout)
    RelativeLayout uShareLayout;

    @BindView(R.id.help_recycle)
    RecyclerView helpRecycle;

    @BindView(R.id.help_bottom_rv)
    RecyclerView helpBottomRv;

    /**
     * Filled once in initData; the order of the add calls below sets the display order in the
     * grid.
     */
    private List<HeleBean> heleBeans;


    Help_Adapter adapter;
    Help_Bottom_Adapter bottom_adapter;
    @Override
    public void initData() {
        darkImmerseFontColor();
        activityTitleIncludeCenterTv.setText("帮助");
        helpRecycle.setLayoutManager(new MyLinearLayoutManager(this));
        // Two columns, so the twelve entries fill six rows.
        helpBottomRv.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new Help_Adapter();
        helpRecycle.setAdapter(adapter);
        bottom_adapter=new Help_Bottom_Adapter();
        helpBottomRv.setAdapter(bottom_adapter);
        // Each entry is set up with setTitle, setContent and setImage, where the image is a
        // drawable resource id.
        heleBeans=new ArrayList<HeleBean>();
        HeleBean bean=new HeleBean();
        bean.setTitle("认证用户");
        bean.setContent("只能介绍 审核标准");
        bean.setImage(R.mipmap.icon_rzyh);
        HeleBean bean1=new HeleBean();
        bean1.setTitle("邀约问题");
        bean1.setContent("邀约攻略 退款申诉");
        bean1.setImage(R.mipmap.icon_yywt);
        HeleBean bean2=new HeleBean();
        bean2.setTitle("接单攻略");
        bean2.setContent("快速赚取第一桶金");
        bean2.setImage(R.mipmap.icon_jdgl);
        HeleBean bean3=new HeleBean();
        bean3.setTitle("收入提现");
        bean3.setContent("收入结算 提现规则");
        bean3.setImage(R.mipmap.icon_srtx);
        HeleBean bean4=new HeleBean();
        bean4.setTitle("价格体系");
        bean4.setContent("充值未到账、未扣款");
        bean4.setImage(R.mipmap.icon_jgtx);
        HeleBean bean5=new HeleBean();
        bean5.setTitle("权益保护");
        bean5.setContent("防骚扰、防投诉退单");
        bean5.setImage(R.mipmap.icon_qybh);

        HeleBean bean6=new HeleBean();
        bean6.setTitle("账号充值");
        bean6.setContent("充值未到账、未扣款");
        bean6.setImage(R.mipmap.icon_zhcz);
        HeleBean bean7=new HeleBean();
        bean7.setTitle("信息发布规范");
        bean7.setContent("示例视频信息发布规范");
        bean7.setImage(R.mipmap.icon_xxfb);
        HeleBean bean8=new HeleBean();
        bean8.setTitle("用户行为规范");
        bean8.setContent("行为规范 处罚方式");
        bean8.setImage(R.mipmap.icon_yhxwgf);
        HeleBean bean9=new HeleBean();
        bean9.setTitle("聊天室管理规范");
        bean9.setContent("聊天室管理规范");
        bean9.setImage(R.mipmap.icon_ltsgl);
        HeleBean bean10=new HeleBean();
        bean10.setTitle("信用体系");
        bean10.setContent("信用体系");
        bean10.setImage(R.mipmap.icon_xytx);
        HeleBean bean11=new HeleBean();
        bean11.setTitle("家族介绍");
        bean11.setContent("家族介绍");
        bean11.setImage(R.mipmap.icon_jzjs);

        // The adds run from bean through bean11, giving twelve items; a new entry must be added
        // here as well as created, or it will not appear.
        heleBeans.add(bean);
        heleBeans.add(bean1);
        heleBeans.add(bean2);
        heleBeans.add(bean3);
        heleBeans.add(bean4);
        heleBeans.add(bean5);
        heleBeans.add(bean6);
        heleBeans.add(bean7);
        heleBeans.add(bean8);
        heleBeans.add(bean9);
        heleBeans.add(bean10);
        heleBeans.add(bean11);

        // Only the grid adapter receives the list.
        bottom_adapter.setHeleBeans(heleBeans);

    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        // The switch has a single case because @OnClick binds only the left title icon.
        switch (view.getId()) {
            case R.id.activity_title_include_left_iv:
                finish();
                break;
        }
    }

    @Override
    public int addContentView() {
        return R.layout.activity_help;
    }
}
