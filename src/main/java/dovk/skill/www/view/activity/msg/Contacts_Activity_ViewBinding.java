/*
 * Connects Contacts_Activity to its layout. The constructor stores the tab strip and the pager
 * into the activity's fields and sends clicks on the back icon, the right title text and the
 * create button to onViewClicked. The fields view7f09a87d, view7f094779 and view7f09c0d7 keep
 * those three click views, so unbind can remove their listeners and drop them.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;

public class Contacts_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null value to refuse a second
   * call.
   */
  private Contacts_Activity target;

  private View view7f09a87d;

  private View view7f094779;

  private View view7f09c0d7;

  public Contacts_Activity_ViewBinding(Contacts_Activity target) {
    // Uses the window's decor view as the root to search, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Contacts_Activity_ViewBinding(final Contacts_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the view is missing or has
    // another class, so a layout mismatch fails at bind time rather than at first use.
    target.contactsTab = Utils.findRequiredViewAsType(source, R.id.contacts_tab, "field 'contactsTab'", SlidingTabLayout.class);
    target.contactsVp = Utils.findRequiredViewAsType(source, R.id.contacts_vp, "field 'contactsVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    // Each listener is debounced: a click that arrives before the main thread has run again after
    // the previous click is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "method 'onViewClicked'");
    view7f094779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_tv, "method 'onViewClicked'");
    view7f09c0d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Contacts_Activity target = this.target;
    // Throws on a repeated call, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from pointing at views of a released layout.
    target.contactsTab = null;
    target.contactsVp = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listener
    // before the view reference is dropped.
    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f094779.setOnClickListener(null);
    view7f094779 = null;
    view7f09c0d7.setOnClickListener(null);
    view7f09c0d7 = null;
  }
}
