/*
 * Fills a detail screen from a SquareBean.DataBean passed in the "id" extra and from data already
 * held in memory and storage. The header shows the bean's avatar, name and sign, with its pictures
 * in a three-column grid. The like counter and the comments list come from the
 * AppLoading.newUserBeanList entry whose id equals the bean's user_id. The counter's color and
 * icon are then chosen from the comma list stored under "attention".
 */
package dovk.skill.www.view.activity.newActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.bean.NewUserBean;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.newActivity.adapter.TopicDetailAdapter;
import dovk.skill.www.view.adapter.fragment.Fragment_Child_Img_Adapter;


/**
 * One entry of a topic (the "id" extra) under its "title": avatar, name, intro and pictures, whether
 * the poster is followed, and the comments of the matching AppLoading user.
 */
public class TopicDetailActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.first_child_iv)
    ImageView first_child_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.chilld_im_rv)
    RecyclerView chilld_im_rv;
    @BindView(R.id.topicxih_tv)
    TextView topicxih_tv;
    @BindView(R.id.first_child_rv)
    RecyclerView first_child_rv;
    /**
     * Read once in initData. Every view below the title is filled from this bean or from the user
     * matched to its user_id.
     */
    private SquareBean.DataBean bean;

    @Override
    public int addContentView() {
        return R.layout.topicdetailactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        // The extra holds a whole serialized bean, not an id. The cast expects
        // SquareBean.DataBean.
        bean = (SquareBean.DataBean) getIntent().getSerializableExtra("id");
        // For example, a title of 美食 shows as # “美食”, and a missing extra shows # “null”.
        activityTitleIncludeCenterTv.setText("# “" + getIntent().getStringExtra("title") + "”");
        ImageLoaderUtil.getInstance().loadCircleImage(this, bean.getHeader_img(), first_child_iv);
        name_tv.setText(bean.getNick_name());
        // Appending "" turns a null sign into the text "null" rather than passing null to setText.
        content_tv.setText(bean.getSign() + "");
        Fragment_Child_Img_Adapter imgAdapter = new Fragment_Child_Img_Adapter();
        chilld_im_rv.setLayoutManager(new GridLayoutManager(this, 3));
        chilld_im_rv.setAdapter(imgAdapter);
        imgAdapter.setImgs(bean.getImgs());
        TopicDetailAdapter adapter = new TopicDetailAdapter();
        first_child_rv.setLayoutManager(new MyLinearLayoutManager(this));
        first_child_rv.setAdapter(adapter);
        // Every matching entry is applied, so with several matches the last one's count and
        // comments win. With no match, the counter text and the comment list stay as the layout
        // and adapter left them.
        for (NewUserBean user : AppLoading.newUserBeanList) {
            if (user.getId().equals(bean.getUser_id())) {
                topicxih_tv.setText(user.getLike_num());
                adapter.setMsg_list(user.getMsg_list(), user.getMsg_listSize());
            }
        }
        // For example, attention "12,34" with user_id "34" splits into [12, 34], which contains
        // 34, so #FB677C and xih_ are used. An empty value skips the split and gives #B1B6BF with
        // xihuan.
        String attention = Tools.getSharedPreferencesValues(this, "attention");
        // Elements must match whole, so a stored "134" does not count as "34".
        boolean liked = !Tools.isEmpty(attention) && Arrays.asList(attention.split(",")).contains(bean.getUser_id());
        topicxih_tv.setTextColor(Color.parseColor(liked ? "#FB677C" : "#B1B6BF"));
        topicxih_tv.setCompoundDrawablesWithIntrinsicBounds(liked ? R.mipmap.xih_ : R.mipmap.xihuan, 0, 0, 0);
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
