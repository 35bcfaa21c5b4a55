/*
 * Shows up to three image thumbnails in a row, each sized from the screen width. A tap on any
 * thumbnail opens the full-size viewer with the whole list of URLs and marks which one was tapped.
 * setImgs replaces the list, and each bind loads the image at its position.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.view.activity.home.Big_Image_Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Fragment_Child_Img_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> imgs = new ArrayList<>();

    /**
     * The list is emptied and the adapter notified before the new URLs are added, and then it is
     * notified again.
     */
    public void setImgs(List<String> is) {
        imgs.clear();
        notifyDataSetChanged();
        imgs.addAll(is);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Fragment_Child_Img_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_child_img_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Fragment_Child_Img_AdapterHolder) holder).showFragment_Child_Img_AdapterHolder(position);
    }

    /**
     * Only the first three URLs become rows. With 5 URLs this returns 3 and with 2 it returns 2,
     * but a tap still passes all of them on.
     */
    @Override
    public int getItemCount() {
        if (imgs.size() > 3) {
           return 3;
        } else {
           return imgs.size();
        }
    }

    public class Fragment_Child_Img_AdapterHolder extends RecyclerView.ViewHolder {

        RoundImageView first_rv_iv;

        public Fragment_Child_Img_AdapterHolder(View view) {
            super(view);
            first_rv_iv = view.findViewById(R.id.first_rv_iv);
        }

        void showFragment_Child_Img_AdapterHolder(int position) {
            // Images are cropped to fill the view, cached on disk in all forms, and never kept in
            // the memory cache.
            RequestOptions requestOptions = RequestOptions.centerCropTransform().
                    diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
            Glide.with(itemView.getContext()).load(imgs.get(position)).apply(requestOptions).into(first_rv_iv);

            // Screen width divided by 3 is used as the layout weight. On a 1080 px screen that
            // gives 360.
            int weight = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3;
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(first_rv_iv.getLayoutParams());
            linearParams.weight = weight;
            int width = ScreenUtil.getScreenWidthPix(itemView.getContext());
//            图片的高度等于宽度除以适配图
            linearParams.height = width * 140 / 375;
            first_rv_iv.setLayoutParams(linearParams);
            // Builds one bean for every URL, not only the three shown; the tapped index gets bid 1
            // and all the others get -1.
            itemView.setOnClickListener(view -> {
                List<ImgsBean> imgsBeans = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    ImgsBean imgsBean = new ImgsBean();
                    imgsBean.setImg(imgs.get(i));
                    if (position == i) {
                        imgsBean.setBid(1);
                    } else {
                        imgsBean.setBid(-1);
                    }
                    imgsBeans.add(imgsBean);
                }
                // The list goes into the intent as a Serializable extra under the key ImgsBean.
                itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_Image_Activity.class).putExtra("ImgsBean", (Serializable) imgsBeans));
            });
        }

    }

}
