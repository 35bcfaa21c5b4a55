/*
 * Binds the views of a Crunchies_Fragment's layout into its fields, and routes clicks from six of
 * them to its onViewClicked; unbind undoes all of it. The constructor looks up each id under
 * source, casts the view to its declared type and stores it on the target. The six clickable views
 * are also kept in this class's own fields, so unbind can still detach their listeners after the
 * target's fields are cleared. unbind can succeed only once per instance.
 */
package dovk.skill.www.view.fragment.main.chatchild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Crunchies_Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value means the bindings were
   * already cleared.
   */
  private Crunchies_Fragment target;

  /**
   * Holds the data_tv view so unbind can remove its listener; the next five View fields do the
   * same for week_tv, all_tv, crun_head_2_iv, crun_head_1_iv and crun_head_3_iv, in that order.
   */
  private View view7f090281;

  private View view7f090c5f;

  private View view7f0900b5;

  private View view7f09026d;

  private View view7f09026c;

  private View view7f09026e;

  public Crunchies_Fragment_ViewBinding(final Crunchies_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error, so a layout without data_tv fails here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.data_tv, "field 'dataTv' and method 'onViewClicked'");
    // castView fails with the field name if the found view is not a TextView.
    target.dataTv = Utils.castView(view, R.id.data_tv, "field 'dataTv'", TextView.class);
    view7f090281 = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once; all six views share that handler
    // and are told apart only by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.week_tv, "field 'weekTv' and method 'onViewClicked'");
    target.weekTv = Utils.castView(view, R.id.week_tv, "field 'weekTv'", TextView.class);
    view7f090c5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'allTv' and method 'onViewClicked'");
    target.allTv = Utils.castView(view, R.id.all_tv, "field 'allTv'", TextView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with a field and no listener are found and cast in one call.
    target.crunRv = Utils.findRequiredViewAsType(source, R.id.crun_rv, "field 'crunRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.crun_head_2_iv, "field 'crun_head_2_iv' and method 'onViewClicked'");
    target.crun_head_2_iv = Utils.castView(view, R.id.crun_head_2_iv, "field 'crun_head_2_iv'", ImageView.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.m_mun_tv = Utils.findRequiredViewAsType(source, R.id.m_mun_tv, "field 'm_mun_tv'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
    target.sex_iv1 = Utils.findRequiredViewAsType(source, R.id.sex_iv1, "field 'sex_iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.crun_head_1_iv, "field 'crun_head_1_iv' and method 'onViewClicked'");
    target.crun_head_1_iv = Utils.castView(view, R.id.crun_head_1_iv, "field 'crun_head_1_iv'", ImageView.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.level_tv1 = Utils.findRequiredViewAsType(source, R.id.level_tv1, "field 'level_tv1'", TextView.class);
    target.name_tv1 = Utils.findRequiredViewAsType(source, R.id.name_tv1, "field 'name_tv1'", TextView.class);
    target.m_mun_tv1 = Utils.findRequiredViewAsType(source, R.id.m_mun_tv1, "field 'm_mun_tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.crun_head_3_iv, "field 'crun_head_3_iv' and method 'onViewClicked'");
    target.crun_head_3_iv = Utils.castView(view, R.id.crun_head_3_iv, "field 'crun_head_3_iv'", ImageView.class);
    view7f09026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sex_iv2 = Utils.findRequiredViewAsType(source, R.id.sex_iv2, "field 'sex_iv2'", ImageView.class);
    target.level_tv2 = Utils.findRequiredViewAsType(source, R.id.level_tv2, "field 'level_tv2'", TextView.class);
    target.name_tv2 = Utils.findRequiredViewAsType(source, R.id.name_tv2, "field 'name_tv2'", TextView.class);
    target.m_mun_tv2 = Utils.findRequiredViewAsType(source, R.id.m_mun_tv2, "field 'm_mun_tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    Crunchies_Fragment target = this.target;
    // A second unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines, any use of the target's view fields gets null.
    target.dataTv = null;
    target.weekTv = null;
    target.allTv = null;
    target.crunRv = null;
    target.refreshFind = null;
    target.crun_head_2_iv = null;
    target.level_tv = null;
    target.name_tv = null;
    target.m_mun_tv = null;
    target.sex_iv = null;
    target.sex_iv1 = null;
    target.crun_head_1_iv = null;
    target.level_tv1 = null;
    target.name_tv1 = null;
    target.m_mun_tv1 = null;
    target.crun_head_3_iv = null;
    target.sex_iv2 = null;
    target.level_tv2 = null;
    target.name_tv2 = null;
    target.m_mun_tv2 = null;

    // Listeners are removed through the stored views, because the target's fields were just
    // nulled; each anonymous listener holds the target, so the views would otherwise keep it
    // reachable.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090c5f.setOnClickListener(null);
    view7f090c5f = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;

    this.target = null;
  }
}
