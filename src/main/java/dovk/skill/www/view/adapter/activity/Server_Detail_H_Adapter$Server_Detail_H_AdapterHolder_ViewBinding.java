/*
 * Connects the review-row holder of Server_Detail_H_Adapter to its layout. The constructor looks
 * up seven views in the inflated row and stores them in the holder's fields, and unbind releases
 * them again. The row must contain every listed id, and unbind may run only once for each binding.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;

public class Server_Detail_H_Adapter$Server_Detail_H_AdapterHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, and is null afterwards; that null is what marks the
   * binding as cleared.
   */
  private Server_Detail_H_Adapter.Server_Detail_H_AdapterHolder target;

  @UiThread
  public Server_Detail_H_Adapter$Server_Detail_H_AdapterHolder_ViewBinding(
      Server_Detail_H_Adapter.Server_Detail_H_AdapterHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view is not of the given class, so a broken layout fails when the row is created.
    target.serverCommentImage = Utils.findRequiredViewAsType(source, R.id.server_comment_image, "field 'serverCommentImage'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.serverHRb = Utils.findRequiredViewAsType(source, R.id.server_h_rb, "field 'serverHRb'", RatingBar.class);
    target.giftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'giftTv'", TextView.class);
    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
    target.commentDetailTv = Utils.findRequiredViewAsType(source, R.id.comment_detail_tv, "field 'commentDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Server_Detail_H_Adapter.Server_Detail_H_AdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind reaches the exception above.
    this.target = null;

    target.serverCommentImage = null;
    target.nameTv = null;
    target.timeTv = null;
    target.serverHRb = null;
    target.giftTv = null;
    target.label_rv = null;
    target.commentDetailTv = null;
  }
}
