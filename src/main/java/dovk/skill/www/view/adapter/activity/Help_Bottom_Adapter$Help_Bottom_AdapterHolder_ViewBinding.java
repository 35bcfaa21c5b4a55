/*
 * ButterKnife binding for Help_Bottom_Adapter's row holder. The constructor finds the three
 * annotated views in the row view and assigns them to the holder's fields. unbind clears those
 * fields, and it can only be called once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Help_Bottom_Adapter$Help_Bottom_AdapterHolder_ViewBinding implements Unbinder {
    private Help_Bottom_Adapter.Help_Bottom_AdapterHolder target;

    public Help_Bottom_Adapter$Help_Bottom_AdapterHolder_ViewBinding(Help_Bottom_Adapter.Help_Bottom_AdapterHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the given class;
        // the quoted text names the field in that error.
        target.helpBIv = Utils.findRequiredViewAsType(source, R.id.help_b_iv, "field 'helpBIv'", ImageView.class);
        target.helpTitleTv = Utils.findRequiredViewAsType(source, R.id.help_title_tv, "field 'helpTitleTv'", TextView.class);
        target.helpContentIv = Utils.findRequiredViewAsType(source, R.id.help_content_iv, "field 'helpContentIv'", TextView.class);
    }

    @Override
    public void unbind() {
        Help_Bottom_Adapter.Help_Bottom_AdapterHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the holder's view fields so the holder no longer points at the row's views.
        target.helpBIv = null;
        target.helpTitleTv = null;
        target.helpContentIv = null;
    }
}
