/*
 * Connects Offer_Activity's title, skill image and name, style text and gift grid to its layout.
 * It also forwards clicks from four views to onViewClicked. The constructor looks each view up in
 * the source tree and keeps the click sources, and unbind clears both fields and listeners.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds Offer_Activity's views; the back icon, the skill and style rows and the commit text go to
 * onViewClicked.
 */
public class Offer_Activity_ViewBinding implements Unbinder {
    private Offer_Activity target;

    /**
     * Holds the back icon so unbind can remove its listener.
     */
    private View view7f090080;
    /**
     * Holds the skill row, which opens the skill picker when clicked.
     */
    private View view7f0902b1;
    /**
     * Holds the style row, which opens the form picker when clicked.
     */
    private View view7f090272;
    /**
     * Holds the commit view, which sends the invitation once the checks in onViewClicked pass.
     */
    private View view7f0900c6;

    @UiThread
    public Offer_Activity_ViewBinding(Offer_Activity target) {
        // Looks views up in the window's decor view, so the activity's layout must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Offer_Activity_ViewBinding(final Offer_Activity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException quoting the method text if the id is missing from source.
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each typed lookup throws if the id is absent or the view is of another class.
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.skill_iv = Utils.findRequiredViewAsType(source, R.id.skill_iv, "field 'skill_iv'", ImageView.class);
        target.skill_name_tv = Utils.findRequiredViewAsType(source, R.id.skill_name_tv, "field 'skill_name_tv'", TextView.class);
        target.style_tv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'style_tv'", TextView.class);
        target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
        // The skill row is only a click source; it has no activity field.
        view = Utils.findRequiredView(source, R.id.skill_layout, "method 'onViewClicked'");
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.style_layout, "method 'onViewClicked'");
        view7f090272 = view;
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
        Offer_Activity target = this.target;
        // Throws on a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all five bound fields so the activity stops referencing its views.
        target.activityTitleIncludeCenterTv = null;
        target.skill_iv = null;
        target.skill_name_tv = null;
        target.style_tv = null;
        target.gift_rv = null;

        // Detaching each listener drops the anonymous handler that holds the activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
    }
}
