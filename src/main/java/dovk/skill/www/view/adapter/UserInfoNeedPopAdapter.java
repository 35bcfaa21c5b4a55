/*
 * Lists text tags, each with a checkbox whose state is read from the static list
 * UserInfoNeedPopWiondows.check at the same index, so that list needs at least as many entries as
 * tags. User toggles are forwarded by index to UserInfoNeedListener. This adapter never writes to
 * check, so the listener's owner must update it and refresh for the box to stay in step.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.view.popwindows.UserInfoNeedPopWiondows;

import java.util.List;

public class UserInfoNeedPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Stored by reference; getItemCount follows its size directly.
     */
    private List<String> tags;
    UserInfoNeedListener  userInfoNeedListener;
    public UserInfoNeedPopAdapter(List<String> tags) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int resId = R.layout.orderpopwindowsadapter;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View convertView = inflater.inflate(resId,viewGroup,false);
        return new UserInfoNeedPopAdapterHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((UserInfoNeedPopAdapterHolder)viewHolder).showUserInfoNeedPopAdapterHolder(i);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    public class UserInfoNeedPopAdapterHolder extends RecyclerView.ViewHolder{
        TextView content_tv;
        CheckBox balance_check;
        public UserInfoNeedPopAdapterHolder(@NonNull View itemView) {
            super(itemView);
            content_tv = itemView.findViewById(R.id.content_tv);
            balance_check = itemView.findViewById(R.id.balance_check);
        }

        void showUserInfoNeedPopAdapterHolder(int i){
            content_tv.setText(tags.get(i));
            // On a recycled holder, the previous row's listener is still attached when setChecked
            // runs, so this call can fire it.
            balance_check.setChecked(UserInfoNeedPopWiondows.check.get(i));
            balance_check.setOnCheckedChangeListener((buttonView, isChecked) -> {

                // isPressed is true only for a touch by the user, which filters out programmatic
                // changes like the setChecked above and keeps them from reaching the listener.
                if (buttonView.isPressed()){

                    // Called without a null check, so setUserInfoNeedListener must be called
                    // before the user can tap.
                    userInfoNeedListener.Onclick(i);

                }
            });


        }
    }



    public interface UserInfoNeedListener{
        void Onclick(int index);
    }
    public void setUserInfoNeedListener(UserInfoNeedListener userInfoNeedListener){
        this.userInfoNeedListener = userInfoNeedListener;
    }
}
