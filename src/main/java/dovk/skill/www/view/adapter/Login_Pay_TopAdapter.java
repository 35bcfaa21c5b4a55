/*
 * Shows a list of Login_Pay_Bean.Power.Unlock entries in a RecyclerView, one login_pay_topadapter
 * row per entry. The list given to the constructor is kept by reference, so its size sets the row
 * count, and each bind reads the icon, name and brief at that row's position.
 */
package dovk.skill.www.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Login_Pay_Bean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

public class Login_Pay_TopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Never replaced after construction, so adding to or removing from the caller's list changes
     * what is shown once RecyclerView is refreshed.
     */
    private List<Login_Pay_Bean.Power.Unlock> unlock;

    public Login_Pay_TopAdapter(List<Login_Pay_Bean.Power.Unlock> unlock) {
        this.unlock = unlock;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is an inner (non-static) class, so it can read the unlock list directly
        // without it being passed in.
        return new Login_Pay_TopAdapter.Login_Pay_TopAdapterHoder(LayoutInflater.from(parent.getContext()).inflate(R.layout.login_pay_topadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ( (Login_Pay_TopAdapter.Login_Pay_TopAdapterHoder)viewHolder).showLogin_Pay_TopAdapterHoder(position);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read here with no check.
        return unlock.size();
    }

    //  自定义你的Holder，finbyid
    public class Login_Pay_TopAdapterHoder extends RecyclerView.ViewHolder {
        TextView content_tv,title_tv;
        ImageView top_iv;

        public Login_Pay_TopAdapterHoder(View view) {
            super(view);
            content_tv=view.findViewById(R.id.content_tv);
            title_tv=view.findViewById(R.id.title_tv);
            top_iv=view.findViewById(R.id.top_iv);
        }
        void showLogin_Pay_TopAdapterHoder(int positon){
            // The icon is cropped to a circle by the shared ImageLoaderUtil instance, using the
            // item view's context as the loading context.
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), unlock.get(positon).getIcon(), top_iv);
            title_tv.setText(unlock.get(positon).getName());
            content_tv.setText(unlock.get(positon).getBrief());
        }
    }
}
