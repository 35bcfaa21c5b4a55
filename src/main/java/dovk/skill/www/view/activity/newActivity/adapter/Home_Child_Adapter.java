/*
 * Draws a fixed set of six topic tiles, each a rounded picture under a translucent overlay with a
 * title. The row position alone picks the picture and title, and tapping a tile opens
 * TopicListActivity with the shown title and that position. No data list is kept, so the tiles can
 * only be changed by editing the switch.
 */
package dovk.skill.www.view.activity.newActivity.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.textpic.ScreenUtil;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.view.activity.newActivity.TopicListActivity;

public class Home_Child_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Home_Child_AdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Home_Child_AdapterViewHolder)holder).showHome_Child_AdapterViewHolder(position);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the tile set never depends on loaded data and never changes at
        // runtime.
        return 6;
    }

    public class Home_Child_AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView video_rv;
        TextView title_tv;
        ImageView video_iv;
        public Home_Child_AdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            video_rv=(ImageView) itemView.findViewById(R.id.video_rv);
            title_tv=(TextView) itemView.findViewById(R.id.title_tv);
            video_iv=(ImageView) itemView.findViewById(R.id.video_iv);
        }

        /**
         * Gives both image views the same size so the overlay exactly covers the picture. On a
         * 1080-pixel-wide screen each view becomes 1080/3-23 = 337 wide and 1080/4-70 = 200 high;
         * integer division drops any remainder.
         */
        void showHome_Child_AdapterViewHolder(int position){
            ViewGroup.LayoutParams params = video_rv.getLayoutParams();
            params.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3-23;
            params.height=ScreenUtil.getScreenWidthPix(itemView.getContext()) / 4-70;
            video_rv.setLayoutParams(params);

            ViewGroup.LayoutParams params1 = video_iv.getLayoutParams();
            params1.width = ScreenUtil.getScreenWidthPix(itemView.getContext()) / 3-23;
            params1.height=ScreenUtil.getScreenWidthPix(itemView.getContext()) / 4-70;
            video_iv.setLayoutParams(params1);
            // Loads the translucent colour resource into the top image view with the same corner
            // radius 6 as the picture, making a tinted layer over it.
            ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), R.color.translucence,video_iv,6);
            // Maps the position to a bundled picture and a title. The picture resource numbers do
            // not follow position order for positions 4 and 5.
            switch (position){
                case 0:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_1,video_rv,6);
                    title_tv.setText("看电影");
                    break;
                case 1:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_2,video_rv,6);
                    title_tv.setText("健身");
                    break;
                case 2:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_3,video_rv,6);
                    title_tv.setText("蹦迪");
                    break;
                case 3:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_4,video_rv,6);
                    title_tv.setText("游戏开黑");
                    break;
                case 4:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_6,video_rv,6);
                    title_tv.setText("喝一杯");
                    break;
                case 5:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_7,video_rv,6);
                    title_tv.setText("美食");
                    break;
                case 6:
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),R.mipmap.huati_5,video_rv,6);
                    title_tv.setText("旅行");
                    break;
            }

            itemView.setOnClickListener(v->{
                // Reads the title back from the text view, so it matches whatever the switch set,
                // and sends it together with the bound position.
                itemView.getContext().startActivity(new Intent(itemView.getContext(),TopicListActivity.class).putExtra("title",title_tv.getText().toString()).putExtra("position",position));
            });
        }
    }
}
