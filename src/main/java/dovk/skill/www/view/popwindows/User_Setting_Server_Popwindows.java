/*
 * Shows a full-screen popup from the bottom that lists service contacts. The constructor inflates
 * the layout and shows the popup at once over the given parent. It then fills a vertical
 * RecyclerView with the passed list through a ServerAdaprer. The cancel label only closes the
 * popup, and nothing is reported back to the caller.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.bean.activity.ServerBeam;
import dovk.skill.www.view.adapter.popwindows.ServerAdaprer;

import java.util.List;

public class
        User_Setting_Server_Popwindows extends PopupWindow {

    RecyclerView server_rv;//客服
    TextView cancel_tv;//取消

    public User_Setting_Server_Popwindows(Context context, View parent, List<ServerBeam> serverBeams) {
        super(context);
        init(context, parent, serverBeams);
    }

    /**
     * Runs from the constructor, so each instance is on screen as soon as it is built.
     * showAtLocation needs a parent view that is already attached to a window.
     */
    void init(Context context, View parent, List<ServerBeam> serverBeams) {
        View view = View.inflate(context, R.layout.popwindows_user_setting_server, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // A non-null background lets the PopupWindow handle outside touches and the Back key.
        // Because width and height are MATCH_PARENT, the popup itself covers the whole screen.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        server_rv = view.findViewById(R.id.server_rv);
        cancel_tv = view.findViewById(R.id.cancel_tv);


        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ServerAdaprer adaprer = new ServerAdaprer();
        server_rv.setLayoutManager(new LinearLayoutManager(context));
        server_rv.setAdapter(adaprer);
        // The list is handed over after the adapter is attached to the RecyclerView. An empty list
        // shows no rows.
        adaprer.setList(serverBeams);

    }

}
