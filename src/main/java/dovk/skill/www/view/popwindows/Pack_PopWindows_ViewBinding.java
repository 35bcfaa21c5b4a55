/*
 * Binds eleven views of Pack_PopWindows by id from source into its fields; unbind clears the same
 * eleven and throws if called again.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Pack_PopWindows_ViewBinding implements Unbinder {
    private Pack_PopWindows target;

    public Pack_PopWindows_ViewBinding(Pack_PopWindows target, View source) {
        this.target = target;

        // Each required lookup fails, naming the quoted field, if its id is missing or its view
        // has another type.
        target.u_head_image = Utils.findRequiredViewAsType(source, R.id.u_head_image, "field 'u_head_image'", ImageView.class);
        target.can_get_tv = Utils.findRequiredViewAsType(source, R.id.can_get_tv, "field 'can_get_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.open_more_tv = Utils.findRequiredViewAsType(source, R.id.open_more_tv, "field 'open_more_tv'", TextView.class);
        target.open_one_tv = Utils.findRequiredViewAsType(source, R.id.open_one_tv, "field 'open_one_tv'", TextView.class);
        target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
        target.pack_pop_layout = Utils.findRequiredViewAsType(source, R.id.pack_pop_layout, "field 'pack_pop_layout'", RelativeLayout.class);
        // add_tv and minus_tv are bound as ImageView, not TextView, so the layout must declare
        // image views under those ids.
        target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", ImageView.class);
        target.minus_tv = Utils.findRequiredViewAsType(source, R.id.minus_tv, "field 'minus_tv'", ImageView.class);
        target.more_tv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
        target.can_get_iv = Utils.findRequiredViewAsType(source, R.id.can_get_iv, "field 'can_get_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        Pack_PopWindows target = this.target;
        // unbind works once; after it, target is null and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.u_head_image = null;
        target.can_get_tv = null;
        target.num_tv = null;
        target.open_more_tv = null;
        target.open_one_tv = null;
        target.content_tv = null;
        target.pack_pop_layout = null;
        target.add_tv = null;
        target.minus_tv = null;
        target.more_tv = null;
        target.can_get_iv = null;
    }
}
