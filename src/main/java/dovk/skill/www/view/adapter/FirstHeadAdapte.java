/*
 * Shows avatar images for part of a SquareBean.DataBean list in a RecyclerView, where each tap
 * opens UserInfoActivity for that user. Only the first size-3 entries get rows, and the row at
 * position 0 also plays a scale-in animation on its avatar and background view. The constructor
 * and setData store the caller's list reference without notifying the adapter, so the caller must
 * call a notify method after changing it. addCount is only stored and returned.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.List;

public class FirstHeadAdapte extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SquareBean.DataBean> data;
    private int addCount = 0;

    public void setData(List<SquareBean.DataBean> data) {
        // Replaces the reference only; the RecyclerView is not refreshed here.
        this.data = data;
    }

    /**
     * The list must be non-null, because getItemCount reads its size.
     */
    public FirstHeadAdapte(List<SquareBean.DataBean> data) {
        this.data = data;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public int getAddCount() {
        return addCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FirstHeadAdapteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.firstheadadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FirstHeadAdapteHolder) holder).showFirstHeadAdapteHolder(position);
    }

    @Override
    public int getItemCount() {
        // Leaves the last three entries out: 5 entries give 2 rows (entries 0 and 1), and 2 or 3
        // entries give 0 rows. An empty list yields 0 as well.
        return data.size() > 0 ? Math.max(0, data.size() - 3) : data.size() - 0;

    }

    public class FirstHeadAdapteHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        View head_v;

        public FirstHeadAdapteHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);//头像
            head_v = itemView.findViewById(R.id.head_v);//第一个头部背景动画
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        void showFirstHeadAdapteHolder(int pos) {
            //获取圆形图像
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(pos).getHeader_img(), head_iv);
            // Only the first row animates. Because of the offset in getItemCount, this is the
            // first list entry, not a separate header entry.
            if (pos == 0) {
                //以自身中心为原点从0缩放到1
                Animation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);//持续1秒
                scaleAnimation.setStartOffset(0);
                head_iv.setAnimation(scaleAnimation);
                // One Animation object drives both the avatar and its background, so the two grow
                // in step.
                head_v.setAnimation(scaleAnimation);
            }
            itemView.setOnClickListener(v -> {
                // The user id is passed as a String extra under "user_id", built by appending an
                // empty string.
                itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                        .putExtra("user_id", data.get(pos).getUser_id() + ""));
            });
        }
    }
}
