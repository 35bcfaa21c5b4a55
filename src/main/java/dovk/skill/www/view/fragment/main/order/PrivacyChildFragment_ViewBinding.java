/*
 * Binds PrivacyChildFragment's views. The constructor finds each required id in the source view,
 * stores it in the fragment's fields and routes clicks on child_rv through ButterKnife's
 * debouncing listener to onViewClicked. unbind nulls those fields and removes the click listener.
 */
package dovk.skill.www.view.fragment.main.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class PrivacyChildFragment_ViewBinding implements Unbinder {
  private PrivacyChildFragment target;

  private View childRvView;

  public PrivacyChildFragment_ViewBinding(final PrivacyChildFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.child_rv, "field 'firstChildRv' and method 'onViewClicked'");
    target.firstChildRv = Utils.castView(view, R.id.child_rv, "field 'firstChildRv'", RecyclerView.class);
    // Kept so unbind can remove the click listener later.
    childRvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find1, "field 'refreshFind'", SmartRefreshLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", LinearLayout.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacy_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyChildFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstChildRv = null;
    target.refreshFind = null;
    target.setting_layout = null;
    target.privacy_layout = null;

    childRvView.setOnClickListener(null);
    childRvView = null;
  }
}
