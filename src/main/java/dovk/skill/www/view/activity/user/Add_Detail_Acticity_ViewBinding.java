/*
 * Binds Add_Detail_Acticity's views from a view tree. It stores 23 views in the activity's fields
 * and sends clicks from nine views to the activity's onViewClicked. Seven of those nine are among
 * the stored fields; the other two are the back icon and up_video_tv. Every clickable view is also
 * kept in a private field here so unbind can detach its listener. Construct a binding after the
 * layout exists and call unbind once; after that, the activity's bound fields are null.
 */
package dovk.skill.www.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Add_Detail_Acticity_ViewBinding implements Unbinder {
  private Add_Detail_Acticity target;

  /**
   * Click-wired views, held only so unbind can clear their listeners. Each is assigned once, in
   * the constructor.
   */
  private View exampleVideoPlayerView;
  private View commitTvView;
  private View voiceTvView;
  private View voiceIvView;
  private View voiceLayoutView;
  private View priceLayputView;
  private View poFangLayouyView;
  private View leftIvView;
  private View upVideoTvView;

  public Add_Detail_Acticity_ViewBinding(Add_Detail_Acticity target) {
    // Searches from the window's decor view, so the activity must have set its content view first,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public Add_Detail_Acticity_ViewBinding(final Add_Detail_Acticity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. A missing id, or a view of another
    // class, throws with the quoted field name in the message.
    target.activityTitleIncludeCenterTv = Utils.findRequiredViewAsType(source, R.id.activity_title_include_center_tv, "field 'activityTitleIncludeCenterTv'", TextView.class);
    target.skillRequireTv = Utils.findRequiredViewAsType(source, R.id.skill_require_tv, "field 'skillRequireTv'", TextView.class);
    target.skillDetailTv = Utils.findRequiredViewAsType(source, R.id.skill_detail_tv, "field 'skillDetailTv'", TextView.class);
    target.video_title_tv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'video_title_tv'", TextView.class);
    // Fields that also take clicks are fetched with findRequiredView and cast separately, so the
    // same View can be stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.example_video_player, "field 'exampleVideoPlayer' and method 'onViewClicked'");
    // The example video player is typed as an ImageView, so the layout must supply an ImageView or
    // a subclass at this id, or castView throws.
    target.exampleVideoPlayer = Utils.castView(view, R.id.example_video_player, "field 'exampleVideoPlayer'", ImageView.class);
    exampleVideoPlayerView = view;
    // Every listener here passes the tapped view to the same onViewClicked, so one handler serves
    // all nine sources and must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // explain_edt is only stored on the activity and gets no click listener.
    target.explain_edt = Utils.findRequiredViewAsType(source, R.id.explain_edt, "field 'explain_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.voice_tv, "field 'voice_tv' and method 'onViewClicked'");
    target.voice_tv = Utils.castView(view, R.id.voice_tv, "field 'voice_tv'", TextView.class);
    voiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_iv, "field 'voice_iv' and method 'onViewClicked'");
    target.voice_iv = Utils.castView(view, R.id.voice_iv, "field 'voice_iv'", ImageView.class);
    voiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voice_iv1 = Utils.findRequiredViewAsType(source, R.id.voice_iv1, "field 'voice_iv1'", ImageView.class);
    target.add_detail_layout = Utils.findRequiredViewAsType(source, R.id.add_detail_layout, "field 'add_detail_layout'", RelativeLayout.class);
    target.video_title_layout = Utils.findRequiredViewAsType(source, R.id.video_title_layout, "field 'video_title_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.voice_layout, "field 'voice_layout' and method 'onViewClicked'");
    target.voice_layout = Utils.castView(view, R.id.voice_layout, "field 'voice_layout'", LinearLayout.class);
    voiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video_layout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'video_layout'", LinearLayout.class);
    target.style_detail_tv = Utils.findRequiredViewAsType(source, R.id.style_detail_tv, "field 'style_detail_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_layput, "field 'price_layput' and method 'onViewClicked'");
    target.price_layput = Utils.castView(view, R.id.price_layput, "field 'price_layput'", RelativeLayout.class);
    priceLayputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cover_rv is bound as a RecyclerView only; this class sets no adapter or layout manager on
    // it.
    target.cover_rv = Utils.findRequiredViewAsType(source, R.id.cover_rv, "field 'cover_rv'", RecyclerView.class);
    // The three cover example images are bound separately, and each must exist in the layout.
    target.cover_example_1_iv = Utils.findRequiredViewAsType(source, R.id.cover_example_1_iv, "field 'cover_example_1_iv'", ImageView.class);
    target.cover_example_2_iv = Utils.findRequiredViewAsType(source, R.id.cover_example_2_iv, "field 'cover_example_2_iv'", ImageView.class);
    target.cover_example_3_iv = Utils.findRequiredViewAsType(source, R.id.cover_example_3_iv, "field 'cover_example_3_iv'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.again_tv = Utils.findRequiredViewAsType(source, R.id.again_tv, "field 'again_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.po_fang_layouy, "field 'po_fang_layouy' and method 'onViewClicked'");
    target.po_fang_layouy = Utils.castView(view, R.id.po_fang_layouy, "field 'po_fang_layouy'", LinearLayout.class);
    poFangLayouyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon and up_video_tv take clicks but are not stored on the activity, so only this
    // class holds references to them.
    view = Utils.findRequiredView(source, R.id.activity_title_include_left_iv, "method 'onViewClicked'");
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_video_tv, "method 'onViewClicked'");
    upVideoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Add_Detail_Acticity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail fast with this exception,
    // rather than running into the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the 23 bound fields lets the views be collected while the activity object lives on.
    // Any use of these fields after unbind meets a null reference.
    target.activityTitleIncludeCenterTv = null;
    target.skillRequireTv = null;
    target.skillDetailTv = null;
    target.video_title_tv = null;
    target.exampleVideoPlayer = null;
    target.commitTv = null;
    target.explain_edt = null;
    target.voice_tv = null;
    target.voice_iv = null;
    target.voice_iv1 = null;
    target.add_detail_layout = null;
    target.video_title_layout = null;
    target.voice_layout = null;
    target.video_layout = null;
    target.style_detail_tv = null;
    target.price_layput = null;
    target.cover_rv = null;
    target.cover_example_1_iv = null;
    target.cover_example_2_iv = null;
    target.cover_example_3_iv = null;
    target.price_tv = null;
    target.again_tv = null;
    target.po_fang_layouy = null;

    // Each of the nine listeners is removed, since each holds a reference back to the activity.
    exampleVideoPlayerView.setOnClickListener(null);
    exampleVideoPlayerView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
    voiceTvView.setOnClickListener(null);
    voiceTvView = null;
    voiceIvView.setOnClickListener(null);
    voiceIvView = null;
    voiceLayoutView.setOnClickListener(null);
    voiceLayoutView = null;
    priceLayputView.setOnClickListener(null);
    priceLayputView = null;
    poFangLayouyView.setOnClickListener(null);
    poFangLayouyView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    upVideoTvView.setOnClickListener(null);
    upVideoTvView = null;
  }
}
