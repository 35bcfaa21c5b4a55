/*
 * Lists user posts under one topic title, one card per SquareBean.DataBean, showing the avatar,
 * nickname, a profile line, signature, an optional image grid, like and comment counts, and the
 * topic tag. Binding joins each post with global state: AppLoading.newUserBeanList supplies the
 * counts by user id, and the "attention" shared preference decides whether the like counter is
 * highlighted. Tapping a card opens TopicDetailActivity with the whole post and the title. Tapping
 * the report text opens Report_Activity for the post's user.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SquareBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.AppLoading;
import dovk.skill.www.view.activity.home.Report_Activity;
import dovk.skill.www.view.activity.newActivity.TopicDetailActivity;
import dovk.skill.www.view.adapter.fragment.Fragment_Child_Img_Adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Topic title, set at construction; it is shown on every card and passed on to the detail
     * screen.
     */
    private String title;
    private List<SquareBean.DataBean> data;

    public TopicListAdapter(String title) {
        this.title = title;
        data = new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying observers. The caller must trigger a refresh
     * afterwards, for example with notifyDataSetChanged, before the new rows appear.
     */
    public void setData(List<SquareBean.DataBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicListAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topiclistadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TopicListAdapterHolder)holder).showTopicListAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class TopicListAdapterHolder extends RecyclerView.ViewHolder {
        /**
         * Child adapter for the image grid; it is recreated on each bind that has images, so it
         * always matches the current position.
         */
        Fragment_Child_Img_Adapter adapter;
        ImageView first_child_iv;
        TextView name_tv,content_tv,age_tv,topic_tv,topicxih_tv,jb_tv;
        RecyclerView chilldImRv;
        TextView topicly_tv;
        private String attention;
        public TopicListAdapterHolder(@NonNull View itemView) {
            super(itemView);
            first_child_iv = itemView.findViewById(R.id.first_child_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            age_tv = itemView.findViewById(R.id.age_tv);
            topic_tv = itemView.findViewById(R.id.topic_tv);
            chilldImRv = itemView.findViewById(R.id.chilld_im_rv);
            topicly_tv = itemView.findViewById(R.id.topicly_tv);
            topicxih_tv = itemView.findViewById(R.id.topicxih_tv);
            jb_tv = itemView.findViewById(R.id.jb_tv);
        }

        /**
         * The attention preference is read again on every bind, so changes made elsewhere appear
         * as rows are rebound.
         */
        void showTopicListAdapterHolder(int position){
            attention = Tools.getSharedPreferencesValues(AppContext.applicationContext,"attention");
            // Looks for the user entry whose id equals the post's user_id. If several match, the
            // last one wins. If none match, both count texts keep whatever the recycled view
            // showed before.
            for (int i = 0; i < AppLoading.newUserBeanList.size(); i++) {
                if (AppLoading.newUserBeanList.get(i).getId().equals(data.get(position).getUser_id())){
                    topicxih_tv.setText(AppLoading.newUserBeanList.get(i).getLike_num());
                    topicly_tv.setText(AppLoading.newUserBeanList.get(i).getMsg_listSize()+"");
                }
            }

            // attention is a comma-separated list of user ids, and membership needs an exact
            // string match. With "12,34", a user_id of "34" is highlighted but "3" is not.
            if (!Tools.isEmpty(attention)&&Arrays.asList(attention.split(",")).contains(data.get(position).getUser_id())){
                topicxih_tv.setTextColor(Color.parseColor("#FB677C"));

                Drawable drawable= itemView.getResources().getDrawable(R.mipmap.xih_);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示

                topicxih_tv.setCompoundDrawables(drawable, null, null, null);
            }else {
                Drawable drawable= itemView.getResources().getDrawable(R.mipmap.xihuan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示

                topicxih_tv.setCompoundDrawables(drawable, null, null, null);
                topicxih_tv.setTextColor(Color.parseColor("#B1B6BF"));
            }
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(position).getHeader_img(),first_child_iv);
            name_tv.setText(data.get(position).getNick_name());

            // Builds the profile line: sex 1, age 22, no job and status "在线" gives " | 男 | 22岁 |
            // 活跃". A status without "在线" gets "活跃" appended, and an empty status falls back to
            // "最近活跃".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(" | ");
            stringBuffer.append(data.get(position).getSex() == 1 ? "男" : "女");
            stringBuffer.append(" | ");
            stringBuffer.append(data.get(position).getAge());
            stringBuffer.append("岁");
            if (!Tools.isEmpty(data.get(position).getJob())) {
                stringBuffer.append(" | ");
                stringBuffer.append(data.get(position).getJob());
            }
            if (!Tools.isEmpty(data.get(position).getStatus())) {
                stringBuffer.append(" | ");
                stringBuffer.append(data.get(position).getStatus().contains("在线") ? data.get(position).getStatus().replace("在线", "活跃") : data.get(position).getStatus() + "活跃");
            } else {
                stringBuffer.append(" | ");
                stringBuffer.append("最近活跃");
            }
            age_tv.setText(stringBuffer);

            // Concatenating an empty string turns a null signature into the text "null" instead of
            // passing null to setText.
            content_tv.setText(data.get(position).getSign()+"");

            // Each bind gives the grid a new three-column GridLayoutManager and a new adapter. The
            // GONE branch hides images left over from a recycled card.
            if (data.get(position).getImgs().size()>0){
                chilldImRv.setVisibility(View.VISIBLE);
                adapter = new Fragment_Child_Img_Adapter ();
                chilldImRv.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
                chilldImRv.setAdapter(adapter);
                adapter.setImgs(data.get(position).getImgs());
            }else {
                chilldImRv.setVisibility(View.GONE);
            }


            topic_tv.setText("# “"+title+"”");

            // Both listeners are replaced on every bind and capture this bind's position. The cast
            // requires the DataBean to be Serializable; otherwise the click throws
            // ClassCastException.
            itemView.setOnClickListener(view -> itemView.getContext().startActivity(new Intent(itemView.getContext(), TopicDetailActivity.class).putExtra("id", (Serializable) data.get(position))
                    .putExtra("title",title)));
            jb_tv.setOnClickListener(view->itemView.getContext().startActivity(new Intent(itemView.getContext(), Report_Activity.class).putExtra("user_id", data.get(position).getUser_id())));
        }
    }
}
