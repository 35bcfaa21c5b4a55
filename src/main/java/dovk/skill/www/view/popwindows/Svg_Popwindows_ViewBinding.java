/*
 * Binds the one SVGA animation view, id svg_iv, into Svg_Popwindows' mGiftAnimSIV field. The
 * field's name differs from the id. unbind clears that field and throws if it is called a second
 * time.
 */
package dovk.skill.www.view.popwindows;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import dovk.skill.www.R;

public class Svg_Popwindows_ViewBinding implements Unbinder {
    private Svg_Popwindows target;

    public Svg_Popwindows_ViewBinding(Svg_Popwindows target, View source) {
        this.target = target;

        target.mGiftAnimSIV = Utils.findRequiredViewAsType(source, R.id.svg_iv, "field 'mGiftAnimSIV'", SVGAImageView.class);
    }

    @Override
    public void unbind() {
        Svg_Popwindows target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftAnimSIV = null;
    }
}
