/*
 * Wires TopicListActivity's tab strip, pager and commit button to the views found under a root
 * view, and detaches them again later. The constructor looks up each view by id and stores it
 * directly in the activity's fields. It also keeps the button, so that unbind can remove the
 * button's click listener. Calling unbind a second time throws.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  private View view7f0901fe;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    // When only the activity is given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentSlideTl = Utils.findRequiredViewAsType(source, R.id.fragment_slide_tl, "field 'fragmentSlideTl'", SlidingTabLayout.class);
    target.firstVp = Utils.findRequiredViewAsType(source, R.id.first_vp, "field 'firstVp'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
    view7f0901fe = view;
    // The debouncing listener ignores rapid repeat taps before it forwards a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSlideTl = null;
    target.firstVp = null;

    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
  }
}
