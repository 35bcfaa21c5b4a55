/*
 * Wires the `CreateActivity` fields to views in the layout and routes clicks on the back icon, the
 * publish text and the avatar to `onViewClicked`. It also clears those bindings and listeners in
 * `unbind`.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  /**
   * Each clickable view is kept here so `unbind` can remove its listener later.
   */
  private View view7f090080;

  private View view7f090082;

  private View view7f0903cb;

  public CreateActivity_ViewBinding(CreateActivity target) {
    // Binding to an activity searches its whole window decor view for the required ids.
    this(target, target.getWindow().getDecorView());
  }

  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to
    // `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `findRequiredViewAsType` fails with an exception if the id is absent or the view has a
    // different type.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv' and method 'onViewClicked'");
    target.activityTitleIncludeRightTv = Utils.castView(view, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'onViewClicked'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", ImageView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneRv = Utils.findRequiredViewAsType(source, R.id.phone_rv, "field 'phoneRv'", RecyclerView.class);
    target.create_edt = Utils.findRequiredViewAsType(source, R.id.create_edt, "field 'create_edt'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateActivity target = this.target;
    // A second `unbind` call throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.head_iv = null;
    target.phoneRv = null;
    target.create_edt = null;

    // Removing the listeners drops the references back to the activity held by the click handlers.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
  }
}
