/*
 * Shows a skill's media entries as square thumbnails with rounded corners, and puts an overlay
 * icon on entries whose type is "video". The tile size depends on how many entries there are.
 * Tapping a video opens a player with its source and cover image. Tapping any other entry opens a
 * full-image viewer that receives every "img" entry, with the tapped one marked. setItems is the
 * only way the rows change, and it always refreshes the whole list.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.bean.home.SkillDetailBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.VideoPlay_Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Server_Im_Adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The adapter owns this list, and setItems copies entries into it, so later changes to the
     * caller's list show up only after setItems is called again.
     */
    private List<SkillDetailBean.Items> items = new ArrayList<>();

    /**
     * The list is cleared before addAll, so a null argument throws after the old entries are
     * already gone.
     */
    public void setItems(List<SkillDetailBean.Items> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Server_Im_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.server_im_adapter,parent,false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Server_Im_AdapterHolder)holder).showServer_Im_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Server_Im_AdapterHolder extends RecyclerView.ViewHolder{
        ImageView video_iv;
        ImageView video_rv;
        public Server_Im_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            video_iv=itemView.findViewById(R.id.video_iv);
            video_rv=itemView.findViewById(R.id.video_rv);
        }
        /**
         * Runs on every bind, so visibility and size are set again on each call and a recycled
         * holder keeps nothing from its previous row.
         */
        void showServer_Im_AdapterHolder(final int position){
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),items.get(position).getImg(),video_rv,4);
            // Both branches are needed because a recycled holder may still show the overlay from
            // an earlier video row.
            if (items.get(position).getType().equals("video")){
                video_iv.setVisibility(View.VISIBLE);
            }else{
                video_iv.setVisibility(View.GONE);
            }
            // With more than three entries, the width of the gd drawable is taken off the screen
            // width before splitting it into thirds. For example, a screen 1080 wide and a
            // drawable 60 wide give (1080-60)/3-50 = 290 for both width and height.
            if (items.size()>3){
                ViewGroup.LayoutParams layoutParams = video_rv.getLayoutParams();
                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.gd);
                layoutParams.width=(ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3-50;
                layoutParams.height=(ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable.getMinimumWidth())/3-50;
                video_rv.setLayoutParams(layoutParams);

                // The overlay gets the same square size as the thumbnail so that it covers the
                // thumbnail exactly.
                ViewGroup.LayoutParams layoutParams1 = video_iv.getLayoutParams();
                Drawable drawable1 = itemView.getResources().getDrawable(R.mipmap.gd);
                layoutParams1.width=(ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable1.getMinimumWidth())/3-50;
                layoutParams1.height=(ScreenUtil.getScreenWidthPix(itemView.getContext())-drawable1.getMinimumWidth())/3-50;
                video_iv.setLayoutParams(layoutParams1);
            }else{

                // With three entries or fewer, the full screen width is split into thirds. A
                // screen 1080 wide gives 1080/3-40 = 320.
                ViewGroup.LayoutParams layoutParams = video_rv.getLayoutParams();
                layoutParams.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-40;
                layoutParams.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-40;
                video_rv.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = video_iv.getLayoutParams();
                layoutParams1.width=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-40;
                layoutParams1.height=ScreenUtil.getScreenWidthPix(itemView.getContext())/3-40;
                video_iv.setLayoutParams(layoutParams1);
            }
            // The listener captures the bound position and reads items only when the tap happens,
            // so it uses whatever list is current at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (items.get(position).getType().equals("video")){
                        Intent intent = new Intent(itemView.getContext(), VideoPlay_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("video",items.get(position).getSrc());
                        bundle.putString("video_img",items.get(position).getImg());
                        intent.putExtra("video",bundle);
                        itemView.getContext().startActivity(intent);
                    }else{
                        // Only "img" entries go into the viewer's list, but position counts over
                        // all entries. With entries [video, img, img] and a tap on position 2, the
                        // list holds two images and the second one has bid 1.
                        List<ImgsBean> imgsBeans = new ArrayList<>();
                        for (int i=0;i<items.size();i++){
                            if (items.get(i).getType().equals("img")){
                                ImgsBean imgsBean = new ImgsBean();
                                imgsBean.setImg(items.get(i).getImg());
                                if (position==i){
                                    // bid 1 marks the tapped image and -1 marks every other image,
                                    // so exactly one entry is marked when an image is tapped.
                                    imgsBean.setBid(1);
                                }else{
                                    imgsBean.setBid(-1);
                                }
                                imgsBeans.add(imgsBean);
                            }
                        }
                        // The list is cast to Serializable so it can travel as one Intent extra
                        // under the key "ImgsBean".
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_Image_Activity.class).putExtra("ImgsBean",(Serializable)imgsBeans));

                    }
                }
            });
        }
    }

}
