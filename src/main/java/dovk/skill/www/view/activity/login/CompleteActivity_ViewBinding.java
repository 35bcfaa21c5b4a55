/*
 * Binds CompleteActivity's form views and funnels clicks on seven views into its single
 * onViewClicked: the image, birthday row, login text, job text, love row, title back icon and
 * expect row. The text views and the nickname EditText are bound without listeners so the activity
 * can read and write them. Each clickable view is kept in a private field so unbind can remove its
 * listener. unbind nulls ten activity fields and can be called only once.
 */
package dovk.skill.www.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class CompleteActivity_ViewBinding implements Unbinder {
  private CompleteActivity target;

  private View viewCompleIv;

  private View viewBirthdayLayout;

  private View viewLoginTv;

  private View viewJobTv;

  private View viewLoveLayout;

  private View viewTitleLeftIv;

  private View viewExpectLayout;

  /**
   * Looks views up under the decor view, so it must be called after the activity's content view is
   * in place.
   */
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from source and names the field or method
    // in the message, so the layout and the activity must stay in step.
    view = Utils.findRequiredView(source, R.id.comple_iv, "field 'compleIv' and method 'onViewClicked'");
    target.compleIv = Utils.castView(view, R.id.comple_iv, "field 'compleIv'", ImageView.class);
    viewCompleIv = view;
    // The debouncing listener collapses clicks that arrive within the same main-thread pass into
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_layout, "field 'birthdayLayout' and method 'onViewClicked'");
    target.birthdayLayout = Utils.castView(view, R.id.birthday_layout, "field 'birthdayLayout'", RelativeLayout.class);
    viewBirthdayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.complete_layout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'complete_layout'", LinearLayout.class);
    target.nickNameEdt = Utils.findRequiredViewAsType(source, R.id.nick_name_edt, "field 'nickNameEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.job_tv, "field 'job_tv' and method 'onViewClicked'");
    target.job_tv = Utils.castView(view, R.id.job_tv, "field 'job_tv'", TextView.class);
    viewJobTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.love_tv = Utils.findRequiredViewAsType(source, R.id.love_tv, "field 'love_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.love_layout, "field 'love_layout' and method 'onViewClicked'");
    target.love_layout = Utils.castView(view, R.id.love_layout, "field 'love_layout'", RelativeLayout.class);
    viewLoveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expect_tv = Utils.findRequiredViewAsType(source, R.id.expect_tv, "field 'expect_tv'", TextView.class);
    // The title back icon and the expect row have only a click binding and no activity field, so
    // these saved references are the only handle unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    viewTitleLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expect_layout, "method 'onViewClicked'");
    viewExpectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteActivity target = this.target;
    // A repeat call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; the activity must not use these fields after
    // unbind.
    target.compleIv = null;
    target.birthdayTv = null;
    target.birthdayLayout = null;
    target.loginTv = null;
    target.complete_layout = null;
    target.nickNameEdt = null;
    target.job_tv = null;
    target.love_tv = null;
    target.love_layout = null;
    target.expect_tv = null;

    // All seven saved views are detached here, including the two the activity never held a field
    // for.
    viewCompleIv.setOnClickListener(null);
    viewCompleIv = null;
    viewBirthdayLayout.setOnClickListener(null);
    viewBirthdayLayout = null;
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewJobTv.setOnClickListener(null);
    viewJobTv = null;
    viewLoveLayout.setOnClickListener(null);
    viewLoveLayout = null;
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewExpectLayout.setOnClickListener(null);
    viewExpectLayout = null;
  }
}
