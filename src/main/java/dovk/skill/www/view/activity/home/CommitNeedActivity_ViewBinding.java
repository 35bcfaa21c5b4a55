/*
 * Looks up each view CommitNeedActivity declares by id in a source view, stores it in the
 * activity's fields and wires the four clickable views to onViewClicked. unbind reverses both
 * steps. It may run only once, and the activity's view fields are null afterwards.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds CommitNeedActivity's views; the back icon, the style and place rows and the commit text go
 * to onViewClicked.
 */
public class CommitNeedActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already undone.
     */
    private CommitNeedActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    private View view7f090080;
    private View view7f090272;
    private View view7f0902a4;
    private View view7f0900c6;

    @UiThread
    public CommitNeedActivity_ViewBinding(CommitNeedActivity target) {
        // With only the activity given, its window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitNeedActivity_ViewBinding(final CommitNeedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a missing view fails
        // here rather than later.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view7f090080 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType also casts, and it throws if the view is of another type.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.skill_name_tv = Utils.findRequiredViewAsType(source, R.id.skill_name_tv, "field 'skill_name_tv'", TextView.class);
        target.style_tv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'style_tv'", TextView.class);
        target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", TextView.class);
        target.city_rv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'city_rv'", RecyclerView.class);
        target.explain_edt = Utils.findRequiredViewAsType(source, R.id.explain_edt, "field 'explain_edt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.style_layout, "method 'onViewClicked'");
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.place_layout, "method 'onViewClicked'");
        view7f0902a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
        view7f0900c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommitNeedActivity target = this.target;
        // A second call fails instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeCenterTv = null;
        target.skill_name_tv = null;
        target.style_tv = null;
        target.place_tv = null;
        target.city_rv = null;
        target.explain_edt = null;

        // Listeners are removed so the views no longer call into the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
    }
}
