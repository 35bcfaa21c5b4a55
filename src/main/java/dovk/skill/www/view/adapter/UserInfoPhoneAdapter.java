/*
 * Shows a photo grid from a list of ImgsBean, sizing each thumbnail as a square from the screen
 * width. Tapping a thumbnail opens Big_Image_Activity with the whole list and the tapped photo
 * marked. The holder's two image fields are bound through ButterKnife in its constructor, and
 * setImgs is the only way to load data.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.Big_Image_Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoPhoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own copy; it is filled only through setImgs.
     */
    private List<ImgsBean> imgs = new ArrayList<>();

    /**
     * Clears the list and copies the given entries, so later changes to the caller's list do not
     * show up here, then rebinds every row. A null argument would throw in addAll.
     */
    public void setImgs(List<ImgsBean> strings){
        imgs.clear();
        imgs.addAll(strings);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int resId = R.layout.userinfophoneadapter;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View convertView = inflater.inflate(resId,viewGroup,false);
        return new UserInfoPhoneAdapterHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((UserInfoPhoneAdapterHolder)viewHolder).showUserInfoPhoneAdapterHolder(imgs.get(i),i);
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    public class UserInfoPhoneAdapterHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cover_image)
        ImageView cover_image;
        @BindView(R.id.cover_bc_image)
        ImageView cover_bc_image;
        public UserInfoPhoneAdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void showUserInfoPhoneAdapterHolder(ImgsBean s,int pos){
            // Integer pixel maths. With more than three photos the side is (screenWidth − gd
            // minimum width)/3 − 55, so 1080 px with a 60 px gd gives 1020/3 − 55 = 285. Otherwise
            // it is screenWidth/3 − 50, so 1080/3 − 50 = 310. Both image views get the same square
            // size.
            if (imgs.size()>3){
                ViewGroup.LayoutParams layoutParams = cover_image.getLayoutParams();
                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.gd);
                layoutParams.width = (ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3 - 55;
                layoutParams.height = (ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3 - 55;
                cover_image.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = cover_bc_image.getLayoutParams();
                Drawable drawable2 = itemView.getResources().getDrawable(R.mipmap.gd);
                layoutParams1.width = (ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable2.getMinimumWidth())/3 -55 ;
                layoutParams1.height = (ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable2.getMinimumWidth())/3 - 55 ;
                cover_bc_image.setLayoutParams(layoutParams1);
            }else{
                ViewGroup.LayoutParams layoutParams = cover_image.getLayoutParams();
                layoutParams.width = ScreenUtil.getScreenWidthPix(itemView.getContext())/3 - 50 ;
                layoutParams.height = ScreenUtil.getScreenWidthPix(itemView.getContext())/3 - 50 ;
                cover_image.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = cover_bc_image.getLayoutParams();
                layoutParams1.width = ScreenUtil.getScreenWidthPix(itemView.getContext())/3 - 50;
                layoutParams1.height = ScreenUtil.getScreenWidthPix(itemView.getContext())/3 - 50;
                cover_bc_image.setLayoutParams(layoutParams1);
            }

            // Only cover_image is loaded, with a corner radius of 4; cover_bc_image is only
            // resized.
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),s.getImg(),cover_image,4);

            // pos is captured at bind time. Each photo is copied into a new ImgsBean with bid 1
            // for the tapped one and -1 for the others, so tapping position 2 of four gives -1,
            // -1, 1, -1.
            itemView.setOnClickListener(v->{
                List<ImgsBean> imgsBeans = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    ImgsBean imgsBean = new ImgsBean();
                    imgsBean.setImg( imgs.get(i).getImg());
                    if(pos == i){
                        imgsBean.setBid(1);
                    }else{
                        imgsBean.setBid(-1);
                    }
                    imgsBeans.add(imgsBean);
                }
                itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_Image_Activity.class).putExtra("ImgsBean", (Serializable) imgsBeans));
            });
        }
    }
}
