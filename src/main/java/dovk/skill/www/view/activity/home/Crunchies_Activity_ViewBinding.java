/*
 * Connects Crunchies_Activity's annotated view fields to views looked up under a root view, and
 * sends back-icon clicks to onViewClicked through a debouncing listener. unbind clears the fields
 * and the listener and may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.CustomViewPager;

public class Crunchies_Activity_ViewBinding implements Unbinder {
  private Crunchies_Activity target;

  private View leftIvView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public Crunchies_Activity_ViewBinding(Crunchies_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Crunchies_Activity_ViewBinding(final Crunchies_Activity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatRoomTl = Utils.findRequiredViewAsType(source, R.id.chat_room_tl, "field 'chatRoomTl'", SlidingTabLayout.class);
    target.chatRoomLayout = Utils.findRequiredViewAsType(source, R.id.chat_room_layout, "field 'chatRoomLayout'", RelativeLayout.class);
    // lineV is kept as a plain View, so no cast is needed.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.crunVp = Utils.findRequiredViewAsType(source, R.id.crun_vp, "field 'crunVp'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    Crunchies_Activity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.chatRoomTl = null;
    target.chatRoomLayout = null;
    target.lineV = null;
    target.crunVp = null;

    // Detaching the listener stops the view from holding a reference to the activity through it.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
