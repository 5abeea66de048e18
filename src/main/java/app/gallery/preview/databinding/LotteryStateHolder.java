/*
 * Has no view fields; the constructor only hands the component and root to BareBinding, so callers
 * get only what BareBinding gives.
 */
package app.gallery.preview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import app.ui.databinding.BareBinding;

/** Binding of the cleanupx_dialog_video layout, created by the com.vellafen.gallery mapper. */
public class LotteryStateHolder extends BareBinding {
    public LotteryStateHolder(DataBindingComponent component, View root) {
        super(component, root);
    }
}
