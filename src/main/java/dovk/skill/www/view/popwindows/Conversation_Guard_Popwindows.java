/*
 * Lets the user pick one of three guard tiers for a named user and then open or renew it.
 * setGuardBeanBaseBean gives the tier bean and a status list to a three-column grid, and sets the
 * title and button text. Tapping a tier updates checkItem, the title and the button label. The
 * open button reports checkItem + 1 to openGuard and closes the window. The tap handler reads name
 * and data, so setGuardBeanBaseBean must run before any tier is tapped.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.GuardBean;
import dovk.skill.www.view.adapter.popwindows.Guard_Popwindow_Adapter;

import java.util.List;

public class Conversation_Guard_Popwindows extends PopupWindow {

    RecyclerView recycler;
    RelativeLayout guard_layout;
    Context context;
    Guard_Popwindow_Adapter webBannerAdapter;
    GuardBean guardBeanBaseBean;
    TextView open_tv;
    openGuard openGuard;
    List<Integer> data;

    public Conversation_Guard_Popwindows(Context mContext, View parent){
        super(mContext);
        this.context=mContext;
        init(mContext,parent);
    }

    public void setOpenGuard(Conversation_Guard_Popwindows.openGuard openGuard) {
        this.openGuard = openGuard;
    }

    public void setGuardBeanBaseBean(GuardBean guardBeanBaseBean,String url,String name,List<Integer> data) {
        this.guardBeanBaseBean = guardBeanBaseBean;
        webBannerAdapter.setUrl(url);
        this.name=name;
        this.data=data;
        webBannerAdapter.setGuardBeanBaseBean(guardBeanBaseBean,data);
        recycler.setAdapter(webBannerAdapter);
        // An empty list gives the tier-0 title and leaves open_tv with the text from its layout.
        if (data.size()==0){
            guard_title_tv.setText("成为"+name+"的小萌新");
        }else {

            // Finds the first entry equal to 1 and picks the title from its index. Index 0, index
            // 1 and any higher index select the three titles, and the button then reads "续费". For
            // example, [0,1,0] gives the index-1 title. If no entry equals 1, this method leaves
            // both texts as they were.
            for (int i = 0;i<data.size();i++){
                if (data.get(i)==1){
                    if (i==0){
                        guard_title_tv.setText("成为"+name+"的小萌新");
                    }else if (i==1){
                        guard_title_tv.setText("成为"+name+"的小甜心");
                    }else {
                        guard_title_tv.setText("成为"+name+"的CP");
                    }
                    open_tv.setText("续费");
                    return;
                }
            }
        }

    }

    /**
     * checkItem is the zero-based tier index. It starts at 0, so opening without tapping a tier
     * reports 1.
     */
    private int checkItem=0;
    String name;
    TextView guard_title_tv;

    void init(Context mContext,View parent){

        View view=View.inflate(mContext,R.layout.popwindows_conversation_guard,null);
        ButterKnife.bind(this,view);
        Animation animation= AnimationUtils.loadAnimation(mContext,R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM,0, 0);

        recycler=view.findViewById(R.id.recycler);
        guard_layout=view.findViewById(R.id.guard_layout);
        open_tv=view.findViewById(R.id.open_tv);
        guard_title_tv=view.findViewById(R.id.guard_title_tv);


        webBannerAdapter=new Guard_Popwindow_Adapter();
        recycler.setLayoutManager(new GridLayoutManager(mContext,3));
        guard_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        webBannerAdapter.setOnitemCheck(new Guard_Popwindow_Adapter.OnitemCheck() {
            @Override
            public void itemCheck(int t) {
                // The adapter marks the tapped tier before the title and button are updated.
                webBannerAdapter.setOnClockItem(t);
                checkItem =t;

                if (t==0){
                    guard_title_tv.setText("成为"+name+"的小萌新");
                }else if (t==1){
                    guard_title_tv.setText("成为"+name+"的小甜心");
                }else {
                    guard_title_tv.setText("成为"+name+"的CP");
                }
                // When an entry equals t + 1 the label becomes "续费" and the loop returns. Each
                // entry before that match writes "立即开通". For example, with t = 1 and data [3,2],
                // the first entry writes "立即开通" and the second matches 2 and writes "续费". An empty
                // list leaves the label unchanged.
                for (int i=0;i<data.size();i++){
                    if (data.get(i)==t+1){
                        open_tv.setText("续费");
                        return;
                    }else {
                        open_tv.setText("立即开通");
                    }
                }


            }
        });



        open_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the one-based tier, so tier index 2 sends 3.
                openGuard.Onclick(checkItem+1);
                dismiss();
            }
        });
    }



    /**
     * Onclick receives the one-based tier number.
     */
    public interface openGuard{
        void Onclick(int item);
    }

}
