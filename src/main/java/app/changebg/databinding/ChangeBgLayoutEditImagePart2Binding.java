/*
 * Unlike StickerPartBinding for the same layout, it keeps no view fields; the constructor only
 * forwards the component and root to BareBinding.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the change_bg_layout_edit_image_part2 layout, created by the com.mc.cpyr.molule_change_background mapper. */
public class ChangeBgLayoutEditImagePart2Binding extends BareBinding {
    public ChangeBgLayoutEditImagePart2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
