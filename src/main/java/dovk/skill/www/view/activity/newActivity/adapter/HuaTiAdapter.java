/*
 * Shows one large topic tile. When an image url is given, the tile loads that image with a fixed
 * status text; otherwise it picks a bundled picture by matching the topic title. Both values come
 * in through the constructor and stay fixed for the adapter's life. Tapping the tile only shows a
 * short toast with that same status text and opens no screen.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

public class HuaTiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Topic title used to choose the bundled picture when url is empty. It must equal one of the
     * switch labels exactly, or the picture and title stay unset.
     */
    String huatititle;
    /**
     * Image address; a non-empty value takes priority over the title.
     */
    String url;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reuses the topic tile layout from the home tile list, so the same three view ids exist
        // here.
        return new HuaTiAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_adapter,parent,false));
    }
    public HuaTiAdapter(String url,String huatititle){
        this.url=url;
        this.huatititle=huatititle;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HuaTiAdapterHolder)holder).showHuaTiAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one tile.
        return 1;
    }

    public class HuaTiAdapterHolder extends RecyclerView.ViewHolder {
        ImageView video_rv;
        TextView title_tv;
        ImageView video_iv;
        public HuaTiAdapterHolder(@NonNull View itemView) {
            super(itemView);
            video_rv=(ImageView) itemView.findViewById(R.id.video_rv);
            title_tv=(TextView) itemView.findViewById(R.id.title_tv);
            video_iv=(ImageView) itemView.findViewById(R.id.video_iv);
        }
        /**
         * Sizes both image views to the full screen width minus 23, and half the width high: on a
         * 1080-pixel screen that is 1057 by 540.
         */
        void showHuaTiAdapterHolder(int position){
            ViewGroup.LayoutParams params = video_rv.getLayoutParams();
            params.width = ScreenUtil.getScreenWidthPix(itemView.getContext())-23;
            params.height=ScreenUtil.getScreenWidthPix(itemView.getContext()) / 2;
            video_rv.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = video_iv.getLayoutParams();
            params1.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) -23;
            params1.height=ScreenUtil.getScreenWidthPix(itemView.getContext())   / 2;
            video_iv.setLayoutParams(params1);
            // The translucent colour layer sits over the picture with the same corner radius 6.
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), R.color.translucence,video_iv,6);
                if(!Tools.isEmpty(url)){
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),url,video_rv,6);
                    title_tv.setText("人工审核中");
                }else{
                    // The title match mirrors the home tile list's picture mapping; an unmatched
                    // title falls through with no picture or title set.
                    switch (huatititle){
                        case "看电影":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_1,video_rv,6);
                            title_tv.setText("看电影");break;
                        case "健身":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_2,video_rv,6);
                            title_tv.setText("健身");
                            break;
                        case "蹦迪":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_3,video_rv,6);
                            title_tv.setText("蹦迪");
                            break;
                        case "游戏开黑":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_4,video_rv,6);
                            title_tv.setText("游戏开黑");
                            break;
                        case "喝一杯":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_6,video_rv,6);
                            title_tv.setText("喝一杯");
                            break;
                        case "美食":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_7,video_rv,6);
                            title_tv.setText("美食");
                            break;
                        case "旅行":
                            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_5,video_rv,6);
                            title_tv.setText("旅行");
                            break;
                    }
                }

            itemView.setOnClickListener(v->{
                // The toast uses the same fixed status text shown on uploaded-image tiles,
                // whichever branch drew the tile.
                Toast.makeText(itemView.getContext() ,"人工审核中",Toast.LENGTH_SHORT).show();
            });
        }
    }
}
