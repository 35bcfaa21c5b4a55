package dovk.skill.www.logic.main.aActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0a0001;

  private View view7f0a0002;

  private View view7f0a0003;

  private View view7f0a0004;

  private View view7f0a0005;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_tab0, "field 'main_tab0' and method 'onViewClicked'");
    target.main_tab0 = Utils.castView(view, R.id.main_tab0, "field 'main_tab0'", TextView.class);
    view7f0a0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab1, "field 'main_tab1' and method 'onViewClicked'");
    target.main_tab1 = Utils.castView(view, R.id.main_tab1, "field 'main_tab1'", TextView.class);
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab2, "field 'main_tab2' and method 'onViewClicked'");
    target.main_tab2 = Utils.castView(view, R.id.main_tab2, "field 'main_tab2'", TextView.class);
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab3, "field 'main_tab3' and method 'onViewClicked'");
    target.main_tab3 = Utils.castView(view, R.id.main_tab3, "field 'main_tab3'", TextView.class);
    view7f0a0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab4, "field 'main_tab4' and method 'onViewClicked'");
    target.main_tab4 = Utils.castView(view, R.id.main_tab4, "field 'main_tab4'", TextView.class);
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_order_dot = Utils.findRequiredViewAsType(source, R.id.main_order_dot, "field 'main_order_dot'", TextView.class);
    target.main_unread_tv = Utils.findRequiredViewAsType(source, R.id.main_unread_tv, "field 'main_unread_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tab0 = null;
    target.main_tab1 = null;
    target.main_tab2 = null;
    target.main_tab3 = null;
    target.main_tab4 = null;
    target.main_order_dot = null;
    target.main_unread_tv = null;

    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
    view7f0a0004.setOnClickListener(null);
    view7f0a0004 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
  }
}
