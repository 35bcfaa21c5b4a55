/*
 * Bottom-anchored grid popup for picking an expression image, shown from the constructor. setData
 * copies the resource ids and names, hands them to the adapter and attaches the adapter to the
 * grid only then. Tapping an item forwards its resource id to ExpressionListener and closes the
 * window, while gift_v or cancel_tv just close it.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import dovk.skill.www.R;
import dovk.skill.www.view.adapter.activity.Expression_List_Adapter;

import java.util.ArrayList;
import java.util.List;

public class Expression_List_Popwindows extends PopupWindow {
    RecyclerView gift_rv;
    TextView cancel_tv;
    View gift_v;
    private List<Integer> data;
    private List<String> imgName;
    Expression_List_Adapter adapter;
    ExpressionListener expressionListener;

    public void setExpressionListener(ExpressionListener expressionListener) {
        this.expressionListener = expressionListener;
    }

    /**
     * Clearing before addAll makes repeated calls replace the stored items rather than append to
     * them. The parameters shadow the fields, so the adapter receives the caller's own lists, not
     * these copies.
     */
    public void setData(List<Integer> data, List<String> imgName) {
        this.data.clear();
        this.imgName.clear();
        this.data.addAll(data);
        this.imgName.addAll(imgName);
        gift_rv.setAdapter(adapter);
        adapter.setData(data, imgName);
    }

    public Expression_List_Popwindows(Context context, View parent) {
        super(context);
        // The lists are created here so setData always has lists to clear.
        data = new ArrayList<>();
        imgName = new ArrayList<>();
        init(context, parent);
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.popwindows_expression_list, null);
        ButterKnife.bind(this, view);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        gift_rv = view.findViewById(R.id.gift_rv);
        gift_v = view.findViewById(R.id.gift_v);
        cancel_tv = view.findViewById(R.id.cancel_tv);
        // Items are laid out five to a row.
        gift_rv.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new Expression_List_Adapter();
        adapter.setExpressionOnclickListener(new Expression_List_Adapter.ExpressionOnclickListener() {
            @Override
            public void Onclick(int res) {
                // The listener is notified first and the window closes afterwards; the listener
                // must be set before any item is tapped.
                expressionListener.Onclick(res);
                dismiss();
            }
        });
        gift_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface ExpressionListener {
        void Onclick(int res);
    }
}
