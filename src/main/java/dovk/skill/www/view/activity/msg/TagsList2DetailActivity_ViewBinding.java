/*
 * Binds the views of a TagsList2DetailActivity layout to the activity's fields and sends clicks on
 * the left title image to the activity's onViewClicked. The constructor finds each view by
 * resource id under a root view, casts it to the field's type and assigns it. unbind later nulls
 * those same fields and removes the click listener. An instance is built once, after the content
 * view exists, and unbound once; a second unbind throws.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import dovk.skill.www.R;

public class TagsList2DetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity being filled in. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TagsList2DetailActivity target;

    /**
     * Keeps the clickable title image so unbind can remove its listener after the activity's field
     * has been cleared.
     */
    private View view7f090080;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public TagsList2DetailActivity_ViewBinding(TagsList2DetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TagsList2DetailActivity_ViewBinding(final TagsList2DetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent from the layout. A layout without the image therefore fails here, not later
        // through a null field.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f090080 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining lookup finds and casts in one call. A view of another class fails with an
        // IllegalStateException naming the field.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
        target.uHeadImage1 = Utils.findRequiredViewAsType(source, R.id.u_head_image1, "field 'uHeadImage1'", SVGAImageView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.vipIv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vipIv'", ImageView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.im_rv = Utils.findRequiredViewAsType(source, R.id.im_rv, "field 'im_rv'", RecyclerView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
        target.headRv = Utils.findRequiredViewAsType(source, R.id.head_rv, "field 'headRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TagsList2DetailActivity target = this.target;
        // The check comes before any clearing, so a second call fails at once and leaves the
        // fields untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.titleLayout = null;
        target.headIv = null;
        target.uHeadImage1 = null;
        target.headLayout = null;
        target.nameTv = null;
        target.describeTv = null;
        target.stateTv = null;
        target.vipIv = null;
        target.ageTv = null;
        target.contentTv = null;
        target.im_rv = null;
        target.createTimeTv = null;
        target.headRv = null;

        // Removing the listener breaks the image's reference to the anonymous listener, which
        // holds the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
