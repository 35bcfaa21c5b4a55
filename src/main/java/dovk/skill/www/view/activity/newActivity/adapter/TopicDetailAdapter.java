/*
 * Shows a topic's user messages as rows with a circular avatar, name, message text and a coarse
 * time label. The owner passes in the message list and a count string through setMsg_list, which
 * also triggers a full refresh. The number of rows comes from that count, not from the list's
 * length, and each row reads msg_list at its own position.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.NewUserBean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewUserBean.UserMsg> msg_list;
    /**
     * Row count; it stays 0 until setMsg_list runs, so an adapter that is created but never given
     * data shows no rows.
     */
    private int size =0;

    public TopicDetailAdapter() {
        msg_list = new ArrayList<>();
    }

    /**
     * like_ must be a decimal integer string, or Integer.valueOf throws NumberFormatException. It
     * must also be no larger than msg_list.size(), because binding indexes msg_list at every
     * position below it.
     */
    public void setMsg_list(List<NewUserBean.UserMsg> msg_list, String like_) {
        this.msg_list = msg_list;
        this.size = Integer.valueOf(like_) ;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicDetailAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topicdetailadapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TopicDetailAdapterHolder)holder).showTopicDetailAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class TopicDetailAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;
        TextView name_tv,time_tv,content_tv;
        public TopicDetailAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
        }

        void showTopicDetailAdapterHolder(int position){
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), msg_list.get(position).getHead(),head_iv);
            name_tv.setText(msg_list.get(position).getName());
            content_tv.setText(msg_list.get(position).getMsg());
            name_tv.setText(msg_list.get(position).getName());
            // Only the first row is labelled as just posted; every later row gets the generic
            // recent label.
            if (position==0){
                time_tv.setText("刚刚");
            }else {
                time_tv.setText("最近发布");
            }
        }
    }
}
