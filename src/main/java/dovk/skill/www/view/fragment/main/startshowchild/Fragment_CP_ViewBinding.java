/*
 * Connects Fragment_CP to its layout. The constructor finds the list view and the refresh layout
 * by id, checks their types and stores them in the fragment, and unbind clears both fields.
 */
package dovk.skill.www.view.fragment.main.startshowchild;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dovk.skill.www.R;

public class Fragment_CP_ViewBinding implements Unbinder {
    private Fragment_CP target;

    public Fragment_CP_ViewBinding(Fragment_CP target, View source) {
        this.target = target;

        target.cpRv = Utils.findRequiredViewAsType(source, R.id.cp_rv, "field 'cpRv'", RecyclerView.class);
        target.refreshFind = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshFind'", SmartRefreshLayout.class);
    }

    /**
     * target is cleared before the fields, so a repeated unbind hits the null check and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        Fragment_CP target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cpRv = null;
        target.refreshFind = null;
    }
}
