/*
 * Binds Fragment_city's layout fields and sends taps on three views, city1_tv, city2_tv and
 * saixuan_tv, to the fragment's onViewClicked(View). Two of those views also fill fields on the
 * fragment; saixuan_tv is kept only inside this binder. Each clickable view is saved in its own
 * field so unbind can detach its listener. unbind nulls the fragment's fields, removes the three
 * listeners and throws if it is called again.
 */
package dovk.skill.www.view.fragment.main.fristchild;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_city_ViewBinding implements Unbinder {
  private Fragment_city target;

  /**
   * One field per clickable view, so unbind can remove each listener.
   */
  private View city1View;

  private View city2View;

  private View saixuanView;

  public Fragment_city_ViewBinding(final Fragment_city target, View source) {
    this.target = target;

    target.samecityRv = Utils.findRequiredViewAsType(source, R.id.samecity_rv, "field 'samecityRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.invite_no_layout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'invite_no_layout'", LinearLayout.class);
    target.new_layout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'new_layout'", RelativeLayout.class);
    target.fragment_city_linear = Utils.findRequiredViewAsType(source, R.id.fragment_city_linear, "field 'fragment_city_linear'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.city1_tv, "field 'city1_tv' and method 'onViewClicked'");
    target.city1_tv = Utils.castView(view, R.id.city1_tv, "field 'city1_tv'", TextView.class);
    city1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler on the fragment serves all three views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city2_tv, "field 'city2_tv' and method 'onViewClicked'");
    target.city2_tv = Utils.castView(view, R.id.city2_tv, "field 'city2_tv'", TextView.class);
    city2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saixuan_tv is looked up only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.saixuan_tv, "method 'onViewClicked'");
    saixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_city target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.samecityRv = null;
    target.refreshFind = null;
    target.invite_no_layout = null;
    target.new_layout = null;
    target.fragment_city_linear = null;
    target.city1_tv = null;
    target.city2_tv = null;

    // Listeners are removed before the saved views are dropped, so the views stop calling the
    // fragment.
    city1View.setOnClickListener(null);
    city1View = null;
    city2View.setOnClickListener(null);
    city2View = null;
    saixuanView.setOnClickListener(null);
    saixuanView = null;
  }
}
