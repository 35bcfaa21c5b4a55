/*
 * Binds the row holder's title text, checkbox and gift list fields to their views by id when
 * constructed, and sets them back to null on unbind.
 */
package dovk.skill.www.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class NeedStyleAdapter$Qualification_Style_Child_AdapterHoldler_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled here; unbind nulls this reference, so a second unbind call is
   * detected.
   */
  private NeedStyleAdapter.Qualification_Style_Child_AdapterHoldler target;

  @UiThread
  public NeedStyleAdapter$Qualification_Style_Child_AdapterHoldler_ViewBinding(
      NeedStyleAdapter.Qualification_Style_Child_AdapterHoldler target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, so the
    // row layout must contain all three.
    target.qualificationChildTitleCtv = Utils.findRequiredViewAsType(source, R.id.qualification_child_title_ctv, "field 'qualificationChildTitleCtv'", TextView.class);
    target.check_bok = Utils.findRequiredViewAsType(source, R.id.check_bok, "field 'check_bok'", CheckBox.class);
    target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedStyleAdapter.Qualification_Style_Child_AdapterHoldler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualificationChildTitleCtv = null;
    target.check_bok = null;
    target.gift_rv = null;
  }
}
