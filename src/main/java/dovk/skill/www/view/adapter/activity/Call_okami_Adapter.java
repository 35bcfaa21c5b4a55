/*
 * Lists helper offers in a RecyclerView. setData replaces the rows, onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder hands the row at that position to the holder.
 * The holder fills in the avatar, name, age with sex badge, order count, rating, distance,
 * description, price and voice length. Taps take three routes: the voice label passes the voice
 * URL to the registered playVoiceListener, the avatar opens either the settings screen or another
 * user's profile, and the rest of the row opens the service detail screen for that row's apply_id.
 */
package dovk.skill.www.view.adapter.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.SocketBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Server_Detail_Activity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.user.UserSetting_activity;

import java.util.ArrayList;
import java.util.List;

public class Call_okami_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The adapter keeps its own copy of the rows; setData clears and refills it rather than
     * keeping the caller's list, so later changes to that list do not reach the adapter.
     */
    private List<SocketBean.RowsBean> rows=new ArrayList<>();


    public void setData(List<SocketBean.RowsBean> rows){
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Must be set through setPlayVoiceListener before a voice label is tapped, because the click
     * handler calls it without a null check.
     */
    playVoiceListener playVoiceListener;

    public interface playVoiceListener{
        void onclick(String url);
    }

    public void setPlayVoiceListener(playVoiceListener playVoiceListener){
        this.playVoiceListener=playVoiceListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Call_okami_AdapterHlder(LayoutInflater.from(parent.getContext()).inflate(R.layout.call_okami_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Call_okami_AdapterHlder call_okami_adapterHlder= (Call_okami_AdapterHlder) holder;
        call_okami_adapterHlder.showCall_okami_Adapter(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class Call_okami_AdapterHlder extends RecyclerView.ViewHolder{

        @BindView(R.id.head_image)
        RoundImageView headImage;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.receiving_tv)
        TextView receivingTv;
        @BindView(R.id.posture_rb)
        RatingBar postureRb;
        @BindView(R.id.posture_tv)
        TextView postureTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.voice_tv)
        TextView voiceTv;
        @BindView(R.id.user_content_tv)
        TextView userContentTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.age_tv)
        TextView age_tv;

        public Call_okami_AdapterHlder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        /**
         * The rating, score text and voice label are written on both branches of their conditions,
         * because a recycled holder still shows the previous row's values.
         */
        void showCall_okami_Adapter(SocketBean.RowsBean data){
            Glide.with(itemView.getContext()).load(data.getHeader_img()).into(headImage);
            nameTv.setText(data.getNick_name());
            age_tv.setText(data.getAge()+"");
            // Wraps the order count in Chinese text meaning "received orders N times"; for
            // example, num 12 reads 接单12次.
            receivingTv.setText("接单"+data.getNum()+"次");
            // Sex 1 puts the boy badge behind the age text, and any other value, including 0, puts
            // the girl badge there.
            if (data.getSex()==1){
                age_tv.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_sex_boy));
            }else{
                age_tv.setBackground(itemView.getContext().getResources().getDrawable(R.mipmap.icon_sex_girl));
            }
            if (!Tools.isEmpty(data.getScore())){
                // The score string is parsed as a float for the star bar and also shown as text
                // beside it; for example, "4.5" sets a rating of 4.5 and shows 4.5.
                postureRb.setRating(Float.valueOf(data.getScore()));
                postureTv.setText(data.getScore()+"");
            }else{
                postureRb.setRating(0f);
                postureTv.setText("");
            }
            if (Tools.isEmpty(data.getDistance()+"")){
                addressTv.setVisibility(View.GONE);
            }else{
                // Formats the distance with two decimals; for example, 3.14159 becomes 距离:3.14km.
                String dist_s=String.format("%.2f", data.getDistance());
                addressTv.setText("距离:"+dist_s+"km");
            }

            userContentTv.setText(data.getExplain());
            // The price line is the minimum price, the unit 钻, a slash and the spec; for example,
            // mini_price 20 and spec 局 give 20钻/局.
            priceTv.setText(String.valueOf(data.getMini_price())+"钻"+"/"+data.getSpec());
            // The voice length comes from the voice file name: the third underscore-separated part
            // with .mp3 removed. For example, a_b_15.mp3 splits into a, b and 15.mp3, then 15.mp3
            // splits to 15, which shows as 15S. The name therefore needs at least two underscores.
            if (!Tools.isEmpty(data.getVoice())) {
                String[] split = data.getVoice().split("_");
                String tab = split[2];
                String[] split3 = tab.split(".mp3");
                voiceTv.setText(split3[0] + "S");
            } else {
                voiceTv.setText("");
            }
            voiceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVoiceListener.onclick(data.getVoice());
                }
            });
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    // Compares the first eight characters of the stored token with the row's user
                    // id. A match opens the settings screen; otherwise the profile screen opens
                    // with user_id as a string extra. The token must be at least eight characters
                    // long.
                    if (Tools.getSharedPreferencesValues(AppContext.applicationContext,"token").substring(0,8).equals(data.getUser_id())){
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserSetting_activity.class));
                    }else {
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",data.getUser_id()+""));
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row passes apply_id as a string extra to the service detail
                    // screen.
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Server_Detail_Activity.class).putExtra("apply_id",data.getApply_id()+""));
                }
            });
        }

    }
}
