/*
 * Shows one user's posts in a RecyclerView, and each row mixes its own post fields (images, title,
 * like count and state, update time, video URL) with profile fields from a single
 * OtherUserInfoBean that every row shares (avatar, nickname, age, sex, coin_sort badge). setData
 * swaps the post list, uid and profile in one call but does not notify, so the caller must refresh
 * the adapter afterwards. Taps leave the adapter in three ways: like taps go to DzListener, image
 * taps go through a nested DynamicImAdapter to the video or big-image screens, and the other
 * labels open the pay, profile or report screens.
 */
package dovk.skill.www.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.OtherUserInfoBean;
import dovk.skill.www.bean.login.ImgsBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.SvgaUtils;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.Big_Image_Activity;
import dovk.skill.www.view.activity.home.Report_Activity;
import dovk.skill.www.view.activity.home.UserInfoActivity;
import dovk.skill.www.view.activity.home.VideoPlay_Activity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty, so getItemCount is 0 and nothing is bound before setData; setData replaces it
     * by reference rather than copying it.
     */
    private List<OtherUserInfoBean.Posts> data = new ArrayList<>();
    /**
     * Sent as the "user_id" extra to both UserInfoActivity and Report_Activity.
     */
    private String user_id;
    /**
     * Must be set through setDzListener before any like tap, because the click handlers call it
     * without a null check.
     */
    DzListener dzListener;
    /**
     * One profile shared by every row; it is dereferenced on each bind, so it must be non-null
     * whenever data is non-empty.
     */
    OtherUserInfoBean otherUserInfoBean;
    Activity activity;
    /**
     * Does not call notifyDataSetChanged; the caller triggers the redraw.
     */
    public void setData(List<OtherUserInfoBean.Posts> data,String uid, OtherUserInfoBean otherUserInfoBean) {
        this.data = data;
        this.user_id = uid;
        this.otherUserInfoBean = otherUserInfoBean;
    }
    public UserDynamicAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int resId = R.layout.userdynamicadapter;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View convertView = inflater.inflate(resId,viewGroup,false);
        return new DynamicAdapterHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((DynamicAdapterHolder)viewHolder).showDynamicAdapterHolder(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class DynamicAdapterHolder extends RecyclerView.ViewHolder {
        ImageView head_iv,more_iv,vip_iv;
        TextView dz_tv,jubao_iv,content_tv,name_tv,dz_tv1;
        DynamicImAdapter imAdapter;
        TextView create_time_tv,yue_tv,state_tv,ageTv;
        SVGAImageView u_head_image1;
        RecyclerView im_rv;
        public DynamicAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            content_tv = itemView.findViewById(R.id.content_tv);
            im_rv = itemView.findViewById(R.id.im_rv);
            dz_tv = itemView.findViewById(R.id.dz_tv);
            more_iv = itemView.findViewById(R.id.more_iv);
            dz_tv1 = itemView.findViewById(R.id.dz_tv1);
            jubao_iv = itemView.findViewById(R.id.jubao_iv);
            u_head_image1 = itemView.findViewById(R.id.u_head_image1);
            vip_iv = itemView.findViewById(R.id.vip_iv);
            create_time_tv = itemView.findViewById(R.id.create_time_tv);
            yue_tv = itemView.findViewById(R.id.yue_tv);
            state_tv = itemView.findViewById(R.id.state_tv);
            ageTv = itemView.findViewById(R.id.age_tv);
        }

        private void showDynamicAdapterHolder(int i) {
            // Only one of the two like labels is visible: dz_tv1 when a post has two or more
            // images, and dz_tv when it has zero or one. Both labels get the same count and icon
            // further down.
            if(data.get(i).getImgs().size() > 1){
                dz_tv1.setVisibility(View.VISIBLE);
                dz_tv.setVisibility(View.GONE);
            }else {
                dz_tv1.setVisibility(View.GONE);
                dz_tv.setVisibility(View.VISIBLE);
            }
            create_time_tv.setVisibility(View.VISIBLE);
            create_time_tv.setText(data.get(i).getUpdate_time());

            yue_tv.setOnClickListener(v->{
                // The "is_pay" preference defaults to 0 when it is absent. At 0 a WalkPopWiondow
                // is shown, and only a callback status of 2 opens Login_Pay_Activity; any other
                // value opens UserInfoActivity, where user_id+"" turns a null id into "null".
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay",0) == 0){
                    new WalkPopWiondow(activity, itemView).setTg_listener(status -> {
                        if (status==2){
                            Intent intent = new Intent(itemView.getContext(), Login_Pay_Activity.class);
                            itemView.getContext().startActivity(intent);
                        }
                    });

                }else{

                    itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",user_id+""));

                }
            });

            ageTv.setText(otherUserInfoBean.getAge()+"");
            // Sex 1 gets the nan icon and background; every other value, including 2 and 0, gets
            // the nv pair.
            if (otherUserInfoBean.getSex()==1) {
                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nan);
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to its intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                ageTv.setCompoundDrawables(drawable, null, null, null);
                ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_mnan));
            } else {
                Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nv);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                ageTv.setCompoundDrawables(drawable, null, null, null);
                ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_womnan));
            }

            SvgaUtils svgaUtils = new SvgaUtils(itemView.getContext(), u_head_image1);
            svgaUtils.initAnimator();
            // Both views are made visible again before the checks below, because a recycled holder
            // may still carry GONE from an earlier row.
            vip_iv.setVisibility(View.VISIBLE);
            u_head_image1.setVisibility(View.VISIBLE);
            // coin_sort 3 or 4 shows vip1, 5 shows vip2, and 1 or 2 shows vip; any other value,
            // such as 0, hides the badge.
            if (otherUserInfoBean.getCoin_sort()==4||
            otherUserInfoBean.getCoin_sort()==3){
                vip_iv.setImageResource(R.mipmap.vip1);
            }else if (otherUserInfoBean.getCoin_sort()==5
            ){
                vip_iv.setImageResource(R.mipmap.vip2);
            } else if (otherUserInfoBean.getCoin_sort()==1||
            otherUserInfoBean.getCoin_sort()==2){
                vip_iv.setImageResource(R.mipmap.vip);
            }else {
                vip_iv.setVisibility(View.GONE);
            }

            // Only sex 2 loads girl_icon into the animated head view; any other value hides it.
            if (otherUserInfoBean.getSex()==2) {
                Glide.with(itemView.getContext()).load(R.drawable.girl_icon).into(u_head_image1);
            } else {

                u_head_image1.setVisibility(View.GONE);
            }


            // Exactly one image gets a single-column grid; zero images or two or more get three
            // columns.
            if (data.get(i).getImgs().size() == 1){
                im_rv.setLayoutManager(new GridLayoutManager(itemView.getContext(),1));
            }else{
                im_rv.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));

            }
            ImageLoaderUtil.getInstance().loadCircleImage(itemView.getContext(),otherUserInfoBean.getHeader_img() ,head_iv);
            name_tv.setText(otherUserInfoBean.getNick_name());
            content_tv.setText(data.get(i).getTitle()+"");

            dz_tv.setText(data.get(i).getUp_num()+"");
            dz_tv1.setText(data.get(i).getUp_num()+"");

            // is_up 1 shows the filled ddianzan icon and anything else shows ddianzanw; the same
            // choice is repeated for dz_tv1 below.
            if (data.get(i).getIs_up() == 1){
                Drawable drawable= itemView.getContext().getResources().getDrawable(R.mipmap.ddianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                dz_tv.setCompoundDrawables(drawable,null,null,null);
            }else{
                Drawable drawable= itemView.getContext().getResources().getDrawable(R.mipmap.ddianzanw);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                dz_tv.setCompoundDrawables(drawable,null,null,null);
            }

            if (data.get(i).getIs_up() == 1){
                Drawable drawable= itemView.getContext().getResources().getDrawable(R.mipmap.ddianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                dz_tv1.setCompoundDrawables(drawable,null,null,null);
            }else{
                Drawable drawable= itemView.getContext().getResources().getDrawable(R.mipmap.ddianzanw);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                dz_tv1.setCompoundDrawables(drawable,null,null,null);
            }

            // A fresh image adapter is made on every bind. Its mode argument is 1 when the post
            // has no URL and 2 when it has one.
            imAdapter = new DynamicImAdapter();
            im_rv.setAdapter(imAdapter);
            imAdapter.setImgs(data.get(i).getImgs(),  Tools.isEmpty(data.get(i).getUrl())? 1:2);
            // The lambda captures the bind-time position i and the tapped image index. With a URL,
            // it opens VideoPlay_Activity with a bundle under "video" holding the URL and the
            // tapped image as its cover. Without a URL, it builds ImgsBeans that mark the tapped
            // image with bid 1 and the rest with -1; for example, tapping index 1 of three gives
            // -1, 1, -1.
            imAdapter.setDyListener(index -> {
                if (!Tools.isEmpty(data.get(i).getUrl())){
                    Intent intent = new Intent(itemView.getContext(), VideoPlay_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("video",data.get(i).getUrl());
                    bundle.putString("video_img",data.get(i).getImgs().get(index));
                    intent.putExtra("video",bundle);
                    itemView.getContext().startActivity(intent);
                }else{
                    List<ImgsBean> imgsBeans = new ArrayList<>();
                    for (int j = 0; j < data.get(i).getImgs().size(); j++) {
                        ImgsBean imgsBean = new ImgsBean();
                        imgsBean.setImg( data.get(i).getImgs().get(j));
                        if (index == j){
                            imgsBean.setBid(1);
                        }else{
                            imgsBean.setBid(-1);
                        }
                        imgsBeans.add(imgsBean);
                    }
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Big_Image_Activity.class).putExtra("ImgsBean", (Serializable) imgsBeans));
                }
            });
            // An already-liked post ignores taps. Otherwise the listener gets (i, 1), and the
            // adapter leaves is_up unchanged, so the caller must update the data and rebind.
            dz_tv.setOnClickListener(v->{
                if (data.get(i).getIs_up() == 1){
                    return;
                }
                dzListener.OnClick(i,1);
            });
            dz_tv1.setOnClickListener(v->{
                if (data.get(i).getIs_up() == 1){
                    return;
                }
                dzListener.OnClick(i,1);
            });
            // The report label toggles between shown and hidden, and its click handler is
            // reattached on each toggle, opening Report_Activity with user_id.
            more_iv.setOnClickListener(v->{
                if (jubao_iv.getVisibility() == View.VISIBLE){
                    jubao_iv.setVisibility(View.GONE);
                }else{
                    jubao_iv.setVisibility(View.VISIBLE);
                }
                jubao_iv.setOnClickListener(w->{

                    itemView.getContext().startActivity(new Intent(itemView.getContext(), Report_Activity.class).putExtra("user_id",user_id));
                });
            });

            // A tap anywhere else on the row hides the report label again.
            itemView.setOnClickListener(v->{
                jubao_iv.setVisibility(View.GONE);

            });
        }
    }
    /**
     * index is the row position at bind time, and this adapter only ever passes 1 for is_up.
     */
    public interface DzListener{
        void OnClick(int index,int is_up);
    }
    public void setDzListener(DzListener dzListener){
        this.dzListener = dzListener;
    }
}
