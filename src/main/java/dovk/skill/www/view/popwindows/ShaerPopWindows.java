/*
 * Shows a full-screen, bottom-anchored popup that lists the given strings in a vertical
 * RecyclerView under a fixed title, with one button that only closes it. The list is handed
 * straight to MinePopAdapter during construction, and no method replaces it afterward, so the
 * content is fixed by the constructor argument. The window is already on screen when the
 * constructor returns.
 */
package dovk.skill.www.view.popwindows;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.MinePopAdapter;

import java.util.List;

public class ShaerPopWindows extends PopupWindow {

	MinePopAdapter adapter;
    	Context mContext;

	public ShaerPopWindows(Context context, View view, List<String> data) {
		super(context);
                this.mContext = context;
		init(context, view, data);
	}

	void init(Context context, View view, List<String> data) {
		View v = View.inflate(context, R.layout.minepopwindows, null);
		ButterKnife.bind(this, v);
		v.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(v);
        // The popup is shown before its child views are looked up and filled, so the title and
        // list are set on a view that is already attached.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);

		TextView sig_in_tv = (TextView) v.findViewById(R.id.sig_in_tv);
		TextView title_tv = (TextView) v.findViewById(R.id.title_tv);
		RecyclerView mine_rv = (RecyclerView) v.findViewById(R.id.mine_rv);
        	sig_in_tv.setOnClickListener(v12 -> dismiss());
        	adapter = new MinePopAdapter(data);
        	title_tv.setText("邀请规则");
        	mine_rv.setLayoutManager(new LinearLayoutManager(context));
        	mine_rv.setAdapter(adapter);
	}
}
