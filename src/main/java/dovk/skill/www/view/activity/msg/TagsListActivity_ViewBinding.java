/*
 * Binds the tab strip, pager, parent layout and back image of a TagsListActivity from its view
 * tree and forwards back-image clicks to onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class TagsListActivity_ViewBinding implements Unbinder {
    private TagsListActivity target;

    /**
     * Kept so unbind can detach the click listener from the back image.
     */
    private View view7f090080;

    public TagsListActivity_ViewBinding(TagsListActivity target) {
        // Searches the decor view, so the content view has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public TagsListActivity_ViewBinding(final TagsListActivity target, View source) {
        this.target = target;
        target.fragmentSlideTl = Utils.findRequiredViewAsType(source, R.id._slide_tl, "field 'fragmentSlideTl'", SlidingTabLayout.class);

        View view;
        // Throws an IllegalStateException naming this field and method if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activity_title_include_left_iv' and method 'onViewClicked'");
        target.activity_title_include_left_iv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activity_title_include_left_iv'", ImageView.class);
        view7f090080 = view;
        // Debounced, so repeated taps before the first is handled reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.firstVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'firstVp'", CustomViewPager.class);
        target.order_parent_layout = Utils.findRequiredViewAsType(source, R.id.order_parent_layout, "field 'order_parent_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TagsListActivity target = this.target;
        // A second unbind throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentSlideTl = null;
        target.activity_title_include_left_iv = null;
        target.firstVp = null;
        target.order_parent_layout = null;

        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
