/*
 * Shows a three-column, vertically scrolling staggered grid inside the dynamicactivity layout.
 * initData creates Grad_Acadadapter and attaches it, with its layout manager, to dyRv. The adapter
 * always reports seven items. Position 0 gets a grad_item_1 view through Grad_AcadadapterHolder,
 * and positions 1 to 6 get grad_item_2 views through Grad_AcadadapterHolder1.
 */
package dovk.skill.www.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.base.BaseActivity;

public class Grad_Activity extends BaseActivity {
    Grad_Acadadapter acadadapter;

    @Override
    public void initData() {
        acadadapter = new Grad_Acadadapter();
        // The span count 3 sets the number of columns, and VERTICAL makes the grid scroll up and
        // down.
        dyRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        dyRv.setAdapter(acadadapter);
    }

    @BindView(R.id.activity_title_include_left_iv)
    ImageView activityTitleIncludeLeftIv;
    @BindView(R.id.activity_title_include_center_tv)
    TextView activityTitleIncludeCenterTv;
    @BindView(R.id.activity_title_include_right_tv)
    TextView activityTitleIncludeRightTv;
    @BindView(R.id.activity_title_include_right_iv)
    ImageView activityTitleIncludeRightIv;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.dy_rv)
    RecyclerView dyRv;
    @BindView(R.id.refreshFind)
    SmartRefreshLayout refreshFind;
    @BindView(R.id.publish_need_tv)
    TextView publishNeedTv;
    @BindView(R.id.need_layout)
    LinearLayout needLayout;
    @BindView(R.id.dy_layout)
    ConstraintLayout dyLayout;

    @Override
    public int addContentView() {
        return R.layout.dynamicactivity;
    }

    public class Grad_Acadadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType comes from getItemViewType, so type 0 and grad_item_1 occur only for
            // position 0.
            if (viewType == 0)
                return new Grad_AcadadapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grad_item_1, parent, false));
            return new Grad_AcadadapterHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.grad_item_2, parent, false));
        }
        public class Grad_AcadadapterHolder extends RecyclerView.ViewHolder {
            public Grad_AcadadapterHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
        public class Grad_AcadadapterHolder1 extends RecyclerView.ViewHolder {
            public Grad_AcadadapterHolder1(@NonNull View itemView) {
                super(itemView);
            }
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
        @Override
        public int getItemCount() {
            // The count is fixed and does not depend on any data, so exactly seven cells are laid
            // out each time.
            return 7;
        }
        @Override
        public int getItemViewType(int position) {
            // Position 0 maps to type 0; every other position maps to type 1 and the second
            // layout.
            if (position == 0)
                return 0;
            else return 1;
        }
    }
}
