/*
 * Connects ConversationActivity to its layout. The constructor stores six views into the
 * activity's fields and routes clicks from seven views to onViewClicked. The right title text is
 * both a stored field and a click target. Every clicked view is also kept here so unbind can
 * remove its listener, and unbind refuses a second call.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null value is what makes a second unbind throw.
   */
  private ConversationActivity target;

  /**
   * Each of the seven fields keeps one clicked view. view7f09a87d holds the back icon,
   * view7f094779 the right title text, view7f09232f send, view7f0978f5 expression, view7f0947d7
   * gift, view7f09dc16 skill and view7f098735 guard.
   */
  private View view7f09a87d;

  private View view7f094779;

  private View view7f09232f;

  private View view7f0978f5;

  private View view7f0947d7;

  private View view7f09dc16;

  private View view7f098735;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", LinearLayout.class);
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The right title text is found once, cast into its field, and then given a listener, because
    // it serves as both.
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    view7f094779 = view;
    // Debounced: a click that arrives before the main thread has run again after the previous
    // click is dropped, so one tap cannot trigger a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws with the quoted field name if the view is missing or of another
    // class, so layout mismatches fail when binding.
    target.conversationRv = Utils.findRequiredViewAsType(source, R.id.conversation_rv, "field 'conversationRv'", RecyclerView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", LinearLayout.class);
    target.msgEdt = Utils.findRequiredViewAsType(source, R.id.msg_edt, "field 'msgEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Send, expression, gift, skill and guard all go to the same onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'onViewClicked'");
    view7f09232f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expression_tv, "method 'onViewClicked'");
    view7f0978f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_tv, "method 'onViewClicked'");
    view7f0947d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_tv, "method 'onViewClicked'");
    view7f09dc16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guard_tv, "method 'onViewClicked'");
    view7f098735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer points at a released layout.
    target.conversationLayout = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.conversationRv = null;
    target.toolLayout = null;
    target.msgEdt = null;

    // Each listener is removed before its view is dropped, which breaks the link from the view
    // back to the activity.
    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f094779.setOnClickListener(null);
    view7f094779 = null;
    view7f09232f.setOnClickListener(null);
    view7f09232f = null;
    view7f0978f5.setOnClickListener(null);
    view7f0978f5 = null;
    view7f0947d7.setOnClickListener(null);
    view7f0947d7 = null;
    view7f09dc16.setOnClickListener(null);
    view7f09dc16 = null;
    view7f098735.setOnClickListener(null);
    view7f098735 = null;
  }
}
