/*
 * Shows a horizontally scrolling list of the given skills in a full-screen popup at the bottom of
 * the screen. The constructor stores the list before calling init, so the adapter receives it
 * while the window is being built. The title string goes straight to the adapter's constructor.
 * The adapter's server callback and taps on gift_v both close the window. Nothing is returned to
 * the caller.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.login.SettingUserInfo;
import dovk.skill.www.view.adapter.activity.Conversation_Server_Adapter;

import java.util.List;

public class Conversation_Skill_Popwindows extends PopupWindow {


    RecyclerView gift_rv;
    View gift_v;
    Conversation_Server_Adapter adapter;
    private List<SettingUserInfo.SkillListBean> skill_list;

    public Conversation_Skill_Popwindows(Context mContext, View parent, List<SettingUserInfo.SkillListBean> skill_list,String title){
        super(mContext);
        // This must be stored before init, which hands it to the adapter. Swapping these two lines
        // would give the adapter null.
        this.skill_list=skill_list;
        init(mContext,parent,title);
    }




    void init(Context mContext,View parent,String title){


        View view= View.inflate(mContext,R.layout.conversation_skill_ppwindows,null);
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

        gift_rv=view.findViewById(R.id.gift_rv);
        gift_v=view.findViewById(R.id.gift_v);

        gift_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        adapter=new Conversation_Server_Adapter(title);
        // The adapter handles item taps itself and only tells the popup when to close.
        adapter.setServerOnclick(() -> dismiss());
        gift_rv.setAdapter(adapter);
        adapter.setSkill_list(skill_list);





        // gift_v serves as the close area outside the list.
        gift_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
