/*
 * Asks the user to pick one refusal reason from a comma-separated string and returns the choice
 * through EstimateListener. init splits reasons into resun, resets the static check list to one
 * false per reason and shows the reasons through OrderPopwindowsAdapter. Picking a row marks only
 * that index true. The confirm text then hands the chosen reason to the listener and closes the
 * popup, or shows a toast asking for a reason when none qualifies.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dovk.skill.www.R;
import dovk.skill.www.utils.Tools;
import dovk.skill.www.view.adapter.OrderPopwindowsAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderPopwindows extends PopupWindow {


    RecyclerView order_rv;
    String[] resun ;
    /**
     * Public and static, so it is shared by every instance and by any class that reads it; it is
     * cleared and refilled only when a reason list is built.
     */
    public static List<Boolean> check = new ArrayList<>();
    OrderPopwindowsAdapter adapter ;
    EstimateListener estimateListener;
    RelativeLayout pop_layout;
    TextView login_tv;

    public OrderPopwindows(Context context, View view, String reasons) {
        super(context);
        init(context,view,reasons);
    }

    void init(Context context, View view, String reasons){
        View view_inflate = View.inflate(context,R.layout.orderpopwindows,null);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins);
        view_inflate.startAnimation(animation);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view_inflate);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        pop_layout = view_inflate.findViewById(R.id.pop_layout);
        login_tv = view_inflate.findViewById(R.id.login_tv);
        order_rv = view_inflate.findViewById(R.id.order_rv);
        order_rv.setLayoutManager(new LinearLayoutManager(context));
        if (!Tools.isEmpty(reasons)) {
            // A string of two characters or fewer builds no list, so resun stays null and confirm
            // always shows the toast. Example: "late,rude" gives resun [late, rude] and check
            // [false, false].
            if (reasons.length() > 2) {
                resun = reasons.split(",");
                check.clear();
                for (int i = 0; i< resun.length; i++){
                    check.add(false);
                }
                adapter = new OrderPopwindowsAdapter(resun);
                order_rv.setAdapter(adapter);
                // Selecting row 1 in that example sets check to [false, true], and the whole list
                // is redrawn so any earlier selection clears.
                adapter.setOrderPopListener(pos ->{
                    for (int i = 0; i< resun.length; i++){
                        if (pos==i){
                            check.set(i, true);
                        }else {
                            check.set(i, false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        }
        pop_layout.setOnClickListener(v -> {
            dismiss();
        });
        login_tv.setOnClickListener(v -> {
            String huifu = "";
            // 没有可选原因时 resun 为空
            if (resun != null) {
                for (int i = 0; i< resun.length; i++){
                    if (check.get(i)){
                        huifu = resun[i];
                    }
                }
            }
            // A reason needs at least two characters, so a one-letter reason is refused just like
            // no choice; with "rude" chosen, the listener receives "rude". setEstimateListener
            // must be called first, because the listener is used without a null check.
            if (huifu.length()>1){
                estimateListener.EstimateClick(huifu);
                dismiss();
            }else {
                Toast.makeText(context, "请选择拒绝原因", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface EstimateListener{
        void EstimateClick(String huifu);
    }

    public void setEstimateListener(EstimateListener estimateListener) {
        this.estimateListener = estimateListener;
    }
}
