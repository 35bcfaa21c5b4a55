/*
 * Connects StoreActivitty's annotated fields to the views in its layout and forwards back-icon
 * clicks to its onViewClicked. The constructor looks up each id under the source view, casts it to
 * the field's type and assigns it. unbind reverses this by nulling the fields and removing the
 * click listener.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dovk.skill.www.R;

public class StoreActivitty_ViewBinding implements Unbinder {
    private StoreActivitty target;

    private View view7f090080;

    @UiThread
    public StoreActivitty_ViewBinding(StoreActivitty target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set, or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreActivitty_ViewBinding(final StoreActivitty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
        target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
        // Kept so unbind can later detach the listener from this same view.
        view7f090080 = view;
        // The debouncing listener ignores further clicks until a posted reset runs after the first
        // one, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
        target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
        target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
        target.contactsTabHost = Utils.findRequiredViewAsType(source, R.id.contacts_tabHost, "field 'contactsTabHost'", TabLayout.class);
        target.contactsViewpager = Utils.findRequiredViewAsType(source, R.id.contacts_viewpager, "field 'contactsViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StoreActivitty target = this.target;
        // The target field doubles as the bound flag: a second unbind finds it null and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTitleIncludeLeftIv = null;
        target.activityTitleIncludeCenterTv = null;
        target.activityTitleIncludeRightTv = null;
        target.activityTitleIncludeRightIv = null;
        target.contactsTabHost = null;
        target.contactsViewpager = null;

        view7f090080.setOnClickListener(null);
        view7f090080 = null;
    }
}
