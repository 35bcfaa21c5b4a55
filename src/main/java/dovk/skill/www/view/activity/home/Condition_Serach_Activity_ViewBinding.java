/*
 * Fills Condition_Serach_Activity's four view fields from a source view and routes clicks on the
 * back icon and the search text to onViewClicked. unbind clears the fields and both listeners, and
 * it may run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Condition_Serach_Activity_ViewBinding implements Unbinder {
  private Condition_Serach_Activity target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View view7f09a87d;

  private View view7f097dfd;

  public Condition_Serach_Activity_ViewBinding(Condition_Serach_Activity target) {
    // The window's decor view is the root searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public Condition_Serach_Activity_ViewBinding(final Condition_Serach_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    target.cityEdt = Utils.findRequiredViewAsType(source, R.id.city_edt, "field 'cityEdt'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.inviteNoLayout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'inviteNoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    view7f09a87d = view;
    // Debounced: clicks right after the first are ignored until its posted re-enable has run, so a
    // quick double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    view7f097dfd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Condition_Serach_Activity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexRg = null;
    target.cityEdt = null;
    target.searchRv = null;
    target.inviteNoLayout = null;

    view7f09a87d.setOnClickListener(null);
    view7f09a87d = null;
    view7f097dfd.setOnClickListener(null);
    view7f097dfd = null;
  }
}
