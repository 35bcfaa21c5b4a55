/*
 * Connects Girl_True_Verify_Activity to its layout. The constructor finds views under a root view
 * and fills the activity's shoushi_iv and comple_iv fields. It also gives four views (comple_iv,
 * login_tv, the title's left icon and up_head_layout) click listeners that all call
 * target.onViewClicked, which must tell them apart by view id. Each clickable view is kept in a
 * field so unbind can detach its listener later. unbind may run once: it drops the target and
 * every reference, and a second call throws.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Girl_True_Verify_Activity_ViewBinding  implements Unbinder {
    private Girl_True_Verify_Activity target;

    private View view2131297589;
    private View view2131297580;
    private View view2131297123;
    private View view2131297144;

    public Girl_True_Verify_Activity_ViewBinding(Girl_True_Verify_Activity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public Girl_True_Verify_Activity_ViewBinding(final Girl_True_Verify_Activity target, View source) {
        this.target = target;

        View view;
        target.shoushi_iv = Utils.findRequiredViewAsType(source, R.id.shoushi_iv, "field 'shoushi_iv'", ImageView.class);
        // comple_iv is both a field and a click source, so it is found once as a plain View, then
        // cast for the field and wired below.
        view = Utils.findRequiredView(source, R.id.comple_iv, "field 'comple_iv' and method 'onViewClicked'");
        target.comple_iv =  Utils.castView(view, R.id.comple_iv, "field 'comple_iv'", ImageView.class);
        view2131297589 = view;
        // The debouncing listener ignores taps that come in quick succession, so a fast double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
        view2131297580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view2131297123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_head_layout, "method 'onViewClicked'");
        view2131297144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Girl_True_Verify_Activity target = this.target;
        // The cleared target also marks the binding as unbound: a second unbind finds null and
        // throws before touching the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shoushi_iv = null;
        target.comple_iv = null;

        // Detaching each listener breaks the link from the view back to the activity that the
        // anonymous listeners captured.
        view2131297589.setOnClickListener(null);
        view2131297589 = null;
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
        view2131297123.setOnClickListener(null);
        view2131297123 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
    }
}
