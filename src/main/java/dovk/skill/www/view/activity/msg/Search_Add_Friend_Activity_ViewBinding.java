/*
 * Connects Search_Add_Friend_Activity's view fields and click handler to its layout, and
 * disconnects them again. The constructor looks up each id under a root view and assigns the typed
 * view to the activity's field. For the six clickable views, it also keeps the view in a field of
 * its own and installs a listener that forwards to onViewClicked. unbind reverses all of this and
 * may run only once per instance.
 */
package dovk.skill.www.view.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Search_Add_Friend_Activity_ViewBinding implements Unbinder {
  private Search_Add_Friend_Activity target;

  private View view7f090080;

  private View view7f09096d;

  private View view7f09096e;

  private View view7f09097d;

  private View view7f090975;

  private View view7f090156;

  @UiThread
  public Search_Add_Friend_Activity_ViewBinding(Search_Add_Friend_Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_Add_Friend_Activity_ViewBinding(final Search_Add_Friend_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and the typed lookups throw an exception whose message includes the given
    // field description when an id is missing or the view has another type. A layout change that
    // breaks a binding therefore fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv' and method 'onViewClicked'");
    target.activityTitleIncludeLeftIv = Utils.castView(view, R.id.activity_title_include_left_iv, "field 'activityTitleIncludeLeftIv'", ImageView.class);
    // Kept so unbind can remove the listener later. Each clickable view gets such a field for the
    // same reason, while views without a click handler are only assigned to the target.
    view7f090080 = view;
    // DebouncingOnClickListener ignores repeat clicks that come before the previous one has
    // finished, then calls doClick. doClick passes the clicked view on, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.activityTitleIncludeRightTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_tv, "field 'activityTitleIncludeRightTv'", TextView.class);
    target.activityTitleIncludeRightIv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_right_iv, "field 'activityTitleIncludeRightIv'", ImageView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    view7f09096d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    view7f09096e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_wechat_layout, "field 'searchWechatLayout' and method 'onViewClicked'");
    target.searchWechatLayout = Utils.castView(view, R.id.search_wechat_layout, "field 'searchWechatLayout'", RelativeLayout.class);
    view7f09097d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_qq_layout, "field 'searchQqLayout' and method 'onViewClicked'");
    target.searchQqLayout = Utils.castView(view, R.id.search_qq_layout, "field 'searchQqLayout'", RelativeLayout.class);
    view7f090975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchTwoEdt = Utils.findRequiredViewAsType(source, R.id.search_two_edt, "field 'searchTwoEdt'", EditText.class);
    target.searchRv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'searchRv'", RecyclerView.class);
    target.inviteNoLayout = Utils.findRequiredViewAsType(source, R.id.invite_no_layout, "field 'inviteNoLayout'", LinearLayout.class);
    target.search_one_layout = Utils.findRequiredViewAsType(source, R.id.search_one_layout, "field 'search_one_layout'", LinearLayout.class);
    target.search_two_layout = Utils.findRequiredViewAsType(source, R.id.search_two_layout, "field 'search_two_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onViewClicked'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_Add_Friend_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second call hits the IllegalStateException above instead of
    // touching the views again.
    this.target = null;

    // Drops the activity's references to its views, so code that reads these fields after unbind
    // finds null.
    target.activityTitleIncludeLeftIv = null;
    target.activityTitleIncludeCenterTv = null;
    target.activityTitleIncludeRightTv = null;
    target.activityTitleIncludeRightIv = null;
    target.searchEdt = null;
    target.searchIv = null;
    target.searchLayout = null;
    target.searchWechatLayout = null;
    target.searchQqLayout = null;
    target.searchTwoEdt = null;
    target.searchRv = null;
    target.inviteNoLayout = null;
    target.search_one_layout = null;
    target.search_two_layout = null;
    target.cancel_tv = null;

    // Each stored clickable view loses its listener before its reference is dropped. The listeners
    // capture the activity, so after this the views no longer hold it.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f09096d.setOnClickListener(null);
    view7f09096d = null;
    view7f09096e.setOnClickListener(null);
    view7f09096e = null;
    view7f09097d.setOnClickListener(null);
    view7f09097d = null;
    view7f090975.setOnClickListener(null);
    view7f090975 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
