/*
 * Looks up Change_Phone_Activity's title bar, phone and code inputs, code texts and submit text,
 * and writes each into the activity's fields. Three of them, the back icon, the get-code text and
 * submit, forward taps to onViewClicked through debounced listeners. Each listener passes the
 * tapped view, so one method serves all three. unbind nulls the eight fields, detaches the three
 * listeners, and throws if run twice.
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

/**
 * Binds the views and click handler of Change_Phone_Activity; written by hand in ButterKnife's generated
 * form.
 */
public class Change_Phone_Activity_ViewBinding implements Unbinder {
  private Change_Phone_Activity target;

  private View viewActivityTitleIncludeLeftIv;

  private View viewGetCodeTv;

  private View viewSubmitTv;

  public Change_Phone_Activity_ViewBinding(Change_Phone_Activity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Change_Phone_Activity_ViewBinding(final Change_Phone_Activity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws with its quoted description if the id is missing, so each listed view is
    // required in the layout.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    viewActivityTitleIncludeLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    // The target's fields are assigned directly from here, so they must not be private.
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    // get_code_tv is both a field and a click source. The view is also kept in viewGetCodeTv, so
    // unbind can still reach it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    viewGetCodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // codeTv is bound as a field only; taps on it are not forwarded.
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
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
    Change_Phone_Activity target = this.target;
    // A second call throws rather than running into the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. The saved view references stay valid for the listener removal
    // that follows.
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.phoneEdt = null;
    target.codeEdt = null;
    target.getCodeTv = null;
    target.codeTv = null;
    target.submitTv = null;

    viewActivityTitleIncludeLeftIv.setOnClickListener(null);
    viewActivityTitleIncludeLeftIv = null;
    viewGetCodeTv.setOnClickListener(null);
    viewGetCodeTv = null;
    // After this line, neither the activity's bound fields nor the binding hold any of these
    // views.
    viewSubmitTv.setOnClickListener(null);
    viewSubmitTv = null;
  }
}
