/*
 * Binds a list of post beans to rows. Each bind fills the avatar, name, age with a sex icon and
 * background, job and place, title and update time. It then builds a fresh DynamicImAdapter for
 * the pictures and a DynamicSkillAdapter for the skills. A tap on the row or on any picture opens
 * TagsList2DetailActivity with the post id, and the avatar opens UserInfoActivity with the user
 * id. The like and report views hand the row position to DzListener. The list is shared with the
 * caller, who must notify after changing it.
 */
package dovk.skill.www.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.DyBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.msg.TagsList2DetailActivity;
import dovk.skill.www.view.adapter.activity.DynamicSkillAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of posts: author, text, pictures, skills, time and likes. A tap opens the post, the avatar
 * opens the author; the like (type 1) and report (type 2) taps go to DzListener.
 */
public class DynamicAdapter<T extends DyBean.DataEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves as the Context for image loading and resources, and starts the detail activities.
     */
    protected final Activity activity;
    protected List<T> data = new ArrayList<>();
    private DzListener dzListener;

    public DynamicAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list; the caller notifies.
     */
    public void setData(List<T> data) {
        // The list is held, not copied, so the caller's later changes show on the next bind.
        this.data = data;
    }

    public void setDzListener(DzListener dzListener) {
        this.dzListener = dzListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DynamicAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamicadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DynamicAdapterHolder) holder).showDynamicAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DynamicAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv, age_tv, describe_tv, content_tv, create_time_tv, dz_tv, jubao_iv;
        RecyclerView im_rv, skill_rv;

        public DynamicAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            age_tv = itemView.findViewById(R.id.age_tv);
            describe_tv = itemView.findViewById(R.id.describe_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            create_time_tv = itemView.findViewById(R.id.create_time_tv);
            dz_tv = itemView.findViewById(R.id.dz_tv);
            jubao_iv = itemView.findViewById(R.id.jubao_iv);
            im_rv = itemView.findViewById(R.id.im_rv);
            skill_rv = itemView.findViewById(R.id.skill_rv);
        }

        /**
         * position is captured by the listeners at bind time, so callbacks carry the position the
         * row had when it was last bound.
         */
        void showDynamicAdapterHolder(int position) {
            T bean = data.get(position);
            ImageLoaderUtil.getInstance().loadCircleImage(activity, bean.getUser_header_img(), head_iv);
            name_tv.setText(bean.getUser_name());
            age_tv.setText(bean.getAge() + "");
            // Sex 1 chooses the male icon and border; any other value chooses the female ones.
            Drawable sex = activity.getResources().getDrawable(bean.getSex() == 1 ? R.mipmap.nan : R.mipmap.nv);
            // Bounds must be set because setCompoundDrawables draws a drawable only within its
            // bounds. The height comes from getMinimumHeight.
            sex.setBounds(0, 0, sex.getIntrinsicWidth(), sex.getMinimumHeight());
            age_tv.setCompoundDrawables(sex, null, null, null);
            age_tv.setBackground(activity.getResources().getDrawable(bean.getSex() == 1 ? R.drawable.boder_all__sex_mnan : R.drawable.boder_all__sex_womnan));
            // With no job, only the place shows; otherwise the job and place are joined by ·, e.g.
            // job 设计 and place 杭州 give 设计·杭州.
            describe_tv.setText(Tools.isEmpty(bean.getJob()) ? bean.getPlace() : bean.getJob() + "·" + bean.getPlace());
            content_tv.setText(bean.getTitle());
            create_time_tv.setText(bean.getUpdate_time());

            // A single picture spans the row, more go three to a row.
            im_rv.setLayoutManager(new GridLayoutManager(activity, bean.getImgs().size() == 1 ? 1 : 3));
            // A new picture adapter is made on every bind, so a recycled row never keeps the
            // previous post's pictures or listener.
            DynamicImAdapter imAdapter = new DynamicImAdapter();
            im_rv.setAdapter(imAdapter);
            // A post with a url gets type 2, and its pictures show the play mark; with an empty
            // url they show without it.
            imAdapter.setImgs(bean.getImgs(), Tools.isEmpty(bean.getUrl()) ? 1 : 2);
            // The picture index is ignored, so any picture opens the whole post.
            imAdapter.setDyListener(index -> openPost(bean));

            skill_rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            DynamicSkillAdapter skillAdapter = new DynamicSkillAdapter();
            skillAdapter.setSkills(bean.getSkills());
            skill_rv.setAdapter(skillAdapter);

            dz_tv.setText(bean.getUp_num() + "");
            Drawable up = activity.getResources().getDrawable(bean.getIs_up() == 1 ? R.mipmap.ddianzan : R.mipmap.ddianzanw);
            up.setBounds(0, 0, up.getIntrinsicWidth(), up.getMinimumHeight());
            dz_tv.setCompoundDrawables(up, null, null, null);

            // Type 1 is reported for the like count and type 2 for the report icon. The adapter
            // does not change the count or the icon itself, so the listener has to update the bean
            // and notify.
            dz_tv.setOnClickListener(v -> dzListener.OnClick(position, 1));
            jubao_iv.setOnClickListener(v -> dzListener.OnClick(position, 2));
            head_iv.setOnClickListener(v -> activity.startActivity(new Intent(activity, UserInfoActivity.class).putExtra("user_id", bean.getUser_id())));
            itemView.setOnClickListener(v -> openPost(bean));
        }
    }

    /**
     * Passes the post id under the key id.
     */
    private void openPost(T bean) {
        activity.startActivity(new Intent(activity, TagsList2DetailActivity.class).putExtra("id", bean.getId()));
    }

    /**
     * type 1 is a like tap, type 2 a report tap.
     */
    public interface DzListener {
        void OnClick(int position, int type);
    }
}
