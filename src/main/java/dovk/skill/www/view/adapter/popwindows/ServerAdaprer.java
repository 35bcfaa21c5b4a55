/*
 * Shows a list of users by nick name and opens a private RongIM chat with the tapped user. setList
 * replaces the adapter's copy of the entries and refreshes, and each row reads its entry by
 * position both for the label and when it is tapped.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.ServerBeam;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

// 类用途  服务建议适配器
public class ServerAdaprer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ServerBeam> list = new ArrayList<>();
    /**
     * Clears before adding, so each call replaces the shown entries rather than appending to them.
     */
    public void setList(List<ServerBeam> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.serveradaprer, parent, false);
        return new ServerAdaprerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServerAdaprerHolder vh = (ServerAdaprerHolder) holder;
        vh.showServerAdaprerHolder(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ServerAdaprerHolder extends RecyclerView.ViewHolder {
        TextView suggest_tv;

        public ServerAdaprerHolder(View itemView) {
            super(itemView);
            suggest_tv = itemView.findViewById(R.id.suggest_tv);
        }

         void showServerAdaprerHolder(final int position) {
          suggest_tv.setText(list.get(position).getNick_name());
          itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The user id becomes the conversation target and the nick name its title. Both
                  // are turned into strings by concatenation with an empty string, so a null nick
                  // name becomes the text null.
                  RongIM.getInstance().startConversation(itemView.getContext(), Conversation.ConversationType.PRIVATE, "" + list.get(position).getUser_id(), "" + list.get(position).getNick_name());
              }
          });
        }
    }
}
