/*
 * Connects Report_Activity to its layout: it looks up the radio group and the text field into the
 * activity's fields, and it routes clicks on the title's left icon and on the commit text to the
 * activity's onViewClicked. unbind undoes all of this. Each lookup is required, so the constructor
 * must run after the layout is set, and it fails when a view is absent. unbind may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Report_Activity_ViewBinding implements Unbinder {
  private Report_Activity target;

  /**
   * Kept only so that unbind can detach the click listener it installed.
   */
  private View view7f09a87d;

  private View view7f0909f8;

  public Report_Activity_ViewBinding(Report_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Report_Activity_ViewBinding(final Report_Activity target, View source) {
    this.target = target;

    View view;
    target.reportRg = Utils.findRequiredViewAsType(source, R.id.report_rg, "field 'reportRg'", RadioGroup.class);
    target.reportEdt = Utils.findRequiredViewAsType(source, R.id.report_edt, "field 'reportEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    // Both listeners hand the same method the clicked view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'onViewClicked'");
    view7f0909f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Report_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportRg = null;
    target.reportEdt = null;

    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f0909f8.setOnClickListener(null);
    view7f0909f8 = null;
  }
}
