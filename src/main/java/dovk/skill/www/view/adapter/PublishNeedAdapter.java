/*
 * Shows the signed-in user's published needs as a list of cards and lets the user pin one.
 * setBeanList copies the given needs into the adapter's own list and refreshes the whole list.
 * Each bind fills a card from two sources: the row's data (place, explanation, wanted skill,
 * count, update time, pins left) and the user's profile read from shared preferences (avatar, age,
 * sex, nickname, job, wished-for partner). Tapping the pin label sends the row's id to the
 * listener set with setPublishNeedListener, unless that row has no pins left.
 */
package dovk.skill.www.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.NeedBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PublishNeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter, so later changes to a caller's list reach it only through another
     * setBeanList call.
     */
    private List<NeedBean> beanList = new ArrayList<>();
    public void setBeanList(List<NeedBean> list) {
        // Clearing first makes this a replace rather than an append; a null list throws from
        // addAll after the old rows are already gone.
        beanList.clear();
        beanList.addAll(list);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies the layout's own layout params.
        View mView= (LayoutInflater.from(parent.getContext())).inflate(R.layout.publishneedadapter,parent,false);
        PublishNeedAdapter.PublishNeedAdapterHolder mcDetailHolder=new PublishNeedAdapter.PublishNeedAdapterHolder(mView);
        return mcDetailHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        PublishNeedAdapterHolder mPublishNeedAdapterHolder=(PublishNeedAdapterHolder) holder;
        mPublishNeedAdapterHolder.showPublishNeedAdapterHolder( position);

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
    /**
     * Non-static so a bind can read the adapter's beanList and publishNeedListener directly.
     */
    public class PublishNeedAdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.qm_tv)
        TextView qm_tv;
        @BindView(R.id.head_iv)
        ImageView head_iv;
        @BindView(R.id.vip_iv)
        ImageView vip_iv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.age_tv)
        TextView age_tv;
        @BindView(R.id.describe_tv)
        TextView describe_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.start_tv)
        TextView start_tv;
        @BindView(R.id.qw_tv)
        TextView qw_tv;
        @BindView(R.id.person_num_tv)
        TextView person_num_tv;
        @BindView(R.id.refresh_time_tv)
        TextView refresh_time_tv;
        @BindView(R.id.zhiding_tv)
        TextView zhiding_tv;
        @BindView(R.id.end_num_tv)
        TextView end_num_tv;
        public PublishNeedAdapterHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated view binding; the returned unbinder
            // is not kept.
            ButterKnife.bind(this ,itemView);
        }
        /**
         * Runs on every bind, including reuse of a recycled row, so each view it writes is
         * overwritten with the new row's values.
         */
        void showPublishNeedAdapterHolder(final int index){


            // Avatar, age, sex, nickname, job and wished-for partner come from the stored profile,
            // not the row, so they are the same on every card.
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), Tools.getSharedPreferencesValues(AppContext.applicationContext,"header_img"), head_iv);
            age_tv.setText("" + Tools.getSharedPreferencesValues(AppContext.applicationContext, "Age",19));
            // A stored sex of 1 selects the nan icon and border; any other value selects the nv
            // pair.
            if(Tools.getSharedPreferencesValues(itemView.getContext(), "sex",1)==1){

                Drawable d = itemView.getContext().getResources().getDrawable(R.mipmap.nan);

                // setCompoundDrawables draws nothing unless the drawable has bounds, which is why
                // they are set just before it.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight()); //设置边界
                age_tv.setCompoundDrawables(d, null, null, null); //画在左边
                age_tv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_mnan));
            }else {
                Drawable d = itemView.getContext().getResources().getDrawable(R.mipmap.nv);
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight()); //设置边界
                age_tv.setCompoundDrawables(d, null, null, null); //画在左边
                age_tv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_womnan));
            }
            StringBuffer skillBf = new StringBuffer();

            // Builds the description: a job of "Designer" and a place of "Beijing" give "Designer
            // · Beijing", no job gives just "Beijing", and no place leaves just the job or
            // nothing.
            if(!Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext,"Job"))){
                skillBf.append(Tools.getSharedPreferencesValues(AppContext.applicationContext,"Job"));




                if(!Tools.isEmpty(beanList.get(index).getPlace())){

                    if(Tools.isEmpty(skillBf.toString())){
                        skillBf.append(beanList.get(index).getPlace());
                    }else {
                        skillBf.append(" · ");
                        skillBf.append(beanList.get(index).getPlace());
                    }

                }
            }else {



                // The buffer is still empty on this path, so a non-empty place is appended without
                // the separator.
                if(!Tools.isEmpty(beanList.get(index).getPlace())){

                    if(Tools.isEmpty(skillBf.toString())){
                        skillBf.append(beanList.get(index).getPlace());
                    }else {
                        skillBf.append(" · ");
                        skillBf.append(beanList.get(index).getPlace());
                    }

                }
            }
            describe_tv.setText(skillBf);
            // When explain is empty, qm_tv is cleared so it does not keep the text from this
            // view's previous bind.
            if(!Tools.isEmpty(beanList.get(index).getExplain())) {
                qm_tv.setText(beanList.get(index).getExplain());
            } else {
                qm_tv.setText("");
            }

            name_tv.setText(Tools.getSharedPreferencesValues(AppContext.applicationContext,"Nick_name"));

            if(beanList.get(index).getSkill_type()==1){
                start_tv.setText("他想找人："+beanList.get(index).getSkill_name());
            }else {
                start_tv.setText("他想找人："+beanList.get(index).getSkill_name());
            }

            if(Tools.isEmpty(Tools.getSharedPreferencesValues(AppContext.applicationContext,"Wish_object"))){
                qw_tv.setText("期望对象："+"");
            }else {

                // Commas in the stored value become dots, so "a,b" shows as "a.b".
                qw_tv.setText("期望对象："+  Tools.getSharedPreferencesValues(AppContext.applicationContext,"Wish_object").replace(",","."));
            }
            person_num_tv.setText(""+beanList.get(index).getNums());
            refresh_time_tv.setText(beanList.get(index).getUpdate_time());

            end_num_tv.setText("今日剩余 "+beanList.get(index).getUp_num()+" 次");

            // The listener captures this bind's index, and rebinding installs a new listener, so a
            // click refers to the row bound last.
            zhiding_tv.setOnClickListener(v -> {
                // Zero or negative pins left shows a toast and sends nothing.
                if(beanList.get(index).getUp_num()<1){
                    Toast.makeText(itemView.getContext(),"今日置顶次数已用完",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener must be set before a click reaches this line, or it throws; the id
                // is converted to a string.
                publishNeedListener.inviteUp(beanList.get(index).getId()+"");
            });

        }
    }


    /**
     * Package-private, and null until setPublishNeedListener is called.
     */
    PublishNeedListener publishNeedListener;

    public void setPublishNeedListener(PublishNeedListener publishNeedListener) {
        this.publishNeedListener = publishNeedListener;
    }

    /**
     * Callbacks that receive a need's id as a string.
     */
    public interface PublishNeedListener{
        void delete(String id);
        void inviteUp(String id);
    }
}
