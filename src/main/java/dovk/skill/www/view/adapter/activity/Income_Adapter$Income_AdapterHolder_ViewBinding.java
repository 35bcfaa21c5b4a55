/*
 * ButterKnife binding for Income_Adapter's row holder. The constructor finds the four annotated
 * views in the row view and assigns them to the holder's fields. unbind clears all four, and it
 * can only be called once.
 */
package dovk.skill.www.view.adapter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Income_Adapter$Income_AdapterHolder_ViewBinding implements Unbinder {
    private Income_Adapter.Income_AdapterHolder target;

    public Income_Adapter$Income_AdapterHolder_ViewBinding(Income_Adapter.Income_AdapterHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
        // name is used in that error message.
        target.dszTv = Utils.findRequiredViewAsType(source, R.id.dsz_tv, "field 'dszTv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.online_image = Utils.findRequiredViewAsType(source, R.id.online_image, "field 'online_image'", ImageView.class);
    }

    @Override
    public void unbind() {
        Income_Adapter.Income_AdapterHolder target = this.target;
        // Guards against a repeated unbind: the second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the holder no longer points at the row's views.
        target.dszTv = null;
        target.time_tv = null;
        target.priceTv = null;
        target.online_image = null;
    }
}
