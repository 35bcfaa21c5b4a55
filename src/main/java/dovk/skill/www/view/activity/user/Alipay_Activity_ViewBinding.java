/*
 * Connects Alipay_Activity to its layout. Five view fields are assigned, and the back icon and the
 * commit text get debounced click listeners that call onViewClicked; unbind clears both again.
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
 * Also binds Bank_Activity, which has no binding of its own.
 */
public class Alipay_Activity_ViewBinding implements Unbinder {
  private Alipay_Activity target;

  private View view7f090080;

  private View viewCommitTv;

  /**
   * Binds against the window's decor view, so it must run after the content view is set.
   */
  public Alipay_Activity_ViewBinding(Alipay_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Alipay_Activity_ViewBinding(final Alipay_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    // view7f090080 keeps the back icon found above so unbind can detach its listener; the same
    // View also becomes the activityTitleIncludeLeftIv field.
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.accountEdt = Utils.findRequiredViewAsType(source, R.id.account_edt, "field 'accountEdt'", EditText.class);
    target.bankEdt = Utils.findRequiredViewAsType(source, R.id.bank_edt, "field 'bankEdt'", EditText.class);
    // commit_tv is looked up only for its click and has no field on the activity, so the error
    // text names only the method.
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
    Alipay_Activity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.nameEdt = null;
    target.accountEdt = null;
    target.bankEdt = null;

    // Listeners are removed after the fields are cleared; until this point both views still
    // reference listeners that hold target.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;
  }
}
