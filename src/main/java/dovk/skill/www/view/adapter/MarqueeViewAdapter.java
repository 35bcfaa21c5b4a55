/*
 * Feeds red packet records (RedBean.DataDTO) to an XMarqueeView. Each scrolling item shows the
 * record user's avatar and name, the amount followed by 元, and the nick name of the red packet's
 * user. A tap checks the stored is_pay flag: when unpaid, it opens a WalkPopWiondow whose choice 2
 * starts Login_Pay_Activity; otherwise it opens RedActivity. The constructor keeps the list given
 * to the superclass, an Activity for the popup, and a separate Context used to start the pay
 * screen.
 */
package dovk.skill.www.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import dovk.skill.www.R;
import dovk.skill.www.bean.RedBean;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.utils.ImageLoaderUtil;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.activity.home.RedActivity;
import dovk.skill.www.view.activity.login.Login_Pay_Activity;
import dovk.skill.www.view.popwindows.WalkPopWiondow;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter <RedBean.DataDTO>{
    private Context mContext;
    /**
     * The same list passed to the superclass, read directly by position on each bind.
     */
    List<RedBean.DataDTO> data;
    private Activity activity;
    private View v;


    public MarqueeViewAdapter(Activity context, List<RedBean.DataDTO> users, Context context1, View itemView) {
        super(users);
        mContext=context1;
        this.data=users;

        this.activity=context;
        this.v=itemView;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null parent, so layout attributes on the root of marqueeviewadapter are
        // not applied as layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeviewadapter, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(View convertView, View itemView, int position) {//显示绑定数据的方法 itemView：要显示的item
        // Views are looked up on every bind, since no holder caches them.
        TextView red_tv=itemView.findViewById(R.id.red_tv);
        TextView name_1_tv=itemView.findViewById(R.id.name_1_tv);
        TextView name_2_tv=itemView.findViewById(R.id.name_2_tv);
        TextView name_4_tv=itemView.findViewById(R.id.name_4_tv);
        ImageView head_iv=itemView.findViewById(R.id.head_iv);
        name_1_tv.setText(data.get(position).getUser().getNick_name());
        name_4_tv.setText(data.get(position).getAmount()+"元");
        name_2_tv.setText(data.get(position).getRed_packet().getUser().getNick_name());
        // The avatar is cropped to a circle and loaded with convertView's context.
        ImageLoaderUtil.getInstance().loadCircleImage(convertView.getContext(), data.get(position).getUser().getHeader_img() , head_iv);
        itemView.setOnClickListener(view -> {
            // is_pay defaults to 0, so a missing preference is treated as unpaid and shows the
            // popup.
            if( Tools.getSharedPreferencesValues(AppContext.applicationContext,"is_pay",0)==0){//未支付弹出支付框
                WalkPopWiondow taskPopwindow = new WalkPopWiondow(activity,view);
                taskPopwindow.setTg_listener(positon->{
                    // Only choice 2 starts the pay screen, through the Context given to the
                    // constructor; other choices do nothing here.
                    if(positon==2){
                        mContext.startActivity(new Intent(mContext, Login_Pay_Activity.class));
                    }

                });
            }else{
                // Paid users go straight to RedActivity, started from convertView's context.
                convertView.getContext().startActivity(new Intent(convertView.getContext(), RedActivity.class));
            }

        });
    }
}
