/*
 * Shows another user's skills as tappable tiles, each with a circular image and the skill name;
 * setSkill_list replaces the tiles. The target user's id comes from the constructor. A tap on a
 * skill of type 2 only shows a toast saying the skill is in progress. Any other tap first calls
 * the ServerOnclick callback and then opens the offer screen with that user id and the skill id.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.Offer_Activity;

import java.util.ArrayList;
import java.util.List;

public class Conversation_Server_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set through setServerOnclick before a tile whose type is not 2 is tapped, because
     * the tap calls it without a null check.
     */
    private ServerOnclick serverOnclick;

    /**
     * The adapter's own copy, which setSkill_list clears and refills so later changes to the
     * caller's list do not reach the tiles.
     */
    private List<SettingUserInfo.SkillListBean> skill_list=new ArrayList<>();

    public void setSkill_list(List<SettingUserInfo.SkillListBean>skill_list){
        this.skill_list.clear();
        this.skill_list.addAll(skill_list);
        notifyDataSetChanged();
    }

    private String mTargetId;//目标用户id
    public interface ServerOnclick{
        void Onclick();
    }

    public Conversation_Server_Adapter(String mTargetId){
        this.mTargetId=mTargetId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Conversation_Server_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_conversation_server,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Conversation_Server_AdapterHolder conversation_server_adapterHolder= (Conversation_Server_AdapterHolder) holder;
        conversation_server_adapterHolder.showConversation_Server_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return skill_list.size();
    }

    public class Conversation_Server_AdapterHolder extends RecyclerView.ViewHolder{

        ImageView server_image;

        TextView class_name_tv;

        public Conversation_Server_AdapterHolder(View view) {
            super(view);
            // Views are looked up here directly by id with casts, with no binding class involved.
            server_image=(ImageView) view.findViewById(R.id.server_image);
            class_name_tv=(TextView)view.findViewById(R.id.class_name_tv);
        }

        void showConversation_Server_AdapterHolder(int position){
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),skill_list.get(position).getImg(),server_image);
            class_name_tv.setText(skill_list.get(position).getSkill_name());
            itemView.setOnClickListener(view -> {
                if (skill_list.get(position).getType()==2){
                    Toast.makeText(itemView.getContext(),"当前技能进行中",Toast.LENGTH_SHORT).show();
                }else {
                    serverOnclick.Onclick();
                    // skill_id is sent as a string by appending it to an empty string; for
                    // example, 7 becomes "7".
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Offer_Activity.class).putExtra("user_id",mTargetId).putExtra("skill_id",skill_list.get(position).getSkill_id()+""));
                }

            });
        }

    }

    public void setServerOnclick(ServerOnclick serverOnclick){
        this.serverOnclick=serverOnclick;
    }
}
