package dovk.skill.www.view.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Change_Login_Activity_ViewBinding implements Unbinder {
  private Change_Login_Activity target;

  private View view7f0a0021;

  private View view7f0a0022;

  public Change_Login_Activity_ViewBinding(Change_Login_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Change_Login_Activity_ViewBinding(final Change_Login_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    view7f0a0021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    view7f0a0022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0021.setOnClickListener(null);
    view7f0a0021 = null;
    view7f0a0022.setOnClickListener(null);
    view7f0a0022 = null;
  }
}
