/*
 * Shows a circular avatar for every entry of a SkillBean.DataBean list, and each tap opens
 * UserInfoActivity for that entry's user. Unlike the similar adapter with a head offset, every
 * entry gets a row and nothing is animated. setData swaps in the caller's list without refreshing,
 * so a notify call must follow it.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.SkillBean;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstHeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private List<SkillBean.DataBean> data=new ArrayList<>();

    public void setData(List<SkillBean.DataBean> data) {
        // Stores the caller's list itself, so later changes to that list show up on the next
        // rebind; passing null would make getItemCount fail.
        this.data = data;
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
        return data.size() ;

    }

    public class FirstHeadAdapteHolder extends RecyclerView.ViewHolder {
        ImageView head_iv;

        public FirstHeadAdapteHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);//头像
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        void showFirstHeadAdapteHolder(int pos) {
            //获取圆形图像
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), data.get(pos).getHeader_img(), head_iv);
            // The position is captured at bind time and used to read user_id from the current list
            // when the row is tapped.
            itemView.setOnClickListener(v -> {
                itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class)
                        .putExtra("user_id", data.get(pos).getUser_id() + ""));
            });
        }
    }
}
