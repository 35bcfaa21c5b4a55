/*
 * Binds a Register_Activity's layout to its view fields and routes clicks on six views to the
 * activity's single onViewClicked method. The constructor looks up every view by id, stores it on
 * the activity, and attaches a debounced listener to each clickable one. It also keeps each
 * clickable view in its own field, so unbind can detach those listeners later. unbind clears
 * everything and may run only once per binding.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * ButterKnife 注册 布局控件
 */
public class Register_Activity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private Register_Activity target;

    /**
     * This field and the five below hold the clickable views only, so unbind can remove their
     * listeners without looking the views up again.
     */
    private View view2131297144;

    private View view2131297580;

    private View view2131299351;

    private View view2131299348;

    private View view2131297589;

    private View view2131296384;

    /**
     * Searches the activity's whole window decor view, so it must run after the activity's content
     * view is set or the required lookups fail.
     */
    public Register_Activity_ViewBinding(Register_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from the source view or the view has a
     * different type, so a layout change that drops or retypes one of these ids fails here rather
     * than later.
     */
    public Register_Activity_ViewBinding(final Register_Activity target, View source) {
        this.target = target;

        View view;
        target.loginPhoneEdt = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'loginPhoneEdt'", EditText.class);
        target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
        // The same View object is cast onto the activity field and also stored here for listener
        // removal.
        view = Utils.findRequiredView(source, R.id.get_code_iv, "field 'getCodeIv' and method 'onViewClicked'");
        target.getCodeIv = Utils.castView(view, R.id.get_code_iv, "field 'getCodeIv'", TextView.class);
        view2131297144 = view;
        // All clickable views share one onViewClicked callback, so the activity must branch on the
        // clicked view's id; the debouncing listener filters rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loginCodeEdt = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'loginCodeEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_code_iv, "field 'loginCodeIv' and method 'onViewClicked'");
        target.loginCodeIv = Utils.castView(view, R.id.login_code_iv, "field 'loginCodeIv'", ImageView.class);
        view2131297580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_xieyi_tv, "field 'userXieyiTv' and method 'onViewClicked'");
        target.userXieyiTv = Utils.castView(view, R.id.user_xieyi_tv, "field 'userXieyiTv'", TextView.class);
        view2131299351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_sxieyi_tv, "field 'userSxieyiTv' and method 'onViewClicked'");
        target.userSxieyiTv = Utils.castView(view, R.id.user_sxieyi_tv, "field 'userSxieyiTv'", TextView.class);
        view2131299348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
        target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
        view2131297589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views take no click handling, so they are assigned to the activity but not
        // kept for unbind.
        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", RelativeLayout.class);
        target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", RelativeLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.xy_box, "field 'checkBox'", CheckBox.class);
        // The title bar's left icon is bound only for its click; the activity gets no field for
        // it.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the null check and the clearing act on the same reference.
        Register_Activity target = this.target;
        if (target == null) {
            // A second unbind call ends here with an exception instead of calling methods on views
            // that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the activity's view fields read as null, so code touching them after unbind
        // must check for null.
        target.loginPhoneEdt = null;
        target.codeEdt = null;
        target.getCodeIv = null;
        target.loginCodeEdt = null;
        target.loginCodeIv = null;
        target.userXieyiTv = null;
        target.userSxieyiTv = null;
        target.loginTv = null;
        target.loginLayout = null;
        target.code_layout = null;
        target.checkBox = null;

        // Detaching each listener drops the anonymous callbacks that capture the activity, so the
        // views no longer hold a path back to it.
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
        view2131299351.setOnClickListener(null);
        view2131299351 = null;
        view2131299348.setOnClickListener(null);
        view2131299348 = null;
        view2131297589.setOnClickListener(null);
        view2131297589 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
    }
}
