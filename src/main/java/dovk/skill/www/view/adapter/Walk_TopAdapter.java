/*
 * Shows a read-only list of unlock entries, each row with a circular icon, a name and a brief, and
 * with no click handling. The list is taken by reference in the constructor and never replaced.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Login_Pay_Bean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

public class Walk_TopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference with no setter, so changes made to the caller's list appear only after the
     * caller notifies the adapter; a null list would throw in getItemCount.
     */
    private List<Login_Pay_Bean.Power.Unlock> unlock;

    public Walk_TopAdapter(List<Login_Pay_Bean.Power.Unlock> unlock){
            this.unlock = unlock;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int resId = R.layout.walk_topadapter;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View convertView = inflater.inflate(resId,viewGroup,false);
        return new Login_Pay_TopAdapterHoder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((Login_Pay_TopAdapterHoder)viewHolder).showLogin_Pay_TopAdapterHoder(i);
    }

    @Override
    public int getItemCount() {
        return unlock.size();
    }

    public class Login_Pay_TopAdapterHoder extends RecyclerView.ViewHolder{
        TextView content_tv,title_tv;
        ImageView top_iv;
        public Login_Pay_TopAdapterHoder(@NonNull View itemView) {
            super(itemView);
            content_tv = itemView.findViewById(R.id.content_tv);
            title_tv = itemView.findViewById(R.id.title_tv);
            top_iv = itemView.findViewById(R.id.top_iv);
        }

        void showLogin_Pay_TopAdapterHoder(int i){
            // The icon is loaded as a circle crop; the name and brief fill the title and content
            // text views.
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),unlock.get(i).getIcon(),top_iv);
            title_tv.setText(unlock.get(i).getName());
            content_tv.setText(unlock.get(i).getBrief());
        }
    }
}
