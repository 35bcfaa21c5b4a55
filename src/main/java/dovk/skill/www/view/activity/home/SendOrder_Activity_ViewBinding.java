/*
 * Connects the views of a SendOrder_Activity to its fields and sends clicks on eight of them to
 * target.onViewClicked; unbind undoes all of it. The constructor looks up each id under one root
 * view and casts it to the field's type. For each clickable view it also keeps the View in a
 * private field, so that unbind can later detach its listener. The one-argument constructor
 * searches the window's decor view, so the activity's layout must already be set when it runs.
 * Only the first unbind call does anything; later calls throw.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class SendOrder_Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is the only marker that the bindings are already
     * cleared.
     */
    private SendOrder_Activity target;

    /**
     * Each of these view fields keeps one clickable view found in the constructor, so unbind can
     * remove its listener and drop the reference.
     */
    private View view7f0901ee;
    private View view7f090334;
    private View view7f090272;
    private View view7f090417;
    private View view7f09017f;
    private View view7f090128;
    private View view7f0902db;
    private View view7f090044;

    /**
     * Uses the target's decor view as the search root, so it must be called after the content view
     * is inflated, or every required lookup fails.
     */
    public SendOrder_Activity_ViewBinding(SendOrder_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's findRequiredView throws at the first id it cannot find, and castView throws at
     * the first wrong type. Fields bound before that point stay set.
     */
    public SendOrder_Activity_ViewBinding(final SendOrder_Activity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate steps here because the raw View is also needed to
        // attach the listener and to keep it for unbind. The quoted text is only used in the error
        // message.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        view7f0901ee = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // posts back. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view uses this one handler, so the activity must tell them apart
                // by p0's id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for views that get no
        // listener.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.server_layout, "field 'serverLayout' and method 'onViewClicked'");
        target.serverLayout = Utils.castView(view, R.id.server_layout, "field 'serverLayout'", RelativeLayout.class);
        view7f090334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.style_tv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'style_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.style_layout, "field 'styleLayout' and method 'onViewClicked'");
        target.styleLayout = Utils.castView(view, R.id.style_layout, "field 'styleLayout'", RelativeLayout.class);
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
        target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // all_sex_tv, man_tv and woman_tv all reach the same handler. The id of the clicked view
        // is the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.all_sex_tv, "field 'all_sex_tv' and method 'onViewClicked'");
        target.all_sex_tv = Utils.castView(view, R.id.all_sex_tv, "field 'all_sex_tv'", TextView.class);
        view7f09017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.man_tv, "field 'man_tv' and method 'onViewClicked'");
        target.man_tv = Utils.castView(view, R.id.man_tv, "field 'man_tv'", TextView.class);
        view7f090128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.woman_tv, "field 'woman_tv' and method 'onViewClicked'");
        target.woman_tv = Utils.castView(view, R.id.woman_tv, "field 'woman_tv'", TextView.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.class_name_tv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'class_name_tv'", TextView.class);
        // Both RecyclerViews are only bound here; their layout managers and adapters are set up
        // elsewhere.
        target.lightining_rv = Utils.findRequiredViewAsType(source, R.id.lightining_rv, "field 'lightining_rv'", RecyclerView.class);
        target.lightining_lable_rv = Utils.findRequiredViewAsType(source, R.id.lightining_lable_rv, "field 'lightining_lable_rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.call_tv, "field 'callTv' and method 'onViewClicked'");
        target.callTv = Utils.castView(view, R.id.call_tv, "field 'callTv'", TextView.class);
        view7f090044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.evalute_edt = Utils.findRequiredViewAsType(source, R.id.evalute_edt, "field 'evalute_edt'", EditText.class);
        // This binding looks up R.id.titleLayout, which is a different id name from the
        // title_layout used by SendRedActivity's binding.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.send_layout = Utils.findRequiredViewAsType(source, R.id.send_layout, "field 'send_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field first. A second call then hits the null
        // check and throws, instead of touching fields that were already released.
        SendOrder_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the activity holds no view references after unbind.
        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.classTv = null;
        target.serverLayout = null;
        target.style_tv = null;
        target.styleLayout = null;
        target.timeTv = null;
        target.timeLayout = null;
        target.all_sex_tv = null;
        target.man_tv = null;
        target.woman_tv = null;
        target.class_name_tv = null;
        target.lightining_rv = null;
        target.lightining_lable_rv = null;
        target.callTv = null;
        target.evalute_edt = null;
        target.titleLayout = null;
        target.send_layout = null;

        // Each anonymous listener captures target, so it is detached from its view before the
        // stored reference is dropped. This way no view keeps the activity reachable.
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f090334.setOnClickListener(null);
        view7f090334 = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        view7f09017f.setOnClickListener(null);
        view7f09017f = null;
        view7f090128.setOnClickListener(null);
        view7f090128 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f090044.setOnClickListener(null);
        view7f090044 = null;
    }
}
