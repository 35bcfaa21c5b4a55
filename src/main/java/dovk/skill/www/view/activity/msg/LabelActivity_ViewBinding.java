/*
 * Binds the tag screen's title views and tag list into LabelActivity's fields. It attaches
 * debounced click listeners to the left icon and the right title text, and both forward to
 * onViewClicked, which tells them apart by id. Unbind clears the fields and both listeners and
 * throws if called again.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class LabelActivity_ViewBinding implements Unbinder {
    private LabelActivity target;

    /**
     * The two held views are the back icon and the done text; they are kept so unbind can detach
     * their listeners.
     */
    private View view7f090080;
    private View view7f090082;

    public LabelActivity_ViewBinding(LabelActivity target) {
        // Looks up views under the window decor view, which requires the activity's layout to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public LabelActivity_ViewBinding(final LabelActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the field and method if the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        // The right title text serves as the done button, and its clicks reach the same handler as
        // the back icon.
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
        target.labelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'labelRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LabelActivity target = this.target;
        // Rejects a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.labelRv = null;

        // Clearing the listeners removes their captured references to the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
