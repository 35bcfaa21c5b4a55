/*
 * Renders user rows from one of two lists: a LikeMeBean rows list, or, when rows is null, the
 * MeLikeBean merows list. Each bind sets a badge, a head image, the name and age, and a like
 * button. Stored preferences decide whether name and age show (is_member for merows, is_pay for
 * rows). In the rows branch the head image is also blurred when is_pay is 0. Like taps either open
 * UserInfoActivity or go to AllListener.Onclick. Only the rows branch also sends whole-row taps to
 * StartOnclick. Both lists and the adapter type are fixed in the constructor, so every bind takes
 * the same branch.
 */
package dovk.skill.www.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import dovk.skill.www.R;
import dovk.skill.www.bean.LikeMeBean;
import dovk.skill.www.bean.MeLikeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.textpic.BlurTransformation;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.UserInfoActivity;

import java.util.List;
import java.util.Objects;

public class AllLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null rows list selects the merows branch everywhere in the adapter.
     */
    private List<LikeMeBean.DataDTO.RowsDTO> rows;
    private List<MeLikeBean.DataDTO.RowsDTO> merows;
    /**
     * When this value is 1, like buttons show xihuananniu and every like tap opens the profile.
     */
    private int type = 0;

    /**
     * Keeps both lists by reference. When rows is null, merows must be non-null, because
     * getItemCount and binding use it without a check.
     */
    public AllLikeAdapter(List<LikeMeBean.DataDTO.RowsDTO> rows, int type, List<MeLikeBean.DataDTO.RowsDTO> merows) {
        this.rows = rows;
        this.merows = merows;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeChildAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alllikeadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LikeChildAdapterHolder) holder).showLikeChildAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        // For example, with rows null and four merows entries, the count is 4; with rows set,
        // merows is ignored.
        return rows == null ? merows.size() : rows.size();
    }


    public class LikeChildAdapterHolder extends RecyclerView.ViewHolder {

        ImageView head_iv;
        ImageView bc_iv;
        ImageView vip_iv;
        TextView name_tv;
        TextView ageTv;
        ImageView iv1_iv;
        ImageView like_iv;

        public LikeChildAdapterHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            bc_iv = itemView.findViewById(R.id.bc_iv);
            vip_iv = itemView.findViewById(R.id.vip_iv);
            iv1_iv = itemView.findViewById(R.id.iv1_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            ageTv = itemView.findViewById(R.id.age_tv);
            like_iv = itemView.findViewById(R.id.like_iv);
        }

        void showLikeChildAdapterHolder(int i) {
            // The badge is made visible first because a recycled holder may have been hidden by an
            // earlier bind.
            vip_iv.setVisibility(View.VISIBLE);
            if (rows == null) {
                // Badge precedence: coin_sort 5 gives svip_icon, any other non-zero coin_sort
                // gives look_vip, otherwise is_pay 1 gives pay_icon, otherwise the badge is
                // hidden. For example, coin_sort 0 with is_pay 1 shows pay_icon.
                if (merows.get(i).getCoin_sort() == 5) {
                    vip_iv.setImageResource(R.mipmap.svip_icon);
                } else if (merows.get(i).getCoin_sort() != 0) {
                    vip_iv.setImageResource(R.mipmap.look_vip);
                } else if (merows.get(i).getIs_pay() == 1) {
                    vip_iv.setImageResource(R.mipmap.pay_icon);
                } else {
                    vip_iv.setVisibility(View.GONE);
                }
                // For sex 2 this overrides the badge chosen above: is_real 1 shows nvzricon, and
                // anything else hides the badge even when a vip icon was set. For example, sex 2,
                // coin_sort 5 and is_real 0 gives no badge.
                if (merows.get(i).getSex() == 2) {
                    if (merows.get(i).getIs_real() == 1) {
                        vip_iv.setImageResource(R.mipmap.nvzricon);
                        vip_iv.setVisibility(View.VISIBLE);
                    } else {
                        vip_iv.setVisibility(View.GONE);
                    }
                }

                // Name and age are hidden and iv1_iv shown only when is_member equals "0" exactly.
                // Objects.equals means a null stored value falls to the else branch. The head
                // image is loaded the same way in both branches.
                if(Objects.equals(Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_member"), "0")){
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),merows.get(i).getHeader_img(),head_iv,6);
                    name_tv.setVisibility(View.GONE);
                    ageTv.setVisibility(View.GONE);
                    iv1_iv.setVisibility(View.VISIBLE);
                }else {
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(),merows.get(i).getHeader_img(),head_iv,6);
                    // Names longer than three characters become their first two characters plus
                    // "..". For example, "Alexa" shows "Al.." while a three-character name stays
                    // whole. A null nickname throws here.
                    name_tv.setText(merows.get(i).getNick_name().length() > 3 ?  merows.get(i).getNick_name().substring(0, 2) + ".." : merows.get(i).getNick_name());
                    name_tv.setVisibility(View.VISIBLE);
                    ageTv.setVisibility(View.VISIBLE);
                    iv1_iv.setVisibility(View.GONE);
                    if (merows.get(i).getSex() == 1) {
                        Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nan);
                        // setCompoundDrawables draws nothing unless bounds are set, so the width
                        // comes from the intrinsic width and the height from the minimum height.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        ageTv.setCompoundDrawables(drawable, null, null, null);
                        ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_mnan));
                    } else {
                        Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nv);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        ageTv.setCompoundDrawables(drawable, null, null, null);
                        ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_womnan));
                    }
                    ageTv.setText(merows.get(i).getAge() + "");
                }

                // Icon choice: an entry of type 1 shows quliaot; otherwise the adapter type picks
                // xihuananniu for 1 and weixihuananniu for anything else.
                if(merows.get(i).getType() == 1){
                    like_iv.setImageResource(R.mipmap.quliaot);
                }else {
                    if(type == 1){
                        like_iv.setImageResource(R.mipmap.xihuananniu);
                    }else {
                        like_iv.setImageResource(R.mipmap.weixihuananniu);
                    }
                }
                // The same test that chose the icon decides the tap. Entry type 1 or adapter type
                // 1 opens UserInfoActivity with the user_id extra; otherwise the listener gets the
                // position. In this branch the row itself gets no click handler.
                like_iv.setOnClickListener(view -> {
                    if(merows.get(i).getType() == 1||type == 1){
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",merows.get(i).getUser_id()));
                    }else {
                        allListener.Onclick(i);
                    }
                });
            } else {
                if (rows.get(i).getCoin_sort() == 5) {
                    vip_iv.setImageResource(R.mipmap.svip_icon);
                } else if (rows.get(i).getCoin_sort() != 0) {
                    vip_iv.setImageResource(R.mipmap.look_vip);
                } else if (rows.get(i).getIs_pay() == 1) {
                    vip_iv.setImageResource(R.mipmap.pay_icon);
                } else {
                    vip_iv.setVisibility(View.GONE);
                }
                if (rows.get(i).getSex() == 2) {
                    if (rows.get(i).getIs_real() == 1) {
                        vip_iv.setImageResource(R.mipmap.nvzricon);
                        vip_iv.setVisibility(View.VISIBLE);
                    } else {
                        vip_iv.setVisibility(View.GONE);
                    }
                }

                // An is_pay of 0, or an unset value, loads the head through Glide with
                // BlurTransformation (arguments 8 and 5) and no rounding, and hides name and age.
                if (Tools.getSharedPreferencesValues(AppContext.applicationContext, "is_pay", 0) == 0) {
                    Glide.with(itemView.getContext()).load(rows.get(i).getHeader_img()).apply(RequestOptions.bitmapTransform(new BlurTransformation(itemView.getContext(), 8, 5)))
                            .into(head_iv);
                    name_tv.setVisibility(View.GONE);
                    ageTv.setVisibility(View.GONE);
                    iv1_iv.setVisibility(View.VISIBLE);
                } else {
                    // Paid users get the same rounded load with corner value 6 as the merows
                    // branch.
                    ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), rows.get(i).getHeader_img(), head_iv, 6);
                    name_tv.setText(rows.get(i).getNick_name().length() > 3 ? rows.get(i).getNick_name().substring(0, 2) + ".." : rows.get(i).getNick_name());
                    name_tv.setVisibility(View.VISIBLE);
                    ageTv.setVisibility(View.VISIBLE);
                    iv1_iv.setVisibility(View.GONE);
                    if (rows.get(i).getSex() == 1) {
                        Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nan);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        ageTv.setCompoundDrawables(drawable, null, null, null);
                        ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_mnan));
                    } else {
                        Drawable drawable = itemView.getResources().getDrawable(R.mipmap.nv);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                        ageTv.setCompoundDrawables(drawable, null, null, null);
                        ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_womnan));
                    }
                    ageTv.setText(rows.get(i).getAge() + "");
                }

                if(rows.get(i).getType() == 1){
                    like_iv.setImageResource(R.mipmap.quliaot);
                }else {
                    if(type == 1){
                        like_iv.setImageResource(R.mipmap.xihuananniu);
                    }else {
                        like_iv.setImageResource(R.mipmap.weixihuananniu);
                    }
                }
                // Follows the same rule as the merows branch. The listener is called without a
                // null check, so it must be set before such a tap.
                like_iv.setOnClickListener(view -> {

                    if(rows.get(i).getType() == 1||type == 1){
                        itemView.getContext().startActivity(new Intent(itemView.getContext(), UserInfoActivity.class).putExtra("user_id",rows.get(i).getUser_id()));
                    }else {
                        allListener.Onclick(i);
                    }
                });

                // Whole-row taps exist only in this branch and call StartOnclick with the bound
                // position.
                itemView.setOnClickListener(view -> allListener.StartOnclick(i));
            }
        }
    }

    /**
     * Onclick receives like taps that do not open a profile; StartOnclick receives whole-row taps
     * from the rows branch.
     */
    public interface AllListener {
        void Onclick(int i);
        void StartOnclick(int i);
    }

    /**
     * Package-private and null until setAllListener is called.
     */
    AllListener allListener;

    public void setAllListener(AllListener allListener) {
        this.allListener = allListener;
    }
}
