/*
 * Wires the views of a login popup into a Main_Ohter_Login_PopWindows instance and later tears
 * that wiring down. The constructor looks up four required image views plus main_v in the given
 * root and stores them on the target. Clicks on all four images go to the target's single
 * onViewClicked, and each clicked view is kept in a field of its own. unbind must follow the
 * constructor exactly once: it nulls the target's view fields and detaches the four listeners, so
 * the popup and its views can be released.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Main_Ohter_Login_PopWindows_ViewBinding implements Unbinder {
    private Main_Ohter_Login_PopWindows target;

    private View weichatIvClick;
    private View qqIvClick;
    private View wbIvClick;
    private View phoneIvClick;

    public Main_Ohter_Login_PopWindows_ViewBinding(Main_Ohter_Login_PopWindows target, View v) {
        this.target = target;

        // findRequiredView throws if the id is absent from v, and the description string becomes
        // part of that error message; castView likewise fails if the view is not an ImageView.
        View weichatIv = Utils.findRequiredView(v, R.id.weichat_iv, "field 'weichatIv' and method 'onViewClicked'");
        target.weichatIv = Utils.castView(weichatIv, R.id.weichat_iv, "field 'weichatIv'", ImageView.class);
        weichatIvClick = weichatIv;
        // DebouncingOnClickListener drops a click on any debounced view that arrives before the
        // previous one has been handled, so a quick double tap calls onViewClicked once.
        weichatIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View qqIv = Utils.findRequiredView(v, R.id.qq_iv, "field 'qqIv' and method 'onViewClicked'");
        target.qqIv = Utils.castView(qqIv, R.id.qq_iv, "field 'qqIv'", ImageView.class);
        qqIvClick = qqIv;
        qqIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View wbIv = Utils.findRequiredView(v, R.id.wb_iv, "field 'wbIv' and method 'onViewClicked'");
        target.wbIv = Utils.castView(wbIv, R.id.wb_iv, "field 'wbIv'", ImageView.class);
        wbIvClick = wbIv;
        wbIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View phoneIv = Utils.findRequiredView(v, R.id.phone_iv, "field 'phoneIv' and method 'onViewClicked'");
        target.phoneIv = Utils.castView(phoneIv, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
        phoneIvClick = phoneIv;
        phoneIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.main_v = Utils.findRequiredView(v, R.id.main_v, "field 'main_v'");
    }

    @Override
    public void unbind() {
        Main_Ohter_Login_PopWindows target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weichatIv = null;
        target.qqIv = null;
        target.wbIv = null;
        target.phoneIv = null;
        target.main_v = null;

        weichatIvClick.setOnClickListener(null);
        weichatIvClick = null;
        qqIvClick.setOnClickListener(null);
        qqIvClick = null;
        wbIvClick.setOnClickListener(null);
        wbIvClick = null;
        phoneIvClick.setOnClickListener(null);
        phoneIvClick = null;
    }
}
