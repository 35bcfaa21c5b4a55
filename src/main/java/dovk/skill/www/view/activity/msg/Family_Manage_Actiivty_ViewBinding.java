/*
 * Binds the family-management screen's views from the layout into fields of Family_Manage_Actiivty
 * and routes clicks on three of them to its onViewClicked. The constructor does every lookup and
 * attaches the listeners, and unbind reverses both. Unbind may run only once, after construction;
 * a second call throws because the stored target is already null.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import dovk.skill.www.R;

public class Family_Manage_Actiivty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Clearing it in unbind is how a repeated unbind call
     * is detected.
     */
    private Family_Manage_Actiivty target;

    /**
     * Kept only so unbind can detach the click listener. The same applies to the two fields below,
     * which belong to the right title text and the quit text.
     */
    private View view7f090080;
    private View view7f090082;
    private View view7f090791;

    public Family_Manage_Actiivty_ViewBinding(Family_Manage_Actiivty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public Family_Manage_Actiivty_ViewBinding(final Family_Manage_Actiivty target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the given description if the id is absent from the
        // layout, so every id bound here must exist in the activity's layout.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        // All three clickable views forward to the same onViewClicked, which must tell them apart
        // by view id. The debouncing wrapper drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
        target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.memberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'memberRv'", RecyclerView.class);
        target.familyNameEdt = Utils.findRequiredViewAsType(source, R.id.family_name_edt, "field 'familyNameEdt'", EditText.class);
        target.manageSwitchView = Utils.findRequiredViewAsType(source, R.id.manage_SwitchView, "field 'manageSwitchView'", SwitchView.class);
        view = Utils.findRequiredView(source, R.id.quit_tv, "field 'quit_tv' and method 'onViewClicked'");
        target.quit_tv = Utils.castView(view, R.id.quit_tv, "field 'quit_tv'", TextView.class);
        view7f090791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        Family_Manage_Actiivty target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.memberRv = null;
        target.familyNameEdt = null;
        target.manageSwitchView = null;
        target.quit_tv = null;

        // Removing the listeners drops their references to the target, so the activity is not kept
        // alive through these views.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
    }
}
