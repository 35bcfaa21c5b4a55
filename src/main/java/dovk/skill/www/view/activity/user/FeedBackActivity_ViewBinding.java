/*
 * Fills FeedBackActivity's fields from the views under the given root and attaches debounced click
 * listeners to the type, back and submit views, each of which forwards to onViewClicked. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind is meant to
 * run once: it nulls the activity's view fields, and a second call throws.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds the views and click handler of FeedBackActivity; written by hand in ButterKnife's generated
 * form.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewActivityTitleIncludeLeftIv;

  private View viewTypeTv;

  private View viewSubmitTv;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or the
   * required lookups below fail.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    // The description string becomes the text of the exception findRequiredView raises when this
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'onViewClicked'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    viewTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content_edt = Utils.findRequiredViewAsType(source, R.id.content_edt, "field 'content_edt'", EditText.class);
    target.feedback_layout = Utils.findRequiredViewAsType(source, R.id.feedback_layout, "field 'feedback_layout'", LinearLayout.class);
    // The back arrow has no field on the activity; only its click is bound, and the view is kept
    // solely so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    viewSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing target first turns a repeated unbind into this exception instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeCenterTv = null;
    target.type_tv = null;
    target.content_edt = null;
    target.feedback_layout = null;

    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewTypeTv.setOnClickListener(null);
    viewTypeTv = null;
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
