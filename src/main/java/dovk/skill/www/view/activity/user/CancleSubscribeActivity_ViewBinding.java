/*
 * Looks up the views of a CancleSubscribeActivity layout by id and stores them in the activity's
 * fields. It also wires the left title icon to the activity's onViewClicked through a debouncing
 * click listener. The constructor fills every field from the source view. unbind clears the fields
 * and detaches the listener, and it may run only once, because a second call finds target null and
 * throws.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class CancleSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks that the bindings are already cleared.
   */
  private CancleSubscribeActivity target;

  /**
   * Keeps the title icon so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View view7f090080;

  public CancleSubscribeActivity_ViewBinding(CancleSubscribeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CancleSubscribeActivity_ViewBinding(final CancleSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step; a wrong view type fails
    // with an exception naming the field.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.cancleRv = Utils.findRequiredViewAsType(source, R.id.cancle_rv, "field 'cancleRv'", RecyclerView.class);
    target.cancleEdt = Utils.findRequiredViewAsType(source, R.id.cancle_edt, "field 'cancleEdt'", EditText.class);
    target.edtNumTv = Utils.findRequiredViewAsType(source, R.id.edt_num_tv, "field 'edtNumTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleSubscribeActivity target = this.target;
    // The target is nulled before the fields, so any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.cancleRv = null;
    target.cancleEdt = null;
    target.edtNumTv = null;
    target.confirmTv = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
