/*
 * Holds the top and bottom ad containers and the close button of the red-pack unlock layout, found
 * once in a view that is already inflated. There is no inflate method, so callers inflate the
 * layout themselves and pass its root.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.BareBinding;
import cn.tnandroidpgl.fxhctsfun.R;

/** Binding of the red-pack unlock layout (ul__layout_unlock_red_pack_plus): top and bottom ad boxes and a close button. */
public class UnlockRedPackBinding extends BareBinding {
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;
    public final View closeButton;

    public UnlockRedPackBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A field stays null when the view has no view with that id.
        this.topContainer = root.findViewById(R.id.top_container);
        this.bottomContainer = root.findViewById(R.id.bottom_container);
        this.closeButton = root.findViewById(R.id.close_button);
    }
}
