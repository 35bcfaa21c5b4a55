/*
 * Connects TopicDetailActivity's back icon and seven view fields to views under the given root,
 * and clears them all in unbind. A click on the back icon goes to onViewClicked.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Only the back icon gets a listener, so this one stored view is all that unbind has to detach.
   */
  private View view7f090080;


  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Defaults the root to the activity window's decor view, so the layout must already be
    // attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing back icon makes findRequiredView throw with the quoted description, so the layout
    // must contain it.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f090080 = view;
    // Rapid repeat clicks are filtered before onViewClicked, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each field lookup checks both presence and type, so a view of another class fails here
    // rather than later when it is used.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.first_child_iv = Utils.findRequiredViewAsType(source, R.id.first_child_iv, "field 'first_child_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.chilld_im_rv = Utils.findRequiredViewAsType(source, R.id.chilld_im_rv, "field 'chilld_im_rv'", RecyclerView.class);
    target.topicxih_tv = Utils.findRequiredViewAsType(source, R.id.topicxih_tv, "field 'topicxih_tv'", TextView.class);
    target.first_child_rv = Utils.findRequiredViewAsType(source, R.id.first_child_rv, "field 'first_child_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, initData must not run again on this activity.
    target.activityTitleIncludeCenterTv = null;
    target.first_child_iv = null;
    target.name_tv = null;
    target.content_tv = null;
    target.chilld_im_rv = null;
    target.topicxih_tv = null;
    target.first_child_rv = null;

    // Removing the back icon's listener drops its captured reference to the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
