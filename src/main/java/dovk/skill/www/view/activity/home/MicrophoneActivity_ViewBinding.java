/*
 * Connects MicrophoneActivity to its layout: it finds nine views for the activity's fields and
 * sends clicks from ten views to the activity's single onViewClicked handler. The two-argument
 * constructor does all the lookups against a source view tree. For each clickable view it also
 * keeps the view in a field of its own, so unbind can detach that view's listener later. Build it
 * once the activity's layout is inflated. unbind may run only once.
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

import dovk.skill.www.R;

/**
 * Holds the activity it fills and the ten click sources, so unbind can undo exactly what the
 * constructor attached.
 */
public class MicrophoneActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private MicrophoneActivity target;

    /**
     * The click sources are kept here and not read back from the activity, because only two of
     * them (onlineTv and lineTv) are activity fields at all.
     */
    private View onlineTvView;
    private View lineTvView;
    private View closeIvView;
    private View shareTvView;
    private View afficheTvView;
    private View crunTvView;
    private View expressionTvView;
    private View giftTvView;
    private View boxTvView;
    private View musicTvView;

    public MicrophoneActivity_ViewBinding(MicrophoneActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set,
        // or every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public MicrophoneActivity_ViewBinding(final MicrophoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source, and fails the same way when the view is not of the given class.
        target.micLayout = Utils.findRequiredViewAsType(source, R.id.mic_layout, "field 'micLayout'", RelativeLayout.class);
        target.roomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'roomNameTv'", TextView.class);
        target.roomNumTv = Utils.findRequiredViewAsType(source, R.id.room_num_tv, "field 'roomNumTv'", TextView.class);
        // The quoted text is used only in the error message; it says this view serves both as a
        // field and as a click source.
        view = Utils.findRequiredView(source, R.id.online_tv, "field 'onlineTv' and method 'onViewClicked'");
        target.onlineTv = Utils.castView(view, R.id.online_tv, "field 'onlineTv'", TextView.class);
        // Kept even though target.onlineTv points to the same view, because unbind nulls the
        // activity field before it detaches the listener.
        onlineTvView = view;
        // ButterKnife's debouncing listener shares one gate across all such listeners: after a
        // click, further clicks on any debounced view are dropped until the main thread runs its
        // next queued message.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler passes the clicked view on as it is, so onViewClicked has to tell
                // the ten sources apart by view.getId().
                target.onViewClicked(p0);
            }
        });
        target.hostImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'hostImage'", ImageView.class);
        target.hostNameTv = Utils.findRequiredViewAsType(source, R.id.host_name_tv, "field 'hostNameTv'", TextView.class);
        target.wheatRv = Utils.findRequiredViewAsType(source, R.id.wheat_rv, "field 'wheatRv'", RecyclerView.class);
        target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.line_tv, "field 'lineTv' and method 'onViewClicked'");
        target.lineTv = Utils.castView(view, R.id.line_tv, "field 'lineTv'", TextView.class);
        lineTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // close_iv and the seven views after it have no activity field; only a listener is
        // attached, so the activity cannot reach these views through bound fields.
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        closeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
        shareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.affiche_tv, "method 'onViewClicked'");
        afficheTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.crun_tv, "method 'onViewClicked'");
        crunTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.expression_tv, "method 'onViewClicked'");
        expressionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift_tv, "method 'onViewClicked'");
        giftTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.box_tv, "method 'onViewClicked'");
        boxTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.music_tv, "method 'onViewClicked'");
        musicTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's references to its views and removes every listener the constructor
     * set.
     */
    @Override
    public void unbind() {
        MicrophoneActivity target = this.target;
        // A second call, or a call after a failed construction, finds target already null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all nine bound fields so the activity no longer points at its view tree.
        target.micLayout = null;
        target.roomNameTv = null;
        target.roomNumTv = null;
        target.onlineTv = null;
        target.hostImage = null;
        target.hostNameTv = null;
        target.wheatRv = null;
        target.chatRv = null;
        target.lineTv = null;

        // Listeners are removed through the kept views, because the anonymous listeners hold the
        // activity and would otherwise keep it reachable from the views.
        onlineTvView.setOnClickListener(null);
        onlineTvView = null;
        lineTvView.setOnClickListener(null);
        lineTvView = null;
        closeIvView.setOnClickListener(null);
        closeIvView = null;
        shareTvView.setOnClickListener(null);
        shareTvView = null;
        afficheTvView.setOnClickListener(null);
        afficheTvView = null;
        crunTvView.setOnClickListener(null);
        crunTvView = null;
        expressionTvView.setOnClickListener(null);
        expressionTvView = null;
        giftTvView.setOnClickListener(null);
        giftTvView = null;
        boxTvView.setOnClickListener(null);
        boxTvView = null;
        musicTvView.setOnClickListener(null);
        musicTvView = null;
    }
}
