/*
 * Connects Server_Detail_Activity to its layout. It stores the title, avatar, name, explanation
 * and four lists in the activity's fields, and it routes clicks on the avatar, the back icon and
 * the chat text to onViewClicked, which tells them apart by view id. Every lookup is required, so
 * the constructor must run after the layout is set and fails on the first missing view. unbind
 * clears all the fields and the three listeners, and it may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Server_Detail_Activity_ViewBinding implements Unbinder {
  private Server_Detail_Activity target;

  private View view7f09a87d;

  private View view7f0910d6;

  private View view7f096c71;

  public Server_Detail_Activity_ViewBinding(Server_Detail_Activity target) {
    // Without an explicit root, views are looked up from the window's decor view, which holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public Server_Detail_Activity_ViewBinding(final Server_Detail_Activity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.videoRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRv'", RecyclerView.class);
    // The avatar is the only view used both as a field and as a click target, so one lookup feeds
    // both and its message names both.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", ImageView.class);
    view7f0910d6 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous debounced click has
    // been cleared on the main thread. A quick double tap on the avatar therefore opens one
    // profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
    target.imRv = Utils.findRequiredViewAsType(source, R.id.im_rv, "field 'imRv'", RecyclerView.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tag_rv, "field 'tagRv'", RecyclerView.class);
    target.commentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'commentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_tv, "method 'onViewClicked'");
    view7f096c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Server_Detail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw above.
    this.target = null;

    target.activityTitleIncludeCenterTv = null;
    target.videoRv = null;
    target.headIv = null;
    target.nameTv = null;
    target.explainTv = null;
    target.imRv = null;
    target.tagRv = null;
    target.commentRv = null;

    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f0910d6.setOnClickListener(null);
    view7f0910d6 = null;
    view7f096c71.setOnClickListener(null);
    view7f096c71 = null;
  }
}
