/*
 * Wires Fragment_Mine_New's layout into the fragment. The constructor looks up each id in source,
 * writes the views into the fragment's fields, and attaches listeners that forward to
 * onViewClicked. Every view given a listener is also kept in a field of this class, so unbind can
 * detach the listener after nulling the fragment's fields. The fragment's bound fields stay null
 * until the constructor has run, and unbind may run only once per instance.
 */
package dovk.skill.www.view.activity.newActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

/**
 * Binds Fragment_Mine_New's six views and sends clicks from twenty ids to onViewClicked. unbind
 * releases all of them.
 */
public class Fragment_Mine_New_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it, which is how a second unbind call is detected.
   */
  private Fragment_Mine_New target;

  /**
   * Each of the twenty view fields holds one clicked view, as assigned in the constructor, so
   * unbind can remove its listener and drop the reference.
   */
  private View view7f090bee;

  private View view7f090bf0;

  private View view7f090c17;

  private View view7f090bec;

  private View view7f090c14;

  private View view7f0903f3;

  private View view7f090107;

  private View view7f0900d1;

  private View view7f0904ad;

  private View view7f090a52;

  private View view7f090a61;

  private View view7f090a62;

  private View view7f090a63;

  private View view7f090a64;

  private View view7f090a65;

  private View view7f090a66;

  private View view7f090a67;

  private View view7f090a68;

  private View view7f090a69;

  private View view7f090a6a;

  public Fragment_Mine_New_ViewBinding(Fragment_Mine_New target, View source) {
    this.target = target;

    View view;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class, so a layout missing any of these ids fails here rather than on first use.
    target.u_head_image = Utils.findRequiredViewAsType(source, R.id.u_head_image, "field 'u_head_image'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.u_center_layout = Utils.findRequiredViewAsType(source, R.id.u_center_layout, "field 'u_center_layout'", LinearLayout.class);
    target.attention_Tv = Utils.findRequiredViewAsType(source, R.id.attention_Tv, "field 'attention_Tv'", TextView.class);
    target.mkf_layout = Utils.findRequiredViewAsType(source, R.id.mkf_layout, "field 'mkf_layout'", LinearLayout.class);
    // share_layout is both a bound field and a click target. It is looked up once with
    // findRequiredView, cast to TextView for the field, and kept in view7f090a52 for unbind.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'onViewClicked'");
    target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", TextView.class);
    view7f090a52 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id; every listener here
        // forwards to that same method.
        target.onViewClicked(p0);
      }
    });
    // Rows that are only click targets are looked up without a type cast, since only
    // setOnClickListener is called on them.
    view7f090bee = Utils.findRequiredView(source, R.id.u_help_layout, "method 'onViewClicked'");
    view7f090bee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090bf0 = Utils.findRequiredView(source, R.id.u_set_layout, "method 'onViewClicked'");
    view7f090bf0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090c17 = Utils.findRequiredView(source, R.id.user_xieyi_tv, "method 'onViewClicked'");
    view7f090c17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090bec = Utils.findRequiredView(source, R.id.u_head_image1, "method 'onViewClicked'");
    view7f090bec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090c14 = Utils.findRequiredView(source, R.id.user_sxieyi_tv, "method 'onViewClicked'");
    view7f090c14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0903f3 = Utils.findRequiredView(source, R.id.huati_layout, "method 'onViewClicked'");
    view7f0903f3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090107 = Utils.findRequiredView(source, R.id.blank_layout, "method 'onViewClicked'");
    view7f090107.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0900d1 = Utils.findRequiredView(source, R.id.attention_layout, "method 'onViewClicked'");
    view7f0900d1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0904ad = Utils.findRequiredView(source, R.id.jion_huati_layout, "method 'onViewClicked'");
    view7f0904ad.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a61 = Utils.findRequiredView(source, R.id.qualification_layout, "method 'onViewClicked'");
    view7f090a61.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a62 = Utils.findRequiredView(source, R.id.look_me_layout, "method 'onViewClicked'");
    view7f090a62.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a63 = Utils.findRequiredView(source, R.id.store_layout, "method 'onViewClicked'");
    view7f090a63.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a64 = Utils.findRequiredView(source, R.id.grad_layout, "method 'onViewClicked'");
    view7f090a64.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a65 = Utils.findRequiredView(source, R.id.help_center_layout, "method 'onViewClicked'");
    view7f090a65.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a66 = Utils.findRequiredView(source, R.id.anniversary_layout, "method 'onViewClicked'");
    view7f090a66.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a67 = Utils.findRequiredView(source, R.id.member_layout, "method 'onViewClicked'");
    view7f090a67.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a68 = Utils.findRequiredView(source, R.id.wallet_layout, "method 'onViewClicked'");
    view7f090a68.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a69 = Utils.findRequiredView(source, R.id.task_layout, "method 'onViewClicked'");
    view7f090a69.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090a6a = Utils.findRequiredView(source, R.id.invite_layout, "method 'onViewClicked'");
    view7f090a6a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment's bound views can still
    // be nulled below.
    Fragment_Mine_New target = this.target;
    // A second call throws because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy while the
    // fragment object itself lives on.
    target.u_head_image = null;
    target.name_tv = null;
    target.u_center_layout = null;
    target.attention_Tv = null;
    target.share_layout = null;
    target.mkf_layout = null;

    // Each listener is cleared before its field is nulled, since the field is the only handle to
    // that view here. Clearing it removes the view's link back to this binding and the fragment.
    view7f090bee.setOnClickListener(null);
    view7f090bee = null;
    view7f090bf0.setOnClickListener(null);
    view7f090bf0 = null;
    view7f090c17.setOnClickListener(null);
    view7f090c17 = null;
    view7f090bec.setOnClickListener(null);
    view7f090bec = null;
    view7f090c14.setOnClickListener(null);
    view7f090c14 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
    view7f090a61.setOnClickListener(null);
    view7f090a61 = null;
    view7f090a62.setOnClickListener(null);
    view7f090a62 = null;
    view7f090a63.setOnClickListener(null);
    view7f090a63 = null;
    view7f090a64.setOnClickListener(null);
    view7f090a64 = null;
    view7f090a65.setOnClickListener(null);
    view7f090a65 = null;
    view7f090a66.setOnClickListener(null);
    view7f090a66 = null;
    view7f090a67.setOnClickListener(null);
    view7f090a67 = null;
    view7f090a68.setOnClickListener(null);
    view7f090a68 = null;
    view7f090a69.setOnClickListener(null);
    view7f090a69 = null;
    view7f090a6a.setOnClickListener(null);
    view7f090a6a = null;
  }
}
