/*
 * Wires Authentication_Activity's views to its fields and sends taps on the back icon and the
 * submit text to onViewClicked. The constructor looks up every required view in the given root.
 * unbind undoes all of it and may run only once.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Authentication_Activity_ViewBinding implements Unbinder {
  private Authentication_Activity target;

  private View view7f090080;

  private View viewCommitTv;

  public Authentication_Activity_ViewBinding(Authentication_Activity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public Authentication_Activity_ViewBinding(final Authentication_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.cardEdt = Utils.findRequiredViewAsType(source, R.id.card_edt, "field 'cardEdt'", EditText.class);
    // The submit text has a click handler but no field on the activity. This binding keeps the
    // view only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
    viewCommitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Authentication_Activity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.nameEdt = null;
    target.cardEdt = null;

    // Clearing the listeners drops the anonymous handlers, which hold the target activity, from
    // the views.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;
  }
}
