/*
 * Butter Knife binding for LookMeActivity. The constructor fills the activity's annotated view
 * fields from the source view and routes clicks on the back icon and the bottom banner to
 * onViewClicked through debouncing listeners. unbind nulls those fields, detaches both listeners
 * and throws if it is called a second time.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class LookMeActivity_ViewBinding implements Unbinder {
  private LookMeActivity target;

  /**
   * The two clickable views are held here so unbind can remove their listeners once the activity
   * fields are null.
   */
  private View view7f0900dc;

  private View view7f09053b;

  public LookMeActivity_ViewBinding(LookMeActivity target) {
    // Binds against the window's decor view, which holds the activity's whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public LookMeActivity_ViewBinding(final LookMeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws with this description at bind
    // time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCenterTv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'titleCenterTv'", TextView.class);
    target.lookRv = Utils.findRequiredViewAsType(source, R.id.look_rv, "field 'lookRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.includeLayout = Utils.findRequiredViewAsType(source, R.id.includeLayout, "field 'includeLayout'", RelativeLayout.class);
    target.look_me_layout = Utils.findRequiredViewAsType(source, R.id.look_me_layout, "field 'look_me_layout'", RelativeLayout.class);
    // The bottom banner is bound both as a field, whose visibility getList changes, and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.look_bottom_layout, "field 'look_bottom_layout' and method 'onViewClicked'");
    target.look_bottom_layout = Utils.castView(view, R.id.look_bottom_layout, "field 'look_bottom_layout'", RelativeLayout.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dz_layout = Utils.findRequiredViewAsType(source, R.id.dz_layout, "field 'dz_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LookMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.backIv = null;
    target.titleCenterTv = null;
    target.lookRv = null;
    target.refreshFind = null;
    target.includeLayout = null;
    target.look_me_layout = null;
    target.look_bottom_layout = null;
    target.dz_layout = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
  }
}
