/*
 * Binds ShareDetailActivity's two RecyclerViews and two TextViews, and routes clicks on the title
 * bar's back icon to onViewClicked. The back icon is kept so unbind can remove its listener, and
 * unbind works once per binding.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ShareDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means this binding is already released.
     */
    private ShareDetailActivity target;

    private View view2131296384;

    /**
     * Searches the whole window decor view, so it must run after the activity's content view is
     * set.
     */
    public ShareDetailActivity_ViewBinding(ShareDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or has another type, so the layout must
     * contain all five ids.
     */
    public ShareDetailActivity_ViewBinding(final ShareDetailActivity target, View source) {
        this.target = target;

        View view;
        target.pai_rv = Utils.findRequiredViewAsType(source, R.id.pai_rv, "field 'pai_rv'", RecyclerView.class);
        target.adddetail_rv = Utils.findRequiredViewAsType(source, R.id.adddetail_rv, "field 'adddetail_rv'", RecyclerView.class);
        target.yao_num_tv = Utils.findRequiredViewAsType(source, R.id.yao_num_tv, "field 'yao_num_tv'", TextView.class);
        target.all_num_tv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'all_num_tv'", TextView.class);
        // Bound only for its click; the activity gets no field for this icon.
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
        ShareDetailActivity target = this.target;
        // A repeated unbind throws here rather than reaching the nulled click view.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pai_rv = null;
        target.adddetail_rv = null;
        target.yao_num_tv = null;
        target.all_num_tv = null;

        // Removing the listener drops the callback that refers to the activity.
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
    }
}
