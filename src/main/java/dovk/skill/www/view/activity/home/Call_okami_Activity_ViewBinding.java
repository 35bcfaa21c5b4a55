/*
 * Binds the views of Call_okami_Activity's layout to the activity's fields and routes clicks on
 * the left title image to onViewClicked, which offers to cancel or close the call screen. The
 * one-argument constructor searches from the window's decor view. Each Utils lookup fails at bind
 * time, with the quoted description in the message, when the id is missing or the view has another
 * type, so the layout must contain all thirteen ids. unbind nulls the same thirteen fields and
 * detaches the listener, and a second call throws.
 */
package dovk.skill.www.view.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;
import dovk.skill.www.common.widget.RoundImageView;
import dovk.skill.www.utils.WaveCircleView;

public class Call_okami_Activity_ViewBinding implements Unbinder {
  private Call_okami_Activity target;

  /**
   * Kept only so unbind can remove the click listener from the title image.
   */
  private View view7f090080;

  public Call_okami_Activity_ViewBinding(Call_okami_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Call_okami_Activity_ViewBinding(final Call_okami_Activity target, View source) {
    this.target = target;

    View view;
    target.bcIv = Utils.findRequiredViewAsType(source, R.id.bc_iv, "field 'bcIv'", ImageView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same view is needed
    // twice, as a typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    view7f090080 = view;
    // The debounced listener ignores a repeat tap that arrives before the first one is handled, so
    // the cancel popup is not created twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.callImage = Utils.findRequiredViewAsType(source, R.id.call_image, "field 'callImage'", RoundImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.callOkRv = Utils.findRequiredViewAsType(source, R.id.call_ok_rv, "field 'callOkRv'", RecyclerView.class);
    target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    target.call_layout = Utils.findRequiredViewAsType(source, R.id.call_layout, "field 'call_layout'", RelativeLayout.class);
    target.text_waveView = Utils.findRequiredViewAsType(source, R.id.text_waveView, "field 'text_waveView'", WaveCircleView.class);
  }

  @Override
  public void unbind() {
    Call_okami_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws at the check above rather than running
    // again.
    this.target = null;

    target.bcIv = null;
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.titleLayout = null;
    target.callImage = null;
    target.headLayout = null;
    target.num_tv = null;
    target.callOkRv = null;
    target.refreshFind = null;
    target.call_layout = null;
    target.text_waveView = null;

    // The listener captures the activity, so it is removed along with the fields.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
