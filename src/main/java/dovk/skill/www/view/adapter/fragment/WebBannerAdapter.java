/*
 * Feeds a banner carousel with image rows. Each row loads its image from a URL through Glide. When
 * tapped, a row either opens a web page for that banner or opens a full-image viewer over the
 * whole list. The list given to the constructor is stored as is, not copied, so the viewer marks
 * are written into the caller's own beans.
 */
package dovk.skill.www.view.adapter.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.library.banner.BannerLayout;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder> {

    private Context context;
    private List<ImgsBean> imgs ;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<ImgsBean> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public MzViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MzViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which matches getItemCount returning 0 in both
        // cases.
        if (imgs!=null && !imgs.isEmpty()) {
            // Because getItemCount equals the list size, position is already below it and the
            // modulo leaves it unchanged; for example, position 2 of 3 stays 2.
            int newPosition = position % imgs.size();
            String imgUrl = imgs.get(newPosition).getImg();
            ImageView imageView = holder.imageView;
            Glide.with(context).load(imgUrl).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Tools.isEmpty reports an empty url, the image viewer opens; otherwise
                    // the banner's title and url are passed to the web view.
                    if (Tools.isEmpty(imgs.get(position).getUrl())) {
                        // No link: open the image viewer with the clicked image marked
                        List<ImgsBean> imgsList = new ArrayList<ImgsBean>();
                        // Every entry gets a mark: bid 1 for the tapped index and -1 for the rest.
                        // For example, tapping index 1 of 3 gives -1, 1, -1.
                        for (int i = 0; i < imgs.size(); i++) {
                            if (position == i) {
                                imgs.get(i).setBid(1);
                            } else {
                                imgs.get(i).setBid(-1);
                            }
                            imgsList.add(imgs.get(i));
                        }
                        // The list is sent as a Serializable extra under the key "ImgsBean", so
                        // each ImgsBean must itself be serializable for the intent to carry it.
                        context.startActivity(new Intent(context, Big_Image_Activity.class).putExtra("ImgsBean",(Serializable) imgsList));
                    }else {
                        context.startActivity(new Intent(context, WebViewActivity.class)
                                .putExtra("title",imgs.get(position).getTitle())
                                .putExtra("url",imgs.get(position).getUrl()));
                    }


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as zero rows rather than throwing.
        return imgs != null ? imgs.size() : 0;
    }

    /**
     * Caches the ImageView with id image from banner_item, so binding does not have to look it up
     * again.
     */
    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        MzViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

}
