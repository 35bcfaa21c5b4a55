/*
 * Shows visitor cards for one list of LookMeBean.DataDTO.RowsDTO given to the constructor, laid
 * out by lookmedetailadapter. Each bind chooses a badge from the visitor's membership, payment,
 * sex and verification fields. It then reads the signed-in user's sex and is_pay from shared
 * preferences to decide between a blurred avatar with hidden details and a rounded avatar with
 * name and age. Card taps report the adapter position through ChildListener, which
 * setChildListener must supply before any tap.
 */
package dovk.skill.www.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import dovk.skill.www.R;
import dovk.skill.www.bean.usercenter.LookMeBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.textpic.BlurTransformation;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;

import java.util.List;

public class LookMeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and never replaced, so the row count follows the caller's list. A null
     * list throws on the first size call.
     */
    private List<LookMeBean.DataDTO.RowsDTO> rows;
    /**
     * Called from every card's click handler with no null check.
     */
    ChildListener childListener;
    public interface ChildListener{
        void onclick(int positon);
    }
    public LookMeDetailAdapter(List<LookMeBean.DataDTO.RowsDTO> rows) {
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LookMeDetailAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lookmedetailadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ( (LookMeDetailAdapterHolder)viewHolder).shoLookMeDetailAdapterHolder(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
    public class LookMeDetailAdapterHolder extends RecyclerView.ViewHolder {
        TextView ageTv,time_tv,name_tv;
        ImageView iv1_iv,vip_iv,head_iv,bc_iv;
        public LookMeDetailAdapterHolder(View view) {
            super(view);

            time_tv=view.findViewById(R.id.time_tv);
            ageTv=view.findViewById(R.id.age_tv);
            name_tv=view.findViewById(R.id.name_tv);
            iv1_iv=view.findViewById(R.id.iv1_iv);
            vip_iv=view.findViewById(R.id.vip_iv);
            head_iv=view.findViewById(R.id.head_iv);
            bc_iv=view.findViewById(R.id.bc_iv);
        }

        @SuppressLint("SetTextI18n")
        void shoLookMeDetailAdapterHolder(int positon){
            time_tv.setText(rows.get(positon).getStatus());
            // Reset to visible so that a GONE state left on a recycled holder does not hide a
            // badge that should show.
            vip_iv.setVisibility(View.VISIBLE);
            // coin_sort is checked before is_pay, so coin_sort 5 with is_pay 1 shows svip_icon,
            // and only coin_sort 0 lets is_pay 1 show pay_icon.
            if(rows.get(positon).getCoin_sort()==5){
                vip_iv.setImageResource(R.mipmap.svip_icon);
            }else if(rows.get(positon).getCoin_sort()!=0){
                vip_iv.setImageResource(R.mipmap.look_vip);
            }else  if(rows.get(positon).getIs_pay()==1){
                vip_iv.setImageResource(R.mipmap.pay_icon);
            }else{
                vip_iv.setVisibility(View.GONE);
            }
            // Sex 2 replaces whatever badge was picked above: verified (is_real 1) shows nvzricon,
            // and unverified hides the badge entirely.
            if(rows.get(positon).getSex()==2){
                if(rows.get(positon).getIs_real()==1){
                    vip_iv.setImageResource(R.mipmap.nvzricon);
                    vip_iv.setVisibility(View.VISIBLE);
                }else{
                    vip_iv.setVisibility(View.GONE);
                }
            }
            // The signed-in user's stored sex defaults to 1 and is_pay to 0. When both match, the
            // avatar is blurred with BlurTransformation(context, 8, 5), a lighter setting than the
            // one LookMeAcAdapter uses.
            if( Tools.getSharedPreferencesValues(AppContext.applicationContext,"sex",1)==1&&Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_pay",0)==0){//未支付的男性用户看到模糊头像
                Glide.with(itemView.getContext())
                        .load(rows.get(positon).getHeader_img())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(itemView.getContext(), 8, 5)))
                        .into(head_iv);
                name_tv.setVisibility(View.GONE);
                ageTv.setVisibility(View.GONE);
                // iv1_iv replaces the hidden name and age while the avatar is blurred.
                iv1_iv.setVisibility(View.VISIBLE);
            }else{
                // bc_iv is only changed in this branch.
                bc_iv.setVisibility(View.VISIBLE);
                // Rounded corners of 10 are passed to ImageLoaderUtil for the unblurred avatar.
                ImageLoaderUtil.getInstance().loadRoundImage(itemView.getContext(), rows.get(positon).getHeader_img(), head_iv,10);
                // A name over 3 characters keeps only its first 2 plus "..", so "Maria" shows as
                // "Ma..", while a 3-character name is shown unchanged.
                name_tv.setText(rows.get(positon).getNick_name().length()>3?rows.get(positon).getNick_name().substring(0,2)+"..":rows.get(positon).getNick_name());
                name_tv.setVisibility(View.VISIBLE);
                ageTv.setVisibility(View.VISIBLE);
                iv1_iv.setVisibility(View.GONE);

                // Only sex 1 takes the nan icon and background; any other value falls to the nv
                // styling.
                if(rows.get(positon).getSex()==1){//男
                    Drawable drawable =itemView.getResources().getDrawable(R.mipmap.nan);
                    // Bounds are required for setCompoundDrawables to draw the icon; they come
                    // from the intrinsic width and minimum height.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    ageTv.setCompoundDrawables(drawable,null,null,null);
                    ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_mnan));
                }else{//女
                    Drawable drawable =itemView.getResources().getDrawable(R.mipmap.nv);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                    ageTv.setCompoundDrawables(drawable,null,null,null);
                    ageTv.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.boder_all__sex_womnan));
                }
                // Concatenating with "" makes the age a String, so setText takes it as text.
                ageTv.setText(""+rows.get(positon).getAge());
            }

            // Rebound on every bind so the captured position matches the row the recycled view now
            // shows.
            itemView.setOnClickListener(view -> {
                childListener.onclick(positon);
            });

        }
    }

    public void setChildListener(ChildListener childListener) {
        this.childListener = childListener;
    }
}
