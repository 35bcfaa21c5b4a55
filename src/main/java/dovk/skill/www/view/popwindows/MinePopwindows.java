/*
 * Shows a full-screen popup that lists explanation lines for one of three account values, chosen
 * by type. The constructor does all the work. init inflates the layout, fades it in, sizes it to
 * fill the screen and shows it at the bottom of the window that holds the given view. It then
 * wires the close text and fills the list through MinePopAdapter. No show call is needed after
 * construction, and the popup stays open until the close text is tapped or something else
 * dismisses it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.MinePopAdapter;

import java.util.List;

public class MinePopwindows extends PopupWindow {

    MinePopAdapter adapter;
    Context mContext;

    /**
     * context supplies the inflater and resources, view only locates the window the popup attaches
     * to, and list gives the adapter one string per row.
     */
    public MinePopwindows(Context context, View view, List<String> list, int type) {
        super(context);
        this.mContext = context;
        init(context, view, list, type);
    }


    void init(Context context, View view, List<String> list, int type) {
        View view_inflate = View.inflate(context, R.layout.minepopwindows, null);
        ButterKnife.bind(this, view_inflate);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view_inflate.startAnimation(animation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view_inflate);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

        TextView delete_tv = view_inflate.findViewById(R.id.sig_in_tv);
        TextView title_tv = view_inflate.findViewById(R.id.title_tv);
        RecyclerView mine_rv = view_inflate.findViewById(R.id.mine_rv);

        delete_tv.setOnClickListener(v -> {
            dismiss();
        });

        adapter = new MinePopAdapter(list);
        // type 1 titles the popup as a balance explanation, 2 as a heart-coin explanation and 3 as
        // a withdrawable-amount explanation; any other value keeps whatever title the layout
        // defines.
        switch (type) {
            case 1:
                title_tv.setText("余额说明");
                break;
            case 2:
                title_tv.setText("心币说明");
                break;
            case 3:
                title_tv.setText("可提现说明");
                break;
        }
        mine_rv.setLayoutManager(new LinearLayoutManager(context));
        mine_rv.setAdapter(adapter);
    }

}
