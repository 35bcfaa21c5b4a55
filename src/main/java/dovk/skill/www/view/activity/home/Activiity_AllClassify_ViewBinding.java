/*
 * Connects Activiity_AllClassify's annotated fields to its layout views and sends clicks on the
 * left title icon and on classify_image to onViewClicked, which tells the two apart by view id.
 * Both clickable views are also kept in their own fields, so unbind can detach their listeners
 * after clearing the activity's references. Unbind may run only once per instance.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Activiity_AllClassify_ViewBinding implements Unbinder {
    private Activiity_AllClassify target;

    private View leftIvView;
    private View classifyImageView;

    public Activiity_AllClassify_ViewBinding(Activiity_AllClassify target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // attached.
        this(target, target.getWindow().getDecorView());
    }

    public Activiity_AllClassify_ViewBinding(Activiity_AllClassify target, View source) {
        this.target = target;

        View view;
        // A missing id throws at once with a message naming the field and the method. A layout
        // without these views therefore fails here rather than later in initData.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        leftIvView = view;
        // Debounced so that a rapid second tap on the back icon is dropped instead of calling
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        // Reusing view is fine here because the previous view is already saved in leftIvView.
        view = Utils.findRequiredView(source, R.id.classify_image, "field 'classifyImage' and method 'onViewClicked'");
        target.classifyImage = Utils.castView(view, R.id.classify_image, "field 'classifyImage'", RoundImageView.class);
        classifyImageView = view;
        // Repeated taps on the image are filtered the same way. This keeps one tap burst from
        // starting two list screens or setting the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.classifyChildRv = Utils.findRequiredViewAsType(source, R.id.classify_child_rv, "field 'classifyChildRv'", RecyclerView.class);
        target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
        target.recreation_layout = Utils.findRequiredViewAsType(source, R.id.recreation_layout, "field 'recreation_layout'", LinearLayout.class);
        target.game_layout = Utils.findRequiredViewAsType(source, R.id.game_layout, "field 'game_layout'", LinearLayout.class);
        target.gameRv = Utils.findRequiredViewAsType(source, R.id.game_rv, "field 'gameRv'", RecyclerView.class);
        target.all_allclas_layout = Utils.findRequiredViewAsType(source, R.id.all_allclas_layout, "field 'all_allclas_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Activiity_AllClassify target = this.target;
        // target is nulled right after this check, so a second unbind call throws instead of
        // quietly repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.classifyImage = null;
        target.classifyChildRv = null;
        target.classNameTv = null;
        target.recreation_layout = null;
        target.game_layout = null;
        target.gameRv = null;
        target.all_allclas_layout = null;

        // Listeners are removed last, through the saved views, because the activity's own fields
        // are already null at this point.
        leftIvView.setOnClickListener(null);
        leftIvView = null;
        classifyImageView.setOnClickListener(null);
        classifyImageView = null;
    }
}
