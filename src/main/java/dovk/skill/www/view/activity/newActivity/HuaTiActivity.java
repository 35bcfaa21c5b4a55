/*
 * Shows a one-list screen titled by the "title" extra and built from one of two stored values. The
 * title decides which key is read; the other adapter argument is left empty. The list is set up
 * only when the value read is not empty.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.newActivity.adapter.HuaTiAdapter;

/**
 * The user's topics, named by the "title" extra: "发布的话题" shows the picture published last
 * ("huati"), any other title the topic joined last ("jion_huati").
 */
public class HuaTiActivity extends BaseActivity {
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.first_child_rv)
    RecyclerView first_child_rv;

    @Override
    public int addContentView() {
        return R.layout.huatiactivity;
    }

    @Override
    public void initData() {
        darkImmerseFontColor();
        String title = getIntent().getStringExtra("title");
        activityTitleIncludeCenterTv.setText(title);
        // This is an exact match on the title, so any other text, or no title at all, takes the
        // joined-topic branch.
        boolean published = "发布的话题".equals(title);
        String url = published ? Tools.getSharedPreferencesValues(this, "huati") : "";
        String huati = published ? "" : Tools.getSharedPreferencesValues(this, "jion_huati");
        // At most one of the two can be non-empty, so this tests the value that was read. When it
        // is empty, a toast is shown and the list gets no adapter, while the screen stays open.
        if (Tools.isEmpty(url) && Tools.isEmpty(huati)) {
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        first_child_rv.setLayoutManager(new MyLinearLayoutManager(this));
        first_child_rv.setAdapter(new HuaTiAdapter(url, huati));
    }

    @OnClick(R.id.activity_title_include_left_iv)
    public void onViewClicked(View view) {
        finish();
    }
}
