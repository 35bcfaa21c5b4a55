/*
 * Shows a full-screen popup holding a RecyclerView list and a commit button, anchored to the
 * bottom of the given view as soon as it is built. The list gets a fresh Cancel_Reason_Adapter,
 * and this class passes it no data and reads nothing back from it. Committing calls
 * ClossActivity.Closs and then closes the popup, so the receiver gets no reason value through this
 * interface.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.view.adapter.popwindows.Cancel_Reason_Adapter;

//取消原因选择
public class Cancel_Reason_Popwindows extends PopupWindow {
    RecyclerView cancel_reason_rv;
    Cancel_Reason_Adapter adapter;
    TextView commit_tv;
    ClossActivity clossActivity;

    public void setClossActivity(ClossActivity clossActivity) {
        this.clossActivity = clossActivity;
    }

    public Cancel_Reason_Popwindows(Context context, View view) {
        super(context);
        init(context,view);
    }

    /**
     * Everything, including list setup, happens here during construction; the popup is visible
     * before the adapter is attached.
     */
    void init(Context context,View view){
        View v = View.inflate(context, R.layout.popwindows_cancel_reason,null);
        ButterKnife.bind(this,v);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        v.startAnimation(anim);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        showAtLocation(view, Gravity.BOTTOM,0,0);
        commit_tv = v.findViewById(R.id.commit_tv);
        cancel_reason_rv = v.findViewById(R.id.cancel_reason_rv);
        cancel_reason_rv.setLayoutManager(new MyLinearLayoutManager(context));
        // A new adapter is created for each popup, so any state it holds does not carry over
        // between popups.
        adapter = new Cancel_Reason_Adapter();
        cancel_reason_rv.setAdapter(adapter);
        commit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then the popup closes; setClossActivity must have been
                // called before the user taps commit.
                clossActivity.Closs();
                dismiss();
            }
        });

    }

    public interface ClossActivity{
        void Closs();
    }
}
