/*
 * Connects an AttentionActivity to its layout. It fills the back image, two title texts, refresh
 * layout and RecyclerView fields from the view tree and sends back-image clicks to onViewClicked.
 * unbind clears those fields and the listener and may run only once.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class AttentionActivity_ViewBinding implements Unbinder {
    private AttentionActivity target;

    /**
     * Back image kept so unbind can remove its click listener after the fields are cleared.
     */
    private View view7f090080;

    public AttentionActivity_ViewBinding(AttentionActivity target) {
        // The decor view is the search root, so binding must follow setting the content view.
        this(target, target.getWindow().getDecorView());
    }

    public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
        this.target = target;
        View view;
        // A missing id throws an IllegalStateException quoting this description, and a view of the
        // wrong class fails in castView.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        // Debounced listener, so a fast double tap calls onViewClicked, and with it finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
        target.first_child_rv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'first_child_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AttentionActivity target = this.target;
        // A null target marks an instance that is already unbound, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.refreshFind = null;
        target.first_child_rv = null;

        // Detaching the listener drops the reference from the back image to the activity that the
        // anonymous listener holds.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
