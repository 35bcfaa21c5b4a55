/*
 * Asks the user to confirm deleting an order in a full-screen popup at the bottom of the screen.
 * cancle_tv only closes the popup. commit_tv calls Mainlistener.checked and then closes it. The
 * window is shown from the constructor, so setMainlistener must be called right after
 * construction, before commit can be tapped.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import dovk.skill.www.R;

public class DeleteOrderPopwindows extends PopupWindow {
    TextView cancle_tv;
    TextView commit_tv;

    public DeleteOrderPopwindows(Context mContext, View parent){
        super(mContext);
        init(mContext,parent);
    }


    void init(Context mContext,View parent){
        View view= View.inflate(mContext,R.layout.deleteorderpopwindows,null);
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
        cancle_tv=view.findViewById(R.id.cancle_tv);
        commit_tv=view.findViewById(R.id.commit_tv);


        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the caller's delete logic runs while the
                // popup is still showing.
                mainlistener.checked();
                dismiss();
            }
        });
    }




    public void setMainlistener(DeleteOrderPopwindows.Mainlistener mainlistener) {
        this.mainlistener = mainlistener;
    }

    /**
     * Only the commit handler reads this field, and it is empty until setMainlistener runs.
     */
    Mainlistener mainlistener;

    /**
     * checked carries no arguments, so the caller must already know which order to delete.
     */
    public interface Mainlistener {
        void checked();
    }

}
