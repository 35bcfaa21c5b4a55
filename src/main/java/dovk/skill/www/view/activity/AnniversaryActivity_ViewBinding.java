/*
 * Connects AnniversaryActivity to its layout. The constructor looks up num_tv and time_tv under
 * the given root and attaches click listeners to the back icon and the open-VIP text, both
 * forwarding to onViewClicked; unbind undoes all of this. The two clickable views are kept only so
 * unbind can detach their listeners.
 */
package dovk.skill.www.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class AnniversaryActivity_ViewBinding implements Unbinder {
  private AnniversaryActivity target;

  private View leftIvView;

  private View openVipTvView;

  @UiThread
  public AnniversaryActivity_ViewBinding(AnniversaryActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnniversaryActivity_ViewBinding(final AnniversaryActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    leftIvView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_tv, "method 'onViewClicked'");
    openVipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnniversaryActivity target = this.target;
    // A second call throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num_tv = null;
    target.time_tv = null;

    leftIvView.setOnClickListener(null);
    leftIvView = null;
    openVipTvView.setOnClickListener(null);
    openVipTvView = null;
  }
}
