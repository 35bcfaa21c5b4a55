/*
 * Supplies rows for an XMarqueeView, each showing a user's round avatar and nickname followed by a
 * fixed phrase.
 */
package dovk.skill.www.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.Login_Pay_Bean;
import dovk.skill.www.utils.ImageLoaderUtil;

import java.util.List;

public class PayXMarqueeViewAdapter extends XMarqueeViewAdapter<Login_Pay_Bean.Last_user> {

    List<Login_Pay_Bean.Last_user> data;
    private Context mContext;
    private View v;

    public PayXMarqueeViewAdapter(@NonNull List<Login_Pay_Bean.Last_user> data, Context mContext, View v) {
        super(data);
        this.mContext=mContext;
        this.data=data;
        this.v=v;
    }
    @NonNull
    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflating with a null root leaves the row's root layout_ attributes unapplied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.payarqueeviewadapter,null);
    }

    @Override
    public void onBindView(View parent, View itemView, int position) {
        // Views are looked up on every bind, since there is no holder here.
        ImageView headIv=itemView.findViewById(R.id.head_iv);
        TextView nameTv=itemView.findViewById(R.id.name_tv);
        // Names longer than two characters keep only the first two plus "***", so "abcd" becomes
        // "ab***" while "ab" stays whole; a null nickname throws here.
        if(data.get(position).getNick_name().length()>2){
            nameTv.setText(data.get(position).getNick_name().substring(0,2)+"*** 刚开通精英认证");
        }else {
            nameTv.setText(data.get(position).getNick_name()+" 刚开通精英认证");
        }
        ImageLoaderUtil.getInstance().loadCircleImage(mContext,data.get(position).getHeader_img(),headIv);
        itemView.setOnClickListener(v -> {
        });
    }
}
