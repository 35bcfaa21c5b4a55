/*
 * Fills a list of six topic cards, each pairing a circular picture from app resources with a fixed
 * label chosen only by position, with no backing data list. onCreateViewHolder inflates
 * R.layout.fragement_about_item into a holder that looks up its views once. onBindViewHolder then
 * passes the position to the holder, whose switch sets the picture and label for that row.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.utils.ImageLoaderUtil;

public class NewFragment_Warm_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which requires this; parent is
        // passed only so the row gets its layout params.
        return new NewFragment_Warm_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragement_about_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewFragment_Warm_AdapterHolder)holder).showNewFragment_Warm_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six, so binding only ever receives positions 0 through 5.
        return 6;
    }

    public class NewFragment_Warm_AdapterHolder extends RecyclerView.ViewHolder {

        ImageView about_play_image;
        TextView about_play_tv,num_tv;
        public NewFragment_Warm_AdapterHolder(@NonNull View itemView) {
            super(itemView);
            about_play_tv = itemView.findViewById(R.id.about_play_tv);
            num_tv = itemView.findViewById(R.id.num_tv);
            about_play_image = itemView.findViewById(R.id.about_play_image);
        }
        /**
         * Each case loads its image through ImageLoaderUtil's circle loader and then sets the
         * label. Every position the adapter reports has a case, so a recycled row always gets both
         * the image and the text overwritten.
         */
        void showNewFragment_Warm_AdapterHolder(int position){
            switch (position){
                case 0:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_1, about_play_image);
                    about_play_tv.setText("看电影");
                    break;
                case 1:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_2, about_play_image);
                    about_play_tv.setText("健身");
                    break;
                case 2:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_3, about_play_image);
                    about_play_tv.setText("蹦迪");
                    break;
                case 3:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_4, about_play_image);
                    about_play_tv.setText("游戏开黑");
                    break;
                case 4:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_6, about_play_image);
                    about_play_tv.setText("喝一杯");
                    break;
                case 5:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_7, about_play_image);
                    about_play_tv.setText("美食");
                    break;
                case 6:
                    ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(), R.mipmap.huati_5, about_play_image);
                    about_play_tv.setText("旅行");
                    break;
            }
        }
    }
}
