/*
 * Binds Style_Activity's annotated fields to views found under the given root and routes clicks on
 * the back icon and the confirm text to its onViewClicked, which tells them apart by view id. Each
 * clickable view is also kept in its own field so unbind can remove its listener. unbind then
 * nulls every bound field and refuses to run twice.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Style_Activity_ViewBinding implements Unbinder {
    private Style_Activity target;

    private View view7f090080;
    private View view7f090227;

    @UiThread
    public Style_Activity_ViewBinding(Style_Activity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Style_Activity_ViewBinding(final Style_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        // Both listeners pass the clicked view through unchanged, so the switch on getId in
        // onViewClicked decides between closing and confirming.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.qualificationStyleRv = Utils.findRequiredViewAsType(source, R.id.qualification_style_rv, "field 'qualificationStyleRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f090227 = view;
        // Debouncing ignores repeated taps until a posted reset, which keeps confirm from building
        // and returning the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Style_Activity target = this.target;
        // A cleared target marks the binder as spent, so a second call throws rather than touching
        // view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.qualificationStyleRv = null;
        target.confirmTv = null;

        // The listeners are removed so the views no longer hold a reference back to the activity
        // through the anonymous listeners.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090227.setOnClickListener(null);
        view7f090227 = null;
    }
}
