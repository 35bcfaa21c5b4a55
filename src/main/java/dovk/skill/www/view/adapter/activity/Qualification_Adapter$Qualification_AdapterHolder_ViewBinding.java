/*
 * Binds the seven row views of a Qualification_AdapterHolder to their ids in an inflated item
 * layout, and clears them again later. The constructor looks up each id under the given source
 * view and stores the cast result in the holder's field. A lookup that finds no view, or a view of
 * the wrong type, fails at once instead of leaving a null field. unbind() nulls every field and
 * may be called only once per binding.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Qualification_Adapter$Qualification_AdapterHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which then marks the binding as already cleared.
     */
    private Qualification_Adapter.Qualification_AdapterHolder target;

    @UiThread
    public Qualification_Adapter$Qualification_AdapterHolder_ViewBinding(Qualification_Adapter.Qualification_AdapterHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the id is missing from the
        // layout.
        target.acceptTv = Utils.findRequiredViewAsType(source, R.id.accept_tv, "field 'acceptTv'", TextView.class);
        target.qualificationIv = Utils.findRequiredViewAsType(source, R.id.qualification_iv, "field 'qualificationIv'", ImageView.class);
        target.qualificationTitleTv = Utils.findRequiredViewAsType(source, R.id.qualification_title_tv, "field 'qualificationTitleTv'", TextView.class);
        target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
        target.labeing_tv = Utils.findRequiredViewAsType(source, R.id.labeing_tv, "field 'labeing_tv'", TextView.class);
        target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
        target.state_tv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'state_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copy to a local and clear the field first, so a second unbind() finds null and throws
        // instead of clearing twice.
        Qualification_Adapter.Qualification_AdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acceptTv = null;
        target.qualificationIv = null;
        target.qualificationTitleTv = null;
        target.labelTv = null;
        target.labeing_tv = null;
        target.delete_iv = null;
        target.state_tv = null;
    }
}
