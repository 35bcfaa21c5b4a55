/*
 * Shows a full-screen, focusable popup at the bottom that lists entries from a stored preference
 * and has a button that starts MainActivity. The list comes from the space-separated string saved
 * under join_coin_str, one adapter item per token. The button sets Fragment_First.FristNum to 0,
 * launches MainActivity from the given context, then dismisses.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.common.AppContext;
import dovk.skill.www.logic.main.aActivity.MainActivity;
import dovk.skill.www.manager.MyLinearLayoutManager;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.popwindows.MainThreeAdapter;
import dovk.skill.www.view.fragment.main.Fragment_First;

public class MainChangeThreePopwindows extends PopupWindow {
    TextView add_friend_tv;
    RecyclerView man_rv;

    MainThreeAdapter adapter;

    public MainChangeThreePopwindows(Context mContext, View parent) {
        super(mContext);
        init(mContext, parent);
    }


    void init(final Context mContext, View parent) {
        View view = View.inflate(mContext, R.layout.mainchangethreepopwindows, null);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_anim_fade_ins);
        view.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the content close the popup.
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        add_friend_tv = view.findViewById(R.id.add_friend_tv);
        man_rv = view.findViewById(R.id.man_rv);
        String str = Tools.getSharedPreferencesValues(AppContext.applicationContext, "join_coin_str");
        // When the preference is missing or empty, the RecyclerView gets no layout manager or
        // adapter, so the list stays blank. Splitting on one space turns "a b" into two items,
        // while two spaces in a row leave an empty item between them.
        if (!Tools.isEmpty(str)) {
            String[] strings = str.split(" ");

            man_rv.setLayoutManager(new MyLinearLayoutManager(mContext));
            adapter = new MainThreeAdapter(strings);
            man_rv.setAdapter(adapter);
        }

        add_friend_tv.setOnClickListener(view1 -> {
//            第一个页面
            Fragment_First.FristNum=0;
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
            MainChangeThreePopwindows.this.dismiss();

        });

    }
}
