/*
 * Finds DynamicActivity's title text, publish text, content box and picture grid. It routes taps
 * on the back icon and the publish text to onViewClicked through debounced listeners. unbind
 * clears the four fields and both listeners, and fails if it has already run.
 */
package dovk.skill.www.view.activity.user;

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
 * Binds DynamicActivity's views; the back icon and the publish text go to onViewClicked.
 */
public class DynamicActivity_ViewBinding implements Unbinder {
    private DynamicActivity target;

    private View view7f090080;
    private View view7f090083;

    @UiThread
    public DynamicActivity_ViewBinding(DynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is looked up only for its click. The activity has no field for it, so only
        // this binding refers to it.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        // The publish text is both a field on the activity and a click source.
        view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
        target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        view7f090083 = view;
        // Debouncing keeps a fast double tap on publish from reaching onViewClicked twice and
        // sending two posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.create_edt = Utils.findRequiredViewAsType(source, R.id.create_edt, "field 'create_edt'", EditText.class);
        target.phoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'phoneRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DynamicActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.create_edt = null;
        target.phoneRv = null;

        // The listeners are detached through the saved views. For the back icon, this is the
        // binding's only reference.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
    }
}
