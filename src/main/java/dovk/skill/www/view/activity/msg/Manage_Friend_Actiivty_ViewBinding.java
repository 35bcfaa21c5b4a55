/*
 * Connects Manage_Friend_Actiivty's title text and list fields, and its back and confirm clicks,
 * to views found under a given root; unbind undoes all of it. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Manage_Friend_Actiivty_ViewBinding implements Unbinder {
  private Manage_Friend_Actiivty target;

  /**
   * Held so unbind can remove the back icon's click listener; view7f094779 does the same for the
   * confirm text.
   */
  private View view7f09a87d;

  private View view7f094779;

  public Manage_Friend_Actiivty_ViewBinding(Manage_Friend_Actiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public Manage_Friend_Actiivty_ViewBinding(final Manage_Friend_Actiivty target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.friendRv = Utils.findRequiredViewAsType(source, R.id.friend_rv, "field 'friendRv'", RecyclerView.class);
    // The back icon and the confirm text both route to the same onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick, so one tap sends one
    // request.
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
  }

  @Override
  public void unbind() {
    Manage_Friend_Actiivty target = this.target;
    // Unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;
    target.friendRv = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f094779.setOnClickListener(null);
    view7f094779 = null;
  }
}
