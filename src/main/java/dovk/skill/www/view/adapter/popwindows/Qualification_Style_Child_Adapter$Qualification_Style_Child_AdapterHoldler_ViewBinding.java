/*
 * Connects a Qualification_Style_Child_Adapter row holder to its layout: the constructor looks up
 * the title text, check box and gift list by id and stores them in the holder's fields, and unbind
 * clears them again. Each binding can be cleared only once.
 */
package dovk.skill.www.view.adapter.popwindows;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dovk.skill.www.R;

public class Qualification_Style_Child_Adapter$Qualification_Style_Child_AdapterHoldler_ViewBinding implements Unbinder {
    private Qualification_Style_Child_Adapter.Qualification_Style_Child_AdapterHoldler target;

    /**
     * Each lookup throws if the id is missing from source or the view found there is of another
     * type.
     */
    public Qualification_Style_Child_Adapter$Qualification_Style_Child_AdapterHoldler_ViewBinding(Qualification_Style_Child_Adapter.Qualification_Style_Child_AdapterHoldler target, View source) {
        this.target = target;

        target.qualificationChildTitleCtv = Utils.findRequiredViewAsType(source, R.id.qualification_child_title_ctv, "field 'qualificationChildTitleCtv'", TextView.class);
        target.check_bok = Utils.findRequiredViewAsType(source, R.id.check_bok, "field 'check_bok'", CheckBox.class);
        target.gift_rv = Utils.findRequiredViewAsType(source, R.id.gift_rv, "field 'gift_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Qualification_Style_Child_Adapter.Qualification_Style_Child_AdapterHoldler target = this.target;
        // A second call finds target already null and throws, so a binding must be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qualificationChildTitleCtv = null;
        target.check_bok = null;
        target.gift_rv = null;
    }
}
