/*
 * Connects NeedStyle_Activity's title text and list fields to its layout and forwards clicks from
 * two views to the activity. The constructor looks them up in the source tree and keeps each click
 * source, and unbind clears the fields and listeners exactly once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds NeedStyle_Activity's views; the back icon and the confirm text go to onViewClicked.
 */
public class NeedStyle_Activity_ViewBinding implements Unbinder {
    private NeedStyle_Activity target;

    /**
     * Holds the back icon so unbind can remove its listener after the lookup.
     */
    private View view7f090080;
    /**
     * Holds the confirm view for the same reason.
     */
    private View view7f090227;

    @UiThread
    public NeedStyle_Activity_ViewBinding(NeedStyle_Activity target) {
        // Uses the window's decor view, so the activity's layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NeedStyle_Activity_ViewBinding(final NeedStyle_Activity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException quoting the method text when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the id is absent or the view is not a TextView.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.qualificationStyleRv = Utils.findRequiredViewAsType(source, R.id.qualification_style_rv, "field 'qualificationStyleRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
        view7f090227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NeedStyle_Activity target = this.target;
        // Guards against a second unbind; target is null once the first call has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeCenterTv = null;
        target.qualificationStyleRv = null;

        // Removing the listeners drops the anonymous handlers that hold the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090227.setOnClickListener(null);
        view7f090227 = null;
    }
}
