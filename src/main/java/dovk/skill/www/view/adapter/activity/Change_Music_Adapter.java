/*
 * Lists songs as rows showing cover, singer, song name and an icon chosen from a state code stored
 * on each song; the adapter never changes those codes itself. setData replaces the list, and
 * onBindViewHolder redraws a row from its code. A row tap changes the icon at once and reports the
 * position and the requested next code to the DownListener. The row shows the new state fully only
 * after the data changes and the adapter is notified.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

public class Change_Music_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The adapter's own copy, refilled by setData; the bound position indexes into it both for
     * drawing and for tap handling.
     */
    private List<MusicBean.DataBean> data=new ArrayList<>();

    /**
     * Must be set before any row is tapped, because taps call it without a null check.
     */
    DownListener downListener;

    public interface DownListener{
        /**
         * Receives the row position and the state code the tap asks for.
         */
        void Onclick(int postion,int state);
    }

    public void setDownListener(DownListener downListener){
        this.downListener=downListener;
    }

    public void setData(List<MusicBean.DataBean> data){
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Change_Music_AdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.change_music_adapter,parent,false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Change_Music_AdapterHolder change_music_adapterHolder= (Change_Music_AdapterHolder) holder;
        change_music_adapterHolder.showChange_Music_AdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Change_Music_AdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.music_iv)
        ImageView musicIv;
        @BindView(R.id.music_tv)
        TextView musicTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.state_iv)
        ImageView stateIv;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.music_v)
        View music_v;

        public Change_Music_AdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * Each of states 0 to 5 sets the icon, the progress bar visibility and the overlay view,
         * because recycled holders keep the previous row's look. Any other code leaves that look
         * unchanged.
         */
        void showChange_Music_AdapterHolder(int position){
            Glide.with(itemView.getContext()).load(data.get(position).getImg()).into(musicIv);
            nameTv.setText(data.get(position).getSinger()+"");
            musicTv.setText(data.get(position).getSong_name()+"");
            // State 0 shows the download icon, with the bar hidden and reset to zero.
            if (data.get(position).getMusic_state()==0){
                stateIv.setImageResource(R.mipmap.ic_down);
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                music_v.setVisibility(View.VISIBLE);
                musicIv.clearAnimation();
            }else if (data.get(position).getMusic_state()==1){
                stateIv.setImageResource(R.mipmap.ic_play);
                progressBar.setVisibility(View.GONE);
                music_v.setVisibility(View.VISIBLE);
                musicIv.clearAnimation();

            }else if (data.get(position).getMusic_state()==2){
                stateIv.setImageResource(R.mipmap.ic_playing);
                progressBar.setVisibility(View.GONE);
                music_v.setVisibility(View.VISIBLE);
                musicIv.post(new Runnable() {
                    @Override
                    public void run() {
                        Animation operatingAnim =
                                AnimationUtils.loadAnimation(itemView.getContext(), R.anim.image_rotate_360);
                        LinearInterpolator lin = new LinearInterpolator();
                        operatingAnim.setInterpolator(lin);
                        musicIv.startAnimation(operatingAnim);
                    }
                });

            }else if (data.get(position).getMusic_state()==3){
                stateIv.setImageResource(R.mipmap.ic_play);
                music_v.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                musicIv.clearAnimation();
            }else if (data.get(position).getMusic_state()==4){
                stateIv.setImageResource(R.mipmap.ic_down);
                music_v.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                musicIv.clearAnimation();
                progressBar.setProgress(data.get(position).getOnProgress());


            }else if (data.get(position).getMusic_state()==5){
                musicIv.clearAnimation();
                stateIv.setImageResource(R.mipmap.ic_playing);
                progressBar.setVisibility(View.GONE);
                music_v.setVisibility(View.VISIBLE);
                musicIv.post(new Runnable() {
                    @Override
                    public void run() {
                        Animation operatingAnim =
                                AnimationUtils.loadAnimation(itemView.getContext(), R.anim.image_rotate_360);
                        LinearInterpolator lin = new LinearInterpolator();
                        operatingAnim.setInterpolator(lin);
                        musicIv.startAnimation(operatingAnim);
                    }
                });

            }


            // A tap moves the row through states. State 0 asks for 4, state 1 asks for 2, states 2
            // and 5 ask for 3, state 3 asks for 5, and a row in state 4 ignores taps. The position
            // used is the one captured when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For state 0 the bar appears at once with the stored progress, so the row
                    // already looks like state 4 before the listener runs.
                    if (data.get(position).getMusic_state()==0){
                        stateIv.setImageResource(R.mipmap.ic_down);
                        music_v.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(data.get(position).getOnProgress());
                        downListener.Onclick(position,4);
                    }else  if (data.get(position).getMusic_state()==1){
                        stateIv.setImageResource(R.mipmap.ic_playing);
                        downListener.Onclick(position, 2);
                    }else if (data.get(position).getMusic_state()==2){
                        stateIv.setImageResource(R.mipmap.ic_play);
                        downListener.Onclick(position,3);
                    }else if (data.get(position).getMusic_state()==3){
                        stateIv.setImageResource(R.mipmap.ic_playing);
                        downListener.Onclick(position,5);
                    }else if (data.get(position).getMusic_state()==5){
                        stateIv.setImageResource(R.mipmap.ic_play);
                        downListener.Onclick(position,3);
                    }
                }
            });


        }
    }

}
