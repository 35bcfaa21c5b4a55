/*
 * Binds ShareRegisterActivity's view fields and click handling to its inflated layout, and undoes
 * both in unbind. The constructor finds each required view by id, casts it into the target's
 * field, and gives four views debouncing listeners that all call onViewClicked. Those four views
 * are kept in fields so that unbind can remove their listeners. unbind then nulls the target's
 * view fields, and it can run only once.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xmarqueeview.XMarqueeView;

import dovk.skill.www.R;

public class ShareRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ShareRegisterActivity target;

  private View viewLijiyaoqingTv;

  private View viewCenterLayout;

  private View viewTitleLeft;

  private View viewGuizeTv;

  public ShareRegisterActivity_ViewBinding(ShareRegisterActivity target) {
    // The one-argument form uses the activity window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ShareRegisterActivity_ViewBinding(final ShareRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id; the same view is
    // both cast into a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.lijiyaoqing_tv, "field 'lijiyaoqing_tv' and method 'onViewClicked'");
    target.lijiyaoqing_tv = Utils.castView(view, R.id.lijiyaoqing_tv, "field 'lijiyaoqing_tv'", TextView.class);
    viewLijiyaoqingTv = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are only assigned to fields and not kept here, because unbind
    // has no listener to remove from them.
    target.pai_rv = Utils.findRequiredViewAsType(source, R.id.pai_rv, "field 'pai_rv'", RecyclerView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv23, "field 'tv23'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.yao_num_tv = Utils.findRequiredViewAsType(source, R.id.yao_num_tv, "field 'yao_num_tv'", TextView.class);
    target.all_num_tv = Utils.findRequiredViewAsType(source, R.id.all_num_tv, "field 'all_num_tv'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.upview2 = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upview2'", XMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.center_layout, "method 'onViewClicked'");
    viewCenterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize_tv, "method 'onViewClicked'");
    viewGuizeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareRegisterActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lijiyaoqing_tv = null;
    target.pai_rv = null;
    target.tv2 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.yao_num_tv = null;
    target.all_num_tv = null;
    target.share_layout = null;
    target.upview2 = null;

    // Listeners are removed so that the views no longer hold a reference to the activity through
    // the anonymous listeners.
    viewLijiyaoqingTv.setOnClickListener(null);
    viewLijiyaoqingTv = null;
    viewCenterLayout.setOnClickListener(null);
    viewCenterLayout = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGuizeTv.setOnClickListener(null);
    viewGuizeTv = null;
  }
}
