/*
 * Shows a full-screen popup at the bottom of the screen with a room string and a button that leads
 * to Member_Activity. The room text is set once during construction. Tapping commit_tv starts
 * Member_Activity from the given context and closes the popup. There is no listener, so the caller
 * gets no result back.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.view.activity.user.Member_Activity;

public class Create_Room_Popwindows extends PopupWindow {
    TextView commit_tv;
    TextView create_tv;

    public Create_Room_Popwindows(Context mContext, View parent, String room){
        super(mContext);
        init(mContext,parent,room);
    }




    void init(Context mContext,View parent,String room){
        View view= View.inflate(mContext,R.layout.popwindows_create_room,null);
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
        commit_tv=(TextView)view.findViewById(R.id.commit_tv);
        create_tv=(TextView)view.findViewById(R.id.create_tv);
        // Concatenating with "" turns a null room into the text "null" instead of throwing.
        create_tv.setText(""+room);
        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started with the context passed to the constructor, and the
                // popup is dismissed right after the launch request.
                mContext.startActivity(new Intent(mContext, Member_Activity.class));
                dismiss();
            }
        });
    }




}
